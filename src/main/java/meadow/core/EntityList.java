package meadow.core;

import java.util.Vector;

/**
 * The things and characters that stand in a meadow.
 */
public class EntityList extends Vector {

	public void delete(SolidEntity e) {
		removeElement(e);
	}
}
