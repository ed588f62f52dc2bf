/*
 * Feeds an expandable list from a VerificationMethods object: sectionTitles gives the group
 * headers and sectionData the rows of each group, matched by index. Rows show the item's value, or
 * its name string resource when value is null, in a single-choice layout. The check mark follows
 * selectedGroup and selectedChild, which callers set; setting them does not notify the list.
 */
package app.accountverify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

/**
 * Lists where a one-time code can go: one group per kind (email, text message, phone call), one
 * row per address or number; the chosen row is checked.
 */
public final class AccountVerificationMethodAdapter extends BaseExpandableListAdapter {
    public final Context context;
    public final VerificationMethods methods;
    /**
     * Both start at 0, so before any choice the first row of the first group is drawn checked.
     */
    public int selectedGroup;
    public int selectedChild;

    public AccountVerificationMethodAdapter(Context context, VerificationMethods methods) {
        this.context = context;
        this.methods = methods;
    }

    @Override
    public int getGroupCount() {
        return methods.sectionTitles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // sectionData needs an entry for each title; with fewer entries, this lookup throws
        // IndexOutOfBoundsException.
        return methods.sectionData.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return methods.sectionTitles.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return methods.sectionData.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions and repeat across groups; hasStableIds returns false to match.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view is reused as is, and only its text is reset.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(methods.sectionTitles.get(groupPosition));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        VerificationMethodItem item = methods.sectionData.get(groupPosition).get(childPosition);
        CheckedTextView text = view.findViewById(android.R.id.text1);
        text.setText(item.value != null ? item.value : context.getString(item.name));
        // The check state is set on every bind, so a recycled row never keeps a check mark from
        // another position.
        text.setChecked(groupPosition == selectedGroup && childPosition == selectedChild);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
