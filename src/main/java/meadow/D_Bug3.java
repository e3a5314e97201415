/*
 * Third bug step, in which the bug admits the task is fetching a cup of coffee. Its first run
 * swaps in D_Bug4 the same way the earlier steps chain forward.
 */
package meadow;

import meadow.core.DialogBox;
import meadow.core.DialogElements;

public class D_Bug3 extends DialogElements {
	// Constructor //
	boolean first = true;
	public D_Bug3 (DialogBox d) {
		this.d = d;
		this.text ="Is it really that exciting?";
	}
	
	// After query effect
	public void effect() {	
		String[][] text = {{" Is it really that  ", "     exciting?      "}};
		int[] length = {25};		
		d.talking.talk(text, length);				
		
		String[][] text2 =
        {
			{""},
 			{"Now that I think of", "about it, it's not.", "To be exact, it is ", "a very boring task." },
			{" Just get me a cup ", "     of coffee.    "}
        };
		// The middle block has four lines and gets the largest length, 40.
		int[] length2 = {27, 40, 20};
		
		d.listening.talk(text2, length2);		
				
		if (first) {
			d.setCurrentRowLast();
			d.remove();
			
			d.add(new D_Bug4(d) , 1);
			d.setCurrentRow(0);
			first = false;			
		}
	}
}
