/*
 * Concrete subclass of BaseStringPair that adds nothing and only passes both strings to its
 * constructor.
 */
package unnamed;

public class StringPair extends BaseStringPair {
    public StringPair(String str, String str2) {
        super(str, str2);
    }
}
