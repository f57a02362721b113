/*
 * Feeds an ExpandableListView: groups gives the order and text of the group rows, and each group's
 * label is the key that finds its child lines in the children map. Counts and items are looked up
 * by position through that label on every call, reading the list and map whose references the
 * constructor kept. Group and child rows reuse a recycled view when one is given, else inflate
 * list_group or list_item.
 */
package heart.attack.relief;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Help screen adapter: the group labels in list order, each expanding to its child lines from the
 * map.
 */
public class MonthAdapter extends BaseExpandableListAdapter {

    private final List<String> groups;
    /**
     * Every label in groups must be a key here with a non-null list, else getChildrenCount and
     * getChild throw NullPointerException.
     */
    private final HashMap<String, List<String>> children;
    private final LayoutInflater inflater;

    public MonthAdapter(Context context, List<String> groups, HashMap<String, List<String>> children) {
        this.groups = groups;
        this.children = children;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children.get(groups.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groups.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are only unique within one group: child 0 of every group gets id 0, and hasStableIds
        // reports false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The root of list_group is cast straight to TextView below, so the layout must be a
            // single TextView; list_item likewise.
            convertView = inflater.inflate(R.layout.list_group, parent, false);
        }
        ((TextView) convertView).setText((String) getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item, parent, false);
        }
        ((TextView) convertView).setText((String) getChild(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
