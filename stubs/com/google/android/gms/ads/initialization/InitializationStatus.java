// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves. There is no
// ad network: no ad ever loads, so the app always takes its no-ad path.
package com.google.android.gms.ads.initialization;

/** The state of the ad service once started; a type only, as nothing reads it. */
public interface InitializationStatus {
}
