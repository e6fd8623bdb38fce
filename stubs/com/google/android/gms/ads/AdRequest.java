// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves. There is no
// ad network: no ad ever loads, so the app always takes its no-ad path.
package com.google.android.gms.ads;

/** A request for one ad; it carries nothing, as no targeting is set anywhere in the app. */
public final class AdRequest {
    private AdRequest() {
    }

    /**
     * Unlike the library's Builder, this one takes no options.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
