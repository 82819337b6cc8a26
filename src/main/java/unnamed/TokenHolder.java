/*
 * Holds a token string, a long named as an expiry in milliseconds and an owning parcelable, all
 * fixed at construction.
 */
package unnamed;

public final class TokenHolder {
    public final SafeParcelableBase owner;
    public final long expiryMillis;
    public final String token;

    public TokenHolder(SafeParcelableBase owner, String token, long expiryMillis) {
        this.owner = owner;
        this.token = token;
        this.expiryMillis = expiryMillis;
    }
}
