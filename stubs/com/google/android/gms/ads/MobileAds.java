// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry here serves.
// Ads come from no network: loaders hand out plain ads that name the ad unit they were asked for.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Nothing to set up in the stand-in. */
    public static void initialize(Context context) {
    }
}
