/*
 * Shows a limit-change screen. setData fills the header, the description and the optional current
 * and pre-approved limit rows from an EditLimitData, builds a one-item amount form inside a
 * RecyclerView and wires the CTA button. Text typed into the amount field reaches
 * onLimitTextChanged, which stores the parsed number in enteredLimit and enables or disables the
 * CTA. A click then hands enteredLimit to ctaClickListener. All methods find views through one
 * lazily filled id cache.
 */
package com.garvolia.phoenix.ui.changelimit.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.employment.edit.CurrencyDigitsFormatter;
import app.ui.common.ButtonState;
import app.form.items.FormItemFactory;
import amountinput.DecimalFieldDelegate;
import app.limit.edit.EditLimitData;
import app.limit.edit.EditLimitLabelResolver;
import app.limit.edit.EditLimitStringResolver;
import app.limit.edit.EditLimitTextListener;
import app.limit.edit.EditLimitToggleListener;
import app.dashboard.model.CollectionUtils;

import ui.group.GroupedItemList;
import ui.group.ItemGroup;
import app.form.binding.TextItemBinder;
import app.form.model.ObservableValue;
import app.form.ui.FormController;
import app.validation.NotEmptyValidator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.ui.CTAButton;

import app.util2.d;

import java.util.HashMap;

public final class EditLimitView extends ScrollView {
    public HashMap _$_findViewCache;
    /**
     * Last parsed amount; it starts at 0 and is the value a CTA click reports.
     */
    public int enteredLimit;
    /**
     * Read only at click time, so it may be set before or after setData; while it is null a click
     * does nothing.
     */
    public Function1<? super Integer, Unit> ctaClickListener;

    public EditLimitView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0;
        // the one-argument constructor passes 6 and the two-argument one passes 4.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void setCtaClickListener(Function1<? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.ctaClickListener = listener;
    }

    public final void setCtaState(ButtonState buttonState) {
        Intrinsics.checkNotNullParameter(buttonState, "state");
        ((CTAButton) _$_findCachedViewById(ViewIds.edit_limit_cta_button)).setState(buttonState);
    }

    public EditLimitView(Context context) {
        this(context, null, 0, 6, null);
    }

    public EditLimitView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public EditLimitView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // Attaching the inflated layout to this view makes its children reachable through
        // _$_findCachedViewById as soon as setData is called.
        LayoutInflater.from(context).inflate(R.layout.view_edit_limit, this, true);
        setFillViewport(true);
    }

    public final void setData(EditLimitData editLimitData) {
        Intrinsics.checkNotNullParameter(editLimitData, "data");
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.edit_limit_header);
        Intrinsics.checkExpressionValueIsNotNull(textView, "edit_limit_header");
        textView.setText(getResources().getString(editLimitData.title));
        TextView descriptionView = (TextView) _$_findCachedViewById(ViewIds.edit_limit_description);
        Intrinsics.checkExpressionValueIsNotNull(descriptionView, "edit_limit_description");
        descriptionView.setText(getResources().getString(editLimitData.description));
        Integer currentLimitTitle = editLimitData.currentLimitTitle;
        // Each optional field is shown only when it is non-null. A null leaves its view as it was,
        // so a second setData with a null field does not hide a view that an earlier call showed.
        if (currentLimitTitle != null) {
            int intValue = currentLimitTitle.intValue();
            TextView currentLimitTitleView = (TextView) _$_findCachedViewById(ViewIds.edit_limit_current_limit_title);
            CollectionUtils.showView(currentLimitTitleView);
            currentLimitTitleView.setText(currentLimitTitleView.getResources().getString(intValue));
        }
        String currentLimitValue = editLimitData.currentLimitValue;
        if (currentLimitValue != null) {
            TextView currentLimitValueView = (TextView) _$_findCachedViewById(ViewIds.edit_limit_current_limit_value);
            CollectionUtils.showView(currentLimitValueView);
            currentLimitValueView.setText(currentLimitValue);
        }
        Integer preApprovedLimitTitle = editLimitData.preApprovedLimitTitle;
        if (preApprovedLimitTitle != null) {
            int preApprovedTitleResId = preApprovedLimitTitle.intValue();
            TextView preApprovedLimitTitleView = (TextView) _$_findCachedViewById(ViewIds.edit_limit_preapproved_limit_title);
            CollectionUtils.showView(preApprovedLimitTitleView);
            preApprovedLimitTitleView.setText(preApprovedLimitTitleView.getResources().getString(preApprovedTitleResId));
        }
        Integer preApprovedLimitValue = editLimitData.preApprovedLimitValue;
        if (preApprovedLimitValue != null) {
            int preApprovedLimit = preApprovedLimitValue.intValue();
            TextView preApprovedLimitValueView = (TextView) _$_findCachedViewById(ViewIds.edit_limit_preapproved_limit_value);
            CollectionUtils.showView(preApprovedLimitValueView);
            preApprovedLimitValueView.setText(d.a(Integer.valueOf(preApprovedLimit), false));
        }
        int newLimitTitle = editLimitData.newLimitTitle;
        // A fresh form is built on every call: one group holding one amount item. Its text changes
        // go to EditLimitTextListener, which shares the same formatter instance, and its enabled
        // changes go to EditLimitToggleListener.
        GroupedItemList groupedItemList = new GroupedItemList();
        ItemGroup itemGroup = new ItemGroup();
        CurrencyDigitsFormatter currencyDigitsFormatter = new CurrencyDigitsFormatter(14, null, 2);
        ObservableValue amountItem = FormItemFactory.createAmountItem$default(FormItemFactory.INSTANCE, newLimitTitle, null, currencyDigitsFormatter, new NotEmptyValidator(R.string.new_limit_placeholder), true, new EditLimitTextListener(this, currencyDigitsFormatter), false, 64);
        amountItem.enabledListeners.add(new EditLimitToggleListener(this));
        itemGroup.appendItem(amountItem);
        groupedItemList.addGroup(itemGroup);
        // The text binder and the decimal delegate are registered with the same layout and input
        // id. The controller then becomes the RecyclerView adapter, replacing any form from an
        // earlier setData, while enteredLimit keeps its earlier value until the text changes
        // again.
        FormController formController = new FormController(getContext(), groupedItemList);
        formController.register(new TextItemBinder(R.layout.custom_form_text_input_item_with_padding, R.id.form_text_input_item, new EditLimitStringResolver(this, itemGroup, groupedItemList), formController), new DecimalFieldDelegate(R.layout.custom_form_text_input_item_with_padding, R.id.form_text_input_item, new EditLimitLabelResolver(this, itemGroup, groupedItemList), formController));
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.edit_limit_new_limit_form);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "edit_limit_new_limit_form");
        recyclerView.setAdapter(formController);
        CTAButton cTAButton = (CTAButton) _$_findCachedViewById(ViewIds.edit_limit_cta_button);
        String string = cTAButton.getResources().getString(editLimitData.cta);
        Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(data.cta)");
        cTAButton.setText(string);
        cTAButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Function1<? super Integer, Unit> listener = EditLimitView.this.ctaClickListener;
                if (listener != null) {
                    listener.invoke(EditLimitView.this.enteredLimit);
                }
            }
        });
    }

    /**
     * Parses the field text into enteredLimit and sets the CTA state, which is enabled only for a
     * value above zero. Worked cases: "250" stores 250 and enables; "0" stores 0 and disables;
     * "-5" parses, stores -5 and disables; "12a" or "3000000000" throws NumberFormatException and
     * stores 0.
     */
    public static final void onLimitTextChanged(EditLimitView editLimitView, String str) {
        boolean z = false;
        // Blank input counts as a zero limit.
        if (StringsKt.isBlank(str)) {
            str = null;
        }
        // Non-blank text that is not plain digits within int range counts as a zero limit.
        int parseInt;
        try {
            parseInt = str != null ? Integer.parseInt(str) : 0;
        } catch (NumberFormatException e) {
            parseInt = 0;
        }
        editLimitView.enteredLimit = parseInt;
        if (parseInt > 0) {
            z = true;
        }
        editLimitView.setCtaState(z ? ButtonState.NORMAL : ButtonState.DISABLED);
    }

    /**
     * Maps the flag to the same two states that onLimitTextChanged uses, without touching
     * enteredLimit.
     */
    public static final void setCtaEnabled(EditLimitView editLimitView, boolean z) {
        editLimitView.setCtaState(z ? ButtonState.NORMAL : ButtonState.DISABLED);
    }

    /**
     * Creates the map on first use and returns a cached view when one is present; otherwise it
     * calls findViewById and caches the result. A null result is stored too but reads back as a
     * miss, so an id absent from the layout is searched for again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
