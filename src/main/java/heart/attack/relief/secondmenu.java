/*
 * Shows a six-row menu list where each row opens one topic screen, together with a banner ad and
 * an AppLovin interstitial. onCreate starts an interstitial load whose listener stores the
 * received ad in loadedAd, creates the interstitial dialog, and then attaches and loads the banner
 * through loadBanner and getAdSize. GetSearchResults builds the rows in order, and the click
 * listener maps each row position to an activity, so the list order and the position checks must
 * stay aligned. Tapping rows 1 and 4 also starts a new load, recreates the dialog and, if it
 * reports ready, shows loadedAd after starting the target screen.
 */
package heart.attack.relief;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class secondmenu extends Activity
{

	final Context context = this;
	private AdView mAdView;
	private FrameLayout adContainerView;
	/**
	 * Set only inside adReceived callbacks, so it stays null until some load succeeds, and each
	 * success replaces the earlier ad.
	 */
	private AppLovinAd loadedAd;
	/**
	 * Created in onCreate and created again on every tap of row 1 or row 4.
	 */
	private AppLovinInterstitialAdDialog interstitialApplovinAd;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcomemenu);
		adContainerView = findViewById(R.id.ad_view_container);
		
		if(context!=null){
			// loadedAd is filled only when adReceived fires; failedToReceiveAd does nothing, which
			// leaves any earlier ad in place.
			AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
				@Override
				public void adReceived(AppLovinAd appLovinAd) {
					loadedAd = appLovinAd;
				}
				@Override
				public void failedToReceiveAd(int errorCode) {
				}
		 });
			interstitialApplovinAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
			mAdView = new AdView(this);
			mAdView.setAdUnitId(getString(R.string.admob_banner_id));
			adContainerView.addView(mAdView);
			loadBanner();
		}
		
		// The adapter shows the rows in list order, so a row's position equals its index in this
		// list.
		final ArrayList<ItemDetails> image_details = GetSearchResults();
		final ListView lv1 = findViewById(R.id.listV_main);
		lv1.setAdapter(new ItemListBaseAdapter(this, image_details));

		// Each position is tested in its own if, and at most one matches, so a tap starts one
		// screen. A position above 5 starts nothing.
		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> a, View v, int position, long id)
			{

				// Position 0 is the first row built in GetSearchResults, and no ad code runs for
				// it.
				if (position == 0) {

					Intent iNewSecondMenu = new Intent().setClass(secondmenu.this, Intro.class);
					startActivity(iNewSecondMenu);
				}
				if (position == 1) {
					// Starts another interstitial load; the ad passed to showAndRender below is
					// whatever loadedAd holds when that line runs.
					AppLovinSdk.getInstance(secondmenu.this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
						@Override
						public void adReceived(AppLovinAd appLovinAd) {
							loadedAd = appLovinAd;
						}
						@Override
						public void failedToReceiveAd(int errorCode) {
						}
			  	 });
					interstitialApplovinAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(secondmenu.this), secondmenu.this);
					// Both branches open Disease; the readiness check only decides whether the
					// interstitial is shown after startActivity.
					if(interstitialApplovinAd.isAdReadyToDisplay()){
						Intent iNewSecondMenu = new Intent().setClass(secondmenu.this, Disease.class);
						startActivity(iNewSecondMenu);
						interstitialApplovinAd.showAndRender(loadedAd);
					}else{
						Intent iNewSecondMenu = new Intent().setClass(secondmenu.this, Disease.class);
						startActivity(iNewSecondMenu);
					}
				}
				if (position == 2) {
					Intent iNewSecondMenu = new Intent().setClass(secondmenu.this, Warning.class);
					startActivity(iNewSecondMenu);
				}
				if (position == 3) {
					Intent iNewSecondMenu = new Intent().setClass(secondmenu.this, Men.class);
					startActivity(iNewSecondMenu);
				}
				if (position == 4) {
					AppLovinSdk.getInstance(secondmenu.this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
						@Override
						public void adReceived(AppLovinAd appLovinAd) {
							loadedAd = appLovinAd;
						}
						@Override
						public void failedToReceiveAd(int errorCode) {
						}
			  	 });
					interstitialApplovinAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(secondmenu.this), secondmenu.this);
					// Same pattern as row 1: Women opens either way, and the interstitial is shown
					// only when the dialog reports an ad ready.
					if(interstitialApplovinAd.isAdReadyToDisplay()){
						Intent iNewSecondMenu = new Intent().setClass(secondmenu.this, Women.class);
						startActivity(iNewSecondMenu);
						interstitialApplovinAd.showAndRender(loadedAd);
					}else{
						Intent iNewSecondMenu = new Intent().setClass(secondmenu.this, Women.class);
						startActivity(iNewSecondMenu);
					}
				}
				if (position == 5) {
					Intent iNewSecondMenu = new Intent().setClass(secondmenu.this, Avoid.class);
					startActivity(iNewSecondMenu);
				}
			}
		});
		
		
	}
	
	/**
	 * Rows are added in click-position order 0 to 5, and each row's image number is its position
	 * plus one.
	 */
	private ArrayList<ItemDetails> GetSearchResults()
	{
	      ArrayList<ItemDetails> results = new ArrayList<>();
	      
	      ItemDetails item_details = new ItemDetails();
	      item_details.setName("Introduction to Heart Attack");
	      item_details.setImageNumber(1);
	      results.add(item_details);
	       
	      item_details = new ItemDetails();
	      item_details.setName("Heart Attacks & Heart Disease");
	      item_details.setImageNumber(2);
	      results.add(item_details);
	      
	      item_details = new ItemDetails();
	      item_details.setName("Cardiac Arrest vs Heart Attack & Early Warning Signs");
	      item_details.setImageNumber(3);
	      results.add(item_details);
	      
	      item_details = new ItemDetails();
	      item_details.setName("Symptoms of a Heart Attack in Men");
	      item_details.setImageNumber(4);
	      results.add(item_details);
	      
	      item_details = new ItemDetails();
	      item_details.setName("Symptoms of a Heart Attack in Women");
	      item_details.setImageNumber(5);
	      results.add(item_details);

	      item_details = new ItemDetails();
	      item_details.setName("Ways to Avoid Heart Attack");
	      item_details.setImageNumber(6);
	      results.add(item_details);
	     
	      return results;
		  

	}
	
	private void loadBanner() {
		AdRequest adRequest = new AdRequest.Builder().build();
		AdSize adSize = getAdSize();
		// Set the adSize to the adaptive banner size.
		mAdView.setAdSize(adSize);
		// Start loading the ad.
		mAdView.loadAd(adRequest);
	}
	private AdSize getAdSize() {
		// Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// Same pixel-to-dp conversion as the facts screen: for example, 1440 px at density 3.5
		// gives 411.43, which truncates to 411.
		int adWidth = (int) (widthPixels / density);

		// Return the optimal size depends on the orientation (landscape or portrait).
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	// The banner is paused with the screen, resumed with it and released when it is destroyed.
	@Override
	public void onPause() {
		mAdView.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		mAdView.resume();
	}

	@Override
	public void onDestroy() {
		// Releases the banner created in onCreate; the interstitial objects are not released here.
		mAdView.destroy();
		super.onDestroy();
	}
}
