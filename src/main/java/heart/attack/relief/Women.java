/*
 * Shows a scrolling page on heart attack signs in women and on prevention tips, under a yellow
 * bold underlined heading, with an adaptive banner in the layout's ad container. onCreate creates
 * and loads the banner, then builds the body in a SpannableStringBuilder that starts with a block
 * of five bullets. Each later section is appended and styled from the previous end offset f to the
 * new length, with one yellow bold sub-heading before the tips. The pause, resume and destroy
 * overrides pass those events to the banner created in onCreate.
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

public class Women extends Activity {
    /**
     * Heading and scrolling body views, set in onCreate after the layout is inflated.
     */
    TextView htv, tv;
    final Context context = this;

    /**
     * The banner view that onCreate creates and the lifecycle overrides use afterward.
     */
    private AdView mAdView;
    /**
     * Frame in the layout that hosts the banner.
     */
    private FrameLayout adContainerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The topic screens share this layout, so the heading, scrolling body and ad container
        // ids must exist in it.
        setContentView(R.layout.presentation);

        // A missing container id returns null, which would make addView fail below.
        adContainerView = findViewById(R.id.ad_view_container);
        if (context != null) {
            mAdView = new AdView(this);
            // The ad unit id is set ahead of loadBanner so the request can be made.
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            adContainerView.addView(mAdView);
            // The banner is attached before loadBanner sizes it and starts the request.
            loadBanner();

        }

        htv = findViewById(R.id.headingTextView);
        tv = findViewById(R.id.textViewWithScroll);

        String s = "Symptoms of a Heart Attack in Women";
        // The heading string plus its newline is covered end to end by a yellow span and a bold
        // span.
        SpannableStringBuilder str = new SpannableStringBuilder(s + "\n");
        str.setSpan(new ForegroundColorSpan(Color.YELLOW), 0, str.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0,
                str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The underline is applied through the view's paint, so the heading needs no underline
        // span.
        htv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        htv.setText(str);

        // The five opening bullets are built as one block, and a single white span from 0 to f
        // covers all of them.
        str = new SpannableStringBuilder("\u2022 Uncomfortable pressure, " +
                "squeezing, fullness or pain in the center " +
                "of your chest. It lasts more than a few " +
                "minutes, or goes away and comes back." +
                "\n\n");
        str.append("\u2022 Pain or discomfort in one or both arms, the " +
                "back, neck, jaw or stomach.\n\n");
        str.append("\u2022 Shortness of breath with or without chest discomfort.\n\n");
        str.append("\u2022 Other signs such as breaking out in a cold sweat, " +
                "nausea or light headedness.\n\n");
        str.append("\u2022 As with men, women's most common heart attack " +
                "symptom is chest pain or discomfort. But women are " +
                "somewhat more likely than men to experience some of " +
                "the other common symptoms, particularly shortness " +
                "of breath, nausea/vomiting and back or jaw pain.\n");
        // f becomes the end of the bullet block and the start of the next section's span.
        int f = str.length();
        str.setSpan(new ForegroundColorSpan(Color.WHITE), 0, f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // each section is styled from the end of the previous one
        int start;
        // The loop body runs exactly once, with i equal to 1, and appends the sections in order.
        for (int i = 1; i < 2; i++) {
            str.append("\n");
            str.append("If you have any of these signs, get to a hospital right away. " +
                    "We have all seen the movie scenes where a man gasps, clutches his " +
                    "chest and falls to the ground. In reality, a heart attack victim " +
                    "could easily be a woman, and the scene may not be that dramatic.\n");
            // Because start takes the old f before f moves, the separating newline falls inside
            // this section's white span. For example, a block ending at 500 followed by a
            // 200-character section gives a span from 500 to 700.
            start = f;
            f = str.length();
            // SPAN_EXCLUSIVE_EXCLUSIVE stops earlier spans from absorbing appended text, so each
            // section is colored on its own.
            str.setSpan(new ForegroundColorSpan(Color.WHITE), start, f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("Although men and women can experience chest pressure " +
                    "that feels like an elephant sitting across the chest, women " +
                    "can experience a heart attack without chest pressure,' said " +
                    "researchers. Instead they may experience shortness of breath, " +
                    "pressure or pain in the lower chest or upper abdomen, dizziness, " +
                    "lightheadedness or fainting, upper back pressure or extreme fatigue.\n");
            start = f;
            f = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), start, f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("Even when the signs are subtle, the consequences can be " +
                    "deadly, especially if the victim does not get help right away.\n");
            start = f;
            f = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), start, f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("There are still many women who are shocked that " +
                    "they could be having a heart attack.\n");
            start = f;
            f = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), start, f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("A heart attack strikes someone about every 43 " +
                    "seconds. It occurs when the blood flow that brings " +
                    "oxygen to the heart muscle is severely reduced or " +
                    "cut off completely. This happens because the arteries " +
                    "that supply the heart with blood can slowly narrow " +
                    "from a buildup of fat, cholesterol and other substances (plaque).\n");
            start = f;
            f = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), start, f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("Heart disease is preventable. Here are some " +
                    "of the top tips:\n");
            start = f;
            // The sub-heading gets matching yellow and bold spans over the same start-to-f range.
            f = str.length();
            str.setSpan(new ForegroundColorSpan(Color.YELLOW), start, f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("Schedule an appointment with your healthcare " +
                    "provider to learn your personal risk for heart disease. " +
                    "You can also learn your risk with our Heart Attack Risk Calculator.\n");
            start = f;
            f = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), start, f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("Quit smoking. Did you know that just one year " +
                    "after you quit, you will cut your risk of coronary " +
                    "heart disease by 50 percent?\n");
            start = f;
            f = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), start, f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("Start an exercise program. Just walking 30 " +
                    "minutes a day can lower your risk for heart attack " +
                    "and stroke.\n");
            start = f;
            f = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), start, f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            // The last tip ends in blank lines that sit inside the final white span and pad the
            // end of the scroll.
            str.append("Modify your family's diet if needed. Check out " +
                    "healthy cooking tips. You will learn smart substitutions, " +
                    "healthy snacking ideas and better prep methods. For example, " +
                    "with poultry, use the leaner light meat (breasts) instead " +
                    "of the fattier dark meat (legs and thighs), and be sure to remove the skin.\n\n\n\n\n\n");
            start = f;
            f = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), start, f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The spans leave no gap from 0 to the final f, so the yellow base color set next affects
        // only text outside them.
        tv.setText(str);
        tv.setTextColor(Color.YELLOW);
    }

    /**
     * Creates a default request, sizes the banner for the display, and then loads it. The size
     * must be set before loadAd is called.
     */
    private void loadBanner() {

        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);
    }

    /**
     * Computes the display width in dp and returns the anchored adaptive banner size for the
     * current orientation at that width.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The pixel width is divided by density and truncated. For example, 1440 pixels at density
        // 3.5 gives 411.4, which becomes 411.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    // The banner is paused with the screen, resumed with it and released when it is destroyed.
    @Override
    public void onPause() {
        // The banner is paused before the activity's own pause runs.
        mAdView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner resumes after the activity has resumed.
        mAdView.resume();
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before the activity finishes teardown. mAdView is set because
        // onCreate creates it.
        mAdView.destroy();
        super.onDestroy();
    }
}
