// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): loads native ads without a network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {

    private final String unitId;
    private final NativeAd.OnNativeAdLoadedListener listener;

    private AdLoader(String unitId, NativeAd.OnNativeAdLoadedListener listener) {
        this.unitId = unitId;
        this.listener = listener;
    }

    /** Hands the listener, on the main looper, a plain ad naming the unit it was asked for. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(new NativeAd(
                "Sample native ad", "Test ad for unit " + unitId, "Open")));
    }

    public static class Builder {
        private final String unitId;
        private NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String unitId) {
            this.unitId = unitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(unitId, listener);
        }
    }
}
