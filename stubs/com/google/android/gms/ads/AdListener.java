// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves. There is no
// ad network: no ad ever loads, so the app always takes its no-ad path.
package com.google.android.gms.ads;

/** Callbacks of an ad; subclasses override the ones they need. */
public abstract class AdListener {
    /**
     * The library's class also has onAdLoaded and more.
     */
    public void onAdClosed() {
    }
}
