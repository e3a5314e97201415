/*
 * Question to Ronny about the fallen rocks. effect shows the hero's question, sets dialog box 1
 * for Ronny's short reply, then sets box 2.
 */
package meadow;

import meadow.core.DialogBox;
import meadow.core.DialogElements;

public class D_CollapseRonny extends DialogElements {
	
	// Constructor //
	public D_CollapseRonny (DialogBox d) {
		this.d = d;
		this.text ="About these fallen rocks...";
	}
	
	// After query effect
	public void effect() {
		
		// The dumb hero's comment
		String[][] text = {{"May I ask you some- ", " thing about these  ", "   fallen rocks?    "}};
		int[] length = {30};		
		d.talking.talk(text, length);				
		
		// This switch sits between the two talk calls, so it happens before Ronny's reply is
		// played.
		d.setCurrentDialogBox(1);
		
		// the npc's answer
		String[][] text2 =
		{
				{""},
				{"       Sure.      " }};
		int[] length2 = {32, 15};
		
		d.listening.talk(text2, length2);
	
		d.setCurrentDialogBox(2);

	}

}
