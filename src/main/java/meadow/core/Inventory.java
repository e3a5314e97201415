package meadow.core;

import java.util.Vector;

/**
 * What a character carries. With gfx type 1 it is shown with the items' icons while its owner
 * is the one the mouse controls.
 */
public class Inventory {
	Vector items = new Vector();
	int gfxType;

	public void insertItem(SolidEntity item) {
		items.addElement(item);
	}
	public void deleteItem(SolidEntity item) {
		items.removeElement(item);
	}
	/** A new Vector of the items with this gfx id. */
	public Vector findItems(String gfxid) {
		Vector v = new Vector();
		for (int i = 0; i < items.size(); i++)
			if (gfxid.equals(((Entity)items.elementAt(i)).getGFXID())) v.addElement(items.elementAt(i));
		return v;
	}
	public void setGfxType(int type) {
		gfxType = type;
	}
}
