/*
 * A blackboard that can be looked at and reports itself takeable, but taking it only makes the
 * taker say it must stay. It plays no take animation, and isTakenBy leaves it in place.
 */
package meadow;

import meadow.core.LifeformEntity;
import meadow.core.Meadow;
import meadow.core.SolidEntity;

//######################################################################
//######################################################################
//##                        Board                                 ##
//######################################################################
//######################################################################

public class Board extends SolidEntity {
	
	public Board() {
	}
	
	public Board(Meadow m, int x, int y, String s) {
		super(m, x, y, s);
	}
	
	public void isLookedAt(LifeformEntity looker) {
		String t[][]={{" A blackboard for ","  announcements.  "}};
		int l[]={20};
		looker.talk(t,l);
	}
	public boolean takeable ()
	{
		return true;
	}
	public boolean playTakeAnimation () {
		return false;
	}
	/**
	 * Unlike Alu or Corn, nothing is moved into the inventory here.
	 */
	public void isTakenBy(LifeformEntity taker) {
		String t[][]={{" Hey! Other insects "," would like to read ","       it too!      "}};
		int l[]={30};
		taker.talk(t,l);
	}
	
	public String getGFXID() {
		return "board";
	}
}
