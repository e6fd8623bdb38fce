// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves. There is no
// ad network: no ad ever loads, so the app always takes its no-ad path.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad. A load never completes, so isLoaded() stays false and show() shows nothing. */
public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * Fixed false, whereas the library's returns true once a load finishes.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
