/*
 * Asks Ronny how to get the coffee. There are no row changes, and the answer depends on the
 * listener's state 0.
 */
package meadow;

import meadow.core.DialogBox;
import meadow.core.DialogElements;

public class D_Ronny5 extends DialogElements {
	// Constructor //
	boolean first = true;	
	public D_Ronny5 (DialogBox d) {
		this.d = d;
		this.text ="Any ideas on how to get the coffee?";
	}
	
	// After query effect
	public void effect() {
		String[][] text = {{"Any ideas on how to ", "  get the coffee?   "}};
		int[] length = {20};		
		d.talking.talk(text, length);				
		
		// A state 0 of 1 gives the hint about avoiding the bee. Any other value, including 0,
		// gives "Not yet." with a length of 15 for its last block.
		if (d.listening.getState(0)==1) {
			String[][] text2 =
				{
				{""},
				{"       Hmmm...     "},
				{" Maybe there is a  ", " way to avoid the  ", "surveillance of the", "        bee.       "}};
			int[] length2 = {22, 20, 40};
			
			d.listening.talk(text2, length2);
		}
		else {
			String[][] text2 =
				{
				{""},
				{"       Hmmm...     "},
				{"       Not yet.    "}};
			int[] length2 = {22, 20, 15};
			
			d.listening.talk(text2, length2);
		}
	}
}
