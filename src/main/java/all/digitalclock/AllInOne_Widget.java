package all.digitalclock;

import android.app.Activity;
import android.content.Context;

/**
 * The ad helper of the widget screens: AllInOne's, plus interstitials at a step the caller gives.
 */
public class AllInOne_Widget extends AllInOne {

	public AllInOne_Widget(Context context, String packageName, String Publisher_Name, String TS,
			String InterstitialAd_ID1, String InterstitialAd_ID2,
			String Banner_Ad_ID1, String Banner_Ad_ID2, String NativeAd_ID1) {
		super(context, packageName, Publisher_Name, TS, InterstitialAd_ID1, InterstitialAd_ID2,
				Banner_Ad_ID1, Banner_Ad_ID2, NativeAd_ID1);
	}

	/** Counts on the same counter as the other calls; the interstitial shows when it reaches step. */
	public void Interstial_Counted(Activity activity, int step) {
		countInterstitial(activity, step);
	}
}
