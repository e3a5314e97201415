/*
 * Closing bug step: the hero agrees to fetch coffee and the bug says where it will wait. The first
 * run rebuilds the options, sends the bug off and ends the dialog.
 */
package meadow;

import meadow.core.DialogBox;
import meadow.core.DialogElements;

public class D_Bug5 extends DialogElements {

	// Constructor //
	boolean first = true;
	public D_Bug5 (DialogBox d) {
		this.d = d;
		this.text ="Okay, I will get it for you.";
	}
	
	// After query effect
	public void effect() {		
		String[][] text = {{"Okay, I will get it ", "     for you.  "}};
		int[] length = {20};		
		d.talking.talk(text, length);				
		
		String[][] text2 =
        {
			{""},
 			{" Good boy, I will  ", "wait for you in the", "  chamber to the   ", "    southeast.     " },
			{"      See you."}};
		int[] length2 = {22, 40, 20};
		
		d.listening.talk(text2, length2);		
				
		if (first) {
			d.setCurrentRowLast();
			d.remove();
			
			d.add(new D_BugThink(d) , 1);
			d.add(new D_Bug5(d) , 1);
			
			d.setCurrentRow(0);
			// After the flag is cleared, the listener is cast to Bug, which throws
			// ClassCastException if it is any other type.
			first = false;		
			
			// Send the bug off //
			((Bug) d.listening).go();
			
			// End this dialog //
			d.endDialog();
		}
	}
}
