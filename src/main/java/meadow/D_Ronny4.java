/*
 * Step where Ronny agrees to join. The first run removes two rows and adds D_Ronny5, D_FolgeMir,
 * D_DuBistDran and D_Ciao at index 1. It then ends the dialog and adds the listener to the party.
 */
package meadow;

import meadow.core.D_Ciao;
import meadow.core.D_DuBistDran;
import meadow.core.D_FolgeMir;
import meadow.core.DialogBox;
import meadow.core.DialogElements;

public class D_Ronny4 extends DialogElements {
	// Constructor //
	boolean first = true;	
	public D_Ronny4 (DialogBox d) {
		this.d = d;
		this.text ="So would you like to join me?";
	}
	
	// After query effect
	public void effect() {
		String[][] text = {{"So would you like to", "      join me?      "}};
		int[] length = {20};		
		d.talking.talk(text, length);				
		
		String[][] text2 =
        {
			{""},
 			{"Sure. Left-click on", "my portrait in the ", " upper-left corner ", "  if you want to   ", "    control me.    "}};
		int[] length2 = {22, 50};
		
		d.listening.talk(text2, length2);		
				
		if (first) {
			d.setCurrentRowLast();

			d.remove();
			d.remove();

			d.add(new D_Ronny5(d) , 1);
			d.add(new D_FolgeMir(d), 1);
			d.add(new D_DuBistDran(d), 1);
			d.add(new D_Ciao(d) , 1);
			
			d.setCurrentRow(0);
			// The dialog is ended before the listener joins the party, and the flag is cleared
			// only after both steps.
			d.endDialog();
			d.listening.getMeadow().getMCP().addPartyMember(d.listening);
			first = false;			
		}
	}
}
