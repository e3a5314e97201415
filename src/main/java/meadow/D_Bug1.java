/*
 * Greeting step of the bug conversation. effect plays both speakers' lines and, on its first run
 * only, replaces the chosen option with a D_Bug2 follow-up.
 */
package meadow;

import meadow.core.DialogBox;
import meadow.core.DialogElements;

public class D_Bug1 extends DialogElements {
	// Constructor //
	boolean first = true;
	public D_Bug1 (DialogBox d) {
		this.d = d;
		this.text ="Hello";
	}
	
	// After query effect
	public void effect() {		
		String[][] text = {{"       Hello.       "}};
		int[] length = {25};		
		d.talking.talk(text, length);				
		
		String[][] text2 =
        {
			{""},
 			{"        Hi!        "},
			{"How can I help you?" }};
		// Each length pairs with the text block at the same index, so the three listener blocks
		// need three numbers.
		int[] length2 = {32, 15, 17};
		
		d.listening.talk(text2, length2);		
				
		if (first) {
			d.setCurrentRowLast();
			d.remove();
			
			d.add(new D_Bug2(d) , 1);
			d.setCurrentRow(0);
			first = false;
		}
	}
}
