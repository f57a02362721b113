/*
 * Drives MainActivity in Robolectric: each test starts a fresh activity, taps navigation items
 * through the drawer menu and inspects the intent or dialog that results. Drawer state is read
 * only after drawerOpen has run the slide to its end, and started activities are read from the
 * shadow's queue, so each select call consumes the intent it caused.
 */
package heart.attack.relief;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.Menu;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The web store page that the share text must contain and that the rate fallback must open.
     */
    private static final String STORE_PAGE = "http://play.google.com/store/apps/details?id=heart.attack.relief";

    private MainActivity activity;
    private DrawerLayout drawer;
    private Menu menu;

    @Before
    public void setUp() {
        // setup runs the whole start-up, so the drawer and menu are looked up only once the views
        // exist.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer = activity.findViewById(R.id.drawer_layout);
        menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
    }

    /** Robolectric draws no frames, so the drawer's slide is stepped through here until it settles. */
    private boolean drawerOpen() {
        // Sixty steps of 16 ms advance about 0.96 seconds of main-looper time, and each
        // computeScroll moves the drawer one step further in its settle.
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    /** Taps a drawer item through the NavigationView, and returns the activity that it starts. */
    private Intent select(int itemId) {
        menu.performIdentifierAction(itemId, 0);
        // Returns null if the tap started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsTitleMenuAndOpenDrawerThatTheButtonToggles() {
        assertEquals("Heart Attack Relief", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("Save Your Heart", menu.findItem(R.id.nav_categories).getTitle().toString());
        assertEquals("Exit Application", menu.findItem(R.id.nav_exit).getTitle().toString());
        Spanned communicate = (Spanned) menu.findItem(R.id.communicate).getTitle();
        assertEquals(1, communicate.getSpans(0, communicate.length(), TextAppearanceSpan.class).length);
        // The drawer starts open, and each press of the drawer button flips it.
        assertTrue(drawerOpen());
        activity.findViewById(R.id.drawer_button).performClick();
        assertFalse(drawerOpen());
        activity.findViewById(R.id.drawer_button).performClick();
        assertTrue(drawerOpen());
    }

    @Test
    public void saveYourHeartOpensTopicsWithoutInterstitialAndClosesDrawer() {
        // Choosing Save Your Heart starts secondmenu at once and leaves the drawer closed.
        assertEquals(secondmenu.class.getName(), select(R.id.nav_categories).getComponent().getClassName());
        assertFalse(drawerOpen());
    }

    @Test
    public void factsHelpAndTermsOpenTheirScreens() {
        assertEquals(facts.class.getName(), select(R.id.nav_facts).getComponent().getClassName());
        assertEquals(ExpandableListActivity.class.getName(), select(R.id.nav_help).getComponent().getClassName());
        assertEquals(terms.class.getName(), select(R.id.nav_terms).getComponent().getClassName());
    }

    @Test
    public void shareStartsChooserForStoreLink() {
        Intent chooser = select(R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Heart Attack - Android App", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_PAGE));
    }

    @Test
    public void rateOpensMarketPage() {
        Intent rate = select(R.id.nav_send);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=heart.attack.relief", rate.getDataString());
    }

    @Test
    public void rateFallsBackToWebPageWithoutStoreApp() {
        // With checking on, starting an intent that nothing resolves fails; only the web page is
        // given a resolver here, so the market link fails and the rate item must open STORE_PAGE.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE)), browser);
        assertEquals(STORE_PAGE, select(R.id.nav_send).getDataString());
    }

    @Test
    public void exitShowsDialogThatBackCloses() {
        // The exit item shows a dialog rather than starting an activity, so the returned intent is
        // not used.
        select(R.id.nav_exit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_dialog_back).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backClosesOpenDrawerElseShowsExitDialog() {
        // The drawer is open at start, so the first Back only closes it and shows no dialog; the
        // second Back, with the drawer closed, shows the exit dialog.
        activity.onBackPressed();
        assertFalse(drawerOpen());
        assertNull(ShadowDialog.getLatestDialog());
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.btn_dialog_exit));
    }
}
