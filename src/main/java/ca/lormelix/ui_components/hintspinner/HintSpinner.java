/*
 * A spinner whose list can start with a hint entry that disappears once a real value is chosen and
 * comes back through selectHint. Layout ids, the hint and the hint flag come from XML attributes
 * in the constructors. The adapter is built from them only in onFinishInflate, so every method
 * that touches adapter needs inflation to have run first. Selection methods add or remove the hint
 * at position 0 of adapter.items and shift positions to match. showHint and itemSelected are saved
 * and restored with the view state. A click followed by the window regaining focus is reported to
 * DropDownStateListener as open, then closed.
 */
package ca.lormelix.ui_components.hintspinner;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.ui.resources.Layouts;
import app.ids.StyleableIds;
import app.ui.resources.adapter.HintSpinnerAdapter;
import androidx.appcompat.widget.AppCompatSpinner;

public class HintSpinner extends AppCompatSpinner {
    /**
     * Handed to the adapter constructor; setItems refills this same list in place rather than
     * replacing it.
     */
    public List<String> items = new ArrayList<>();
    public HintSpinnerAdapter adapter;
    /**
     * Set by performClick and cleared on the next window focus gain, so the closed notification
     * fires only once per click.
     */
    public boolean clicked;
    public boolean itemSelected;
    public String hint;
    /**
     * Says whether the hint should sit at position 0; it defaults to true from attributes and is
     * saved and restored with the state.
     */
    public boolean showHint;
    public DropDownStateListener focusListener;
    public int hintItemLayoutId, itemLayoutId, dropDownItemLayoutId, dropDownSelectedItemLayoutId;

    public HintSpinner(Context context) {
        super(context);
        readAttributes(context, null, 0);
    }

    public HintSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    public HintSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }

    /**
     * With null attrs, as from the one-argument constructor, nothing is read, so showHint stays
     * false, hint stays null and every layout id stays 0.
     */
    public final void readAttributes(Context context, AttributeSet attrs, int defStyleAttrs) {
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.HintSpinner, defStyleAttrs, 0);
            try {
                showHint = a.getBoolean(StyleableIds.HintSpinner_showHint, true);
                hint = a.getString(StyleableIds.HintSpinner_hint);
                hintItemLayoutId = a.getResourceId(StyleableIds.HintSpinner_hintItemLayoutId, Layouts.secretariat_default_spinner_item);
                itemLayoutId = a.getResourceId(StyleableIds.HintSpinner_itemLayoutId, Layouts.secretariat_default_spinner_item);
                dropDownItemLayoutId = a.getResourceId(StyleableIds.HintSpinner_dropDownItemLayoutId, Layouts.secretariat_default_spinner_drop_down_item);
                dropDownSelectedItemLayoutId = a.getResourceId(StyleableIds.HintSpinner_dropDownSelectedItemLayoutId, Layouts.secretariat_default_spinner_drop_down_item);
            } finally {
                // In finally so the array is released even if a getter throws.
                a.recycle();
            }
        }
    }

    // Puts the hint back as the first item and selects it.
    public void selectHint() {
        // Calls super.setSelection because the override would remove the hint again and clear
        // showHint; get(0) expects adapter.items to be non-empty.
        itemSelected = false;
        showHint = true;
        if (!Objects.equals(adapter.items.get(0), hint)) {
            adapter.items.add(0, hint);
            adapter.notifyDataSetChanged();
        }
        super.setSelection(0);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Built from fields already read in the constructor, so later setters must update both the
        // field and the adapter.
        adapter = new HintSpinnerAdapter(getContext(), hint, hintItemLayoutId, itemLayoutId, dropDownItemLayoutId, dropDownSelectedItemLayoutId, items);
        setAdapter(adapter);
        // Passing null still installs both listeners, only without a callback.
        setOnHintSpinnerItemSelectedListener(null);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle from onSaveInstanceState is unwrapped; if the hint was gone when saved, it
        // is dropped again so restored positions line up with the list.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            showHint = bundle.getBoolean("SHOW_HINT");
            itemSelected = bundle.getBoolean("ITEM_SELECTED");
            if (!showHint && adapter.items.get(0).equals(hint)) {
                adapter.items.remove(0);
                adapter.notifyDataSetChanged();
            }
            // Super gets back its own state, not the wrapper.
            state = bundle.getParcelable("INSTANCE");
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("INSTANCE", super.onSaveInstanceState());
        bundle.putBoolean("SHOW_HINT", showHint);
        bundle.putBoolean("ITEM_SELECTED", itemSelected);
        return bundle;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The window regaining focus after a click is taken as the drop-down closing.
        if (clicked && hasFocus) {
            clicked = false;
            if (focusListener != null) {
                focusListener.onStateChanged(false);
            }
        }
    }

    @Override
    public boolean performClick() {
        // Reports open before super shows the drop-down.
        clicked = true;
        if (focusListener != null) {
            focusListener.onStateChanged(true);
        }
        return super.performClick();
    }

    public void setFocusListener(DropDownStateListener listener) {
        this.focusListener = listener;
    }

    /**
     * Example: hint "Pick" with showHint true and {"A","B"} gives ["Pick","A","B"]; with showHint
     * false it gives ["A","B"].
     */
    public void setItems(String[] items) {
        this.items.clear();
        if (showHint) this.items.add(hint);
        this.items.addAll(Arrays.asList(items));

        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // One-shot: removes itself on the first layout, then measures the spinner
                // unconstrained so its minimum width fits the widest content.
                removeOnLayoutChangeListener(this);
                int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                v.measure(spec, spec);
                setMinimumWidth(v.getMeasuredWidth());
            }
        });

        adapter.notifyDataSetChanged();
    }

    public void setOnHintSpinnerItemSelectedListener(final ItemSelectedListener itemSelectedListener) {
        adapter.itemPickedListener = (itemId, value) -> {
            if (itemSelectedListener != null) itemSelectedListener.onItemPicked(itemId, value);
        };
        setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, final int i, long l) {
                if (itemSelectedListener != null) {
                    // Fires for every selection, including the hint at position 0;
                    // adapter.selectedItem is updated only when a listener is set, and the item id
                    // is always empty on this path.
                    final String value = adapterView.getItemAtPosition(i).toString();
                    adapter.selectedItem = value;
                    itemSelectedListener.onItemPicked("", value);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });
    }

    // Removing the hint shifts every position down by one.
    @Override
    public void setSelection(int position) {
        showHint = false;
        itemSelected = true;
        if (Objects.equals(adapter.items.get(0), hint)) {
            adapter.items.remove(0);
            adapter.notifyDataSetChanged();
            // Example: ["Pick","A","B"] with position 2 removes "Pick" and selects index 1, which
            // is "B".
            super.setSelection(position - 1);
        } else {
            super.setSelection(position);
        }
    }

    public void setSelection(String value) {
        // Compares with value.equals, so a null value throws; each match calls setSelection(int),
        // which may drop the hint and shorten the list.
        for (int i = 0; i < adapter.items.size(); i ++) {
            if (value.equals(adapter.items.get(i))) {
                setSelection(i);
            }
        }
    }

    public void setShouldShowSpinnerHint(boolean shouldShowSpinnerHint) {
        // Only sets the flag; the list changes on the next setItems, selection or state restore.
        this.showHint = shouldShowSpinnerHint;
    }

     public void setSpinnerDropDownLayoutResId(int dropDownLayoutResId) {
        dropDownItemLayoutId = dropDownLayoutResId;
        adapter.setDropDownViewResource(dropDownLayoutResId);
    }

    public void setSpinnerDropDownSelectedItemLayoutResId(int resId) {
        dropDownSelectedItemLayoutId = resId;
        adapter.dropDownSelectedItemLayoutId = dropDownSelectedItemLayoutId;
    }

    public void setSpinnerHint(String resId) {
        hint = resId;
        HintSpinnerAdapter adapter = this.adapter;
        if (adapter.items.size() > 0) {
            // Compares against adapter.hint before it is overwritten below, so an existing hint
            // entry (or a null placeholder) is renamed in place.
            if (adapter.items.get(0) == null || adapter.items.get(0).equals(adapter.hint))
                adapter.items.set(0, resId);
        }
        adapter.hint = resId;
    }

    public void setSpinnerHintItemLayoutResId(int hintItemLayoutResId) {
        hintItemLayoutId = hintItemLayoutResId;
        HintSpinnerAdapter adapter = this.adapter;
        adapter.hintItemLayoutId = hintItemLayoutResId;
        adapter.notifyDataSetChanged();
    }

    public void setSpinnerItemLayoutResId(int itemLayoutResId) {
        itemLayoutId = itemLayoutResId;
        HintSpinnerAdapter adapter = this.adapter;
        adapter.itemLayoutId = itemLayoutResId;
        adapter.notifyDataSetChanged();
    }

    /**
     * Receives true on click and false when the window regains focus afterwards.
     */
    public interface DropDownStateListener {
        void onStateChanged(Boolean open);
    }

    public interface ItemSelectedListener {
        void onItemPicked(String itemId, String value);
    }
}
