/*
 * Shows a read-only limit summary with a primary button and an optional secondary link, and
 * forwards both clicks to a ManageLimitListener. setData fills the texts from a
 * ManageLimitViewData and installs the click handlers. The handlers read the listener field at
 * click time, so setListener can be called before or after setData. Views are looked up through a
 * lazily filled id cache.
 */
package com.garvolia.phoenix.ui.changelimit.manage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ids.ViewIds;
import app.ui.common.ButtonState;
import app.limit.manage.ManageLimitViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.ui.CTAButton;

import java.util.HashMap;

public final class ManageLimitView extends ScrollView {
    public HashMap _$_findViewCache;
    /**
     * Null until setListener is called, and while it is null clicks on either button do nothing.
     * SecondaryCtaClickListener reads this field directly.
     */
    public ManageLimitListener listener;

    public ManageLimitView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0;
        // (context) passes 6 and (context, attrs) passes 4.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void setListener(ManageLimitListener manageLimitListener) {
        Intrinsics.checkNotNullParameter(manageLimitListener, "listener");
        this.listener = manageLimitListener;
    }

    public final void setPrimaryCtaState(ButtonState buttonState) {
        Intrinsics.checkNotNullParameter(buttonState, "state");
        ((CTAButton) _$_findCachedViewById(ViewIds.manage_limit_primary_cta_button)).setState(buttonState);
    }

    public ManageLimitView(Context context) {
        this(context, null, 0, 6, null);
    }

    public ManageLimitView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ManageLimitView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // Attaching the inflated layout to this view makes its ids resolvable by the cache before
        // setData runs.
        LayoutInflater.from(context).inflate(R.layout.manage_limit_view_layout, this, true);
        setFillViewport(true);
    }

    public final void setData(ManageLimitViewData manageLimitViewData) {
        Intrinsics.checkNotNullParameter(manageLimitViewData, "data");
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.manage_limit_header);
        Intrinsics.checkExpressionValueIsNotNull(textView, "manage_limit_header");
        textView.setText(getResources().getString(manageLimitViewData.header));
        TextView descriptionView = (TextView) _$_findCachedViewById(ViewIds.manage_limit_description);
        Intrinsics.checkExpressionValueIsNotNull(descriptionView, "manage_limit_description");
        descriptionView.setText(getResources().getString(manageLimitViewData.description));
        TextView limitTitleView = (TextView) _$_findCachedViewById(ViewIds.manage_limit_title);
        Intrinsics.checkExpressionValueIsNotNull(limitTitleView, "manage_limit_title");
        limitTitleView.setText(getResources().getString(manageLimitViewData.limitTitle));
        TextView limitValueView = (TextView) _$_findCachedViewById(ViewIds.manage_limit_value);
        Intrinsics.checkExpressionValueIsNotNull(limitValueView, "manage_limit_value");
        // limitValue is set as given, while the header, description and title are string resource
        // ids resolved first.
        limitValueView.setText(manageLimitViewData.limitValue);
        Integer secondaryCta = manageLimitViewData.secondaryCta;
        // The secondary link is filled only when the id is non-null and the layout holds that
        // view; 0 is View.VISIBLE. A null id leaves the link as it was, so a later call does not
        // hide it again.
        if (secondaryCta != null) {
            int intValue = secondaryCta.intValue();
            TextView linkTextView = (TextView) _$_findCachedViewById(ViewIds.manage_limit_secondary_cta_button);
            if (linkTextView != null) {
                linkTextView.setText(linkTextView.getResources().getString(intValue));
                linkTextView.setVisibility(0);
                linkTextView.setOnClickListener(new SecondaryCtaClickListener(intValue, this));
            }
        }
        CTAButton cTAButton = (CTAButton) _$_findCachedViewById(ViewIds.manage_limit_primary_cta_button);
        String string = cTAButton.getResources().getString(manageLimitViewData.primaryCta);
        Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(data.primaryCta)");
        cTAButton.setText(string);
        cTAButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ManageLimitListener manageLimitListener = ManageLimitView.this.listener;
                if (manageLimitListener != null) {
                    manageLimitListener.onPrimaryCtaClick();
                }
            }
        });
    }

    /**
     * Same lazy cache as elsewhere: a miss calls findViewById, and a null result is stored but
     * looked up again on the next call.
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

    /**
     * Callbacks for the two buttons: the primary one comes from the handler set in setData, and
     * the secondary one from SecondaryCtaClickListener.
     */
    public interface ManageLimitListener {
        void onSecondaryCtaClick();

        void onPrimaryCtaClick();
    }
}
