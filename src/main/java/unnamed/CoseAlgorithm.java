/*
 * Implementers report the numeric value COSE assigns them.
 */
package unnamed;

/** A COSE signature algorithm, known by its registered value. */
public interface CoseAlgorithm {
    int getCoseValue();
}
