/*
 * Holds one interstitial ad for the whole app. A caller sets a context, loads the ad, and later
 * asks to show it. Each show request then asks for a fresh ad so a later call has one ready.
 */
package com.mireno.keyboard.bangali.keyboard.english.bangali.keyboard;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdsViewSettings {

    private static AdsViewSettings ourInstance = new AdsViewSettings();

    static InterstitialAd interstitialAd;

    public static AdsViewSettings getInstance()
    {
        return ourInstance;
    }
    Context context;
    /**
     * Must run before loadAdmobInterstitialAds, because that method builds the ad and reads its
     * unit id from this context.
     */
    public void SetContext(Context context)
    {
        this.context=context;
    }

    public void ShowAdmobInterstitalAds()
    {
        try {

            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }


            // The reload runs whether or not an ad was shown. The catch ignores every exception,
            // so a failure above skips the reload.
            loadAdmobInterstitialAds();
        }
        catch (Exception e){

        }
    }

    public void loadAdmobInterstitialAds()
    {
        try {
            // Each load replaces the static ad, so all callers share one ad.
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId(context.getResources().getString(R.string.interstitial));
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);

        }
        catch (Exception e){
        }
    }
}
