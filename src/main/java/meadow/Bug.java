/*
 * A builder-bug character whose state slot 0 switches it from offering its dialog (0) to awaiting
 * a coffee (1), a switch made by go(). Once waiting, using it searches the user's inventory for a
 * matching glass and hands it to isUsedByWith. That method either queues an S_EndGame script or
 * sends the user back. protectShovel voices a refusal whose reply differs when the user is
 * "ronny".
 */
package meadow;

import java.awt.Color;
import java.util.Vector;

import meadow.core.Action;
import meadow.core.DialogBox;
import meadow.core.Entity;
import meadow.core.EntityDummy;
import meadow.core.LifeformEntity;
import meadow.core.Meadow;
import meadow.core.MeadowArithmetics;
import meadow.core.S_EndGame;
import meadow.core.Script;
import meadow.core.T_GoExactlyTo;

//######################################################################
//######################################################################
//##                             Bug                                       ##
//######################################################################
//######################################################################

public class Bug extends LifeformEntity {
	DialogBox dialog;

	public Bug() {
	}
	
	public Bug(Meadow m, int x, int y, String s) {
		super(m, x, y, s);
		maxSpeed=7;
		inv.setGfxType(1);
		talkingColor=new Color(80,20, 0);
		dialog = new DialogBox(this);
		dialog.add(new D_Bug1(dialog),1);
	}
	public void isLookedAt(LifeformEntity looker) {
		String t[][]={{"A builder-bug with "," a yellow hardhat. "}};
		int l[]={20};
		looker.talk(t,l);
	}
	public String getGFXID() {
		return "bug";
	}
	public boolean useable () {
		return true;
	}
	public boolean useableWith () {
		return true;
	}
	public void isUsedBy(LifeformEntity user) {
		setDirection(MeadowArithmetics.heading(this, user));
		user.setDirection(MeadowArithmetics.heading(user, this));
		// Slot 0 stays 0 until go() runs; only then does the coffee check apply.
		if (getState(0)==0) dialog.initializeDialog(user);
		else {
			Vector v = user.getInventory().findItems("glas");
			boolean hasCoffee = false;
			Glas coffee = null;
			for (int i=0; i<v.size(); i++) {
				// The loop does not stop at a match, so the last glass with slots 1=1, 2=0 and 3=1
				// is the one used; an item from findItems that is not a Glas would fail the cast.
				if (((Glas)v.get(i)).getState(1)==1&&((Glas)v.get(i)).getState(2)==0&&((Glas)v.get(i)).getState(3)==1) {
					hasCoffee = true;
					coffee = (Glas)v.get(i);
				}
			}
			if (hasCoffee) {
				isUsedByWith(user, coffee);
			} else {
				String t[][]={{"  Did you get the  ","      coffee?      "}};
				int l[]={20};
				String t2[][]={{""},{"Oh, your coffee! I ","almost forgot about","it. I'll be back in","    a second.      "}};
				int l2[]={22,40};
				talk(t, l);
				user.talk(t2,l2);
			}
		}
	}
	public void isUsedByWith(LifeformEntity user, Entity object) {
		// Objects other than a "glas" get no reaction at all.
		if (object.getGFXID().equals("glas")) {
			// This is the same three-slot test as in isUsedBy, so a glass found there always takes
			// this branch.
			if (object.getState(1)==1&&object.getState(2)==0&&object.getState(3)==1) {
				String t[][]={{"This coffee is just"," great. Well done! "},{"I hope you enjoyed ","the demo. Check out","the MEADOW website ","for the full game. "},{"   www.demo-site.example/  ","   ~demo"}};
				int l[]={20,40,60};
				String t2[][]={{""},{"   See you soon!"}};
				int l2[]={122,140};
				talk(t, l);
				user.talk(t2,l2);
				// The end-of-game step is queued as a one-element script on the MCP rather than
				// run directly.
				Script s = new Script();
				s.insertScriptElement(new S_EndGame());
				getMeadow().getMCP().addScript(s);
			} else {
				String t[][]={{"  This is not the  ","  coffee I wanted! "},{"  I said a coffee  ","    with sugar!    "}};
				int l[]={20,20};
				String t2[][]={{""},{"Sorry. I'll be back","with your coffee in","     a second."}};
				int l2[]={42,30};
				talk(t, l);
				user.talk(t2,l2);
			}
		}
	}
	void protectShovel(Shovel s, LifeformEntity user) {
		setDirection(MeadowArithmetics.heading(this, user));
		user.setDirection(MeadowArithmetics.heading(user, this));
		// Only a user whose graphics ID is "ronny" gets the duty-rules reply.
		if (!user.getGFXID().equals("ronny")) {
			String t[][]={{"Hey buddy. I think "," that's my shovel! "}};
			int l[]={25};
			talk(t, l);
			String t2[][]={{""},{" Oh, sure. I just  "," wanted to have a  "," look at his fine  ","     piece of      ","  craftsmanship.   "}};
			int l2[]={25,55};
			user.talk(t2,l2);
		} else {
			String t[][]={{"Hey boss. You know ","the rules. I can't ","   gice away my    ","equipment while I'm","      on duty.     "}};
			int l[]={55};
			talk(t, l);
			String t2[][]={{""},{" Oh, could I have  ","forgot about this?!"}};
			int l2[]={55,25};
			user.talk(t2,l2);
		}
	}
	void go() {
		setCurrentAction(new Action(0, 80));
		getTasks().addTask(new T_GoExactlyTo(this, new EntityDummy(900,560,getMeadow().getMCP().getLevels()[2])));
		// Setting slot 0 to 1 here is what moves isUsedBy from the dialog to the coffee check.
		setState(1,0);
	}
}
