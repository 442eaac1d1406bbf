/*
 * Holds public static, non-final strings for banner, interstitial and native ad unit IDs, a
 * publisher name and TS, which any code can read or reassign.
 */
package all.digitalclock;

public class All_Ids {

	public static String Banner_Ad_ID1 = "YOUR_BANNER_AD_UNIT_ID";
	public static String Banner_Ad_ID2 = "YOUR_BANNER_AD_UNIT_ID";

	public static String InterstitialAd_ID1 = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	public static String InterstitialAd_ID2 = "YOUR_INTERSTITIAL_AD_UNIT_ID";

	public static String NativeAd_ID1 = "YOUR_NATIVE_AD_UNIT_ID";

	public static String Publisher_Name = "Sample Publisher";
	public static String TS = "YOUR_TS_ID";

}
