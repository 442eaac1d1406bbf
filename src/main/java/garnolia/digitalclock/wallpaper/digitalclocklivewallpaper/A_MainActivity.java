/*
 * Runs the app's home screen. It builds the shared ad helper, shows a splash, switches to full
 * screen, fills the banner slot with a native ad and links each menu label to its screen. On first
 * launch, Start seeds ten groups of clock layout preferences from the screen size, and each group
 * has its own run-once flag. The rate label tries the Play in-app review flow first and then falls
 * back to the store listing, using a market link and then a web link. Both the exit label and the
 * back key pass closing to the ad helper.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import all.digitalclock.AllInOne;
import all.digitalclock.All_Ids;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.widget.custom.SettingsActivity;

public class A_MainActivity extends Activity {
	/**
	 * Both context fields hold this activity. Field initializers run after the superclass
	 * constructor, so this is already valid here.
	 */
	Context globle=A_MainActivity.this;
	/**
	 * Public and static, so it can be reached without an activity instance. Each onCreate replaces
	 * it with a fresh helper bound to the new activity.
	 */
	public static AllInOne allInOne;
	Context context_for_ads=A_MainActivity.this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The helper is built from the package name, the publisher name and the ad unit
		// identifiers kept in All_Ids. All later ad calls in this class go through this one
		// instance.
		allInOne = new AllInOne(context_for_ads, context_for_ads.getPackageName(), All_Ids.Publisher_Name,
				All_Ids.TS,
				All_Ids.InterstitialAd_ID1, All_Ids.InterstitialAd_ID2,
				All_Ids.Banner_Ad_ID1, All_Ids.Banner_Ad_ID2,
				All_Ids.NativeAd_ID1);

		// The splash title is read from the app_name string resource, and the icon is the launcher
		// drawable.
		allInOne.Splash_Icon(""+context_for_ads.getString(R.string.app_name),Color.parseColor("#ff0006"),R.drawable.ic_launcher,context_for_ads,5000);

		// requestWindowFeature must run before setContentView or the window throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Every findViewById below depends on this layout. Before setContentView runs, those
		// lookups return null.
		setContentView(R.layout.activity_main);

		// The native ad is placed into the container with id banner, which comes from
		// activity_main.
		allInOne.Native(globle, findViewById(R.id.banner), 2, 10, 0, 0);
		
		// Runs after the layout is set. It needs only the window manager's display metrics, not
		// any views.
		Start();

		TextView Txt_Select_Wallpaper=findViewById(R.id.Txt_Select_Wallpaper);
		Txt_Select_Wallpaper.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(A_MainActivity.this, A_Activity_Clock_Selection.class));
			}
		});
		
		TextView Txt_Select_Widget=findViewById(R.id.Txt_Select_Widget);
		Txt_Select_Widget.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				startActivity(new Intent(A_MainActivity.this, Widget_Settings.class));
				
			}
		});
		
		TextView Txt_Create_Widget=findViewById(R.id.Txt_Create_Widget);
		Txt_Create_Widget.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				startActivity(new Intent(A_MainActivity.this,SettingsActivity.class));
				
			}
		});


		// Rating goes through three stages: a review flow request, then a review launch, then a
		// store link if either stage leads to the fallback.
		findViewById(R.id.Txt_Rate).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ReviewManager manager = ReviewManagerFactory.create(globle);
				Task<ReviewInfo> request = manager.requestReviewFlow();
				request.addOnCompleteListener(task -> {

					// The log line shows the ReviewInfo when the request succeeded and the
					// exception otherwise, so one line covers both outcomes.
					Log.e("XXX","1111111   "+(task.isSuccessful() ? task.getResult() : task.getException()));

					if (task.isSuccessful()) {
						// We can get the ReviewInfo object
						ReviewInfo reviewInfo = task.getResult();
						Log.e("XXX","2222222   "+reviewInfo);
						// The launch needs a live activity and the ReviewInfo from the request
						// just above, so it can only run inside this success callback.
						Task<Void> flow = ReviewManagerFactory.create(globle).launchReviewFlow(A_MainActivity.this, reviewInfo);
						flow.addOnCompleteListener(task2 -> {

							Log.e("XXX","3333333   "+task2.getResult());

							// When the flow's result is null, this opens the same store fallback
							// that the failure branch below uses.
							if(task2.getResult()==null){
								Log.e("XXX","44444");
								Uri uri = Uri.parse("market://details?id=" + globle.getPackageName());
								Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
								// NO_HISTORY keeps the store page off the back stack once the user
								// leaves it. NEW_DOCUMENT together with MULTIPLE_TASK opens it as
								// a task of its own.
								myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
										Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
										Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
								try {
									startActivity(myAppLinkToMarket);
								} catch (ActivityNotFoundException e) {
									// Reached only when no installed app handles the market
									// scheme. The web URL shows the same listing in any browser.
									startActivity(new Intent(Intent.ACTION_VIEW,
											Uri.parse("http://play.google.com/store/apps/details?id=" + globle.getPackageName())));
								}
							}

						});


					} else {
						// There was some problem, log or handle the error code.
						Log.e("XXX","55555");

						// The review request failed, so the store listing opens directly, with the
						// same flags and web fallback as above.
						Uri uri = Uri.parse("market://details?id="+globle.getPackageName());
						Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
						myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
								Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
								Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
						try {
							startActivity(myAppLinkToMarket);
						} catch (ActivityNotFoundException e) {
							startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("http://play.google.com/store/apps/details?id=" + globle.getPackageName())));
						}

					}
				});
			}
		});
		
		TextView Txt_Moreapp=findViewById(R.id.Txt_Moreapp);
		Txt_Moreapp.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				 try {
						// Searches the store for the publisher name from All_Ids. The web fallback
						// below builds its link from Dclw_Shareprefads.AN instead, so the two
						// paths can show different pages if those values differ.
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:"+All_Ids.Publisher_Name)));
					} catch (android.content.ActivityNotFoundException e) {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id="+Dclw_Shareprefads.AN)));
					}
				
			}
		});
		
		TextView Txt_PP=findViewById(R.id.Txt_PP);
		Txt_PP.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The privacy policy screen opens on top of this activity, which stays on the back
				// stack.
				Intent intent = new Intent(getApplicationContext(), Dclw_PrivacyPolicyActivity.class);

				startActivity(intent);
			
				
			}
		});
		
		TextView Txt_Exit=findViewById(R.id.Txt_Exit);
		Txt_Exit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Exit does exactly what the back key does. The ad helper decides when and how the
				// activity closes.
				allInOne.Exit_With_Ads_Native(context_for_ads);
			}
		});
		
		
	}
	
	/**
	 * Each of the ten blocks follows the same pattern: if its flag is 0, it reads the display
	 * size, stores width and height, derives sizes and offsets from them, then sets the flag to 1
	 * so it never runs again for that group. For a 1080 by 1920 screen: clock size 1080/10 = 108,
	 * maximum 1080/5 = 216, horizontal 1080/4 = 270, vertical 1920/3.2 = 600.0.
	 */
	private void Start() {

		if (Dclw_Shareprefads.gettemp(globle) == 0) {

			DisplayMetrics displayMetrics = new DisplayMetrics();
			// Measured in this activity's current orientation, so a first launch in landscape
			// stores the swapped width and height.
			getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

			Dclw_Shareprefads.setwidth(globle, displayMetrics.widthPixels);
			Dclw_Shareprefads.setheight(globle, displayMetrics.heightPixels);

			// The derived values come from the width just stored and read back, not straight from
			// displayMetrics.
			Dclw_Shareprefads.setclock_size(globle,Dclw_Shareprefads.getwidth(globle)/10);
			Dclw_Shareprefads.setclock_size_max(globle,Dclw_Shareprefads.getwidth(globle)/5);

			Dclw_Shareprefads.sethorizontal(globle,Dclw_Shareprefads.getwidth(globle)/4);
		// The division by 3.2 is done in double and then narrowed to float, so the vertical offset
		// keeps its fraction.
		Dclw_Shareprefads.setvertical(globle,(float)(Dclw_Shareprefads.getheight(globle)/3.2));

			// Set last, so if a store above throws, the block runs again on the next launch.
			Dclw_Shareprefads.settemp(globle, 1);

		}
		
		// From here on, each block repeats the first one for another clock style, using that
		// style's own preference class and flag.
		if (Modern_Shareprefads.gettemp_modern(globle) == 0) {

			DisplayMetrics displayMetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

			Modern_Shareprefads.setwidth_modern(globle, displayMetrics.widthPixels);
			Modern_Shareprefads.setheight_modern(globle, displayMetrics.heightPixels);

			Modern_Shareprefads.setclock_size_modern(globle,Modern_Shareprefads.getwidth_modern(globle)/10);
			Modern_Shareprefads.setclock_size_max_modern(globle,Modern_Shareprefads.getwidth_modern(globle)/5);

			Modern_Shareprefads.sethorizontal_modern(globle,Modern_Shareprefads.getwidth_modern(globle)/4);
			Modern_Shareprefads.setvertical_modern(globle,(float)(Modern_Shareprefads.getheight_modern(globle)/3.2));

			Modern_Shareprefads.settemp_modern(globle, 1);

		}
		
		if (Latest_Shareprefads.gettemp_Latest(globle) == 0) {

			DisplayMetrics displayMetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

			Latest_Shareprefads.setwidth_Latest(globle, displayMetrics.widthPixels);
			Latest_Shareprefads.setheight_Latest(globle, displayMetrics.heightPixels);

			Latest_Shareprefads.setclock_size_Latest(globle,Latest_Shareprefads.getwidth_Latest(globle)/10);
			Latest_Shareprefads.setclock_size_max_Latest(globle,Latest_Shareprefads.getwidth_Latest(globle)/5);

			Latest_Shareprefads.sethorizontal_Latest(globle,Latest_Shareprefads.getwidth_Latest(globle)/4);
			Latest_Shareprefads.setvertical_Latest(globle,(float)(Latest_Shareprefads.getheight_Latest(globle)/3.2));

			Latest_Shareprefads.settemp_Latest(globle, 1);

		}
		
		if (LED_Shareprefads.gettemp_LED(globle) == 0) {

			DisplayMetrics displayMetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

			LED_Shareprefads.setwidth_LED(globle, displayMetrics.widthPixels);
			LED_Shareprefads.setheight_LED(globle, displayMetrics.heightPixels);

			LED_Shareprefads.setclock_size_LED(globle,LED_Shareprefads.getwidth_LED(globle)/10);
			LED_Shareprefads.setclock_size_max_LED(globle,LED_Shareprefads.getwidth_LED(globle)/5);

			LED_Shareprefads.sethorizontal_LED(globle,LED_Shareprefads.getwidth_LED(globle)/4);
			LED_Shareprefads.setvertical_LED(globle,(float)(LED_Shareprefads.getheight_LED(globle)/3.2));

			LED_Shareprefads.settemp_LED(globle, 1);

		}
		
		if (New_Shareprefads.gettemp_New(globle) == 0) {

			DisplayMetrics displayMetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

			New_Shareprefads.setwidth_New(globle, displayMetrics.widthPixels);
			New_Shareprefads.setheight_New(globle, displayMetrics.heightPixels);

			New_Shareprefads.setclock_size_New(globle,New_Shareprefads.getwidth_New(globle)/10);
			New_Shareprefads.setclock_size_max_New(globle,New_Shareprefads.getwidth_New(globle)/5);

			New_Shareprefads.sethorizontal_New(globle,New_Shareprefads.getwidth_New(globle)/4);
			New_Shareprefads.setvertical_New(globle,(float)(New_Shareprefads.getheight_New(globle)/3.2));

			New_Shareprefads.settemp_New(globle, 1);

		}
		
		if (Awesome_Shareprefads.gettemp_Awesome(globle) == 0) {

			DisplayMetrics displayMetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

			Awesome_Shareprefads.setwidth_Awesome(globle, displayMetrics.widthPixels);
			Awesome_Shareprefads.setheight_Awesome(globle, displayMetrics.heightPixels);

			Awesome_Shareprefads.setclock_size_Awesome(globle,Awesome_Shareprefads.getwidth_Awesome(globle)/10);
			Awesome_Shareprefads.setclock_size_max_Awesome(globle,Awesome_Shareprefads.getwidth_Awesome(globle)/5);

			Awesome_Shareprefads.sethorizontal_Awesome(globle,Awesome_Shareprefads.getwidth_Awesome(globle)/4);
			Awesome_Shareprefads.setvertical_Awesome(globle,(float)(Awesome_Shareprefads.getheight_Awesome(globle)/3.2));

			Awesome_Shareprefads.settemp_Awesome(globle, 1);

		}
		
		if (Display_Shareprefads.gettemp_Display(globle) == 0) {

			DisplayMetrics displayMetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

			Display_Shareprefads.setwidth_Display(globle, displayMetrics.widthPixels);
			Display_Shareprefads.setheight_Display(globle, displayMetrics.heightPixels);

			Display_Shareprefads.setclock_size_Display(globle,Display_Shareprefads.getwidth_Display(globle)/10);
			Display_Shareprefads.setclock_size_max_Display(globle,Display_Shareprefads.getwidth_Display(globle)/5);

			Display_Shareprefads.sethorizontal_Display(globle,Display_Shareprefads.getwidth_Display(globle)/4);
			Display_Shareprefads.setvertical_Display(globle,(float)(Display_Shareprefads.getheight_Display(globle)/3.2));

			Display_Shareprefads.settemp_Display(globle, 1);

		}
		
		if (Digi_Shareprefads.gettemp_Digi(globle) == 0) {

			DisplayMetrics displayMetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

			Digi_Shareprefads.setwidth_Digi(globle, displayMetrics.widthPixels);
			Digi_Shareprefads.setheight_Digi(globle, displayMetrics.heightPixels);

			Digi_Shareprefads.setclock_size_Digi(globle,Digi_Shareprefads.getwidth_Digi(globle)/10);
			Digi_Shareprefads.setclock_size_max_Digi(globle,Digi_Shareprefads.getwidth_Digi(globle)/5);

			Digi_Shareprefads.sethorizontal_Digi(globle,Digi_Shareprefads.getwidth_Digi(globle)/4);
			Digi_Shareprefads.setvertical_Digi(globle,(float)(Digi_Shareprefads.getheight_Digi(globle)/3.2));

			Digi_Shareprefads.settemp_Digi(globle, 1);

		}
		
		if (Neon_Shareprefads.gettemp_Neon(globle) == 0) {

			DisplayMetrics displayMetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

			Neon_Shareprefads.setwidth_Neon(globle, displayMetrics.widthPixels);
			Neon_Shareprefads.setheight_Neon(globle, displayMetrics.heightPixels);

			Neon_Shareprefads.setclock_size_Neon(globle,Neon_Shareprefads.getwidth_Neon(globle)/10);
			Neon_Shareprefads.setclock_size_max_Neon(globle,Neon_Shareprefads.getwidth_Neon(globle)/5);

			Neon_Shareprefads.sethorizontal_Neon(globle,Neon_Shareprefads.getwidth_Neon(globle)/4);
			Neon_Shareprefads.setvertical_Neon(globle,(float)(Neon_Shareprefads.getheight_Neon(globle)/3.2));

			Neon_Shareprefads.settemp_Neon(globle, 1);

		}
		
		if (Digi_Clock_Shareprefads.gettemp_Digi_Clock(globle) == 0) {

			DisplayMetrics displayMetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

			Digi_Clock_Shareprefads.setwidth_Digi_Clock(globle, displayMetrics.widthPixels);
			Digi_Clock_Shareprefads.setheight_Digi_Clock(globle, displayMetrics.heightPixels);

			Digi_Clock_Shareprefads.setclock_size_Digi_Clock(globle,Digi_Clock_Shareprefads.getwidth_Digi_Clock(globle)/10);
			Digi_Clock_Shareprefads.setclock_size_max_Digi_Clock(globle,Digi_Clock_Shareprefads.getwidth_Digi_Clock(globle)/5);

			Digi_Clock_Shareprefads.sethorizontal_Digi_Clock(globle,Digi_Clock_Shareprefads.getwidth_Digi_Clock(globle)/4);
			Digi_Clock_Shareprefads.setvertical_Digi_Clock(globle,(float)(Digi_Clock_Shareprefads.getheight_Digi_Clock(globle)/3.2));

			Digi_Clock_Shareprefads.settemp_Digi_Clock(globle, 1);

		}
		
	}
	

	/**
	 * super is not called, so the back key by itself never finishes the activity. Closing happens
	 * only through the ad helper.
	 */
	@Override
	public void onBackPressed() {
		allInOne.Exit_With_Ads_Native(context_for_ads);
	}

}
