/*
 * Only a holder; q is set by whoever builds it.
 */
package unnamed;

/** What a measurement component is created with. */
public class CreateArgs {
    public AppService q;
}
