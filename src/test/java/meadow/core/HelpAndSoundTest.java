/*
 * Checks the F1 help overlay by painting the view into an image and comparing the pixel at its
 * centre before, during and after. A second check starts the game with the sfx argument and
 * expects a walk to start the step sound.
 */
package meadow.core;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class HelpAndSoundTest {

	/**
	 * Paints the current view into an image of the view's size, so pixels can be read without a
	 * screen.
	 */
	static BufferedImage frame(MCP mcp) {
		BufferedImage i = new BufferedImage(mcp.getWidth(), mcp.getHeight(), BufferedImage.TYPE_INT_RGB);
		mcp.paint(i.getGraphics());
		return i;
	}

	@Test
	void f1ShowsAndHidesTheHelp() throws Exception {
		Play p = new Play();
		int x = p.mcp.getWidth() / 2, y = p.mcp.getHeight() / 2;
		int before = frame(p.mcp).getRGB(x, y);
		p.frame.dispatchEvent(new KeyEvent(p.frame, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F1, KeyEvent.CHAR_UNDEFINED));
		assertTrue(p.mcp.help);
		assertTrue(frame(p.mcp).getRGB(x, y) != before);
		p.frame.dispatchEvent(new KeyEvent(p.frame, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F1, KeyEvent.CHAR_UNDEFINED));
		assertFalse(p.mcp.help);
		assertTrue(frame(p.mcp).getRGB(x, y) == before);
		p.close();
	}

	@Test
	void antonysWalkStartsTheFootstep() throws Exception {
		Play p = new Play("1024", "768", "sfx");
		assertNotNull(p.mcp.stepSound);
		assertFalse(p.mcp.stepSound.isRunning());
		p.walkTo(450, 410);
		// Eight ticks, each followed by a paint, as the stopped game loop would have done.
		for (int i = 0; i < 8; i++) {
			p.tick(1);
			frame(p.mcp);
		}
		assertTrue(p.mcp.stepSound.isRunning());
		p.close();
	}
}
