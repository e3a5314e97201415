/*
 * Starts the game with view sizes given as arguments and checks what the start builds: title, six
 * meadows, and Antony in control in meadow 1 at (500,550) with the disc. It also times Antony's
 * welcome block by block, and checks that a single argument gives a 640x480 view.
 */
package meadow.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StartTest {

	@Test
	void theStartBuildsTheWorldAndAntonyGreets() throws Exception {
		Play p = new Play("800", "600");
		MCP m = p.mcp;
		assertEquals("meadow0.83", p.frame.getTitle());
		assertEquals(800, m.getWidth());
		assertEquals(6, m.levels.length);
		LifeformEntity antony = p.antony();
		assertSame(antony, m.player);
		assertSame(m.levels[1], m.level);
		assertEquals(500, antony.originX);
		assertEquals(550, antony.originY);
		assertEquals("disc", ((SolidEntity)antony.inv.items.get(0)).getGFXID());
		assertEquals(790, p.find(1, "bug").originX);
		assertEquals(650, p.find(2, "ronny").originX);
		assertEquals(750, p.find(5, "bee").originX);
		assertEquals(230, p.find(5, "coffee").originX);
		assertEquals(3, m.levels[1].getEntities().stream().filter(e -> e instanceof meadow.Enter).count());
		// the welcome, block by block, each for its length
		assertEquals(0, antony.talkBlock);
		// Block 0 ends within 40 ticks. Each later block b is still shown after its length minus
		// one tick and gone one tick later; for example, block 1 is shown after 54 ticks and has
		// moved on at 55.
		p.until(() -> antony.talkBlock == 1, 40);
		int lengths[] = {55, 55, 25, 15};
		for (int b = 1; b <= 4; b++) {
			assertTrue(antony.isSayingSth());
			p.tick(lengths[b - 1] - 1);
			assertTrue(antony.isTalking() && antony.talkBlock == b, "block " + b);
			p.tick(1);
		}
		assertTrue(!antony.isTalking());
		p.close();
	}

	@Test
	void aSingleArgumentStartsWithTheDefaultView() throws Exception {
		Play p = new Play("800");
		assertEquals(640, p.mcp.getWidth());
		assertEquals(480, p.mcp.getHeight());
		p.close();
	}
}
