/*
 * Each constant keeps its negative integer code, which getCoseValue returns unchanged.
 */
package unnamed;

/** The elliptic-curve signature algorithms, by their registered COSE values. */
public enum EcCoseAlgorithm implements CoseAlgorithm {
    ES256(-7), EDDSA(-8), ES384(-35), ES512(-36);

    public final int coseValue;

    EcCoseAlgorithm(int coseValue) {
        this.coseValue = coseValue;
    }

    @Override
    public int getCoseValue() {
        return coseValue;
    }
}
