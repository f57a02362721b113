/*
 * Shows one long article on how a heart attack happens and on its diagnosis, tests, treatment,
 * prevention and follow-up. onCreate inflates the shared presentation layout, adds and loads an
 * adaptive banner, and sets a bold heading. It then builds the body so that question headings are
 * yellow and bold and paragraphs are white. Each block appends a newline and its text, reads
 * sb.length() as a new end mark, and spans from the previous mark to it. The lifecycle overrides
 * forward to the mAdView created in onCreate.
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

/**
 * Keeps no state beyond its two text views, the ad container and the banner, all set up in
 * onCreate.
 */
public class Disease extends Activity {
    /**
     * htv and tv are assigned in onCreate after setContentView, since the views exist only once
     * the layout is inflated.
     */
    TextView tv,htv; final Context context = this;
    /**
     * Created in onCreate, then used without a null check by loadBanner, onPause, onResume and
     * onDestroy.
     */
    private AdView mAdView;
    /**
     * The container from the presentation layout that receives mAdView as its child.
     */
    private FrameLayout adContainerView;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentation);

        // Looked up before the ad block, because addView below needs the container.
        adContainerView = findViewById(R.id.ad_view_container);

        // Create the banner ad view, put it into its container and load an ad.
        if (context != null) {
            mAdView = new AdView(this);
            // The ad unit id is set before loadBanner calls loadAd.
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));


            adContainerView.addView(mAdView);

            // loadBanner runs after the view is in the container and its id is set, since it sizes
            // and loads this same mAdView.
            loadBanner();
        }


        htv = findViewById(R.id.headingTextView);
        tv = findViewById(R.id.textViewWithScroll);

        // The heading gets a bold span but no color span, so it shows in htv's own text color.
        SpannableStringBuilder stv = new SpannableStringBuilder("Heart Attacks & Heart Disease\n");

        stv.setSpan(new StyleSpan(Typeface.BOLD), 0, stv.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The underline is a paint flag on the view, so it covers the whole heading rather than a
        // span range.
        htv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        htv.setText(stv);

        // The first question is 36 characters with its newline, so its yellow and bold spans cover
        // 0 to 36 and startIndex becomes 36.
        SpannableStringBuilder sb = new SpannableStringBuilder("What happens during a Heart Attack?\n");

        sb.setSpan(new ForegroundColorSpan(Color.YELLOW), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new StyleSpan(Typeface.BOLD), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int startIndex = sb.length();

        // The body runs once, for i = 1; all the end marks below are local to it.
        for(int i =1;i<2;i++) {

            // Each block starts with a newline to leave a blank line. Since the next span starts
            // at the previous end mark, that newline is covered by the new block's span.
            sb.append("\n");
            sb.append("The heart muscle requires a constant supply of oxygen-rich blood to nourish it. " +
                    "The coronary arteries provide the heart with this critical blood supply. " +
                    "If you have coronary artery disease, those arteries become narrow and blood cannot flow as well as they should." +
                    " Fatty matter, calcium, proteins, and inflammatory cells build up within the arteries to form plaques of different" +
                    " sizes. The plaque deposits are hard on the outside and soft and mushy on the inside.\n");

            // endIndex closes the first paragraph. The white range from startIndex 36 covers the
            // blank line at index 36 and the paragraph after it.
            int endIndex = sb.length();
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps this span from growing over text appended later at
            // its end, which is why each further block gets its own span.
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("When the plaque is hard, the outer shell cracks, platelets come to the area, and blood clots form around the plaque. If a blood clot totally blocks the artery, the heart muscle becomes 'starved' for oxygen. Within a short time, death of heart muscle cells occurs, causing permanent damage. This is a heart attack.\n");

            int endIndex2 = sb.length();
            // Same pattern: the range runs from endIndex, where the previous span stopped, to
            // endIndex2, and covers the newline and the clot paragraph.
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("While it is unusual, a heart attack can also be caused by a spasm of a coronary artery. During a coronary spasm, the coronary arteries restrict or spasm on and off, reducing blood supply to the heart muscle. It may occur at rest, and can even occur in people without significant coronary artery disease.\n");

            int endIndex3 = sb.length();
            // The spasm paragraph spans endIndex2 to endIndex3, again touching the previous range.
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex2, endIndex3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("Each coronary artery supplies blood to a region of heart muscle. The amount of damage to the heart muscle depends on the size of the area supplied by the blocked artery and the time between injury and treatment.\n");

            int endIndex4 = sb.length();
            // endIndex3 to endIndex4 covers the paragraph on the area of damage.
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex3, endIndex4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("Healing of the heart muscle begins soon after a heart attack and takes about eight weeks. Just like a skin wound, the heart's wound heals and a scar will form in the damaged area. But, the new scar tissue does not contract. So, the heart's pumping ability is lessened after a heart attack. The amount of lost pumping ability depends on the size and location of the scar.\n");
            // lastIndex closes the healing paragraph and becomes the start mark of the diagnosis
            // heading below.
            int lastIndex = sb.length();

            // The healing paragraph is set to white from endIndex4 up to lastIndex.
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex4, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append("\n");
            sb.append("How is a Heart Attack diagnosed?\n");

            int endSection2 = sb.length();
            // Headings get a yellow color span and a bold span over the same range, here lastIndex
            // to endSection2; paragraphs get only a white span.
            sb.setSpan(new ForegroundColorSpan(Color.YELLOW), lastIndex, endSection2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(Typeface.BOLD), lastIndex, endSection2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append("\n");
            sb.append("To diagnose a heart attack, an emergency care team will ask you about your symptoms and begin to evaluate you. " +
                    "The diagnosis of the heart attack is based on your symptoms and test results. The goal of treatment is to treat you quickly and limit heart muscle damage.\n");

            // lastIndex2 marks the end of the diagnosis paragraph and the start of the tests
            // heading.
            int lastIndex2 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), endSection2, lastIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("Tests to diagnose a Heart Attack :\n");

            // endIndexSection2 follows the tests heading. From here on, each numbered mark ends
            // one block and starts the next, in order.
            int endIndexSection2 = sb.length();

            // The tests heading starts at lastIndex2, so the blank line before it is yellow and
            // bold as well.
            sb.setSpan(new ForegroundColorSpan(Color.YELLOW), lastIndex2, endIndexSection2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(Typeface.BOLD), lastIndex2, endIndexSection2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // Each test is its own bullet block with its own white span. Moving a block means
            // moving its start and end marks with it, or the colors shift onto the wrong text.
            sb.append("• ECG. The ECG (also known as EKG or electrocardiogram) can tell how much damage has occurred to your heart muscle and where it has occurred. In addition, your heart rate and rhythm can be monitored.\n");
            int endIndexSection3 = sb.length();
            // The ECG bullet spans endIndexSection2 to endIndexSection3.
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), endIndexSection2, endIndexSection3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("• BLOOD TESTS. Blood may be drawn to measure levels of cardiac enzymes that indicate heart muscle damage. These enzymes are normally found inside the cells of your heart and are needed for their function. When your heart muscle cells are injured, their contents -- including the enzymes -- are released into your bloodstream. By measuring the levels of these enzymes, the doctor can determine the size of the heart attack and approximately when the heart attack started.\n" );
            int endIndexSection4 = sb.length();
            // The blood-test bullet continues from endIndexSection3.
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), endIndexSection3, endIndexSection4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("• Troponin levels will also be measured. Troponins are proteins found inside of heart cells that are released when they are damaged by the lack of blood supply to the heart. Detecting troponin in the blood may indicate a heart attack.\n");
            int endIndexSection5 = sb.length();
            // The troponin bullet spans endIndexSection4 to endIndexSection5.
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), endIndexSection4, endIndexSection5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("• Echocardiography is an imaging test that can be used during and after a heart attack to learn how the heart is pumping and what areas are not pumping normally. The 'echo' can also tell if any structures of the heart (valves, septum, etc.) have been injured during the heart attack.\n");
            int endIndexSection6 = sb.length();
            // The echocardiography bullet spans endIndexSection5 to endIndexSection6.
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), endIndexSection5, endIndexSection6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("• Cardiac catheterization, also called cardiac cath, may be used during the first hours of a heart attack if medications are not relieving the ischemia or symptoms. The cardiac cath can be used to directly visualize the blocked artery and help your doctor determine which procedure is needed to treat the blockage.\n");
            int endIndexSection7 = sb.length();
            // The catheterization bullet closes the test list at endIndexSection7.
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), endIndexSection6, endIndexSection7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("What is the treatment for a Heart Attack?\n");
            int endIndexSection8 = sb.length();
            // The treatment question is a heading, so it gets yellow and bold over
            // endIndexSection7 to endIndexSection8.
            sb.setSpan(new ForegroundColorSpan(Color.YELLOW), endIndexSection7, endIndexSection8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(Typeface.BOLD), endIndexSection7, endIndexSection8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("Once heart attack is diagnosed, treatment begins immediately - possibly in the ambulance or emergency room. Drugs and surgical procedures are used to treat a heart attack.\n");
            int endIndexSection9 = sb.length();
            // The first treatment paragraph is white and starts at the heading's end mark.
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), endIndexSection8, endIndexSection9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("Are there other treatment options for a Heart Attack?\n");
            int endIndexSection10 = sb.length();
            // The other-options question is yellow and bold from endIndexSection9 to
            // endIndexSection10.
            sb.setSpan(new ForegroundColorSpan(Color.YELLOW), endIndexSection9, endIndexSection10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(Typeface.BOLD), endIndexSection9, endIndexSection10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("During or shortly after a heart attack, you may go to the cardiac cath lab for direct evaluation of the status of your heart, arteries, and the amount of heart damage. In some cases, procedures (such as angioplasty or stents) are used to open up your narrowed or blocked arteries.\n");
            int endIndexSection11 = sb.length();
            // The cath lab paragraph is white from endIndexSection10 to endIndexSection11.
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), endIndexSection10, endIndexSection11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("If necessary, bypass surgery may be performed in the days following the heart attack to restore the heart muscle's supply of blood.\n");

            int endIndexSection12 = sb.length();
            // The bypass sentence spans endIndexSection11 to endIndexSection12.
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), endIndexSection11, endIndexSection12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("Treatments (medications, open heart surgery, and interventional procedures, like angioplasty) do not cure coronary artery disease. Having had a heart attack or treatment does not mean you will never have another heart attack, it can happen again. But, there are several steps you can take to prevent further attacks.\n");
            int endIndexSection13 = sb.length();
            // The paragraph saying treatments do not cure the disease spans endIndexSection12 to
            // endIndexSection13.
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), endIndexSection12, endIndexSection13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("How are future Heart Attacks prevented?\n");
            int endIndexSection14 = sb.length();
            // The prevention question is a heading: yellow and bold from endIndexSection13 to
            // endIndexSection14.
            sb.setSpan(new ForegroundColorSpan(Color.YELLOW), endIndexSection13, endIndexSection14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(Typeface.BOLD), endIndexSection13, endIndexSection14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("The goal after your heart attack is to keep your heart healthy and reduce your risks of having another heart attack. Your best bet to ward off future attacks are to take your medications, change your lifestyle, and see you doctor for regular heart checkups.\n");
            int endIndexSection15 = sb.length();
            // Its answer is white, from endIndexSection14 to endIndexSection15.
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), endIndexSection14, endIndexSection15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("What lifestyle changes are needed after a Heart Attack?\n");
            int endIndexSection16 = sb.length();
            // The lifestyle question is yellow and bold from endIndexSection15 to
            // endIndexSection16.
            sb.setSpan(new ForegroundColorSpan(Color.YELLOW), endIndexSection15, endIndexSection16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(Typeface.BOLD), endIndexSection15, endIndexSection16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("There is no cure for coronary artery disease. In order to prevent the progression of heart disease and another heart attack, you must follow your doctor's advice and make necessary lifestyle changes -- quitting smoking, lowering your blood cholesterol, controlling your diabetes and high blood pressure, following an exercise plan, maintaining an ideal body weight, and controlling stress.\n");
            int endIndexSection17 = sb.length();
            // The lifestyle answer is white, from endIndexSection16 to endIndexSection17.
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), endIndexSection16, endIndexSection17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("When will I see my doctor again after I leave the hospital?\n");
            int endIndexSection18 = sb.length();
            // The follow-up question is the last heading, yellow and bold from endIndexSection17
            // to endIndexSection18.
            sb.setSpan(new ForegroundColorSpan(Color.YELLOW), endIndexSection17, endIndexSection18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(Typeface.BOLD), endIndexSection17, endIndexSection18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("Make a doctor's appointment for four to six weeks after you leave the hospital following a heart attack. Your doctor will want to check the progress of your recovery. Your doctor may ask you to undergo diagnostic tests such as an exercise stress test at regular intervals. These tests can help your doctor diagnose the presence or progression of blockages in your coronary arteries and plan treatment.\n");
            int endIndexSection19 = sb.length();
            // The appointment paragraph is white from endIndexSection18 to endIndexSection19.
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), endIndexSection18, endIndexSection19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // The last block ends with six newlines: one closes the paragraph and five leave blank
            // lines at the end of the scrolled text.
            sb.append("Call your doctor sooner if you have symptoms such as chest pain that becomes more frequent, increases in intensity, lasts longer, or spreads to other areas; shortness of breath, especially at rest; dizziness, or irregular heartbeats.\n\n\n\n\n\n");
            int endIndexSection20 = sb.length();
            // endIndexSection20 equals the full length, so the last white span reaches the end of
            // the text, trailing newlines included.
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), endIndexSection19, endIndexSection20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        // The builder is handed to the view only after every span is in place.
        tv.setText(sb);
        // setTextColor sets the color only for characters with no ForegroundColorSpan; every body
        // range has one, so the spans decide the colors shown.
        tv.setTextColor(Color.YELLOW);
    }

    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The size comes from the current screen width and is set before loadAd.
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
        // 1440 pixels at density 3.5 give 411.4, so adWidth is 411.
        int adWidth = (int) (widthPixels / density);
        // return the anchored adaptive banner size for that width in the current orientation
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    // The banner is paused with the screen, resumed with it and released when it is destroyed.
    @Override
    public void onPause() {
        // The ad is paused before super.onPause and resumed after super.onResume, so the banner
        // runs only while the activity is resumed.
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
