/*
 * Opening question to Ronny about the blocked passage. effect plays both speeches and, once per
 * instance, removes the chosen row and adds four topics at index 1: D_WhoRonny, D_JoinRonny,
 * D_CollapseRonny and D_Ciao.
 */
package meadow;

import meadow.core.D_Ciao;
import meadow.core.DialogBox;
import meadow.core.DialogElements;

public class D_HiRonny extends DialogElements {

	// Constructor //
	boolean first = true;
	public D_HiRonny (DialogBox d) {
		this.d = d;
		this.text ="Hello. Could tell me what is going on here?";
	}
	
	// After query effect
	public void effect() {		
		String[][] text = {{"Hello. Could tell me", "  what is going on  ", " here. Why is this  ", "passage to the nest ", "      blocked?      "}};
		int[] length = {50};		
		d.talking.talk(text, length);				
		
		String[][] text2 =
        {
			{""},
 			{"    Oh, well...    "},
			{"  It seems that a  ", "structural collapse", "made all thes rocks", "  fall into this   ", "     passage.      "},
			{"However, we've been", " sent this morning ", "to fix this problem."}};
		// Four numbers for four listener blocks: the empty first block gets 52, and the five-line
		// collapse explanation gets 50.
		int[] length2 = {52, 17, 50, 30};
		
		d.listening.talk(text2, length2);		
				
		if (first) {
			d.setCurrentRowLast();
			d.remove();
			
			d.add(new D_WhoRonny(d) , 1);
			d.add(new D_JoinRonny(d) , 1);
			d.add(new D_CollapseRonny(d) , 1);
			d.add(new D_Ciao(d) , 1);
			
			d.setCurrentRow(0);
			first = false;			
		}
	}

}
