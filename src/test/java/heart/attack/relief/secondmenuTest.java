/*
 * Checks the secondmenu topic list: six rows whose names and pictures match TOPICS and IMAGES by
 * position, and clicks that start the screen in SCREENS at the same position. The three arrays are
 * parallel, so index i of each describes one topic.
 */
package heart.attack.relief;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class secondmenuTest {

    private static final String[] TOPICS = {
            "Introduction to Heart Attack",
            "Heart Attacks & Heart Disease",
            "Cardiac Arrest vs Heart Attack & Early Warning Signs",
            "Symptoms of a Heart Attack in Men",
            "Symptoms of a Heart Attack in Women",
            "Ways to Avoid Heart Attack"
    };
    private static final int[] IMAGES = {
            R.drawable.image1, R.drawable.image2, R.drawable.image3,
            R.drawable.image4, R.drawable.image5, R.drawable.image6
    };
    private static final Class<?>[] SCREENS = {Intro.class, Disease.class, Warning.class, Men.class, Women.class, Avoid.class};

    /**
     * Only works for drawables that are BitmapDrawable; any other kind throws ClassCastException.
     */
    private static Bitmap bitmap(Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap();
    }

    @Test
    public void listsSixTopicsWithTheirImages() {
        secondmenu activity = Robolectric.buildActivity(secondmenu.class).setup().get();
        ListView list = activity.findViewById(R.id.listV_main);
        ListAdapter adapter = list.getAdapter();
        assertEquals(TOPICS.length, adapter.getCount());
        for (int i = 0; i < TOPICS.length; i++) {
            // getView with a null convertView inflates a new row, so each row is built and checked
            // on its own.
            View row = adapter.getView(i, null, list);
            assertEquals(TOPICS[i], ((TextView) row.findViewById(R.id.name)).getText().toString());
            Bitmap shown = bitmap(((ImageView) row.findViewById(R.id.photo)).getDrawable());
            // sameAs compares the bitmaps' pixels, so the check holds even when the two drawables
            // are different objects.
            assertTrue("image of row " + i, shown.sameAs(bitmap(activity.getDrawable(IMAGES[i]))));
        }
    }

    @Test
    public void eachTopicOpensItsScreen() {
        secondmenu activity = Robolectric.buildActivity(secondmenu.class).setup().get();
        ListView list = activity.findViewById(R.id.listV_main);
        for (int position = 0; position < SCREENS.length; position++) {
            // The id passed equals the position, as the adapter's getItemId gives;
            // getNextStartedActivity then removes each intent, so every click is checked against
            // its own screen.
            list.performItemClick(null, position, position);
            assertEquals(SCREENS[position].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
