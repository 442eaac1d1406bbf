/*
 * Shows a single native ad without going through the shared ad helper. It starts the Mobile Ads
 * SDK, requests one native ad for a fixed ad unit, and when the ad arrives, wraps it in a template
 * view that replaces everything in the banner container. A toast then reports that the ad loaded.
 * If no ad arrives, the container stays as the layout defines it.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import all.digitalclock.NativeTemplateStyle;
import all.digitalclock.TemplateView;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;

public class A_MainActivity_Native_Ads extends Activity {
    Context globle=A_MainActivity_Native_Ads.this;
    RelativeLayout RLL;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_native);

        RLL = findViewById(R.id.banner);

        // Starts the Mobile Ads SDK before the first request is built.
        MobileAds.initialize(this);

        AdLoader adLoader = new AdLoader.Builder(this, "/6499/example/native")
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

                    // Passed to the style builder as is. No shown code assigns it.
                    private ColorDrawable background;

                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {

                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();

                        // A new template is built for each loaded ad, and the template's second
                        // argument comes straight from this code.
                        TemplateView template = new TemplateView(globle, 2);

                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);


                        // Clearing the container first means only one template is ever shown, even
                        // if the callback fires more than once.
                        RLL.removeAllViews();
                        RLL.addView(template);
                        // This cast only works if the banner's parent is a RelativeLayout. The 10
                        // in setMargins below is raw pixels, not dp.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) RLL.getLayoutParams();
                        layoutParams.setMargins(0, 10, 0, 0);
                        RLL.setLayoutParams(layoutParams);

                        template.setVisibility(View.VISIBLE);

                        Toast.makeText(A_MainActivity_Native_Ads.this, "Native Ad is loaded, now you can show the native ad", Toast.LENGTH_LONG).show();


                    }
                }).build();

        // A default request with no targeting. onNativeAdLoaded runs only when an ad is returned.
        adLoader.loadAd(new AdRequest.Builder().build());


    }
}
