package heart.attack.relief;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Help screen: an expandable list of nine steps, where each group has a single child line of text,
 * with an adaptive banner ad.
 */
public class ExpandableListActivity extends Activity {

    private ExpandableListView expandableListView;
    private MonthAdapter adapter;
    private static List<Month> Months;
    final Context context = this;

    private AdView mAdView;
    private FrameLayout adContainerView;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help);

        // Looked up before the AdView is created because the ad is added to this container right
        // away.
        adContainerView = findViewById(R.id.ad_view_container);

        // Create the banner ad view, put it into its container and load an ad.
        if (context != null) {
            mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));


            adContainerView.addView(mAdView);

            loadBanner();
        }


        expandableListView = findViewById(R.id.expandableListView);
        // Passing null removes the default expand and collapse arrow from each group row.
        expandableListView.setGroupIndicator(null);


        // setItems needs expandableListView to already be assigned, because it installs the
        // adapter on it.
        setItems();
        setListener();
    }

    void setItems() {

        List<String> step1 = new ArrayList<>();
        List<String> step2 = new ArrayList<>();
        List<String> step3 = new ArrayList<>();
        List<String> step4 = new ArrayList<>();
        List<String> step5 = new ArrayList<>();
        List<String> step6 = new ArrayList<>();
        List<String> step7 = new ArrayList<>();
        List<String> step8 = new ArrayList<>();
        List<String> step9 = new ArrayList<>();


        HashMap<String, List<String>> step = new HashMap<>();
        List<String> stepLabels = new ArrayList<>();
        // Produces exactly nine keys, "Step 1:" to "Step 9:". The lookups stepLabels.get(0) to
        // stepLabels.get(8) below depend on that count.
        for (int i = 1; i < 10; i++)
            stepLabels.add("Step " + i + ":");


        step1.add("Splash screen will appear for few moments.");


        step2.add("Welcome page will come with five options such as Save Your Heart, Heart Attack Facts, Help & Support, Terms & Conditions, Share, Rate and Exit Application.");

        step3.add("On clicking of [Save Your Heart] option, several sub categories will display related to [Heart Attack] topic, which will provide the user some awesome, useful and the easiest solutions to save your heart in any kind of situation. How can it help the user in several ways? Just download the app in your mobile and get to know many more....");

        step4.add("Heart Attack Facts option will describe some of the important facts behind the Heart Attack.");

        step5.add("Help & Support option will describe briefly about the application functionality.");

        step6.add("Terms & Conditions option will provide privacy policy details and the support information of this company.");

        step7.add("Share option will help the user to share this application with friends, families, relatives, colleagues and etc..");

        step8.add("Rate option will help the user to provide their valuable comments or feedback for this application.");

        step9.add("Exit Application will help the user to close this application.");


        // HashMap does not keep order, so the display order of the groups comes from the
        // stepLabels list. The map only links each step label to its child lines. Duplicate labels
        // would overwrite each other's entries.
        step.put(stepLabels.get(0), step1);
        step.put(stepLabels.get(1), step2);
        step.put(stepLabels.get(2), step3);
        step.put(stepLabels.get(3), step4);
        step.put(stepLabels.get(4), step5);
        step.put(stepLabels.get(5), step6);
        step.put(stepLabels.get(6), step7);
        step.put(stepLabels.get(7), step8);
        step.put(stepLabels.get(8), step9);

        // The adapter receives the group list and the map together, so every label in stepLabels
        // needs a matching map key.
        adapter = new MonthAdapter(this, stepLabels, step);
        expandableListView.setAdapter(adapter);
    }

    void setListener() {
    }

    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner size has to be computed and set before loadAd is called.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        mAdView.setAdSize(adSize);
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Pixel width divided by density gives the width in dp. For example, 720 px at density 2.0
        // gives 360.
        int adWidth = (int) (widthPixels / density);
        // return the anchored adaptive banner size for that width in the current orientation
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
        mAdView.destroy();
        super.onDestroy();
    }
}
