/*
 * Plain holder for three mutable boolean flags.
 */
package unnamed;

public final class ThreeFlagState {
	public boolean dirty;
	public boolean enabled;
	public boolean visible;
}
