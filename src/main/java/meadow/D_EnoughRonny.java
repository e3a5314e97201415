/*
 * Choice that drops the rock topic: the hero says the discussion should stop, and effect then sets
 * the current dialog box to 1 with no reply from the listener.
 */
package meadow;

import meadow.core.DialogBox;
import meadow.core.DialogElements;

public class D_EnoughRonny extends DialogElements {
	// Constructor //
	public D_EnoughRonny (DialogBox d) {
		this.d = d;
		this.text ="I thing we should'nt discuss this problem any further.";
	}
	
	// After query effect
	public void effect() {
		String[][] text = {{"I thing we should'nt", "discuss this problem", "    any further.    "}};
		int[] length = {30};		
		d.talking.talk(text, length);				
		
		d.setCurrentDialogBox(1);
	}
}
