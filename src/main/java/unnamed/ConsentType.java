/*
 * Consent categories, each listing its ConsentKey signals: STORAGE two, DMA one.
 */
package unnamed;

public enum ConsentType {
	STORAGE(ConsentKey.AD_STORAGE, ConsentKey.ANALYTICS_STORAGE),
	DMA(ConsentKey.AD_USER_DATA);
	public final ConsentKey[] consentSignals;
	ConsentType(ConsentKey... consentSignals) {
		this.consentSignals = consentSignals;
	}
}
