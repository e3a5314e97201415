/*
 * Asks Ronny whether he is the one fixing the rock problem. effect only plays the hero's question
 * and Ronny's three-part answer, changing no rows and keeping no state, so repeated calls replay
 * the same lines.
 */
package meadow;

import meadow.core.DialogBox;
import meadow.core.DialogElements;

public class D_WhoRonny extends DialogElements {
	// Constructor //
	public D_WhoRonny (DialogBox d) {
		this.d = d;
		this.text = "So, YOU are going to take care of this problem?";
	}
	
	// After query effect
	public void effect() {
		String[][] text = {{"So, YOU are going to", " take care of this  ", "      problem?      "}};
		int[] length = {30};		
		d.talking.talk(text, length);				
		
		String[][] text2 =
        {
			{""},
 			{"Yes, the two of us."},
			{"    I am Ronny,    ", "   construction    ", "     engineer.     "},
			{"  And this is my   ", " fellow co-worker: ", "Barny, the builder."}};
		int[] length2 = {32, 40, 30, 30};
		
		d.listening.talk(text2, length2);
	}

}
