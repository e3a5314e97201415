/*
 * A cafeteria bee character with its own dialog and a T_Bee task queued at construction. Its
 * entity slots hold the objects it acts on: slot 0 is handed to T_GetCof, slot 1 gets its state
 * changed, and slot 2 must be a Bug, which is sent away when the chase begins.
 */
package meadow;

import java.awt.Color;

import meadow.core.D_Ciao;
import meadow.core.DialogBox;
import meadow.core.EntityDummy;
import meadow.core.LifeformEntity;
import meadow.core.Meadow;
import meadow.core.MeadowArithmetics;
import meadow.core.T_GoExactlyTo;

//######################################################################
//######################################################################
//##                                Bee                               ##
//######################################################################
//######################################################################

public class Bee extends LifeformEntity {
	DialogBox dialog;

	public Bee() {
	}
	
	public Bee(Meadow m, int x, int y, String s) {
		super(m, x, y, s);
		maxSpeed=6;
		inv.setGfxType(1);
		talkingColor=new Color(220,160,0);
		dialog = new DialogBox(this);
		dialog.add(new D_HiBee(dialog),1);
		dialog.add(new D_Ciao(dialog),1);
		getTasks().addTask(new T_Bee(this));
	}
	public void isLookedAt(LifeformEntity looker) {
		String t[][]={{"  A busy bee who   ","    keeps this     ","cafeteria working."}};
		int l[]={30};
		looker.talk(t,l);
	}
	public String getGFXID() {
		return "bee";
	}
	public boolean useable () {
		return true;
	}
	public void isUsedBy(LifeformEntity user) {
		setDirection(MeadowArithmetics.heading(this, user));
		user.setDirection(MeadowArithmetics.heading(user, this));
		dialog.initializeDialog(user);
	}
	/**
	 * Queues a walk to the user while the user turns toward the bee, then delivers the
	 * no-self-service warning after an empty first group.
	 */
	void coffeeComment(LifeformEntity user) {
		getTasks().addTask(new T_GoExactlyTo(this, user));
		user.setDirection(MeadowArithmetics.heading(user, this));
		String comment[][]={{""},{"   Hey! No self    "," service with the  ","  coffee or the    ","     glasses.      "},
		{"Please tell me when"," you would like to ","     have some.    "}};
		int len[]={15,40,30};  
		talk(comment,len);
	}
	void getCoffee(LifeformEntity user) {
		// Does nothing while slot 0 is empty.
		if (getEntity(0)!=null) getTasks().addTask(new T_GetCof(this, user, getEntity(0)));
	}
	void chase(LifeformEntity user) {
		// Slot 0 at 1 marks the chase as started, so later calls return at once.
		if (getState(0)==1) return;
		setState(1,0);
		getEntity(1).setState(1,0);
		((Bug)getEntity(2)).getTasks().addTask(new T_GoExactlyTo((Bug)getEntity(2), new EntityDummy(900,560,getMeadow().getMCP().getLevels()[2])));
		// Current tasks are fulfilled before T_Chase is added, and the speed rises from 6 to 7.3
		// for the chase.
		getTasks().fulfillCurrentTasks(1);
		getTasks().addTask(new T_Chase(this, user));
		String t[][]={{"      STOP!!!!      "}};
		maxSpeed=7.3;
		int l[]={300};
		talk(t,l);
	}
}
