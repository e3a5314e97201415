/*
 * A talking red-ant character with an orange speech colour and a three-entry dialog built in its
 * constructor. Using it turns it toward the user and starts that dialog. Using an item on it moves
 * the item from the user's inventory into its own, with a short exchange. currentImage picks each
 * frame from the current action's code and remaining time, falling back to a speaking cycle and
 * then a standing pose, and initialSpeech queues the opening lines.
 */
package meadow;

import java.awt.Color;
import java.awt.Image;

import meadow.core.D_Ciao;
import meadow.core.D_DuBistDran;
import meadow.core.D_FolgeMir;
import meadow.core.DialogBox;
import meadow.core.Entity;
import meadow.core.LifeformEntity;
import meadow.core.Meadow;
import meadow.core.MeadowArithmetics;
import meadow.core.SolidEntity;

//######################################################################
//######################################################################
//##                           Antony                                 ##
//######################################################################
//######################################################################

public class Antony extends LifeformEntity {
	/**
	 * Built only by the four-argument constructor, which registers its three entries, each with
	 * the value 1.
	 */
	DialogBox dialog;

	public Antony() {
	}
	
	public Antony(Meadow m, int x, int y, String s) {
		super(m, x, y, s);
		maxSpeed=5;
		inv.setGfxType(1);
		talkingColor=new Color(230,100,0);
		dialog = new DialogBox(this);
		dialog.add(new D_FolgeMir(dialog),1);
		dialog.add(new D_DuBistDran(dialog),1);
		dialog.add(new D_Ciao(dialog),1);
	}
	public void isLookedAt(LifeformEntity looker) {
		String t[][]={{"    A red ant.   "}};
		int l[]={15};
		looker.talk(t,l);
	}
	public String getGFXID() {
		return "redant";
	}
	public boolean useable () {
		return true;
	}
	public boolean useableWith () {
		return true;
  	}
	public void isUsedBy(LifeformEntity user) {
		setDirection(MeadowArithmetics.heading(this, user));
		dialog.initializeDialog(user);
	}
	public void isUsedByWith(LifeformEntity user, Entity object) {
		setDirection(MeadowArithmetics.heading(this, user));
		// Both casts throw ClassCastException unless the object is a SolidEntity; the item leaves
		// the user's inventory before it enters Antony's.
		user.getInventory().deleteItem((SolidEntity)object);
		getInventory().insertItem((SolidEntity)object);
		String t[][]={{"  Here, take this!  "}};
		int l[]={15};
		user.talk(t,l);
		// The empty first group is paired with length 17, so "Thanks." is the second entry of
		// Antony's reply.
		String t2[][]={{""},{"        Thanks.     "}};
		int l2[]={17,15};
		talk(t2,l2);
	}
	public Image currentImage() {
		if (currentAction.getActionInt()==1 || havingDialog()) {
			// Row 1 counts down through its frames: remaining time 10 gives 10%8=2 and so frame 5;
			// step() runs on frames 3 and 7.
			int i=7-currentAction.remainingTime()%8;
			if (i==3||i==7) step();
			return gfx[1][direction][i];

		} else if ((currentAction.getActionInt()==4||currentAction.getActionInt()==5)&&currentAction.getObject1()!=null&&currentAction.getObject1().playUseAnimation()&&!currentAction.getObject1().isAlive())
			return gfx[2][direction][7-currentAction.remainingTime()%8];
		else if ((currentAction.getActionInt()==3||currentAction.getActionInt()==7)&&currentAction.getObject1()!=null&&currentAction.getObject1().playTakeAnimation()&&!currentAction.getObject1().isAlive()) {
			
			// Remaining times 7 down to 1 give frames 0,1,2,2,2,1,0; any other time falls through
			// to the checks below.
			if (currentAction.remainingTime()==7||currentAction.remainingTime()==1) return gfx[4][direction][0];
			if (currentAction.remainingTime()==6||currentAction.remainingTime()==2) return gfx[4][direction][1];
			if (currentAction.remainingTime()==5||currentAction.remainingTime()==4||currentAction.remainingTime()==3) return gfx[4][direction][2];
			
			
		}
		// Action code 6 maps remaining times 6 down to 1 onto row 5 frames 0,1,2,3,3,4; other
		// times fall through.
		if (currentAction.getActionInt()==6) {
			if (currentAction.remainingTime()==6) return gfx[5][direction][0];
			if (currentAction.remainingTime()==5) return gfx[5][direction][1];
			if (currentAction.remainingTime()==4) return gfx[5][direction][2];
			if (currentAction.remainingTime()==3) return gfx[5][direction][3];
			if (currentAction.remainingTime()==2) return gfx[5][direction][3];
			if (currentAction.remainingTime()==1) return gfx[5][direction][4];
		}
		// While speaking, the frame follows the MCP counter modulo 4, so for example count 10
		// gives frame 2.
		if (isSayingSth()) 
			return gfx[3][direction][getMeadow().getMCP().count%4];
		return gfx[0][direction][0];
	}
	void initialSpeech() {
		String info[][]={{" Hello, welcome to  ","     MEADOW !       "},{" My name is Antony ","and if you are smart","  this little demo  "," will hopefully not ","   take too long.   "},
	{" You can left-click ","anywhere to make me ","go there and right- "," click on things to ","interact with them. "},{"For more information","      press F1.     "},{"  Now get going!"}};
	int slen[]={40,55,55,25,15};
	talk(info,slen);
	}
}
