/*
 * Second bug step: the hero asks what the demo is about and the bug answers evasively. On the
 * first run the picked row is removed, D_Bug3 is added at index 1 and the row resets to 0.
 */
package meadow;

import meadow.core.DialogBox;
import meadow.core.DialogElements;

public class D_Bug2 extends DialogElements {

	// Constructor //
	boolean first = true;
	public D_Bug2 (DialogBox d) {
		this.d = d;
		this.text ="Do you know what I am supposed to do in this demo?";
	}
	
	// After query effect
	public void effect() {	
		String[][] text = {{" Do you know what I ", "am supposed to do in", "     this demo?      "}};
		int[] length = {25};		
		d.talking.talk(text, length);				
		
		String[][] text2 =
        {
			{""},
 			{" Well, I know it.  "},
			{"But it is of such a", " thrilling nature  ", "that I do not dare ", "  to speak of it.  " }};
		// The three lengths line up with the three listener blocks, and the last block holds four
		// lines.
		int[] length2 = {32, 17, 40};
		
		d.listening.talk(text2, length2);		
				
		if (first) {
			d.setCurrentRowLast();
			d.remove();
			
			d.add(new D_Bug3(d) , 1);
			d.setCurrentRow(0);
			first = false;			
		}
	}
}
