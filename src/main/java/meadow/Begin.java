/*
 * Entry point that builds the frame and the MyMCP window, places the characters and items into
 * levels 1, 2 and 5, and links them through entity slots. It then makes the ant the player, waits
 * for wnd.mt to report that loading is complete, and starts the animation.
 */
package meadow;

import meadow.core.Disc;
import meadow.core.MCP;
import meadow.core.ParentFrame;
import meadow.core.SolidEntity;

//######################################################################
//######################################################################
//##                    Only Contains the main Function                   ##
//######################################################################
//######################################################################

public class Begin
{
	public static void main (String s[])
	{
		ParentFrame f=new ParentFrame("meadow0.83");
		MCP wnd;
		// With fewer than two arguments defaults are used; otherwise the first two must be integers for MyMCP,
		// and a third argument of any value also loads sound effects.
		if (s.length<2) wnd=new MyMCP(f);
		else wnd=new MyMCP(f,Integer.parseInt(s[0]),Integer.parseInt(s[1]));
		f.setVisible(true);
		// The window is flagged as loading and stopped before it is shown; both are reversed only
		// after loading finishes.
		wnd.toLoad=true;
		wnd.stop();
		wnd.setVisible(true);
		if (s.length==3) wnd.loadSFX();

		f.addKeyListener(wnd);

		wnd.x=0;
		wnd.y=0;
		
		//antony
		Antony antony=new Antony(wnd.levels[1],500,550,"redant");

		//ronny
		Ronny ronny=new Ronny(wnd.levels[2],650,460,"ronny");
		
		//bug
		Bug bug=new Bug(wnd.levels[1],790,550,"bug");

		//bee
		Bee bee=new Bee(wnd.levels[5],750,420,"bee");
		// The bee's slots 1 and 2 point at the other two characters, which its chase logic reads.
		bee.setEntity(ronny,1);
		bee.setEntity(bug,2);
		((M_Cafeteria)wnd.levels[5]).setBee(bee);
		ronny.setDirection(3);
		bug.setDirection(5);
		
		//stuff
		SolidEntity stuff[] = new SolidEntity[50];
		// j is the next free index, and stuff[j-1] names the entity just created; 17 of the 50
		// slots are filled.
		int j=0;
		stuff[j++]=new Cafeteria(wnd.levels[1],110,150,"cafeteria");
		stuff[j++]=new Nest(wnd.levels[1],943,526,"nest");
		stuff[j++]=new Disc(wnd.levels[1],710,500,"disc");
		// The disc starts in the ant's inventory rather than on the ground.
		wnd.levels[1].getEntities().delete(stuff[j-1]);
		antony.getInventory().insertItem(stuff[j-1]);
		stuff[j++]=new Pin(wnd.levels[1],320,250,"pin");
		stuff[j++]=new Enter(wnd.levels[1],885,390,"enter");
		stuff[j-1].setDirection(5);
		stuff[j++]=new Enter(wnd.levels[1],500,180,"enter");
		stuff[j++]=new Enter(wnd.levels[1],350,640,"enter");
		stuff[j-1].setDirection(1);
		stuff[j++]=new Shovel(wnd.levels[2],470,350,"shovel");
		stuff[j-1].setEntity(bug,0);
		stuff[j++]=new Board(wnd.levels[5],1000,350,"board");
		// Coffee and bee hold each other in slot 0, which Coffee uses to let the bee object to
		// self-service.
		stuff[j++]=new Coffee(wnd.levels[5],230,576,"coffee");bee.setEntity(stuff[j-1],0);   stuff[j-1].setEntity(bee,0);
		stuff[j++]=new Corns(wnd.levels[5],333,373,"corns");
		stuff[j++]=new Dishes(wnd.levels[5],294,433,"dishes");
		stuff[j++]=new Glasses(wnd.levels[5],212,608,"glasses");stuff[j-1].setEntity(bee,0);
		stuff[j++]=new Pop(wnd.levels[5],440,380,"pop");
		stuff[j++]=new Salt(wnd.levels[5],314,405,"salt");
		stuff[j++]=new Gelo(wnd.levels[5],194,642,"gelo");
		stuff[j++]=new Alu(wnd.levels[5],345,534,"alu");
		
		wnd.setPlayerThread(antony);
		wnd.addPartyMember(antony);
		antony.initialSpeech();
		// Polls wnd.mt.checkAll(true) every 500 ms until it returns true; interruptions are
		// ignored.
		while (!wnd.mt.checkAll(true))
			try {Thread.sleep(500);}
		catch (InterruptedException e1) {}
		wnd.setInfo("starting...");
		wnd.toLoad=false;
		wnd.resume();
		wnd.startAnimation();
		// main then sleeps 10 s and another 1000 s, ignoring any interruption.
		try {Thread.sleep(10000);}
			catch (InterruptedException e2) {}
		try {Thread.sleep(1000000);}
			catch (InterruptedException e3) {}
	}
}
