/*
 * Lets GoogleAds hand control back to the screen that asked for a back interstitial.
 */
package zenratix.google.ads;

/**
 * Told once the back interstitial is over: dismissed, or not loaded or shown.
 */
public interface RandomBackAdListener {
    void onClick();
}
