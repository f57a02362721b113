/*
 * Shows a scrolling page on heart attack symptoms in men under an underlined heading, with an
 * adaptive banner ad placed in the layout's ad container. onCreate first creates and loads the
 * banner, then fills the heading and body views with styled text built in a
 * SpannableStringBuilder. The body grows one section at a time. The running offset f holds the end
 * of the last styled section, so each new section is colored from there to the new end. The pause,
 * resume and destroy overrides pass those events to the AdView that onCreate created, so onCreate
 * must run before them.
 */
package heart.attack.relief;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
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

public class Men extends Activity {
    /**
     * Heading view and scrolling body view, looked up in onCreate and usable only after
     * setContentView has inflated the layout.
     */
    TextView htv, tv;
    final Context context = this;

    /**
     * Created in onCreate and used by loadBanner and the lifecycle overrides, which all expect it
     * to be set already.
     */
    private AdView mAdView;
    /**
     * Frame from the layout that hosts the banner view once it is added.
     */
    private FrameLayout adContainerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The topic screens share this layout, so the heading, the scrolling body and the ad
        // container ids below must exist in it.
        setContentView(R.layout.presentation);

        // findViewById returns null for an id missing from the layout, and addView below would
        // then fail.
        adContainerView = findViewById(R.id.ad_view_container);
        if (context != null) {
            mAdView = new AdView(this);
            // The unit id is set before loadBanner runs, because the request needs it to fetch an
            // ad.
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            adContainerView.addView(mAdView);
            // The banner is attached to its container before loading, and loadBanner also sets its
            // size.
            loadBanner();

        }

        htv = findViewById(R.id.headingTextView);
        tv = findViewById(R.id.textViewWithScroll);

        // The heading gets a trailing newline, and both spans below cover the whole string
        // including that newline.
        String s = "Symptoms of a Heart Attack in Men";
        SpannableStringBuilder str = new SpannableStringBuilder(s + "\n");
        // Yellow color and bold each run from index 0 to the heading's full length.
        str.setSpan(new ForegroundColorSpan(Color.YELLOW), 0, str.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0,
                str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Underlines the heading through the view's paint rather than through a span, so it
        // applies to whatever text the view shows.
        htv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        htv.setText(str);

        // First paragraph of the body. Its white span runs from 0 to f, the length right after it.
        str = new SpannableStringBuilder(
                "According to the research, a man's risk of heart attack "
                        + "increases significantly after the age of 45. A family history of heart disease plus "
                        + "other risk factors like high blood pressure, high blood cholesterol, cigarette smoking, "
                        + "and overweight can increase that risk even more.\n");
        // f marks where the next section's span will begin.
        int f = str.length();
        str.setSpan(new ForegroundColorSpan(Color.WHITE), 0, f,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // each section is colored from the end of the previous one
        int start;
        // The loop body runs exactly once, with i equal to 1, and appends the sections in reading
        // order.
        for (int i = 1; i < 2; i++) {
            str.append("\n");
            str.append("Fortunately for men, much research has been done " +
                    "on how the heart reacts during a man's heart attack, and what " +
                    "symptoms are common. These include:\n");
            // start takes the old end before f moves to the new length, so the separating newline
            // falls inside this section's span. For example, if the first paragraph left f at 300
            // and this step adds 120 characters, the white span covers 300 to 420.
            start = f;
            f = str.length();
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps an earlier span from growing when text is appended at
            // its end, so each appended section needs its own span to be colored.
            str.setSpan(new ForegroundColorSpan(Color.WHITE), start,
                    f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("\u2022 Standard chest pain that feels like 'an elephant' is sitting on your chest, " +
                    "the squeezing sensation may come and go, or may be constant and intense.\n");
            start = f;
            f = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), start,
                    f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("\u2022 Rapid or irregular heartbeat.\n");
            start = f;
            f = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), start,
                    f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("\u2022 Shortness of breath-you feel like you can not " +
                    "get enough air, even when you are resting.\n");
            start = f;
            f = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), start,
                    f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("\u2022 Dizziness or feeling like you are going to pass out.\n");
            start = f;
            f = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), start,
                    f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("\u2022 Breaking out in a cold sweat.\n");
            start = f;
            f = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), start,
                    f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("\u2022 Stomach discomfort that feels like indigestion.\n\n");
            start = f;
            f = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), start,
                    f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("The sooner you can get help for a heart attack, " +
                    "the better your chances for a complete recovery. Unfortunately, " +
                    "many people hesitate to get help even if they suspect that there " +
                    "may be something wrong. They worry they may be mistaken, and they " +
                    "don't want to go through emergency care only to find out the problem " +
                    "was a little heartburn or muscle soreness. They may also fear " +
                    "humiliation or embarrassment if it turns out they were not really " +
                    "suffering a heart attack.\n");
            start = f;
            f = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), start,
                    f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("Doctors, however, overwhelmingly encourage people to " +
                    "get help if they suspect early heart attack symptoms. Even if " +
                    "you are wrong, going through a few tests is so much better " +
                    "than suffering long-term heart damage or other health " +
                    "issues because you waited too long. Heart attack symptoms vary " +
                    "from person to person, and even from one heart attack to another, " +
                    "so the important thing is to trust yourself. You know your body " +
                    "better than anyone-if something feels 'off' or wrong, do not " +
                    "hesitate. Get to the emergency room right away.\n");
            start = f;
            f = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), start,
                    f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("Keep in mind, early heart attack symptoms occur " +
                    "in 50 percent of all heart attack patients, and if people " +
                    "are aware of the symptoms, they can actually prevent the " +
                    "heart attack itself. For those heart attacks that start more slowly, " +
                    "early symptoms may include the following:\n");
            start = f;
            f = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), start,
                    f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The seven early-symptom bullets are appended together and share the one white span
            // set after the last of them.
            str.append("\n");
            str.append("\u2022 Mild pain or discomfort in the chest that " +
                    "may come and go-also called 'stuttering' chest pain." +
                    "\n\n");
            str.append("\u2022 Pain in the shoulders, neck, and jaw.\n\n");
            str.append("\u2022 Nausea and vomiting, sweating.\n\n");
            str.append("\u2022 Light headedness, fainting.\n\n");
            str.append("\u2022 A feeling of 'impending doom'.\n\n");
            str.append("\u2022 Severe anxiety or confusion.\n\n");
            // The trailing blank lines fall inside the final white span and leave empty space at
            // the bottom of the scroll.
            str.append("\u2022 Breathlessness.\n\n\n\n\n\n");
            start = f;
            f = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), start,
                    f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Spans cover the body from 0 to the final f with no gaps, so the yellow base color set
        // next shows only on characters outside every span.
        tv.setText(str);
        tv.setTextColor(Color.YELLOW);
    }

    /**
     * Builds a default request, gives the banner a size for the current screen, and then starts
     * loading. The size is set before loadAd is called.
     */
    private void loadBanner() {

        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);
    }

    /**
     * Returns an anchored adaptive banner size for the current orientation, as wide as the display
     * measured in density-independent pixels.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp, and the cast truncates. For example, a display 1080 pixels wide
        // at density 2.75 gives 392.7, which becomes 392.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    // The banner is paused with the screen, resumed with it and released when it is destroyed.
    @Override
    public void onPause() {
        // The banner pauses before the activity's own pause runs.
        mAdView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner resumes only after the activity has resumed.
        mAdView.resume();
    }

    @Override
    public void onDestroy() {
        // The banner is released before the activity tears down. mAdView must be non-null here,
        // which it is because onCreate creates it.
        mAdView.destroy();
        super.onDestroy();
    }
}
