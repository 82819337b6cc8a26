package unnamed;

/** The RSA signature algorithms, by their registered COSE values. */
public enum RsaCoseAlgorithm implements CoseAlgorithm {
    /**
     * Each constant carries its COSE number, which getCoseValue returns as given.
     */
    RS256(-257), RS384(-258), RS512(-259), PS256(-37), PS384(-38), PS512(-39), RS1(-65535);

    public final int coseValue;

    RsaCoseAlgorithm(int coseValue) {
        this.coseValue = coseValue;
    }

    @Override
    public int getCoseValue() {
        return coseValue;
    }
}
