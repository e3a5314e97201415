/*
 * Proposal to work together: after the hero asks and Ronny agrees, the listener is added to the
 * party through the meadow's MCP. Three rows are then removed, with the current row reset to 0
 * between the first removal and the other two.
 */
package meadow;

import meadow.core.DialogBox;
import meadow.core.DialogElements;

public class D_JoinRonny extends DialogElements {
	// Constructor //
	public D_JoinRonny (DialogBox d) {
		this.d = d;
		this.text ="It would make sense if we combine our efforts, wouldn't it?";
	}
	
	// After query effect
	public void effect() {
		String[][] text = {{"As I am stuck on my ", "way to the nest, it ", "would make sense if ",
							"   we combine our   ", " efforts to remove  ", "   these boulders,  ",
						    "    wouldn't it?    "}};
		int[] length = {70};		
		d.talking.talk(text, length);				
		
		String[][] text2 =
        {
			{""},
 			{"Maybe you're right."},
			{"   I'll help you!  " }};
		int[] length2 = {72, 15, 15};
		
		d.listening.talk(text2, length2);		

		// No first flag guards these steps, so every call repeats them.
		d.listening.getMeadow().getMCP().addPartyMember(d.listening);
		d.remove();
		d.setCurrentRow(0);
		d.remove();
		d.remove();
	}

}
