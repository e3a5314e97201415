/*
 * A coffee jug built as a talking LifeformEntity so that it can voice its own pouring sound. Its
 * slot 0 names a guarding Bee: while that Bee is on the same meadow, any non-bee taking or using
 * the jug triggers the Bee's coffeeComment instead. Otherwise a bee taking it glugs, and using it
 * with a "glas" fills the glass unless that glass is already full.
 */
package meadow;

import java.awt.Color;
import java.awt.Image;

import meadow.core.Entity;
import meadow.core.LifeformEntity;
import meadow.core.Meadow;

//######################################################################
//######################################################################
//##                          Coffee                              ##
//######################################################################
//######################################################################

public class Coffee extends LifeformEntity {
	
	public Coffee() {
	}
	
	public Coffee(Meadow m, int x, int y, String s) {
		super(m, x, y, s);
		talkingColor=new Color(120,40, 0);
	}
	public void isLookedAt(LifeformEntity looker) {
		String t[][]={{" A half-filled jug ","     of coffee.    "},{" CAUTION: Contents ","    may be hot!    "}};
		int l[]={20,20};
		looker.talk(t,l);
	}
	public boolean takeable ()
	{
		return true;
	}
	public void isTakenBy(LifeformEntity taker) {
		// The guard check needs slot 0 set, that entity on the same meadow, and a taker that is
		// not the bee; slot 0 must then be a Bee or the cast fails.
		if (getEntity(0)!=null&&getEntity(0).getMeadow()==getMeadow()&&!taker.getGFXID().equals("bee")) ((Bee)getEntity(0)).coffeeComment(taker);
		else if (taker.getGFXID().equals("bee")) {
			String t[][]={{"*glug* *glug* *glug*"}};
			int l[]={15};
			talk(t,l);
			} else {
			String t[][]={{" I need something to","     pour it in!    "}};
			int l[]={20};
			taker.talk(t,l);
		}
	}
	public boolean useable ()
	{
		return true;
	}
	/**
	 * Using the jug alone behaves exactly like taking it.
	 */
	public void isUsedBy(LifeformEntity user) {
		isTakenBy(user);
	}
	public boolean useableWith ()
	{
		return true;
	}

	public void isUsedByWith(LifeformEntity user, Entity object) {
		if (getEntity(0)!=null&&getEntity(0).getMeadow()==getMeadow()&&!user.getGFXID().equals("bee")) ((Bee)getEntity(0)).coffeeComment(user);
		else if (object.getGFXID().equals("glas")) {
			// fillWithCoffee returning false is read as the glass already being full.
			if (((Glas)object).fillWithCoffee()) {
			String t[][]={{"*glug* *glug* *glug*"}};
			int l[]={15};
			talk(t,l);
			} else 	{
				String t[][]={{"The glass is already","       full.        "}};
				int l[]={20};
				user.talk(t,l);
			}
		} else {
			String t[][]={{" I need something to","     pour it in!    "}};
			int l[]={20};
			user.talk(t,l);
		}
	}
	public String getGFXID() {
		return "coffee";
	}
	public Image currentImage() {
		return gfx[0][0][0];
	}
}
