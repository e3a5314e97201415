package meadow.core;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import meadow.Begin;

/** Starts the game as a player does, through Begin, then plays it with the mouse tick by tick. */
class Play {
	final MCP mcp;
	final ParentFrame frame;

	/** A game with a 1024x768 view. */
	Play() throws InterruptedException {
		this("1024", "768");
	}

	Play(String... args) throws InterruptedException {
		List<Frame> before = Arrays.asList(Frame.getFrames());
		Thread main = new Thread(() -> Begin.main(args));
		main.setDaemon(true);
		main.start();
		ParentFrame found = null;
		for (int i = 0; i < 400 && found == null; i++) {
			Thread.sleep(25);
			for (Frame f : Frame.getFrames())
				if (!before.contains(f) && f instanceof ParentFrame && f.getComponentCount() > 0) found = (ParentFrame)f;
		}
		frame = found;
		mcp = (MCP)frame.getComponent(0);
		while (mcp.toLoad || mcp.count == 0) Thread.sleep(10);
		mcp.stop();
		// a frame of the loop that may have begun a tick before the stop is over
		for (int c = mcp.count; mcp.count < c + 2;) Thread.sleep(5);
	}

	void close() {
		frame.dispose();
	}

	void tick(int n) {
		for (int i = 0; i < n; i++) mcp.tick();
	}

	/** Ticks until the condition holds, at most max ticks. */
	void until(BooleanSupplier condition, int max) {
		for (int i = 0; !condition.getAsBoolean(); i++) {
			if (i == max) fail("not within " + max + " ticks");
			mcp.tick();
		}
	}

	/** Waits until the controlled character is idle and nobody talks. */
	void settle() {
		until(() -> mcp.player.getTasks().current() == null && !talking(), 3000);
	}

	boolean talking() {
		for (Meadow m : mcp.levels)
			for (Object e : m.getEntities())
				if (((SolidEntity)e).isTalking()) return true;
		return false;
	}

	/** A mouse button pressed on a point of the view. */
	void press(int sx, int sy, int button) {
		assertTrue(sx >= 0 && sy >= 0 && sx < mcp.getWidth() && sy < mcp.getHeight(), "(" + sx + "," + sy + ") is not in the view");
		mcp.dispatchEvent(new MouseEvent(mcp, MouseEvent.MOUSE_PRESSED, 0, 0, sx, sy, 1, false, button));
	}

	/** A left-click on a point of the shown meadow. */
	void walkTo(int wx, int wy) {
		press(wx - mcp.x, wy - mcp.y, MouseEvent.BUTTON1);
	}

	void left(SolidEntity e) {
		press(e.originX - mcp.x, e.originY - e.upperLeftY + e.height / 2 - mcp.y, MouseEvent.BUTTON1);
	}

	/** Walks by these points, each clicked once the last is reached. */
	void path(int... xy) {
		for (int i = 0; i < xy.length; i += 2) {
			walkTo(xy[i], xy[i + 1]);
			settle();
		}
	}

	/** From the Korridor's middle through the left exit; arrives at (1500,620). */
	void korridorToCafeteria() {
		path(450, 410, 450, 250, 200, 230, 30, 212);
	}

	/** From the Korridor's middle through the lower right exit; arrives at (-50,0). */
	void korridorToBaustelle() {
		path(700, 600, 980, 680);
	}

	/** Right-click on the item, "use with", then a left-click on the other. */
	void useWith(SolidEntity item, SolidEntity other) {
		itemVerb(item, "use with");
		if (mcp.player.owns(other)) leftItem(other);
		else left(other);
		until(() -> mcp.player.getTasks().current() == null, 2000);
	}

	/** Right-click on the thing, then the verb in its menu; the action is played out. */
	void verb(SolidEntity e, String verb) {
		press(e.originX - mcp.x, e.originY - e.upperLeftY + e.height / 2 - mcp.y, MouseEvent.BUTTON3);
		choose(verb);
	}

	/** Right-click on the inventory item, then the verb. */
	void itemVerb(SolidEntity item, String verb) {
		press(inventoryX(item), mcp.getHeight() - 22, MouseEvent.BUTTON3);
		choose(verb);
	}

	void leftItem(SolidEntity item) {
		press(inventoryX(item), mcp.getHeight() - 22, MouseEvent.BUTTON1);
	}

	int inventoryX(SolidEntity item) {
		int i = mcp.player.inv.items.indexOf(item);
		assertTrue(i >= 0, item.getGFXID() + " is not carried");
		return 4 + 44 * i + 20;
	}

	/** Clicks the verb, then goes on until its action is done. */
	void choose(String verb) {
		int i = 0;
		while (!MCP.VERBS[mcp.menu[i]].equals(verb)) i++;
		press(mcp.menuX + 5, mcp.menuY + MCP.ROW * i + 5, MouseEvent.BUTTON1);
		if (!verb.equals("use with")) until(() -> mcp.player.getTasks().current() == null, 2000);
	}

	/** Clicks the dialog option with this line, once the speeches are over. */
	void option(String line) {
		until(() -> mcp.options() != null, 1000);
		List<?> o = mcp.options();
		int i = 0;
		while (!((DialogElements)o.get(i)).text.equals(line)) i++;
		press(20, mcp.getHeight() - 4 - MCP.ROW * (o.size() - i) + 8, MouseEvent.BUTTON1);
	}

	List<String> options() {
		until(() -> mcp.options() != null, 1000);
		return mcp.options().stream().map(o -> ((DialogElements)o).text).toList();
	}

	/** A left-click on the party member's portrait; the view follows at the next tick. */
	void portrait(LifeformEntity member) {
		press(4 + 44 * mcp.party.indexOf(member) + 20, 24, MouseEvent.BUTTON1);
		tick(1);
	}

	/** What the entity says now, its lines joined. */
	static String said(SolidEntity e) {
		if (!e.isTalking()) return "";
		return String.join(" ", e.talkText[e.talkBlock]).replaceAll(" +", " ").trim();
	}

	/** Ticks until the entity says something containing the words. */
	void hear(SolidEntity e, String words) {
		until(() -> said(e).contains(words), 2000);
	}

	SolidEntity carried(String gfxid) {
		List<?> v = mcp.player.inv.findItems(gfxid);
		return v.isEmpty() ? null : (SolidEntity)v.get(0);
	}

	SolidEntity find(int level, String gfxid) {
		for (Object e : mcp.levels[level].getEntities())
			if (gfxid.equals(((Entity)e).getGFXID())) return (SolidEntity)e;
		return null;
	}

	LifeformEntity antony() {
		for (int i = 0; i < mcp.levels.length; i++)
			if (find(i, "redant") != null) return (LifeformEntity)find(i, "redant");
		return null;
	}
}
