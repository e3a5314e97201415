/*
 * Greeting for the cafeteria bee. effect plays both lines and, on its first run only, replaces the
 * chosen row with a coffee request (D_CofBee) and a D_Ciao option, then resets the current row to
 * 0.
 */
package meadow;

import meadow.core.D_Ciao;
import meadow.core.DialogBox;
import meadow.core.DialogElements;

public class D_HiBee extends DialogElements {
	// Constructor //
	boolean first = true;
	public D_HiBee (DialogBox d) {
		this.d = d;
		this.text ="Hello. Are you in charge of this cafeteria?";
	}
	
	// After query effect
	public void effect() {
		String[][] text = {{" Hello. Are you in  ", "   charge of this   ", "     cafeteria?     "}};
		int[] length = {30};		
		d.talking.talk(text, length);				
		
		String[][] text2 =
        {
			{""},
 			{"       Sure.       "},
			{"How can I help you?" }};
		int[] length2 = {32, 15, 17};
		
		d.listening.talk(text2, length2);				
			
		if (first) {
			d.setCurrentRowLast();
			d.remove();
			
			d.add(new D_CofBee(d) , 1);
			d.add(new D_Ciao(d) , 1);
			d.setCurrentRow(0);
			first = false;			
		}
	}
}
