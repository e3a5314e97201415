package meadow;

import meadow.core.DialogBox;
import meadow.core.DialogElements;

public class D_CofBee extends DialogElements {
	// Constructor //
	public D_CofBee (DialogBox d) {
		this.d = d;
		this.text ="May I get a coffee? ";
	}
	
	// After query effect
	public void effect() {
		
		// The dumb hero's comment
		String[][] text = {{"May I get a coffee? "}};
		int[] length = {30};		
		d.talking.talk(text, length);				
		
		// Check whether we are in the cafeteria meadow
		if (d.listening.getMeadow().getId().equals("05cafeteria")) {
			
			// the npc's answer
			String[][] text2 =
            {
				{""},
				{"     Of course!    "},
				{"Just wait a second ", "while I get one for", "        you!       " }};
			int[] length2 = {32, 15, 30};
			
			d.listening.talk(text2, length2);
			
			// Hero gets a coffee
			d.endDialog();
			((Bee) d.listening).getCoffee(d.talking);
		}
		
		else {
			// the npc's answer
			String[][] text2 =
			{
					{""},
					{"I am sorry. We only", "serve coffee inside", "   the cafeteria.  " }};
			int[] length2 = {32, 30};
			d.listening.talk(text2, length2);
		}
		
	}
}
