/*
 * Holds wall segments as Line2D; crosses is true when a straight move touches any segment, even
 * only at an end, and false when there are none.
 */
package meadow.core;

import java.awt.geom.Line2D;
import java.util.Vector;

/**
 * The segments of a meadow that nobody walks through.
 */
public class Walls {
	Vector lines = new Vector();

	public void insertWallElementxyxy(int x1, int y1, int x2, int y2) {
		lines.addElement(new Line2D.Double(x1, y1, x2, y2));
	}

	boolean crosses(double x1, double y1, double x2, double y2) {
		for (int i = 0; i < lines.size(); i++)
			if (((Line2D)lines.elementAt(i)).intersectsLine(x1, y1, x2, y2)) return true;
		return false;
	}
}
