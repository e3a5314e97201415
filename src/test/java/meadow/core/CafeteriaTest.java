package meadow.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CafeteriaTest {
	Play p;
	LifeformEntity antony, bee, ronny, bug;

	@BeforeEach
	void start() throws Exception {
		p = new Play();
		antony = p.antony();
		bee = (LifeformEntity)p.find(5, "bee");
		ronny = (LifeformEntity)p.find(2, "ronny");
		bug = (LifeformEntity)p.find(1, "bug");
	}

	@AfterEach
	void close() {
		p.close();
	}

	/** In the cafeteria, the controlled character asks the bee for a coffee and gets it. */
	static void askTheBeeForACoffee(Play p) {
		LifeformEntity bee = (LifeformEntity)p.find(5, "bee");
		p.verb(bee, "use");
		p.option("Hello. Are you in charge of this cafeteria?");
		p.option("May I get a coffee? ");
		p.until(() -> p.carried("glas") != null, 1000);
	}

	@Test
	void theBeeServesACoffee() throws Exception {
		p.korridorToCafeteria();
		p.path(900, 600);
		p.verb(bee, "use");
		p.option("Hello. Are you in charge of this cafeteria?");
		p.option("May I get a coffee? ");
		p.hear(bee, "Just wait a second while I get one for you!");
		assertNull(p.mcp.dialog);
		p.hear(p.find(5, "coffee"), "*glug* *glug* *glug*");
		// she pours from the nearest point the counter lets her reach
		assertTrue(bee.originX < 420);
		p.hear(bee, "Here's your coffee.");
		assertTrue(MeadowArithmetics.distance(bee, antony) < 2);
		SolidEntity glas = p.carried("glas");
		assertEquals(1, glas.getState(1));
		assertEquals(0, glas.getState(3));
		// back to her post, facing south
		p.until(() -> MeadowArithmetics.distance(bee, new EntityDummy(750, 420, null)) < 100 && bee.direction == 6, 1000);
	}

	@Test
	void noSelfServiceWhileTheBeeIsThere() throws Exception {
		p.korridorToCafeteria();
		p.path(700, 600);
		p.verb(p.find(5, "glasses"), "take");
		p.hear(bee, "Hey! No self service with the coffee or the glasses.");
		assertNull(p.carried("glas"));
		p.until(() -> MeadowArithmetics.distance(bee, p.mcp.player) < 2, 500);
	}

	@Test
	void theBeeChasesWhoLeavesWithTheGlass() throws Exception {
		p.korridorToCafeteria();
		p.path(900, 600);
		askTheBeeForACoffee(p);
		p.settle();
		p.path(1200, 640);
		p.walkTo(1500, 620);
		p.hear(bee, "STOP!!!!");
		assertEquals(1, ronny.getState(0));
		p.until(() -> antony.getMeadow() == p.mcp.levels[1], 200);
		p.until(() -> bee.getMeadow() == p.mcp.levels[1], 500);
		p.hear(bee, "You can't just take take these cups outside the cafeteria.");
		assertNull(p.carried("glas"));
		assertTrue(MeadowArithmetics.distance(bee, antony) <= 100);
		// she goes back to her post; the bug has gone to the Baustelle
		p.until(() -> bee.getMeadow() == p.mcp.levels[5] && MeadowArithmetics.distance(bee, new EntityDummy(750, 420, null)) < 100, 1500);
		assertSame(p.mcp.levels[2], bug.getMeadow());
	}

	/**
	 * The demo played through: Ronny joins and follows into the cafeteria, Antony gets the sugar
	 * and hands it to Ronny, leaves with a served coffee so that the bee chases him, and Ronny
	 * fills a glass meanwhile. The bug refuses it without sugar; with sugar he says farewell, and
	 * the end script closes the window once the speeches are over.
	 */
	@Test
	void theSugaredCoffeeEndsTheGameTheWrongOneDoesNot() throws Exception {
		p.korridorToBaustelle();
		p.verb(ronny, "use");
		p.option("Hello, who are you? ");
		p.option("Interesting. What else can you tell me about you?");
		p.option("You mean getting some coffee?");
		p.option("So would you like to join me?");
		p.settle();
		p.verb(ronny, "use");
		p.option("Follow me!");
		p.settle();
		p.path(300, 300, 100, 200, 40, 90);
		p.verb(p.find(1, "pin"), "take");
		p.korridorToCafeteria();
		p.path(700, 600);
		p.until(() -> ronny.getMeadow() == p.mcp.levels[5], 1000);
		SolidEntity alu = p.find(5, "alu"), gelo = p.find(5, "gelo");
		p.verb(alu, "take");
		p.useWith(p.carried("pin"), alu);
		p.verb(gelo, "take");
		p.useWith(alu, gelo);
		p.settle();
		p.useWith(gelo, ronny);
		assertTrue(ronny.owns(gelo));
		askTheBeeForACoffee(p);
		p.settle();
		// Ronny waits by the glasses, Antony leaves with the coffee
		p.portrait(ronny);
		p.path(330, 620);
		p.portrait(antony);
		p.path(1200, 640);
		p.walkTo(1500, 620);
		p.hear(bee, "STOP!!!!");
		p.until(() -> bee.getMeadow() == p.mcp.levels[1], 500);
		p.portrait(ronny);
		assertSame(p.mcp.levels[5], p.mcp.level);
		p.verb(p.find(5, "glasses"), "take");
		SolidEntity glas = p.carried("glas");
		p.useWith(glas, p.find(5, "coffee"));
		assertEquals(1, glas.getState(1));
		p.settle();
		p.path(900, 640, 1200, 640, 1500, 620);
		p.path(450, 410, 700, 600, 980, 680, 300, 300, 600, 400);
		assertSame(p.mcp.levels[2], bug.getMeadow());
		p.useWith(glas, bug);
		p.hear(bug, "This is not the coffee I wanted!");
		p.settle();
		p.useWith(gelo, glas);
		p.settle();
		boolean closed[] = {false};
		for (java.awt.event.WindowListener l : p.frame.getWindowListeners()) p.frame.removeWindowListener(l);
		p.frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				closed[0] = true;
			}
		});
		p.useWith(glas, bug);
		p.hear(bug, "This coffee is just great. Well done!");
		p.hear(ronny, "See you soon!");
		assertTrue(!closed[0]);
		p.until(() -> closed[0], 200);
		assertTrue(!p.talking());
	}
}
