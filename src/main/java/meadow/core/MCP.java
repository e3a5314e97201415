/*
 * Runs the game loop on its own thread, with each game step driven by tick. Each step moves every
 * entity of every level, fires triggers for characters coming towards them, advances the scripts
 * and centres the view on the player, clamped to the background. Mouse presses go to click, which
 * handles the first of these that applies: an open verb menu, a running dialog, the party
 * portraits, the carried items, the meadow itself. Menu choices and clicks become tasks through
 * command. tick, click and paint are synchronized on the canvas, so the state never changes while
 * it is being drawn.
 */
package meadow.core;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

/**
 * The master control program: shows the meadow of the character that the mouse controls, runs
 * the game loop and takes the mouse and the keys. Subclasses build the levels.
 */
public abstract class MCP extends Canvas implements KeyListener, Runnable {
	/**
	 * Pixel height of one text line, used for menu entries, dialog options, help lines and speech.
	 */
	static final int ROW = 16;
	/**
	 * Indexed by the action number of Action; 0 stand and 1 walk never appear in a menu.
	 */
	static final String VERBS[] = {"", "", "look", "take", "use", "use with", "drop"};
	static final String HELP[] = {"HOW TO PLAY", "",
		"Left-click a place: walk there.",
		"Right-click a thing or character: look, take, use.",
		"Right-click an item at the bottom: look, use, use with, drop.",
		"Use with: then left-click the other item, thing or character.",
		"Left-click a portrait in the upper-left corner:",
		"  that one is controlled by the mouse.",
		"In a dialog, left-click an option.", "", "F1: back to the game."};
	/** Pictures by name, loaded once for all games. */
	static Hashtable pictures = new Hashtable();

	/**
	 * tick walks every level, so characters in meadows not shown go on acting too.
	 */
	public Meadow levels[];
	/**
	 * While true, paint shows the loading screen and click ignores all input.
	 */
	public boolean toLoad;
	/** The view's offset in the meadow. */
	public int x, y;
	/** Frames, and game ticks (not counted while stopped). */
	public int count, countNetto;
	public MediaTracker mt = new MediaTracker(this);

	ParentFrame frame;
	Meadow level;
	/**
	 * Stays null until setPlayerThread; until then click ignores input.
	 */
	LifeformEntity player;
	/**
	 * Portrait order: slot i is drawn at x 4 + 44i and picked by a click there.
	 */
	Vector party = new Vector();
	Vector scripts = new Vector();
	/**
	 * Set by DialogBox.initializeDialog and cleared by endDialog; while it is set, clicks go to
	 * its options.
	 */
	DialogBox dialog;
	TriggerEntity exit;
	/**
	 * Written by stop and resume from other threads and read by run without the lock.
	 */
	volatile boolean stopped;
	boolean help;
	String info = "";
	Clip stepSound;
	BufferedImage buffer;
	/** The open verb menu: its thing, its verbs and where it stands. */
	SolidEntity menuTarget;
	/**
	 * The verb numbers in the order shown; null while no menu is open.
	 */
	int menu[];
	int menuX, menuY;
	/** The item chosen for "use with". */
	SolidEntity useItem;

	public MCP() {
		this(null, 640, 480);
	}

	public MCP(ParentFrame parentFrame) {
		this(parentFrame, 640, 480);
	}

	public MCP(ParentFrame parentFrame, int width, int height) {
		frame = parentFrame;
		setSize(width, height);
		setPreferredSize(new Dimension(width, height));
		setFocusable(false);
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				// BUTTON3 is the right button.
				click(e.getX(), e.getY(), e.getButton() == MouseEvent.BUTTON3);
			}
		});
		if (frame != null) {
			frame.add(this);
			frame.pack();
		}
		// Runs inside this constructor, before a subclass's own field initialisers and constructor
		// body.
		generateLevels();
	}

	protected abstract void generateLevels();

	/** A picture from the resources' gfx folder, or null where there is none. */
	Image loadImage(String name) {
		// A cached picture is returned as is; a missing one is not cached, so it is looked up
		// again on each call.
		BufferedImage i = (BufferedImage)pictures.get(name);
		if (i != null) return i;
		URL u = MCP.class.getResource("/gfx/" + name + ".png");
		if (u == null) return null;
		try {
			i = ImageIO.read(u);
		} catch (IOException e) {
			// A picture that exists but cannot be read is fatal, unlike a missing one.
			throw new IllegalStateException("cannot read " + u, e);
		}
		pictures.put(name, i);
		mt.addImage(i, 0);
		return i;
	}

	/** A picture set: a sheet of square frames, eight a row, eight rows (the directions) a set. */
	Image[][][] loadGfx(String id) {
		BufferedImage sheet = (BufferedImage)loadImage(id);
		// Example: a 512-wide sheet has 64-pixel frames; if it is 1024 high, 1024 / 64 / 8 gives 2
		// sets. A partial set of rows is dropped by the integer division.
		int side = sheet.getWidth() / 8;
		Image gfx[][][] = new Image[sheet.getHeight() / side / 8][8][8];
		for (int a = 0; a < gfx.length; a++)
			for (int d = 0; d < 8; d++)
				for (int f = 0; f < 8; f++)
					gfx[a][d][f] = sheet.getSubimage(f * side, (a * 8 + d) * side, side, side);
		return gfx;
	}

	public void loadSFX() {
		try {
			stepSound = AudioSystem.getClip();
			stepSound.open(AudioSystem.getAudioInputStream(MCP.class.getResource("/sfx/step.wav")));
		} catch (Exception e) {
			stepSound = null;
			setInfo("no sound: " + e.getMessage());
		}
	}

	public void stop() {
		stopped = true;
	}
	public void resume() {
		stopped = false;
	}
	public void startAnimation() {
		new Thread(this, "meadow").start();
	}
	/** The character the mouse controls; it leaves what it did (following, say) to the mouse. */
	public void setPlayerThread(LifeformEntity l) {
		l.getTasks().fulfillCurrentTasks(1);
		player = l;
	}
	public void addPartyMember(LifeformEntity l) {
		if (!party.contains(l)) party.addElement(l);
	}
	public boolean isInParty(LifeformEntity l) {
		return party.contains(l);
	}
	public void setInfo(String s) {
		info = s;
		repaint();
	}
	public void addScript(Script s) {
		scripts.addElement(s);
	}
	/** The exit the player clicked. */
	public TriggerEntity exit() {
		return exit;
	}
	public Meadow[] getLevels() {
		return levels;
	}
	public void setLevel(Meadow m) {
		level = m;
	}

	/** Ends the game as closing its window does. */
	void quit() {
		// Without a frame the JVM exits; otherwise the window's closing listeners run.
		if (frame == null) System.exit(0);
		frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
	}

	public void run() {
		while (true) {
			// While stopped, count still rises and frames are still painted; only countNetto
			// stops.
			if (!stopped) tick();
			count++;
			repaint();
			try {
				// About 20 frames a second, plus the time that tick and repaint take.
				Thread.sleep(50);
			} catch (InterruptedException e) {
				// An interrupt ends the loop and the thread.
				return;
			}
		}
	}

	/** One game tick: characters act, triggers fire, scripts go on; the view follows. */
	synchronized void tick() {
		countNetto++;
		// A snapshot taken first, so a character that moveTo shifts into another meadow during its
		// tick is neither skipped nor ticked twice.
		Vector all = new Vector();
		for (int i = 0; i < levels.length; i++) all.addAll(levels[i].getEntities());
		for (int i = 0; i < all.size(); i++) ((SolidEntity)all.elementAt(i)).tick();
		for (int i = 0; i < levels.length; i++) {
			// A copy, because triggeredAction may add or remove entities.
			Vector v = (Vector)levels[i].getEntities().clone();
			for (int t = 0; t < levels[i].triggers.size(); t++) {
				TriggerEntity trigger = (TriggerEntity)levels[i].triggers.elementAt(t);
				for (int j = 0; j < v.size(); j++) {
					if (!(v.elementAt(j) instanceof LifeformEntity)) continue;
					LifeformEntity l = (LifeformEntity)v.elementAt(j);
					// A trigger fires when the character is within its distance and nearer than at
					// the start of the tick. Example: distance 30, was 35 away, now 28: it fires.
					// Standing still at 28, the two distances are equal, so it does not fire
					// again. The meadow check skips characters that an earlier trigger moved away.
					double d = MeadowArithmetics.distance(trigger, l);
					// only who comes towards it
					if (l.getMeadow() == levels[i] && d <= trigger.distance
							&& d < Math.hypot(trigger.originX - l.prevX, trigger.originY - l.prevY))
						trigger.triggeredAction(l);
				}
			}
		}
		// Going backwards keeps removeElementAt from skipping a script; scripts added during this
		// loop wait for the next tick.
		for (int i = scripts.size() - 1; i >= 0; i--)
			if (((Script)scripts.elementAt(i)).execute(this)) scripts.removeElementAt(i);
		if (player != null) {
			level = player.getMeadow();
			// Example: view 640, background 1000, player at x 900: 900 - 320 = 580, capped at 1000
			// - 640 = 360. A background narrower than the view gives a negative cap, and the max
			// makes it 0.
			x = Math.max(0, Math.min(player.originX - getWidth() / 2, level.background.getWidth(this) - getWidth()));
			y = Math.max(0, Math.min(player.originY - getHeight() / 2, level.background.getHeight(this) - getHeight()));
		}
	}

	/** The shown meadow's entities back to front; scenery that is not solid first. */
	Vector depthOrder() {
		// A copy, so that sorting does not reorder the meadow's own list.
		Vector v = (Vector)level.getEntities().clone();
		Collections.sort(v, new Comparator() {
			public int compare(Object a, Object b) {
				return depth((SolidEntity)a) - depth((SolidEntity)b);
			}
		});
		return v;
	}
	static int depth(SolidEntity e) {
		return e.solid() ? e.originY : Integer.MIN_VALUE;
	}

	/** The thing or character under the point of the meadow, the one in front first. */
	SolidEntity entityAt(int wx, int wy) {
		Vector v = depthOrder();
		// Searches from the last drawn (front) backwards. The player is never picked, so clicks on
		// it reach what lies behind.
		for (int i = v.size() - 1; i >= 0; i--) {
			SolidEntity e = (SolidEntity)v.elementAt(i);
			int left = e.originX - e.upperLeftX, top = e.originY - e.upperLeftY;
			if (e.visible() && e != player && wx >= left && wx < left + e.width && wy >= top && wy < top + e.height)
				return e;
		}
		return null;
	}

	/** Where the dialog options begin, at the bottom of the view. */
	int optionsTop(Vector options) {
		// Example: height 480, three options: 480 - 4 - 48 = 428.
		return getHeight() - 4 - ROW * (options == null ? 0 : options.size());
	}

	/** The dialog options while nobody in the dialog talks, else null. */
	Vector options() {
		// Options are hidden until both speakers have finished their last block, so nothing can be
		// chosen mid-speech.
		if (dialog == null || dialog.talking.isTalking() || dialog.listening.isTalking()) return null;
		return dialog.rows();
	}

	synchronized void click(int mx, int my, boolean right) {
		if (toLoad || player == null) return;
		if (menu != null) {
			// The check my >= menuY is needed because integer division rounds towards zero: a
			// click 5 pixels above gives -5 / 16 = 0, the first verb.
			int i = (my - menuY) / ROW;
			if (!right && my >= menuY && mx >= menuX && mx < menuX + 80 && i < menu.length) choose(menu[i]);
			// Any click closes the menu; only a left click inside its 80-pixel column picks a
			// verb.
			menu = null;
		} else if (dialog != null) {
			Vector o = options();
			int top = optionsTop(o);
			// During a dialog, right clicks and clicks outside the options do nothing, and the
			// dialog stays open.
			if (!right && o != null && my >= top && (my - top) / ROW < o.size()) dialog.choose((my - top) / ROW);
		} else if (my < 48 && mx / 44 < party.size()) {
			if (!right) setPlayerThread((LifeformEntity)party.elementAt(mx / 44));
		} else if (my >= getHeight() - 44 && mx / 44 < player.inv.items.size()) {
			SolidEntity item = (SolidEntity)player.inv.items.elementAt(mx / 44);
			// With a pending use-with, either button on an item completes it.
			if (useItem != null) useWith(item);
			else if (right) openMenu(item, true, mx, my);
		} else {
			SolidEntity e = entityAt(mx + x, my + y);
			// With a pending use-with, a click on nothing cancels it, because useWith clears
			// useItem.
			if (useItem != null) useWith(e);
			else if (right && e != null) openMenu(e, false, mx, my);
			else if (!right) {
				TriggerEntity at = null;
				EntityDummy p = new EntityDummy(mx + x, my + y, level);
				// The last exit in the list whose reach covers the click wins, and the walk goes
				// onto the trigger itself.
				for (int i = 0; i < level.triggers.size(); i++) {
					TriggerEntity t = (TriggerEntity)level.triggers.elementAt(i);
					if (t.isExit() && MeadowArithmetics.distance(t, p) <= t.distance) at = t;
				}
				command(new T_GoExactlyTo(player, at != null ? at : p));
				// Set after command, because command clears exit.
				exit = at;
			}
		}
		repaint();
	}

	/** The verbs for the thing (or the carried item) at the mouse, inside the view. */
	void openMenu(SolidEntity target, boolean carried, int mx, int my) {
		// At most four verbs: look, use, use with and drop for a carried item, or look, take and
		// use otherwise.
		int verbs[] = new int[4], n = 0;
		verbs[n++] = 2;
		if (!carried && target.takeable()) verbs[n++] = 3;
		if (target.useable()) verbs[n++] = 4;
		if (carried) {
			verbs[n++] = 5;
			verbs[n++] = 6;
		}
		menu = new int[n];
		System.arraycopy(verbs, 0, menu, 0, n);
		menuTarget = target;
		// Keeps the menu inside the view: a click at x 600 in a 640-wide view puts it at 560.
		menuX = Math.min(mx, getWidth() - 80);
		menuY = Math.min(my, getHeight() - ROW * n);
	}

	void choose(int verb) {
		// Use with only remembers the item; the next click chooses the other one.
		if (verb == 5) useItem = menuTarget;
		else command(new T_Action(player, menuTarget, verb));
	}

	void useWith(SolidEntity target) {
		// A target that cannot be used with anything quietly cancels.
		if (target != null && target.useableWith()) command(new T_Action(player, target, 5, useItem));
		useItem = null;
	}

	/** The controlled character drops what it does for the task. */
	void command(Task t) {
		player.getTasks().fulfillCurrentTasks(1);
		player.setNextAction(null);
		// Time 0 means the next tick asks the new task for an action at once, instead of finishing
		// the old walk.
		player.setCurrentAction(new Action(0, 0));
		player.getTasks().addTask(t);
		exit = null;
	}

	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_F1) {
			// The help panel only overlays the view; the game keeps running.
			help = !help;
			repaint();
		}
	}
	public void keyReleased(KeyEvent e) {
	}
	public void keyTyped(KeyEvent e) {
	}

	public void update(Graphics g) {
		// Skips AWT's default clearing, because the buffer covers the whole canvas; this avoids
		// flicker.
		paint(g);
	}

	public synchronized void paint(Graphics g) {
		int w = getWidth(), h = getHeight();
		// Rebuilt only when the canvas size changes.
		if (buffer == null || buffer.getWidth() != w || buffer.getHeight() != h)
			buffer = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		Graphics b = buffer.getGraphics();
		b.setColor(Color.black);
		b.fillRect(0, 0, w, h);
		b.setColor(Color.white);
		// the loading screen, then what Begin says until the game loop's first frame
		if (toLoad || level == null || count == 0) b.drawString(toLoad ? "loading ... " + info : info, 20, h / 2);
		else draw(b, w, h);
		b.dispose();
		g.drawImage(buffer, 0, 0, this);
	}

	void draw(Graphics b, int w, int h) {
		b.drawImage(level.background, -x, -y, this);
		Vector v = depthOrder();
		// With no overlay, it counts as drawn already, so it is never drawn.
		boolean overlaid = level.overlay == null;
		for (int i = 0; i <= v.size(); i++) {
			SolidEntity e = i < v.size() ? (SolidEntity)v.elementAt(i) : null;
			// The overlay is drawn just before the first entity whose feet are at or below
			// overlayOriginY. With 300, feet at 280 are hidden behind it and feet at 320 stand in
			// front. The extra pass with e null draws it when no entity comes after it.
			if (!overlaid && (e == null || depth(e) >= level.overlayOriginY)) {
				b.drawImage(level.overlay, level.overlayX - x, level.overlayY - y, this);
				overlaid = true;
			}
			if (e != null) b.drawImage(e.currentImage(), e.originX - e.upperLeftX - x, e.originY - e.upperLeftY - y, this);
		}
		FontMetrics fm = b.getFontMetrics();
		for (int i = 0; i < v.size(); i++) {
			SolidEntity e = (SolidEntity)v.elementAt(i);
			if (!e.isSayingSth()) continue;
			// Only the current block is drawn, centred on originX. Its last line sits one ROW
			// above the top of the picture, and earlier lines stack above it.
			String lines[] = e.talkText[e.talkBlock];
			b.setColor(e.talkingColor);
			for (int j = 0; j < lines.length; j++)
				b.drawString(lines[j], e.originX - x - fm.stringWidth(lines[j]) / 2,
						e.originY - e.upperLeftY - y - ROW * (lines.length - j));
		}
		for (int i = 0; i < party.size(); i++) {
			LifeformEntity l = (LifeformEntity)party.elementAt(i);
			// Icons are scaled to 40 by 40 pixels.
			b.drawImage(l.getGfxIcon(), 4 + 44 * i, 4, 40, 40, this);
			b.setColor(l == player ? Color.white : Color.gray);
			b.drawRect(3 + 44 * i, 3, 41, 41);
		}
		b.setColor(Color.white);
		// Placed to the right of the portraits.
		if (useItem != null) b.drawString("use " + useItem.getGFXID() + " with ...", 8 + 44 * party.size(), 28);
		Vector o = options();
		// Dialog options take the bottom strip; items are shown there only with no dialog and gfx
		// type 1.
		if (o != null) {
			for (int i = 0; i < o.size(); i++)
				b.drawString(((DialogElements)o.elementAt(i)).text, 8, optionsTop(o) + ROW * i + 12);
		} else if (dialog == null && player.inv.gfxType == 1) {
			for (int i = 0; i < player.inv.items.size(); i++)
				b.drawImage(((SolidEntity)player.inv.items.elementAt(i)).getGfxIcon(), 4 + 44 * i, h - 44, 40, 40, this);
		}
		if (menu != null) {
			b.setColor(Color.darkGray);
			b.fillRect(menuX, menuY, 80, ROW * menu.length);
			b.setColor(Color.white);
			for (int i = 0; i < menu.length; i++) b.drawString(VERBS[menu[i]], menuX + 4, menuY + ROW * i + 12);
		}
		if (help) {
			b.setColor(Color.darkGray);
			b.fillRect(w / 2 - 220, h / 2 - 110, 440, ROW * HELP.length + 20);
			b.setColor(Color.white);
			for (int i = 0; i < HELP.length; i++) b.drawString(HELP[i], w / 2 - 200, h / 2 - 90 + ROW * i + 12);
		}
	}
}
