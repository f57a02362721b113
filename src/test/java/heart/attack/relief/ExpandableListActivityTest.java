/*
 * Starts ExpandableListActivity in Robolectric and checks its help list through the adapter: nine
 * groups labelled "Step 1:" to "Step 9:", one child line each, and the text of the third step's
 * line.
 */
package heart.attack.relief;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpandableListActivityTest {

    @Test
    public void helpListsNineStepsEachExpandingToItsLine() {
        ExpandableListActivity activity = Robolectric.buildActivity(ExpandableListActivity.class).setup().get();
        ExpandableListView list = activity.findViewById(R.id.expandableListView);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(9, adapter.getGroupCount());
        for (int group = 0; group < 9; group++) {
            // A null convertView makes the adapter inflate a fresh row for each call.
            TextView label = (TextView) adapter.getGroupView(group, false, null, list);
            assertEquals("Step " + (group + 1) + ":", label.getText().toString());
            assertEquals(1, adapter.getChildrenCount(group));
        }
        // Group index 2 is "Step 3:"; expandGroup returns true because that group was collapsed.
        assertTrue(list.expandGroup(2));
        TextView line = (TextView) adapter.getChildView(2, 0, true, null, list);
        assertTrue(line.getText().toString().startsWith("On clicking of [Save Your Heart] option"));
    }
}
