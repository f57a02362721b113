/*
 * Shows a scrolling screen of bulleted heart attack facts, with an adaptive banner ad placed in
 * the layout's ad container. onCreate inflates the layout, builds the AdView in code, attaches it
 * and calls loadBanner, which gets its width from getAdSize before requesting an ad. It then
 * builds one SpannableStringBuilder by appending each fact and marking that fact's range white and
 * bold, and hands the result to the scrolling TextView. The pause, resume and destroy callbacks
 * use the same mAdView field without a null check, so they rely on onCreate having created it.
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
 * The text is built once in onCreate and nothing rebuilds it later, so changing the list means
 * editing the strings below.
 */
public class facts extends Activity
{

	/**
	 * Both views are looked up from the reasons layout after setContentView: htv is the heading
	 * and tv receives the built bullet text.
	 */
	TextView tv, htv;
	/**
	 * Set to the activity itself when the instance is constructed, so it is already non-null by
	 * the time onCreate runs.
	 */
	final Context context = this;
	/**
	 * Assigned only in onCreate and then used by loadBanner and the three lifecycle callbacks.
	 */
	private AdView mAdView;
	private FrameLayout adContainerView;


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
	    // The layout must be set before any findViewById call, or the lookups below would return
	    // null.
	    setContentView(R.layout.reasons);
		adContainerView = findViewById(R.id.ad_view_container);
		if(context!=null){
			// The banner gets its unit id from string resources and is added to the container
			// before loadBanner runs, because its size has to be set before an ad is requested.
			mAdView = new AdView(this);
			mAdView.setAdUnitId(getString(R.string.admob_banner_id));
			adContainerView.addView(mAdView);
			loadBanner();
		}
		
		// Both lookups come after the ad setup but depend only on the layout inflated above.
		htv = this.findViewById(R.id.headingTextView);
	    tv = this.findViewById(R.id.textViewWithScroll);
	    
	    // Draws the heading text underlined.
	    htv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
	    // Adds a line break after the heading text that the layout already holds.
	    htv.append("\n");
	    

	    // One builder collects every bullet, and each bullet gets its spans right after it is
	    // appended.
	    SpannableStringBuilder ssb = new SpannableStringBuilder();
	    
	    // The loop body runs exactly once, with i = 1, and i is never read inside it.
	    for (int i = 1; i < 2; i++){

	    	// Every fact starts with the U+2022 bullet character and ends with a newline; this
	    	// first one has no leading newline, so the text begins directly at the bullet.
	    	String str1 =  "\u2022 A heart attack occurs about every 20 seconds with a heart attack death about every minute."+"\n";
	    	ssb.append(str1);
	    	// len marks the end of the first bullet and becomes the start of the next bullet's
	    	// spans. In this way each block's range [previous length, new length) follows the last
	    	// one with no gap or overlap.
	    	int len = ssb.length();
	        // If str1 is N characters long, both spans cover [0, N). SPAN_EXCLUSIVE_EXCLUSIVE
	        // keeps text appended at the end from widening the span, so every later bullet needs
	        // its own spans.
	        ssb.setSpan(new ForegroundColorSpan(Color.WHITE), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

	        
	    	// Later bullets also begin with a newline, and the previous bullet ended with one, so
	    	// a blank line separates each pair of bullets.
	    	String str2 ="\n" + "\u2022 Sudden death is more common among women with heart attack."+"\n";
	    	ssb.append(str2);
	    	// Each length is read right after its append, so the range from the previous length
	    	// covers exactly the text just added. Reading it before the append would give an empty
	    	// range.
	    	int len2 = ssb.length();
	        ssb.setSpan(new ForegroundColorSpan(Color.WHITE), len, len2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        ssb.setSpan(new StyleSpan(Typeface.BOLD), len, len2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

	    	// The same append, measure and span steps repeat for every remaining bullet, each
	    	// starting its spans at the previous bullet's recorded length.
	    	String str3 ="\n" + "\u2022 The National Registry of Myocardial Infarctions (New England Journal Med., 22Jul99) reports that women have a worse outcome than men after having a heart attack. Data showed that women under the age of 50 had twice the mortality of men after having a heart attack. Variances likely reflect increased severity of the disease in younger women."+"\n";
	    	ssb.append(str3);
	    	int len3 = ssb.length();
	        ssb.setSpan(new ForegroundColorSpan(Color.WHITE), len2, len3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        ssb.setSpan(new StyleSpan(Typeface.BOLD), len2, len3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    	
	    	String str4 ="\n" + "\u2022 About 50% of deaths occur within one hour of the heart attack -- outside a hospital."+"\n";
	    	ssb.append(str4);
	    	int len4 = ssb.length();
	        ssb.setSpan(new ForegroundColorSpan(Color.WHITE), len3, len4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        ssb.setSpan(new StyleSpan(Typeface.BOLD), len3, len4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    	

	    	String str5 ="\n" + "\u2022 There is a 6% to 9% early mortality from heart attack for those who survive long enough to reach the hospital."+"\n";
	    	ssb.append(str5);
	    	int len5 = ssb.length();
	        ssb.setSpan(new ForegroundColorSpan(Color.WHITE), len4, len5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        ssb.setSpan(new StyleSpan(Typeface.BOLD), len4, len5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    	
	    	String str6 ="\n" + "\u2022 From 1983 to 1993, heart attack deaths fell about 30% overall but have not fallen nearly as much for women."+"\n";
	    	ssb.append(str6);
	    	int len6 = ssb.length();
	        ssb.setSpan(new ForegroundColorSpan(Color.WHITE), len5, len6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        ssb.setSpan(new StyleSpan(Typeface.BOLD), len5, len6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

	    	String str7 ="\n" + "\u2022 Studies show the most common time for a heart attack to occur is Monday morning. Saturday morning ranks second. Another common time is during the early morning hours, when blood platelets are stickier."+"\n";
	    	ssb.append(str7);
	    	int len7 = ssb.length();
	        ssb.setSpan(new ForegroundColorSpan(Color.WHITE), len6, len7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        ssb.setSpan(new StyleSpan(Typeface.BOLD), len6, len7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    	
	    	String str8 ="\n" + "\u2022 Deaths from cardiovascular diseases in women exceed the total number of deaths caused by the next 16 causes."+"\n";
	    	ssb.append(str8);
	    	int len8 = ssb.length();
	        ssb.setSpan(new ForegroundColorSpan(Color.WHITE), len7, len8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        ssb.setSpan(new StyleSpan(Typeface.BOLD), len7, len8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

	    	String str9 ="\n" + "\u2022 Only 31% of women know that cardiovascular disease is the leading cause of death in the USA."+"\n";
	    	ssb.append(str9);
	    	int len9 = ssb.length();
	        ssb.setSpan(new ForegroundColorSpan(Color.WHITE), len8, len9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        ssb.setSpan(new StyleSpan(Typeface.BOLD), len8, len9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

	    	String str10 ="\n" + "\u2022 On the average, women take 2-4 hours longer than men to respond to symptoms of heart attack, limiting the beneficial use of some newer treatments like clot busters that work best within the first hour after onset of pain or discomfort."+"\n";
	    	ssb.append(str10);
	    	int len10 = ssb.length();
	        ssb.setSpan(new ForegroundColorSpan(Color.WHITE), len9, len10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        ssb.setSpan(new StyleSpan(Typeface.BOLD), len9, len10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

	    	String str11 ="\n" + "\u2022 Chewing an uncoated aspirin right away, at the first sign of chest discomfort or distress, can reduce the amount of damage to the heart muscle during a heart attack."+"\n";
	    	ssb.append(str11);
	    	int len11 = ssb.length();
	        ssb.setSpan(new ForegroundColorSpan(Color.WHITE), len10, len11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        ssb.setSpan(new StyleSpan(Typeface.BOLD), len10, len11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

	    	String str12 ="\n" + "\u2022 Heart attack is the No. 1 killer of women, with heart disease responsible for one death in every three women."+"\n";
	    	ssb.append(str12);
	    	int len12 = ssb.length();
	        ssb.setSpan(new ForegroundColorSpan(Color.WHITE), len11, len12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        ssb.setSpan(new StyleSpan(Typeface.BOLD), len11, len12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

	    	String str13 ="\n" + "\u2022 Heart diseases have emerged as the number one killer in both urban and rural areas."+"\n";
	    	ssb.append(str13);
	    	int len13 = ssb.length();
	        ssb.setSpan(new ForegroundColorSpan(Color.WHITE), len12, len13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        ssb.setSpan(new StyleSpan(Typeface.BOLD), len12, len13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

	    	String str14 ="\n" + "\u2022 In 2011, 9,811 lives were claimed by heart attack in Australia alone, that is, an average of 27 people per day."+"\n";
	    	ssb.append(str14);
	    	int len14 = ssb.length();
	        ssb.setSpan(new ForegroundColorSpan(Color.WHITE), len13, len14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        ssb.setSpan(new StyleSpan(Typeface.BOLD), len13, len14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

	    	String str15 ="\n" + "\u2022 All ethnicities are affected by heart disease. Heart disease is the second leading cause of death for Native Americans, Alaskan Natives, African Americans, Hispanics, and whites, Asians and Pacific Islanders."+"\n";
	    	ssb.append(str15);
	    	int len15 = ssb.length();
	        ssb.setSpan(new ForegroundColorSpan(Color.WHITE), len14, len15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        ssb.setSpan(new StyleSpan(Typeface.BOLD), len14, len15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

	    	String str16 ="\n" + "\u2022 Heart attack does not always have obvious symptoms, such as pain in your chest, breathing problem and cold sweats. In fact, heart attack can happen suddenly without a person knowing it. That is called a silent heart attack."+"\n";
	    	ssb.append(str16);
	    	int len16 = ssb.length();
	        ssb.setSpan(new ForegroundColorSpan(Color.WHITE), len15, len16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        ssb.setSpan(new StyleSpan(Typeface.BOLD), len15, len16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        
	    	String str17 ="\n" + "\u2022 Someone who already had a heart attack may have different symptoms at the second time."+"\n";
	    	ssb.append(str17);
	    	int len17 = ssb.length();
	        ssb.setSpan(new ForegroundColorSpan(Color.WHITE), len16, len17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        ssb.setSpan(new StyleSpan(Typeface.BOLD), len16, len17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        
	    	String str18 ="\n" + "\u2022 It is estimated that over 55,000 Australians suffer from a heart attack every year; this equals to one heart attack every 10 minutes."+"\n";
	    	ssb.append(str18);
	    	int len18 = ssb.length();
	        ssb.setSpan(new ForegroundColorSpan(Color.WHITE), len17, len18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        ssb.setSpan(new StyleSpan(Typeface.BOLD), len17, len18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

	    	String str19 ="\n" + "\u2022 The lifetime risk for developing heart disease is estimated at 51.7% for men and 39.2% for women."+"\n";
	    	ssb.append(str19);
	    	int len19 = ssb.length();
	        ssb.setSpan(new ForegroundColorSpan(Color.WHITE), len18, len19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        ssb.setSpan(new StyleSpan(Typeface.BOLD), len18, len19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

	    	String str20 ="\n" + "\u2022 Men are more at risk of heart attack than women because of excessive alcohol consumption, overweight, stress, drugs misuse and smoking."+"\n";
	    	ssb.append(str20);
	    	int len20 = ssb.length();
	        ssb.setSpan(new ForegroundColorSpan(Color.WHITE), len19, len20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        ssb.setSpan(new StyleSpan(Typeface.BOLD), len19, len20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

	    	String str21 ="\n" + "\u2022 The heart disease risk increases once women reaches menopause Only 36% of Australian women are aware that heart disease is the number one killer. If awareness is low, then women are less likely to see the relevance of taking steps to improve their heart health."+"\n";
	    	ssb.append(str21);
	    	int len21 = ssb.length();
	        ssb.setSpan(new ForegroundColorSpan(Color.WHITE), len20, len21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        ssb.setSpan(new StyleSpan(Typeface.BOLD), len20, len21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

	    	String str22 ="\n" + "\u2022 60% of women say that cancer is the leading cause of death among women. Deaths from all cancers in the USA are half as common as deaths from cardiovascular disease."+"\n";
	    	ssb.append(str22);
	    	int len22 = ssb.length();
	        ssb.setSpan(new ForegroundColorSpan(Color.WHITE), len21, len22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        ssb.setSpan(new StyleSpan(Typeface.BOLD), len21, len22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

	    	String str23 ="\n" + "\u2022 Factors that mainly responsible for heart attack are smoking - both active smoking and being exposed to second-hand smoke, high blood cholesterol levels, high blood pressure, diabetes, physical inactivity, being overweight, depression, social isolation, unhealthy diet and lack of quality support."+"\n";
	    	ssb.append(str23);
	    	int len23 = ssb.length();
	        ssb.setSpan(new ForegroundColorSpan(Color.WHITE), len22, len23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        ssb.setSpan(new StyleSpan(Typeface.BOLD), len22, len23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        
	    	String str24 ="\n" + "\u2022 Research found that air pollution is one of the causes for heart attack."+"\n";
	    	ssb.append(str24);
	    	int len24 = ssb.length();
	        ssb.setSpan(new ForegroundColorSpan(Color.WHITE), len23, len24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        ssb.setSpan(new StyleSpan(Typeface.BOLD), len23, len24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        
	    	// The five extra newlines leave empty lines after the last bullet at the end of the
	    	// scrolling text.
	    	String str25 ="\n" + "\u2022 For maintaining a healthy heart, you should aim to include at a least 30 minutes of moderate-intensity physical activity (e.g. brisk walking)."+"\n" + "\n" + "\n" + "\n" + "\n" + "\n";
	    	ssb.append(str25);
	    	int len25 = ssb.length();
	        // This last range also covers the trailing empty lines, so the whole builder from 0 to
	        // len25 carries white bold spans.
	        ssb.setSpan(new ForegroundColorSpan(Color.WHITE), len24, len25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        ssb.setSpan(new StyleSpan(Typeface.BOLD), len24, len25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

	    }
	    // Passing the builder itself as the text keeps its spans, so the bold and white styling
	    // reaches the view.
	    tv.setText(ssb);
	    // Sets the view's base color; every character already has a white span, so the visible
	    // color is white either way.
	    tv.setTextColor(Color.WHITE);
	}
	/**
	 * Builds a default request, sets the adaptive size from getAdSize, then loads. The size must
	 * be set before loadAd, which is why the steps run in this order.
	 */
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
		// The metrics are filled in by the display call below, not by the constructor.
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// Converts the pixel width to density-independent pixels, as the adaptive size call
		// expects. For example, 1080 px at density 2.625 gives 411.43, and the cast truncates it
		// to 411.
		int adWidth = (int) (widthPixels / density);

		// Return the optimal size depends on the orientation (landscape or portrait).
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
		// The banner resumes only after the activity's own resume has finished.
		mAdView.resume();
	}

	@Override
	public void onDestroy() {
		// Releases the banner created in onCreate before the activity's own teardown; after this
		// it must not be paused, resumed or loaded again.
		mAdView.destroy();
		super.onDestroy();
	}
}
