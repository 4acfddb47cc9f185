// Stand-in for the Audience Network SDK, which is not served here: only the members this app calls.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50, BANNER_HEIGHT_90
}
