/*
 * Second Ronny step, where he sidesteps the question about himself. The first run removes two rows
 * and adds only D_Ronny3, so no D_Ciao row is added in this step.
 */
package meadow;

import meadow.core.DialogBox;
import meadow.core.DialogElements;

public class D_Ronny2 extends DialogElements {
	// Constructor //
	boolean first = true;
	public D_Ronny2 (DialogBox d) {
		this.d = d;
		this.text ="Interesting. What else can you tell me about you?";
	}
	
	// After query effect
	public void effect() {
		String[][] text = {{" Interesting. What  ", "else can you tell me", "    about you?"}};
		int[] length = {30};		
		d.talking.talk(text, length);				
		
		String[][] text2 =
        {
			{""},
 			{"I could tell you a ", "        lot.       "},
			{"But as my and your ", "time is limited for", " now, let us just  ", "assume that I am a ", " friendly stranger ", " who is willing to ", " help you in your  ", "       quest.      "}};
		// The eight-line final block gets the largest length, 85, against 20 for the two-line
		// block.
		int[] length2 = {32, 20, 85};
		
		d.listening.talk(text2, length2);					
					
		if (first) {
			d.setCurrentRowLast();
			d.remove();
			d.remove();
			
			d.add(new D_Ronny3(d) , 1);
			d.setCurrentRow(0);
			first = false;			
		}
	}
}
