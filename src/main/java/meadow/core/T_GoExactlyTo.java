package meadow.core;

/**
 * Goes onto the target.
 */
public class T_GoExactlyTo extends T_GoTo {

	public T_GoExactlyTo(LifeformEntity executing, Entity target) {
		super(executing, target);
		near = 0;
	}
}
