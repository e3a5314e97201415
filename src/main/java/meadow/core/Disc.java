package meadow.core;

/**
 * The disc that Antony carries from the start.
 */
public class Disc extends SolidEntity {

	public Disc(Meadow m, int x, int y, String id) {
		super(m, x, y, id);
	}
}
