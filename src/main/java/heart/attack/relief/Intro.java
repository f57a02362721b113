/*
 * Shows a scrolling introduction to heart attacks together with an adaptive banner ad. onCreate
 * first places a new AdView into the layout's container and starts loading it, with getAdSize
 * sizing it from the screen width. It then builds one styled SpannableStringBuilder for the
 * heading view and another for the scrolling text view. The body text is built paragraph by
 * paragraph: each append is followed by a span that starts at the previous block's end, so yellow
 * bold subheadings and white paragraphs tile the text with no gaps. The lifecycle overrides pass
 * pause, resume and destroy on to the same AdView.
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

public class Intro extends Activity {
	/**
	 * Held as a field so the ad setup can test it; it is assigned when the instance is
	 * constructed, so it already holds this activity when onCreate runs.
	 */
	final Context context=this;
	TextView textView;
	TextView headingView;
	/**
	 * Created in onCreate; loadBanner and the pause, resume and destroy overrides all call it
	 * directly, so they depend on that creation having happened.
	 */
	private AdView mAdView;
	/**
	 * Layout slot that receives the AdView; the ad view is added in code rather than declared in
	 * the layout.
	 */
	private FrameLayout adContainerView;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.presentation);
		// Banner
		adContainerView = findViewById(R.id.ad_view_container);
		// context holds this activity, so the branch is entered on each creation; the ad unit id
		// comes from a string resource.
		if(context!=null) {
			// Start loading the ad in the background.
			mAdView = new AdView(this);
			mAdView.setAdUnitId(getString(R.string.admob_banner_id));
			// The view is attached to the container first, and loadBanner then sets its size and
			// starts the request.
			adContainerView.addView(mAdView);
			loadBanner();
		}
		headingView = findViewById(R.id.headingTextView);

		textView = findViewById(R.id.textViewWithScroll);
		SpannableStringBuilder ssbHead = new SpannableStringBuilder("Introduction to Heart Attack" + "\n");
		int startHead = 0;
		int endHead = ssbHead.length();
		// The bold span covers the heading and its trailing newline; the underline set next is a
		// paint flag for the whole view, not for a range.
		ssbHead.setSpan(new StyleSpan(Typeface.BOLD), startHead, endHead, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		headingView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
		headingView.setText(ssbHead);
		SpannableStringBuilder ssb = new SpannableStringBuilder("What is a Heart Attack?" + "\n");
		int start = 0;
		// end marks where the first subheading stops; this 23-character title plus its newline
		// makes it 24, and the next block's span begins there.
		int end = ssb.length();
		// SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from growing when text is appended at its end, so
		// every later append starts unstyled and needs its own span.
		ssb.setSpan(new ForegroundColorSpan(Color.YELLOW), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ssb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Runs exactly once, with k equal to 1; the counter is not read inside the body.
		for(int k=1;k<2;k++)
		{
			ssb.append("\n");
			ssb.append("A heart attack happens when the flow of oxygen-rich blood to a section of heart muscle suddenly becomes blocked and the heart can not get oxygen. If blood flow is not restored quickly, the section of heart muscle begins to die." + "\n");
			// start2 reuses the previous end rather than the position after the separator, so the
			// white span also covers the blank line appended just before: with end 24, the newline
			// lands at index 24 and the span runs from 24 to the new length.
			int start2 = end;
			int end2 = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			ssb.append("\n");
			ssb.append("Heart attacks are a leading killer of both men and women in the United States. The good news is that excellent treatments are available for heart attacks. These treatments can save lives and prevent disabilities." + "\n");
			// Each later block repeats this pattern: its start is the previous block's end
			// variable and its end is the length right after the append, so consecutive spans meet
			// without overlapping.
			int start3 = end2;
			int end3 = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start3, end3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			ssb.append("\n");
			ssb.append("Heart attack treatment works best when it's given right after symptoms occur. If you think you or someone else is having a heart attack (even if you are not fully sure), call emergency number right away." + "\n");
			int start4 = end3;
			int end4 = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start4, end4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			ssb.append("\n");
			ssb.append("Overview" + "\n");
			int start5 = end4;
			int end5 = ssb.length();
			// Subheadings get two spans over the same range, a yellow colour and a bold style,
			// while paragraphs get only a white colour span.
			ssb.setSpan(new ForegroundColorSpan(Color.YELLOW), start5, end5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.setSpan(new StyleSpan(Typeface.BOLD), start5, end5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			ssb.append("\n");
			ssb.append("Heart attacks most often occur as a result of coronary heart disease (CHD), also called coronary artery disease. CHD is a condition in which a waxy substance called plaque (plak) builds up inside the coronary arteries. These arteries supply oxygen-rich blood to your heart." + "\n");
			int start6 = end5;
			int end6 = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start6, end6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			ssb.append("\n");
			ssb.append("When plaque builds up in the arteries, the condition is called atherosclerosis (ath-er-o-skler-O-sis). The buildup of plaque occurs over many years." + "\n");
			int start7 = end6;
			int end7 = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start7, end7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			ssb.append("\n");
			ssb.append("Eventually, an area of plaque can rupture (break open) inside of an artery. This causes a blood clot to form on the plaque's surface. If the clot becomes large enough, it can mostly or completely block blood flow through a coronary artery." + "\n");
			int start8 = end7;
			int end8 = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start8, end8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			ssb.append("\n");
			ssb.append("If the blockage is not treated quickly, the portion of heart muscle fed by the artery begins to die. Healthy heart tissue is replaced with scar tissue. This heart damage may not be obvious, or it may cause severe or long-lasting problems." + "\n");
			int start9 = end8;
			int end9 = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start9, end9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			ssb.append("\n");
			ssb.append("Heart with Muscle Damage and a Blocked Artery" + "\n");
			int start10 = end9;
			int end10 = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.YELLOW), start10, end10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.setSpan(new StyleSpan(Typeface.BOLD), start10, end10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			ssb.append("\n");
			ssb.append("A less common cause of heart attack is a severe spasm (tightening) of a coronary artery. The spasm cuts off blood flow through the artery. Spasms can occur in coronary arteries that are not affected by atherosclerosis." + "\n");
			int start11 = end10;
			int end11 = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start11, end11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			ssb.append("\n");
			ssb.append("Heart attacks can be associated with or lead to severe health problems, such as heart failure and life-threatening arrhythmias (ah-RITH-me-ahs)." + "\n");
			int start12 = end11;
			int end12 = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start12, end12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			ssb.append("\n");
			ssb.append("Heart failure is a condition in which the heart can't pump enough blood to meet the body's needs. Arrhythmias are irregular heartbeats. Ventricular fibrillation is a life-threatening arrhythmia that can cause death if not treated right away." + "\n");
			int start13 = end12;
			int end13 = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start13, end13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			ssb.append("\n");
			ssb.append("Do not Wait - Get Help Quickly" + "\n");
			// The numbering jumps from 13 to 16 here; the chain still holds because start16 is
			// taken from end13.
			int start16 = end13;
			int end16 = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.YELLOW), start16, end16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.setSpan(new StyleSpan(Typeface.BOLD), start16, end16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			ssb.append("\n");
			ssb.append("Acting fast at the first sign of heart attack symptoms can save your life and limit damage to your heart. Treatment works best when it's given right after symptoms occur." + "\n");
			int start17 = end16;
			int end17 = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start17, end17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			ssb.append("\n");
			ssb.append("Many people are not sure what's wrong when they are having symptoms of a heart attack. Some of the most common warning symptoms of a heart attack for both men and women are:" + "\n");
			int start18 = end17;
			int end18 = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start18, end18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			ssb.append("\n");
			ssb.append("Chest pain or discomfort. Most heart attacks involve discomfort in the center or left side of the chest. The discomfort usually lasts more than a few minutes or goes away and comes back. It can feel like pressure, squeezing, fullness, or pain. It also can feel like heartburn or indigestion." + "\n");
			int start19 = end18;
			int end19 = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start19, end19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			ssb.append("\n");
			ssb.append("Upper body discomfort. You may feel pain or discomfort in one or both arms, the back, shoulders, neck, jaw, or upper part of the stomach (above the belly button)." + "\n");
			int start20 = end19;
			int end20 = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start20, end20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			ssb.append("\n");
			ssb.append("Shortness of breath. This may be your only symptom, or it may occur before or along with chest pain or discomfort. It can occur when you are resting or doing a little bit of physical activity." + "\n");
			int start21 = end20;
			int end21 = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start21, end21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			ssb.append("\n");
			ssb.append("Other possible symptoms of a heart attack includes:" + "\n");
			int start22 = end21;
			int end22 = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.YELLOW), start22, end22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.setSpan(new StyleSpan(Typeface.BOLD), start22, end22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			ssb.append("\n");
			// The four bullet items are appended as one block and share a single white span; the
			// double newlines give blank lines between them, and only the last item ends with a
			// single newline, matching the separator the next block adds.
			ssb.append("• Breaking out in a cold sweat." + "\n\n");
			ssb.append("• Feeling unusually tired for no reason, sometimes for days (especially if you are a woman)." + "\n\n");
			ssb.append("• Nausea (feeling sick to the stomach) and vomiting." + "\n\n");
			ssb.append("• Light-headedness or sudden dizziness." + "\n");
			int start23 = end22;
			int end23 = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start23, end23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			ssb.append("\n");
			ssb.append("Not all heart attacks begin with the sudden, crushing chest pain that often is shown on TV or in the movies, or other common symptoms such as chest discomfort. The symptoms of a heart attack can vary from person to person. Some people can have few symptoms and are surprised to learn they have had a heart attack. If you have already had a heart attack, your symptoms may not be the same for another one." + "\n");
			int start24 = end23;
			int end24 = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start24, end24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			ssb.append("\n");
			ssb.append("Quick action can save your life: Call Emergency Number for the hospital of your city." + "\n");
			int start25 = end24;
			int end25 = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.YELLOW), start25, end25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.setSpan(new StyleSpan(Typeface.BOLD), start25, end25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			ssb.append("\n");
			ssb.append("If you think you or someone else may be having heart attack symptoms or a heart attack, do not ignore it or feel embarrassed to call for help. Call Emergency Number for the hospital of your city for emergency medical care. Acting fast can save your life." + "\n");
			int start26 = end25;
			int end26 = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start26, end26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			ssb.append("\n");
			ssb.append("Do not drive to the hospital or let someone else drive you. Call an ambulance so that medical personnel can begin life-saving treatment on the way to the emergency room." + "\n");
			int start27 = end26;
			int end27 = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start27, end27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			ssb.append("\n");
			ssb.append("Outlook" + "\n");
			int start28 = end27;
			int end28 = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.YELLOW), start28, end28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.setSpan(new StyleSpan(Typeface.BOLD), start28, end28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			ssb.append("\n");
			ssb.append("Each year, close to 1 million people in the United States have heart attacks, and many of them die. CHD, which often results in heart attacks, is the leading killer of both men and women." + "\n");
			int start29 = end28;
			int end29 = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start29, end29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			ssb.append("\n");
			ssb.append("Many more people could survive or recover better from heart attacks if they got help faster. Of the people who die from heart attacks, about half die within an hour of the first symptoms and before they reach the hospital." + "\n\n\n\n\n\n");
			// The method-level start and end are reused for the last paragraph; its six trailing
			// newlines fall inside the white span and leave empty lines at the bottom of the
			// scrolled text.
			start=end29;
			end=ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		// The builder is set once, after the loop; its spans decide the colours, so the view's
		// text colour set next shows only on characters that no span covers.
		textView.setText(ssb);
		textView.setTextColor(Color.YELLOW);

	}
	/**
	 * Must run after mAdView exists and has its unit id, because it sets the size and then loads;
	 * the size is set before loadAd because an AdView needs a size before it can make a request.
	 */
	private void loadBanner() {
		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		AdSize adSize = getAdSize();
		// Set the adaptive ad size on the ad view.
		mAdView.setAdSize(adSize);

		// Start loading the ad in the background.
		mAdView.loadAd(adRequest);
	}

	private AdSize getAdSize() {
		// Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		// Raw pixel width of the default display and its density factor, both read through the
		// window manager.
		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// Converts pixels to density-independent units and truncates: a screen 1080 pixels wide at
		// density 3.0 gives 360, and 1081 pixels also gives 360.
		int adWidth = (int) (widthPixels / density);

		// Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
				this, adWidth);
	}

	// The banner is paused with the screen, resumed with it and released when it is destroyed.
	@Override
	public void onPause() {
		// Each override calls mAdView directly; pause and destroy run before the superclass call
		// and resume runs after it.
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
