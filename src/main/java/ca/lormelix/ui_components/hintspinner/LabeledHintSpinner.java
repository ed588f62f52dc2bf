/*
 * A vertical composite that inflates a layout holding a label and a separator, then inserts a
 * HintSpinner from a configurable layout as the second child of its parent layout. When attributes
 * are present, this view's own layout size is copied onto the spinner, and the label, hint,
 * layouts and tint are read and pushed into the spinner through its setters. These setters rely on
 * the spinner's adapter, which already exists because inflating the spinner finishes its
 * inflation. Spinner open and close events toggle the activated state of the label and separator.
 * Picking a non-hint value or selecting by value makes the label visible. Without attributes,
 * spinner stays null.
 */
package ca.lormelix.ui_components.hintspinner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.resources.Layouts;
import app.ui.resources.Styles;
import app.ids.StyleableIds;
import app.ids.ViewIds;

public class LabeledHintSpinner extends LinearLayout {
    public View separatorView;
    public String hint;
    public TextView labelView;
    public String label;
    public ColorStateList backgroundTint;
    public HintSpinner spinner;

    public LabeledHintSpinner(final Context context) {
        super(context);
        readAttributes(context, null, 0);
    }

    public LabeledHintSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    public LabeledHintSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }

    @SuppressLint("ResourceType")
    public final void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Merges the layout into this view, so the findViewById calls below look inside it.
        inflate(getContext(), Layouts.secretariat_hint_labeled_spinner, this);
        LinearLayout parentLayout = (LinearLayout) findViewById(ViewIds.labeled_spinner_parent);
        labelView = (TextView) findViewById(ViewIds.spinner_text_view);
        separatorView = findViewById(ViewIds.separator_view);
        
        if (attrs != null) {
            int width, height;
            // Reads the raw XML width and height, defaulting to WRAP_CONTENT, so that they can
            // size the inner spinner too.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.layout_width, android.R.attr.layout_height });
            try {
                width = a.getLayoutDimension(0, LayoutParams.WRAP_CONTENT);
                height = a.getLayoutDimension(1, LayoutParams.WRAP_CONTENT);
            } finally {
                a.recycle();
            }
            
            a = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.LabeledHintSpinner, defStyleAttr, 0);
            try {
                int layoutRes = a.getResourceId(StyleableIds.LabeledHintSpinner_spinnerLayout, Layouts.secretariat_default_hint_spinner);
                // attachToRoot is false, so the spinner still gets layout params generated by
                // parentLayout, which are edited below, and then it is added at index 1.
                spinner = (HintSpinner) LayoutInflater.from(context).inflate(layoutRes, parentLayout, false);
                parentLayout.addView(spinner, 1);
                
                int hintTextAppearance = a.getResourceId(StyleableIds.LabeledHintSpinner_textAppearance, Styles.TextAppearance_AppCompat);
                setHintTextAppearance(hintTextAppearance);
                
                final boolean showHint = a.getBoolean(StyleableIds.LabeledHintSpinner_showHint, true);
                label = a.getString(StyleableIds.LabeledHintSpinner_label);
                hint = a.getString(StyleableIds.LabeledHintSpinner_hint);
                final int hintItemLayout = a.getResourceId(StyleableIds.LabeledHintSpinner_hintItemLayoutId, Layouts.secretariat_default_spinner_hint_item);
                final int itemLayout = a.getResourceId(StyleableIds.LabeledHintSpinner_itemLayoutId, Layouts.secretariat_default_spinner_item);
                backgroundTint = a.getColorStateList(StyleableIds.LabeledHintSpinner_backgroundColor);
                final int dropDownItemLayout = a.getResourceId(StyleableIds.LabeledHintSpinner_dropDownItemLayoutId, Layouts.secretariat_default_spinner_drop_down_item);
                final int dropDownSelectedItemLayout = a.getResourceId(StyleableIds.LabeledHintSpinner_dropDownSelectedItemLayoutId, Layouts.secretariat_default_spinner_drop_down_item);
                
                ViewGroup.LayoutParams lp = spinner.getLayoutParams();
                lp.width = width;
                lp.height = height;
                
                // showHint is set before the hint text so that the hint flag is in place before
                // the hint entry is renamed.
                spinner.setShouldShowSpinnerHint(showHint);
                spinner.setSpinnerHint(hint);
                spinner.setSpinnerHintItemLayoutResId(hintItemLayout);
                spinner.setSpinnerItemLayoutResId(itemLayout);
                spinner.setSpinnerDropDownLayoutResId(dropDownItemLayout);
                spinner.setSpinnerDropDownSelectedItemLayoutResId(dropDownSelectedItemLayout);
                
                // true after a click and false once focus returns, so drawables for the activated
                // state can highlight the label and separator while the list is open.
                spinner.setFocusListener(enabled -> {
                    setHintTextActivated(enabled);
                    setDividerBgColor(enabled);
                });
                // Default wiring; any later call to setOnHintSpinnerItemSelectedListener replaces
                // both spinner listeners, so only the new wrapper stays active.
                setOnHintSpinnerItemSelectedListener((itemId, value) -> {
                    labelView.setVisibility(VISIBLE);
                });
            } finally {
                a.recycle();
            }
        }
    }

    public HintSpinner getSpinner() {
        return spinner;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Done here rather than in the constructor; with no tint attribute, the separator falls
        // back to a plain darker_gray background.
        labelView.setText(label);
        if (backgroundTint != null) separatorView.setBackgroundTintList(backgroundTint);
        else separatorView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), android.R.color.darker_gray));
    }

    public void setDividerBgColor(boolean activated) {
        separatorView.setActivated(activated);
    }

    public void setHintTextActivated(boolean activated) {
        labelView.setActivated(activated);
    }

    public void setHintTextAppearance(int resId) {
        labelView.setTextAppearance(getContext(), resId);
    }

    public void setOnHintSpinnerItemSelectedListener(final HintSpinner.ItemSelectedListener itemSelectedListener) {
        spinner.setOnHintSpinnerItemSelectedListener((itemId, value) -> {
            // Picking the hint itself leaves the label visibility unchanged.
            if (!value.equals(hint)) labelView.setVisibility(VISIBLE);
            if (itemSelectedListener != null) itemSelectedListener.onItemPicked(itemId, value);
        });
    }

    public void setSelection(String value) {
        spinner.setSelection(value);
        // Shown even if no item equalled value.
        labelView.setVisibility(VISIBLE);
    }
}
