/*
 * Shows one screen of heart-attack prevention advice. onCreate inflates the shared presentation
 * layout, adds an adaptive banner AdView to its container and starts a load, then builds the
 * heading and body as styled SpannableStringBuilder text and hands each to its TextView.
 * loadBanner takes its width from getAdSize. The lifecycle overrides forward pause, resume and
 * destroy to the same mAdView, so onCreate must assign it before any of them runs.
 */
package heart.attack.relief;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Avoid extends Activity {
    /**
     * htv receives the heading and tv the scrolling body; both are looked up in onCreate after
     * setContentView, because findViewById needs the inflated layout.
     */
    TextView tv,htv; final Context context = this;
    private FrameLayout adContainerView;
    private AdView mAdView;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentation);

        adContainerView = findViewById(R.id.ad_view_container);

        // Create the banner ad view, put it into its container and load an ad.
        if (context != null) {
            // mAdView must exist before loadBanner sizes and loads it, and before onPause,
            // onResume and onDestroy, which call it without a null check.
            mAdView = new AdView(this);
            // The ad unit id is set here, before loadBanner calls loadAd.
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));


            adContainerView.addView(mAdView);

            loadBanner();
        }

        htv = findViewById(R.id.headingTextView);
        tv= findViewById(R.id.textViewWithScroll);

        // The heading is 27 characters including its newline, so both spans below cover indices 0
        // to 27.
        SpannableStringBuilder stv = new SpannableStringBuilder("Ways to Avoid Heart Attack\n");

        stv.setSpan(new ForegroundColorSpan(Color.YELLOW), 0, stv.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stv.setSpan(new StyleSpan(Typeface.BOLD), 0, stv.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Underlining is a paint flag on the view rather than a span, so it applies to the whole
        // heading and not to a character range.
        htv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        htv.setText(stv);


        SpannableStringBuilder sb =
                new SpannableStringBuilder("The risk factors for a heart attack include: smoking, diabetes, high levels of cholesterol, hypertension, " +
                        "family history of heart diseases, atherosclerosis, lack of exercise, obesity, and fast foods.\n");
        sb.setSpan(new ForegroundColorSpan(Color.WHITE), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // endIndexIntro marks where the intro ends. Each later span starts at the previous end
        // mark, so the ranges touch with no gap and no overlap.
        int endIndexIntro = sb.length();

        // The loop body runs once, for i = 1, and its end marks are local to it.
        for(int i =1;i<2;i++) {

            sb.append("\n");

            sb.append("Reduce the risks of a heart attack by:\n");

            // The header adds 40 characters after endIndexIntro: the leading newline plus the
            // 39-character line. So endIndexHeader is endIndexIntro + 40, and the yellow bold
            // range covers both the blank line and the header.
            int endIndexHeader = sb.length();

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended at a range's end out of that span,
            // which is why each later section needs its own color span.
            sb.setSpan(new ForegroundColorSpan(Color.YELLOW), endIndexIntro, endIndexHeader, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(Typeface.BOLD), endIndexIntro, endIndexHeader, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");

            sb.append("• Quitting smoking.\n\n" + "• Eating healthy. Avoid fatty foods, excess salt, and red meats.\n\n" +
                                   "• Controlling high blood pressure and diabetes.\n\n" +
                                   "• Ensuring regular exercise at least 30 minutes a day. Walking is most beneficial.\n\n" +
                                   "• Preventing obesity. Doing all you can to maintain weight.\n\n" +
                                   "• Choosing to live a healthy lifestyle.\n\n" +
                                   "• Practicing meditation.\n\n" +
                                   "• Doing regular relaxation and breathing exercises.\n\n" +
                                   "• Undergoing periodic cardiac evaluations.\n\n" +
                                   "• Including foods that are rich in anti-oxidants in your diet.\n\n" +
                                   "• Your Diet Can Stave Off Heart Disease\n\n" +
                                   "• More Exercise Need to Prevent Heart Disease.\n\n" +
                                   "• Manage Stress and Decrease Your Risk of Heart Disease.\n\n" +
                                   "• Lose Weight to Prevent Heart Disease.\n");



            int endIndex = sb.length();

            // The white range starts at endIndexHeader, so the blank line appended after the header
            // and all the bullet lines fall inside it.
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), endIndexHeader, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");

            sb.append("A killer disease, according to the research approximately 588 million people in the US suffer from heart diseases. And, about 950,000" +
                    " Americans die of heart ailments each year. Heart diseases and death from it can be prevented by maintaining your health. Find a balance" +
                    " in life between work and other activities, abandon the couch for the outdoors, do not watch sports on television play sports instead and" +
                    " you can hope to live a long and fulfilled life.\n\n\n\n\n\n");

            // lastIndex is the final length, so this white span runs from the end of the bullets
            // to the end of the text, trailing blank lines included.
            int lastIndex = sb.length();

            sb.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        tv.setText(sb);
        // setTextColor only gives the color for characters with no ForegroundColorSpan; every
        // range built above has one, so the spans decide the colors shown.
        tv.setTextColor(Color.YELLOW);

    }

    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The size is worked out from the current screen width and set before loadAd is called.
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
        // Pixels divided by density give the width in dp, and the cast truncates it. For example,
        // 1080 pixels at density 2.75 give 392.7, so adWidth is 392.
        int adWidth = (int) (widthPixels / density);
        // return the anchored adaptive banner size for that width in the current orientation
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    // The banner is paused with the screen, resumed with it and released when it is destroyed.
    @Override
    public void onPause() {
        // The ad is paused before super.onPause, and in onResume it is resumed after
        // super.onResume, so the banner runs only inside the activity's resumed period.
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
        // mAdView is destroyed before super.onDestroy, the same order onPause uses.
        mAdView.destroy();
        super.onDestroy();
    }
}
