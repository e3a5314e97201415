/*
 * Checks walking tick by tick. Routes bend around a wall and never cross it, and a goal beyond a
 * wall ends as near as the walls let. Exits carry the walker, and the view, into the other meadow.
 * A dead-end exit turns him back with a line.
 */
package meadow.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class WalkTest {
	Play p;

	@AfterEach
	void close() {
		p.close();
	}

	@Test
	void aWalkGoesAroundTheWallNeverThroughIt() throws Exception {
		p = new Play();
		LifeformEntity antony = p.antony();
		p.path(450, 410, 450, 250);
		p.walkTo(700, 550);
		int leftmost = antony.originX;
		// Up to 300 ticks, until his task list is empty: each step must cross no wall and be at
		// most maxSpeed plus one pixel long.
		for (int i = 0; i < 300 && antony.getTasks().current() != null; i++) {
			int x = antony.originX, y = antony.originY;
			p.tick(1);
			assertFalse(antony.getMeadow().walls.crosses(x, y, antony.originX, antony.originY));
			assertTrue(Math.hypot(antony.originX - x, antony.originY - y) <= antony.maxSpeed + 1);
			leftmost = Math.min(leftmost, antony.originX);
		}
		assertEquals(700, antony.originX);
		assertEquals(550, antony.originY);
		// by the waypoints at x 450, around the corner (630,422)-(510,340)
		assertTrue(leftmost <= 451);
	}

	@Test
	void aPointBeyondAWallBringsHimAsNearAsItLets() throws Exception {
		p = new Play();
		LifeformEntity antony = p.antony();
		p.path(450, 410, 450, 250);
		// beyond the wall (630,422)-(510,340)
		p.path(640, 300);
		assertSame(p.mcp.levels[1], antony.getMeadow());
		// He stops under 120 pixels from the clicked point, still in meadow 1, and the line from
		// his start to his stop crosses no wall.
		assertTrue(Math.hypot(antony.originX - 640, antony.originY - 300) < 120);
		assertFalse(antony.getMeadow().walls.crosses(450, 250, antony.originX, antony.originY));
	}

	@Test
	void anExitLeadsIntoTheOtherMeadowAndTheViewFollows() throws Exception {
		p = new Play();
		LifeformEntity antony = p.antony();
		p.korridorToBaustelle();
		assertSame(p.mcp.levels[2], antony.getMeadow());
		assertSame(p.mcp.levels[2], p.mcp.level);
		assertEquals(-50, antony.originX);
		assertEquals(0, antony.originY);
		// Moving through the exit takes him out of the old meadow's entities.
		assertFalse(p.mcp.levels[1].getEntities().contains(antony));
		p.path(300, 300, 100, 200, 40, 90);
		// The exit back sets him down at (1024,700) in the Korridor, where he stays after
		// settling.
		assertSame(p.mcp.levels[1], antony.getMeadow());
		assertEquals(1024, antony.originX);
		assertEquals(700, antony.originY);
	}

	@Test
	void aDeadEndTurnsHimBack() throws Exception {
		p = new Play();
		LifeformEntity antony = p.antony();
		p.path(200, 760);
		p.walkTo(40, 750);
		p.hear(antony, "There is truly nothing interesting down this corrdor.");
		p.settle();
		assertSame(p.mcp.levels[1], antony.getMeadow());
		// back inside the Korridor, up to the north-east of the exit
		assertTrue(antony.originX > 60 && antony.originY < 750);
	}
}
