/*
 * Third Ronny step, about the coffee errand. Its first run removes one row, then adds D_Ronny4 and
 * D_Ciao at index 1 and resets the current row to 0.
 */
package meadow;

import meadow.core.D_Ciao;
import meadow.core.DialogBox;
import meadow.core.DialogElements;

public class D_Ronny3 extends DialogElements {
	// Constructor //
	boolean first = true;	
	public D_Ronny3 (DialogBox d) {
		this.d = d;
		this.text ="You mean getting some coffee?";
	}
	
	// After query effect
	public void effect() {
		String[][] text = {{"  You mean getting  ", "     some coffee?   "}};
		int[] length = {20};		
		d.talking.talk(text, length);				
		
		String[][] text2 =
        {
			{""},
 			{"  Try to be more   ", "positive about it. "}};
		int[] length2 = {22, 20};
		
		d.listening.talk(text2, length2);		
					
		// Guarded so the rows change only once per instance.
		if (first) {
			d.setCurrentRowLast();
			d.remove();
			
			d.add(new D_Ronny4(d) , 1);
			d.add(new D_Ciao(d) , 1);
			d.setCurrentRow(0);
			first = false;			
		}
	}
}
