/*
 * Lets GoogleAds hand control back to the screen that asked for a counter interstitial.
 */
package zenratix.google.ads;

/**
 * Told once the counter interstitial is over: dismissed, or not loaded or shown.
 */
public interface RandomAdListener {
    void onClick();
}
