package all.digitalclock;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The app's ad helper: splash, native ads, the exit dialog and interstitials paced by one counter.
 * UI goes to the context of each call; the constructor's context is used only to start loading.
 */
public class AllInOne {

	/** Counted calls between two interstitials for Increase_Ads and the Pre_Interstial_Show pair. */
	static final int INTERSTITIAL_STEP = 3;

	final String packageName;
	final String Publisher_Name;
	final String TS;
	final String InterstitialAd_ID1;
	final String InterstitialAd_ID2;
	final String Banner_Ad_ID1;
	final String Banner_Ad_ID2;
	final String NativeAd_ID1;

	private int count;
	private InterstitialAd interstitial;

	public AllInOne(Context context, String packageName, String Publisher_Name, String TS,
			String InterstitialAd_ID1, String InterstitialAd_ID2,
			String Banner_Ad_ID1, String Banner_Ad_ID2, String NativeAd_ID1) {
		this.packageName = packageName;
		this.Publisher_Name = Publisher_Name;
		this.TS = TS;
		this.InterstitialAd_ID1 = InterstitialAd_ID1;
		this.InterstitialAd_ID2 = InterstitialAd_ID2;
		this.Banner_Ad_ID1 = Banner_Ad_ID1;
		this.Banner_Ad_ID2 = Banner_Ad_ID2;
		this.NativeAd_ID1 = NativeAd_ID1;
		MobileAds.initialize(context);
		loadInterstitial(context);
	}

	/**
	 * Full-screen splash in its own dialog window, the icon over the title on the colour, closed
	 * after ms milliseconds. It leaves the activity's own window alone.
	 */
	public void Splash_Icon(String title, int color, int icon, Context context, int ms) {
		Dialog splash = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		LinearLayout content = new LinearLayout(context);
		content.setOrientation(LinearLayout.VERTICAL);
		content.setGravity(Gravity.CENTER);
		content.setBackgroundColor(color);
		int size = Math.round(96 * context.getResources().getDisplayMetrics().density);
		ImageView image = new ImageView(context);
		image.setImageResource(icon);
		content.addView(image, new LinearLayout.LayoutParams(size, size));
		TextView text = new TextView(context);
		text.setText(title);
		text.setTextColor(Color.WHITE);
		text.setTextSize(24);
		text.setTypeface(Typeface.DEFAULT_BOLD);
		text.setGravity(Gravity.CENTER);
		content.addView(text);
		splash.setContentView(content);
		splash.setCancelable(false);
		splash.show();
		// Not after the activity has gone, which takes its windows with it.
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			if (content.isAttachedToWindow()) {
				splash.dismiss();
			}
		}, ms);
	}

	/**
	 * Loads a native ad and shows it in container as a TemplateView of the type (1 small, 2 medium),
	 * then makes the container visible. top, bottom and sides are the container's margins in px,
	 * set when its layout params take margins. Never throws: list rows call it.
	 */
	public void Native(Context context, RelativeLayout container, int type, int top, int bottom, int sides) {
		if (container == null) {
			return;
		}
		new AdLoader.Builder(context, NativeAd_ID1).forNativeAd(nativeAd -> {
			TemplateView template = new TemplateView(context, type);
			template.setNativeAd(nativeAd);
			container.removeAllViews();
			container.addView(template, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			if (container.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
				ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
				params.setMargins(sides, top, sides, bottom);
				container.setLayoutParams(params);
			}
			container.setVisibility(View.VISIBLE);
		}).build().loadAd(new AdRequest.Builder().build());
	}

	/** The same as {@link #Native}, for the containers at the top of the settings screens. */
	public void Native_Main_Linear(Context context, RelativeLayout container, int type, int top, int bottom, int sides) {
		Native(context, container, type, top, bottom, sides);
	}

	public void Increase_Ads(Context context) {
		countInterstitial((Activity) context, INTERSTITIAL_STEP);
	}

	/** Counted when a screen opens, before its content is set: the ad is its own window. */
	public void Pre_Interstial_Show(Context context) {
		countInterstitial((Activity) context, INTERSTITIAL_STEP);
	}

	/** Counted when a screen is left; it finishes nothing itself. */
	public void Pre_Interstial_Show_End(Context context) {
		countInterstitial((Activity) context, INTERSTITIAL_STEP);
	}

	/** Asks whether to exit, with a native ad: Yes finishes the activity, No keeps it. */
	public void Exit_With_Ads_Native(Context context) {
		RelativeLayout adContainer = new RelativeLayout(context);
		adContainer.setVisibility(View.GONE);
		LinearLayout content = new LinearLayout(context);
		content.addView(adContainer, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		new AlertDialog.Builder(context)
				.setTitle("Exit")
				.setMessage("Do you want to exit?")
				.setView(content)
				.setPositiveButton("Yes", (dialog, which) -> ((Activity) context).finish())
				.setNegativeButton("No", (dialog, which) -> dialog.dismiss())
				.show();
		Native(context, adContainer, 2, 10, 0, 0);
	}

	/** One more counted call; at step the loaded interstitial shows over the activity and counting restarts. */
	void countInterstitial(Activity activity, int step) {
		count++;
		if (count >= step) {
			count = 0;
			if (interstitial != null) {
				interstitial.show(activity);
				interstitial = null;
				loadInterstitial(activity);
			}
		}
	}

	private void loadInterstitial(Context context) {
		InterstitialAd.load(context, InterstitialAd_ID1, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(InterstitialAd interstitialAd) {
				interstitial = interstitialAd;
			}
		});
	}
}
