/*
 * Hosts the app's navigation drawer and routes its menu items to other screens, store links,
 * sharing and an exit confirmation. onCreate initialises the AppLovin and Google Mobile Ads SDKs,
 * creates one interstitial that is reloaded after each close, sets up a custom toolbar title and
 * opens the drawer on start. Drawer picks go through onNavigationItemSelected, which shows the
 * interstitial only when opening the categories screen and only if an ad has already loaded. Back
 * first closes an open drawer and otherwise asks before exiting the process.
 */
package heart.attack.relief;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
	final Context context = this;
	/**
	 * Created in onCreate; requestNewInterstitial and the categories branch rely on it, and the
	 * categories branch also checks it for null.
	 */
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		AppLovinSdk.initializeSdk(this);
		// The completion callback is empty, so the interstitial request below is made without
		// waiting for initialisation to finish.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		if(context!=null)
		{
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			// Closing a shown ad triggers a fresh request, so a later categories pick can show a
			// new ad.
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					requestNewInterstitial();
				}
			});
			requestNewInterstitial();
		}
		final Toolbar toolbar = findViewById(R.id.toolbar);
		TextView textViewTitle = toolbar.findViewById(R.id.toolbar_title);
		setSupportActionBar(toolbar);
		// The toolbar's title is copied into the custom toolbar_title view and the built-in title
		// is hidden, so the title appears only once.
		textViewTitle.setText(toolbar.getTitle());
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		drawer = findViewById(R.id.drawer_layout);
		// The drawer starts open each time this screen is created.
		drawer.openDrawer(GravityCompat.START);
		findViewById(R.id.drawer_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (drawer.isDrawerOpen(GravityCompat.START)) {
					drawer.closeDrawer(GravityCompat.START);
				} else {
					drawer.openDrawer(GravityCompat.START);
				}
			}
		});
		ActionBarDrawerToggle actionBarDrawerToggle =
				new ActionBarDrawerToggle(this, drawer, toolbar,
						R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		// The toggle's icon is switched off, so drawer_button is the visible control; syncState
		// still matches the toggle to the drawer's current open state.
		actionBarDrawerToggle.setDrawerIndicatorEnabled(false);
		drawer.addDrawerListener(actionBarDrawerToggle);
		actionBarDrawerToggle.syncState();
		NavigationView navigationView = findViewById(R.id.nav_view);
		MenuItem item = navigationView.getMenu().findItem(R.id.communicate);
		SpannableString s = new SpannableString(item.getTitle());
		// Applies CommunicateTextStyle across the full title, from 0 to its length, so the
		// communicate item looks different from the other entries.
		s.setSpan(new TextAppearanceSpan(this, R.style.CommunicateTextStyle), 0, s.length(), 0);
		item.setTitle(s);
		navigationView.setNavigationItemSelectedListener(this);
	}
	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		// Handle navigation view item clicks here.
		int id = item.getItemId();
		if (id == R.id.nav_categories)
		{
			// secondmenu opens in both branches; the interstitial is shown right after the launch
			// only if one has finished loading.
			if (interstitial != null && interstitial.isLoaded())
			{
				startActivity(new Intent(this, secondmenu.class));
				interstitial.show();
			}
			else
			{
				startActivity(new Intent(this, secondmenu.class));
			}
		}
		else if (id == R.id.nav_facts)
		{
			startActivity(new Intent(this, facts.class));
		}
		else if (id == R.id.nav_help)
		{
			startActivity(new Intent(this, ExpandableListActivity.class));
		}
		else if (id == R.id.nav_terms)
		{
			startActivity(new Intent(this, terms.class));
		}
		else if (id == R.id.nav_exit)
		{
			final Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialogscreen);
			Button btnCancelBack = dialog.findViewById(R.id.btn_dialog_back);
			btnCancelBack.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					dialog.cancel();
				}
			});
			Button btnConfirmExit = dialog.findViewById(R.id.btn_dialog_exit);
			btnConfirmExit.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v) {
					System.exit(0);
					dialog.cancel();
				}
			});
			// With cancelling off, back presses and outside taps leave the dialog up, so only its
			// two buttons close it.
			dialog.setCancelable(false);
			//to make background of dialog transparent
			// The window background is cleared so only the rounded layout of dialogscreen is
			// visible.
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.show();
		}
		else if (id == R.id.nav_share)
		{
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Heart Attack - Android App");
			StringBuilder builder = new StringBuilder();
			builder.append("\nHey, I like this app and I am sharing with you the following app link. Try it out...\n\n");
			builder.append("http://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID);
			shareIntent.putExtra(Intent.EXTRA_TEXT, builder.toString());
			startActivity(Intent.createChooser(shareIntent, "Share via"));
		}
		else if (id == R.id.nav_send)
		{
			Uri uri = Uri.parse("market://details?id=" + getPackageName());
			Intent i = new Intent(Intent.ACTION_VIEW, uri);
			// NO_HISTORY drops the store page from the back stack once the user leaves it, and
			// NEW_DOCUMENT with MULTIPLE_TASK opens it in a separate task.
			i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
					Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
					Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
			try
			{
				startActivity(i);
			}
			catch (ActivityNotFoundException e)
			{
				// When no app handles market links, startActivity throws ActivityNotFoundException
				// and the same listing opens as a web URL instead.
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
			}
		}
		// Every handled pick closes the drawer, and returning true marks the item as selected.
		drawer.closeDrawer(GravityCompat.START);
		return true;
	}
	/**
	 * Assigned in onCreate and read by the drawer button listener, the item handler and
	 * onBackPressed.
	 */
	DrawerLayout drawer;
	@Override
	public void onBackPressed() {
		// The first back press closes an open drawer; the exit dialog appears only when the drawer
		// is already closed.
		if (drawer.isDrawerOpen(GravityCompat.START))
		{
			drawer.closeDrawer(GravityCompat.START);
		}
		else
		{
			final Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialogscreen);
			Button btnCancelBack = dialog.findViewById(R.id.btn_dialog_back);
			btnCancelBack.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					dialog.cancel();
				}
			});
			Button btnConfirmExit = dialog.findViewById(R.id.btn_dialog_exit);
			btnConfirmExit.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v) {
					System.exit(0);
					dialog.cancel();
				}
			});
			dialog.setCancelable(false);
			//to make background of dialog transparent
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.show();
		}
	}
	private void requestNewInterstitial()
	{
		// A load starts only when none is running and no ad is waiting, so calls from onCreate and
		// the close listener never stack requests; interstitial must already exist.
		if (!interstitial.isLoading() && !interstitial.isLoaded())
		{
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
		}

	}
}
