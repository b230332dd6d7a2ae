/*
 * Hosts the libGDX game inside an Android activity and lays a banner ad over the game view in a
 * RelativeLayout. onCreate builds the banner, caches interstitial ads, and passes in a Catup
 * subclass whose showAd and rateApp hooks post their Android work to the UI thread. The lifecycle
 * callbacks below use adView, so they depend on onCreate having created it first.
 */
package com.bradano.catup.android;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.bradano.catup.Catup;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;

public class AndroidLauncher extends AndroidApplication {
	private static final String BANNER_AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID" ;
	private static final String INTERSTIAL_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID" ;
	protected AdView adView;
	private int countAd = 0;

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		// Window features must be requested before any content view is set, and that only happens
		// at the end of onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// Creating the banner here means adView is non-null when it is added to the layout and
		// when pause, resume and destroy use it.
		initAdbanner();

		AdBuddiz.setPublisherKey("YOUR_ADBUDDIZ_PUBLISHER_KEY");
		// Ads are cached up front so a later showAd call has one ready to display.
		AdBuddiz.cacheAds(this);

		RelativeLayout layout = new RelativeLayout(this);

		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		Catup catup = new Catup(){
			@Override
			public void showAd() {
				// countAd is only read and changed inside this posted runnable, so every access
				// happens on the UI thread.
				runOnUiThread(new Runnable(){
					@Override
					public void run() {
						// show an interstitial only every fifth request
						countAd++;
						// countAd counts up from 1, so the ad appears on the 5th, 10th, 15th call
						// and so on.
						if (countAd % 5 == 0)
							AdBuddiz.showAd(AndroidLauncher.this);
					}
				});
			}

			@Override
			public void rateApp() {
				ratethisApp();
			}
		};

		View gameView = initializeForView(catup, config);
		layout.addView(gameView);
		// The banner keeps its own size and sits in the bottom-right corner; it is added after the
		// game view, so it draws on top of it.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		layout.addView(adView, params);
		setContentView(layout);
	}

	// The banner stops its work while the activity is paused and is released with it.
	@Override
	protected void onPause() {
		adView.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();
	}

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

	private void initAdbanner() {
		adView = new AdView(this);
		adView.setAdUnitId(BANNER_AD_UNIT_ID);
		adView.setAdSize(AdSize.BANNER);
		// A request with no extra options.
		AdRequest adRequest = new AdRequest.Builder()
		.build();
		adView.loadAd(adRequest);
	}

	private void ratethisApp() {
		runOnUiThread(new Runnable(){
			@Override
			public void run() {
				Uri uri = Uri.parse("market://details?id=com.bradano.catup.android");
			    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
				// If no installed app can handle the store link, a short toast is shown instead of
				// letting the exception end the activity.
				try {
				    startActivity(myAppLinkToMarket);
				} catch (ActivityNotFoundException e) {
				    Toast.makeText(AndroidLauncher.this, " Sorry, Not able to open!",
				            Toast.LENGTH_SHORT).show();
				}
			}
		});


	}
}
