// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves. There is no
// ad network: no ad ever loads, so the app always takes its no-ad path.
package com.google.android.gms.ads.formats;

/** A native ad; a type only, as the app only holds a reference to one. */
public abstract class UnifiedNativeAd {
}
