/*
 * First Ronny step: the hero asks who Ronny is and he gives his name. On the first run two rows
 * are removed from the last row position, then D_Ronny2 and D_Ciao are added at index 1.
 */
package meadow;

import meadow.core.D_Ciao;
import meadow.core.DialogBox;
import meadow.core.DialogElements;

public class D_Ronny1 extends DialogElements {
	// Constructor //
	boolean first = true;
	public D_Ronny1 (DialogBox d) {
		this.d = d;
		this.text ="Hello, who are you? ";
	}
	
	// After query effect
	public void effect() {
		String[][] text = {{"Hello, who are you? "}};
		int[] length = {15};		
		d.talking.talk(text, length);				
		
		String[][] text2 =
        {
			{""},
 			{"    I am Ronny.    "}};
		int[] length2 = {17, 15};
		
		d.listening.talk(text2, length2);		
		if (first) {
			d.setCurrentRowLast();

			d.remove();
			d.remove();

			d.add(new D_Ronny2(d) , 1);
			d.add(new D_Ciao(d) , 1);
			d.setCurrentRow(0);
			first = false;
		}
	}
}
