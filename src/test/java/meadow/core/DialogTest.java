/*
 * Plays conversations through Play. ronnyJoins talks Ronny into the party step by step, checking
 * which dialog options are offered at each step. The tests build on it to check the party member's
 * menu and how portraits and "Your turn." hand over control. Another test follows the bug's dialog
 * chain, which sends him into the Baustelle and changes his later answer. Each test puts its own
 * Play in p, which close disposes after the test.
 */
package meadow.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DialogTest {
	Play p;

	@AfterEach
	void close() {
		p.close();
	}

	/** Antony in the Baustelle has talked Ronny into joining the party. */
	LifeformEntity ronnyJoins() throws Exception {
		// ronnyJoins creates the Play itself, so a test that calls it sets up no game of its own.
		p = new Play();
		p.korridorToBaustelle();
		LifeformEntity ronny = (LifeformEntity)p.find(2, "ronny");
		// who is not in the party keeps his things to himself
		p.useWith(p.carried("disc"), ronny);
		p.hear(p.antony(), "I don't give my stuff to strangers.");
		p.settle();
		p.verb(ronny, "use");
		// The dialog opens with Ronny as its listener; options() ticks until the speeches end and
		// the menu is shown.
		assertSame(ronny, p.mcp.dialog.listening);
		assertEquals(List.of("Bye.", "Hello, who are you? "), p.options());
		p.option("Hello, who are you? ");
		p.hear(ronny, "I am Ronny.");
		assertEquals(List.of("Bye.", "Interesting. What else can you tell me about you?"), p.options());
		p.option("Interesting. What else can you tell me about you?");
		// At this step the menu offers no Bye, only the single question.
		assertEquals(List.of("You mean getting some coffee?"), p.options());
		p.option("You mean getting some coffee?");
		assertEquals(List.of("Bye.", "So would you like to join me?"), p.options());
		p.option("So would you like to join me?");
		p.hear(ronny, "Left-click on my portrait");
		// Joining ends the dialog by itself, with no Bye clicked.
		assertNull(p.mcp.dialog);
		assertTrue(p.mcp.isInParty(ronny));
		return ronny;
	}

	@Test
	void ronnyJoinsTheParty() throws Exception {
		LifeformEntity ronny = ronnyJoins();
		p.settle();
		p.verb(ronny, "use");
		// Once Ronny is in the party, his menu shows the member options.
		assertEquals(List.of("Bye.", "Your turn.", "Follow me!", "Any ideas on how to get the coffee?"), p.options());
		p.option("Any ideas on how to get the coffee?");
		p.hear(ronny, "Not yet.");
		p.option("Bye.");
		p.settle();
		assertNull(p.mcp.dialog);
	}

	@Test
	void thePortraitsAndTheOptionsHandOverControl() throws Exception {
		LifeformEntity ronny = ronnyJoins();
		LifeformEntity antony = p.antony();
		p.settle();
		p.portrait(ronny);
		assertSame(ronny, p.mcp.player);
		p.portrait(antony);
		assertSame(antony, p.mcp.player);
		// Ronny follows Antony into the Korridor
		p.verb(ronny, "use");
		p.option("Follow me!");
		p.settle();
		p.path(300, 300, 100, 200, 40, 90);
		assertSame(p.mcp.levels[1], antony.getMeadow());
		// Ronny walks on ticks of his own, so this waits up to 2000 ticks for him to reach the
		// Korridor within 50 pixels of Antony.
		p.until(() -> ronny.getMeadow() == p.mcp.levels[1] && MeadowArithmetics.distance(ronny, antony) < 50, 2000);
		// "your turn": Ronny is the one controlled, in the Korridor
		p.verb(ronny, "use");
		p.option("Your turn.");
		p.settle();
		assertSame(ronny, p.mcp.player);
		// After the hand-over, clicks move Ronny, and he stops on the exact point clicked.
		p.path(700, 600);
		assertEquals(700, ronny.originX);
		assertEquals(600, ronny.originY);
	}

	@Test
	void theBugsChainSendsHimToTheBaustelle() throws Exception {
		p = new Play();
		LifeformEntity bug = (LifeformEntity)p.find(1, "bug");
		p.verb(bug, "use");
		p.option("Hello");
		p.option("Do you know what I am supposed to do in this demo?");
		p.option("Is it really that exciting?");
		p.option("That's all ??");
		p.hear(bug, "With sugar, please!");
		// After the request only the two answers are offered, with no Bye.
		assertEquals(List.of("Okay, I will get it for you.", "No way, I don't want to waste my time with that!"), p.options());
		p.option("No way, I don't want to waste my time with that!");
		// Refusing keeps the dialog open: the bug asks again and the accepting answer is still
		// offered.
		p.hear(bug, "Redecided?");
		p.option("Okay, I will get it for you.");
		p.hear(bug, "See you.");
		assertNull(p.mcp.dialog);
		// his way leads through the Korridor's exit into the Baustelle
		p.until(() -> bug.getMeadow() == p.mcp.levels[2], 400);
		// He stops at (900,560), and his task list is empty once he stands there.
		p.until(() -> bug.originX == 900 && bug.originY == 560, 400);
		assertTrue(bug.getTasks().current() == null);
		p.settle();
		p.korridorToBaustelle();
		p.path(600, 400);
		p.verb(bug, "use");
		// Afterwards using him gives only this line and opens no dialog menu.
		p.hear(bug, "Did you get the coffee?");
		assertNull(p.mcp.dialog);
	}
}
