package meadow;

import meadow.core.DialogBox;
import meadow.core.DialogElements;

/**
 * It never reads its first flag and never changes rows, so it can be picked any number of times.
 */
public class D_BugThink extends DialogElements {

	// Constructor //
	boolean first = true;
	public D_BugThink (DialogBox d) {
		this.d = d;
		this.text ="No way, I don't want to waste my time with that!";
	}
	
	// After query effect
	public void effect() {		
		String[][] text = {{"No way, I don't want", "  to waste my time  ", "     with that!"}};
		int[] length = {30};		
		d.talking.talk(text, length);				
		
		String[][] text2 =
        {
			{""},
 			{"Hey, I desperately ", "    need some." },
			{"Please think about ", "        it!        "},
			{""},
			{"     Redecided?    "}
		};
		// Five lengths for five segments. The second empty one pauses 60 before the bug asks
		// again.
		int[] length2 = {31, 20, 20, 60, 15};
		
		d.listening.talk(text2, length2);		
	}
}
