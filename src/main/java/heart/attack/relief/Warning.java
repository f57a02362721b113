/*
 * Shows a scrolling page that contrasts cardiac arrest with heart attack and lists early warning
 * signs, with an adaptive banner in the layout's ad container. onCreate creates and loads the
 * banner, sets a bold underlined heading, and then builds the body in a SpannableStringBuilder. In
 * the body, yellow bold sub-headings alternate with white paragraphs. A running end offset f is
 * carried from each section to the next, so every section's span starts where the previous one
 * ended. The pause, resume and destroy overrides pass those events to the banner, which onCreate
 * must have created.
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

public class Warning extends Activity {

    /**
     * Heading and body views, valid only once setContentView has inflated the layout in onCreate.
     */
    TextView htv, tv;
    final Context context = this;

    /**
     * Banner created in onCreate; loadBanner and the lifecycle overrides all rely on it being set.
     */
    private AdView mAdView;
    /**
     * Layout frame that receives the banner view.
     */
    private FrameLayout adContainerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The topic screens share this layout, so the heading, scrolling body and ad container
        // ids must exist in it.
        setContentView(R.layout.presentation);

        // The container is looked up before the banner is added to it. A missing id yields null,
        // and the addView call would then fail.
        adContainerView = findViewById(R.id.ad_view_container);
        if (context != null) {
            mAdView = new AdView(this);
            // The unit id must be in place before loadBanner requests an ad.
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            adContainerView.addView(mAdView);
            // The banner is already attached to its container when it is sized and loaded.
            loadBanner();

        }

        htv = findViewById(R.id.headingTextView);
        tv = findViewById(R.id.textViewWithScroll);

        // The heading gets only a bold span and no color span, so its color comes from the heading
        // view's own settings.
        String s = "Cardiac Arrest vs Heart Attack & Early Warning Signs";
        SpannableStringBuilder str = new SpannableStringBuilder(s + "\n");
        str.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The underline comes from the view's paint, so it covers all of the heading view's text
        // without a span.
        htv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        htv.setText(str);

        // The body opens with its own sub-heading, styled yellow and bold from 0 to f. For this
        // string f is 34: 33 visible characters plus the newline.
        str = new SpannableStringBuilder("Cardiac Arrest vs Heart Attack :-\n");
        int f = str.length();
        str.setSpan(new ForegroundColorSpan(Color.YELLOW), 0, f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // each section is styled from the end of the previous one
        int start;
        // The loop body runs exactly once, with i equal to 1, and appends the sections in reading
        // order.
        for (int i = 1; i < 2; i++) {
            str.append("\n");
            str.append("Sometimes there is confusion between the terms 'cardiac arrest' and 'heart attack.' " +
                    "A heart attack, or myocardial infarction, is damage to the heart muscle that occurs due to reduced " +
                    "blood flow to the heart muscle, depriving the heart muscle of the oxygen it needs to function" +
                    " properly. Cardiac arrest means that the heart stops beating and death is imminent. A heart" +
                    " attack, if severe, can lead to cardiac arrest, and this is what occurs when a heart attack is" +
                    " fatal. However, other conditions, such as serious arrhythmias or shock, can also cause cardiac arrest.\n");
            // Worked case: f was 34, the separating newline raises the length to 35, and then the
            // paragraph follows. start becomes 34, so the white span includes that newline.
            start = f;
            f = str.length();
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from extending over text appended at its end,
            // so each section sets its own span over only its own range.
            str.setSpan(new ForegroundColorSpan(Color.WHITE), start, f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("Early Warning Signs :\n");
            start = f;
            f = str.length();
            // Each sub-heading gets two spans on the same start-to-f range, one for yellow and one
            // for bold, so the two must use matching offsets.
            str.setSpan(new ForegroundColorSpan(Color.YELLOW), start, f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("Knowing the early warning signs of heart attack is critical for prompt recognition " +
                    "and treatment. Many heart attacks start slowly, unlike the dramatic portrayal often seen in the movies." +
                    " A person experiencing a heart attack may not even be sure of what is happening. Heart attack symptoms" +
                    " vary among individuals, and even a person who has had a previous heart attack may have different " +
                    "symptoms in a subsequent heart attack. Although chest pain or pressure is the most common " +
                    "symptoms of a heart attack, heart attack victims may experience a diversity of symptoms that include:\n");
            start = f;
            f = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), start, f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            // The twelve bullets are appended back to back, and one white span set after the last
            // of them covers all of them.
            str.append("\u2022 Chest discomfort, manifest as pain, fullness, and/or squeezing sensation of the chest.\n\n");
            str.append("\u2022 Jaw pain, toothache, headache.\n\n");
            str.append("\u2022 Shortness of breath.\n\n");
            str.append("\u2022 Nausea.\n\n");
            str.append("\u2022 Vomiting.\n\n");
            str.append("\u2022 General epigastric (upper middle abdomen) discomfort.\n\n");
            str.append("\u2022 Sweating.\n\n");
            str.append("\u2022 Heartburn and/or indigestion.\n\n");
            str.append("\u2022 Arm pain (more commonly the left arm).\n\n");
            str.append("\u2022 Upper back pain.\n\n");
            str.append("\u2022 General malaise (vague feeling of illness)\n\n");
            str.append("\u2022 No symptoms (approximately one quarter of all heart " +
                    "attacks are silent, without chest pain or new symptoms and silent " +
                    "heart attacks are especially common among patients with diabetes mellitus).\n");
            // start still holds the end of the introductory paragraph, so this span runs from
            // there through the final bullet.
            start = f;
            f = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), start, f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("Even though the symptoms of a heart attack at times can be " +
                    "vague and mild, it is important to remember that heart attacks " +
                    "producing no symptoms or only mild symptoms can be just as " +
                    "serious and life-threatening as heart attacks that cause " +
                    "severe chest pain. Too often patients attribute heart attack " +
                    "symptoms to 'anxiety,' 'indigestion,' 'fatigue,' or 'stress,' " +
                    "and consequently delay seeking prompt medical attention. One " +
                    "cannot overemphasize the importance of seeking prompt medical " +
                    "attention in the presence of symptoms that suggest a heart attack. " +
                    "Early diagnosis and treatment saves lives, and delays in reaching " +
                    "medical assistance can be fatal. A delay in treatment can lead to " +
                    "permanently reduced function of the heart due to more extensive " +
                    "damage to the heart muscle. Death also may occur as a result of " +
                    "the sudden onset of arrhythmias such as ventricular fibrillation.\n");
            start = f;
            f = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), start, f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("What should you do if you experience these symptoms?\n");
            start = f;
            f = str.length();
            // Same yellow-and-bold pair as the earlier sub-heading, which marks this line as a
            // section title.
            str.setSpan(new ForegroundColorSpan(Color.YELLOW), start, f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("After a heart attack, quick treatment to open " +
                    "the blocked artery is essential to lessen the " +
                    "amount of damage. At the first signs of a heart " +
                    "attack, call for emergency treatment. The " +
                    "best time to treat a heart attack is within one " +
                    "to two hours of the first onset of symptoms. " +
                    "Waiting longer increases the damage to your " +
                    "heart and reduces your chance of survival.\n");
            start = f;
            f = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), start, f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            // The closing paragraph ends in blank lines that fall inside its white span and pad
            // the end of the scroll.
            str.append("Keep in mind that chest discomfort can be " +
                    "described in many ways. It can occur in the chest " +
                    "or in the arms, back, or jaw. If you have symptoms, " +
                    "take notice. These are your heart disease warning " +
                    "signs. Seek medical care immediately. Doctors agree " +
                    "that if you are in doubt, get checked out anyway.\n\n\n\n\n\n");
            start = f;
            f = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), start, f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Spans run back to back from 0 to the final f, so the yellow base color set next shows
        // only where no span applies.
        tv.setText(str);
        tv.setTextColor(Color.YELLOW);
    }

    /**
     * Makes a default request, sets the banner size from the display width, and then loads. The
     * size must be set before loadAd is called.
     */
    private void loadBanner() {

        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);
    }

    /**
     * Measures the default display and asks for an anchored adaptive banner for the current
     * orientation at that width in dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Dividing by density turns pixels into dp, and the int cast drops the fraction. For
        // example, 720 pixels at density 2.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    // The banner is paused with the screen, resumed with it and released when it is destroyed.
    @Override
    public void onPause() {
        // The banner pauses ahead of the activity's own pause handling.
        mAdView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner resumes after the activity has finished resuming.
        mAdView.resume();
    }

    @Override
    public void onDestroy() {
        // The banner is released before the activity is destroyed. This relies on onCreate having
        // created mAdView.
        mAdView.destroy();
        super.onDestroy();
    }
}
