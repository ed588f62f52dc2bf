package app.ui.resources.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import ca.lormelix.ui_components.hintspinner.HintSpinner;

/**
 * The adapter of a HintSpinner: the spinner's own item list (item 0 is the hint while it is
 * shown), each row inflated from the layout the spinner names for it: the hint's row, an item's
 * row, and in the drop-down the selected item's row or another item's row.
 */
public class HintSpinnerAdapter extends ArrayAdapter<String> {
    public final List<String> items;
    public String hint;
    public int hintItemLayoutId;
    public int itemLayoutId;
    public int dropDownItemLayoutId;
    public int dropDownSelectedItemLayoutId;
    public String selectedItem;
    public HintSpinner.ItemSelectedListener itemPickedListener;

    public HintSpinnerAdapter(Context context, String hint, int hintItemLayoutId, int itemLayoutId,
            int dropDownItemLayoutId, int dropDownSelectedItemLayoutId, List<String> items) {
        super(context, itemLayoutId, items);
        this.items = items;
        this.hint = hint;
        this.hintItemLayoutId = hintItemLayoutId;
        this.itemLayoutId = itemLayoutId;
        this.dropDownItemLayoutId = dropDownItemLayoutId;
        this.dropDownSelectedItemLayoutId = dropDownSelectedItemLayoutId;
    }

    @Override
    public void setDropDownViewResource(int resource) {
        super.setDropDownViewResource(resource);
        dropDownItemLayoutId = resource;
    }

    private boolean isHint(int position) {
        return position == 0 && hint != null && hint.equals(items.get(0));
    }

    /** The hint's row is no choice: the open list draws it but a tap on it picks nothing. */
    @Override
    public boolean isEnabled(int position) {
        return !isHint(position);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(isHint(position) ? hintItemLayoutId : itemLayoutId, position, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        String item = items.get(position);
        boolean selected = item != null && item.equals(selectedItem);
        return bind(selected ? dropDownSelectedItemLayoutId : dropDownItemLayoutId, position, parent);
    }

    private View bind(int layoutId, int position, ViewGroup parent) {
        // rows are not reused: the hint's row and an item's row may come from different layouts
        View row = LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        TextView text = row instanceof TextView ? (TextView) row : (TextView) row.findViewById(android.R.id.text1);
        if (text != null) {
            text.setText(items.get(position));
        }
        return row;
    }
}
