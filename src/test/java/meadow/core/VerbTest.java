/*
 * Plays the verb menu through Play: look, take, use with and drop on things in the Korridor,
 * Cafeteria and Baustelle, checking Antony's lines and where items end up. The second test runs
 * the sugar chain: the pin pierces the foil, the foil filters the sugar, and the sugar goes into
 * the served coffee. The third shows that a pile stays in its meadow and gives a new item on each
 * take.
 */
package meadow.core;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class VerbTest {
	Play p;

	@AfterEach
	void close() {
		p.close();
	}

	@Test
	void lookTakeAndUseWithInTheKorridor() throws Exception {
		p = new Play();
		LifeformEntity antony = p.antony();
		p.verb(p.find(1, "bug"), "look");
		p.hear(antony, "A builder-bug with a yellow hardhat.");
		// the signs: no take where takeable() is false; the nest sign refuses
		p.press(p.find(1, "enter").originX - p.mcp.x, p.find(1, "enter").originY - 20 - p.mcp.y, java.awt.event.MouseEvent.BUTTON3);
		assertArrayEquals(new int[] {2}, p.mcp.menu);
		p.choose("look");
		p.hear(antony, "DO NOT ENTER!");
		SolidEntity nest = p.find(1, "nest");
		p.verb(nest, "take");
		p.hear(antony, "I don't need it!");
		assertTrue(p.mcp.levels[1].getEntities().contains(nest));
		SolidEntity pin = p.find(1, "pin");
		p.path(450, 410);
		p.verb(pin, "take");
		assertTrue(antony.owns(pin));
		assertFalse(p.mcp.levels[1].getEntities().contains(pin));
		// Taking brings Antony within 41 pixels of (320,250) before the pin leaves the meadow.
		assertTrue(Math.hypot(antony.originX - 320, antony.originY - 250) <= 41);
		// an item used with another that it has no meaning with
		p.useWith(p.carried("disc"), pin);
		p.hear(antony, "This won't work.");
		// the shovel, while the bug guards it
		p.settle();
		p.korridorToBaustelle();
		SolidEntity shovel = p.find(2, "shovel");
		p.verb(shovel, "take");
		p.hear(p.find(1, "bug"), "Hey buddy. I think that's my shovel!");
		// The refusal is spoken by the bug found in meadow 1, not by Antony.
		assertFalse(antony.owns(shovel));
	}

	@Test
	void thePinPiercesTheFoilWhichFiltersTheSugarForTheCoffee() throws Exception {
		p = new Play();
		LifeformEntity antony = p.antony();
		p.path(450, 410);
		p.verb(p.find(1, "pin"), "take");
		p.korridorToCafeteria();
		p.path(700, 600);
		SolidEntity alu = p.find(5, "alu");
		p.verb(alu, "take");
		p.useWith(p.carried("pin"), alu);
		p.hear(antony, "I pierced several holes into it.");
		// Each treatment leaves state 0 of the treated item at 1, for the foil here and the sugar
		// below.
		assertEquals(1, alu.getState(0));
		// the sugar lies beyond the counter: taken from the nearest point
		SolidEntity gelo = p.find(5, "gelo");
		p.verb(gelo, "take");
		assertTrue(antony.owns(gelo));
		p.useWith(alu, gelo);
		p.hear(antony, "filter to seperate the sugar from the soil.");
		assertEquals(1, gelo.getState(0));
		CafeteriaTest.askTheBeeForACoffee(p);
		SolidEntity glas = p.carried("glas");
		p.useWith(gelo, glas);
		p.hear(antony, "I pour some sugar into the coffee.");
		p.itemVerb(glas, "look");
		p.hear(antony, "Hmm, there's sugar in it.");
		// put down here, in the cafeteria
		p.settle();
		p.itemVerb(glas, "drop");
		assertFalse(antony.owns(glas));
		// Dropping puts the glass into the cafeteria at Antony's x.
		assertSame(p.mcp.levels[5], glas.getMeadow());
		assertEquals(antony.originX, glas.originX);
	}

	@Test
	void aPileGivesAFreshItemEachTime() throws Exception {
		p = new Play();
		p.korridorToCafeteria();
		p.path(700, 600);
		SolidEntity corns = p.find(5, "corns");
		p.verb(corns, "take");
		p.verb(corns, "take");
		// Two takes give two corn items, while the corns pile stays among the meadow's entities.
		assertEquals(2, p.mcp.player.inv.findItems("corn").size());
		assertTrue(p.mcp.levels[5].getEntities().contains(corns));
	}
}
