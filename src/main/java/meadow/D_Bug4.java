/*
 * Fourth bug step. On its first run the chosen row is replaced by two options, D_BugThink and
 * D_Bug5, each added at index 1.
 */
package meadow;

import meadow.core.DialogBox;
import meadow.core.DialogElements;

public class D_Bug4 extends DialogElements {
	// Constructor //
	boolean first = true;
	public D_Bug4 (DialogBox d) {
		this.d = d;
		this.text ="That's all ??";
	}
	
	// After query effect
	public void effect() {		
		String[][] text = {{" That's all ??  "}};
		int[] length = {15};		
		d.talking.talk(text, length);				
		
		String[][] text2 =
        {
			{""},
 			{"        NO!        "},
			{"With sugar, please!" }};
		int[] length2 = {17, 15, 20};
		
		d.listening.talk(text2, length2);		
				
		if (first) {
			d.setCurrentRowLast();
			d.remove();
			
			d.add(new D_BugThink(d) , 1);
			d.add(new D_Bug5(d) , 1);
			
			d.setCurrentRow(0);
			// Without clearing this flag, a second pick would remove and add rows again.
			first = false;		
		}
	}
}
