/*
 * A cafeteria sign that can be looked at and reports itself takeable. Taking it only produces a
 * remark, plays no take animation and leaves the sign where it is.
 */
package meadow;

import meadow.core.LifeformEntity;
import meadow.core.Meadow;
import meadow.core.SolidEntity;

//######################################################################
//######################################################################
//##                        Cafeteria                                 ##
//######################################################################
//######################################################################

public class Cafeteria extends SolidEntity {
	
	public Cafeteria() {
	}
	
	public Cafeteria(Meadow m, int x, int y, String s) {
		super(m, x, y, s);
	}
	
	public void isLookedAt(LifeformEntity looker) {
		String t[][]={{"  This sign says   ","   \" CAFETERIA \".    "}};
		int l[]={20};
		looker.talk(t,l);
	}
	public boolean takeable ()
	{
		return true;
	}
	/**
	 * false keeps the taker from playing a take animation for an object that is never moved.
	 */
	public boolean playTakeAnimation () {
		return false;
	}
	/**
	 * Leaves the sign in the meadow; the taker just speaks one four-line group with length 40.
	 */
	public void isTakenBy(LifeformEntity taker) {
		String t[][]={{"   Maybe I should   ","consider removing it","when I'm opening my ","   own Cafeteria.   "}};
		int l[]={40};
		taker.talk(t,l);
	}
	
	public String getGFXID() {
		return "cafeteria";
	}
}
