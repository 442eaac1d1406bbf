/*
 * Builds a native ad view in code from the type given to the constructor: type 1 gets the one-row
 * form, and every other value gets the stacked form. The constructor creates the three text views
 * once and lays them out, so setNativeAd only fills in their text and can follow at any time.
 * setStyles may replace the white background set in the constructor.
 */
package all.digitalclock;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows a native ad's headline, body and call-to-action button: type 1 is the small form (one row,
 * button at the end), type 2 the medium form (stacked, full-width button).
 */
public class TemplateView extends LinearLayout {

	private final TextView headline;
	private final TextView body;
	private final Button callToAction;

	public TemplateView(Context context, int type) {
		super(context);
		int pad = dp(8);
		setPadding(pad, pad, pad, pad);
		setBackgroundColor(Color.WHITE);

		TextView badge = new TextView(context);
		badge.setText("Ad");
		badge.setTextColor(Color.WHITE);
		badge.setBackgroundColor(Color.rgb(230, 160, 0));
		badge.setPadding(dp(4), 0, dp(4), 0);

		headline = new TextView(context);
		headline.setTextColor(Color.rgb(33, 33, 33));
		headline.setTypeface(Typeface.DEFAULT_BOLD);
		// Type 1 uses 14 and 12 sp text, and the stacked form uses 18 and 14 sp.
		headline.setTextSize(type == 1 ? 14 : 18);
		headline.setPadding(dp(6), 0, 0, 0);

		body = new TextView(context);
		body.setTextColor(Color.rgb(90, 90, 90));
		body.setTextSize(type == 1 ? 12 : 14);

		callToAction = new Button(context);
		callToAction.setTextColor(Color.WHITE);
		callToAction.setBackgroundColor(Color.rgb(26, 115, 232));

		LinearLayout top = new LinearLayout(context);
		top.setGravity(Gravity.CENTER_VERTICAL);
		top.addView(badge);
		top.addView(headline);

		LinearLayout texts = new LinearLayout(context);
		texts.setOrientation(VERTICAL);
		texts.addView(top);
		texts.addView(body);

		if (type == 1) {
			setOrientation(HORIZONTAL);
			setGravity(Gravity.CENTER_VERTICAL);
			// A width of 0 with weight 1 gives the text column all the width that the button
			// leaves over.
			addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
			addView(callToAction, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		} else {
			setOrientation(VERTICAL);
			addView(texts, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			LayoutParams buttonParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			// The same 8 dp as the padding separates the full-width button from the texts above
			// it.
			buttonParams.topMargin = pad;
			addView(callToAction, buttonParams);
		}
	}

	public void setStyles(NativeTemplateStyle styles) {
		// A null colour keeps the white background from the constructor.
		if (styles.getMainBackgroundColor() != null) {
			setBackground(styles.getMainBackgroundColor());
		}
	}

	public void setNativeAd(NativeAd nativeAd) {
		headline.setText(nativeAd.getHeadline());
		body.setText(nativeAd.getBody());
		callToAction.setText(nativeAd.getCallToAction());
	}

	/**
	 * Rounds dp times display density, so at density 1.5, dp(8) gives 12 px and dp(4) gives 6 px.
	 */
	private int dp(int value) {
		return Math.round(value * getResources().getDisplayMetrics().density);
	}
}
