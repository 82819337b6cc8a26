// Stand-in for a consent information request of the consent service (Google UMP consent SDK).
package unnamed;

public class ConsentRequest {
    public final ConsentManager params;

    public ConsentRequest(ConsentManager params) {
        this.params = params;
    }
}
