/*
 * A ConstraintLayout call-to-action button that inflates a layout holding an image and a title,
 * then shows whichever ImageCtaButtonType is assigned to it. The constructor inflates the layout
 * into this view and resolves both children through findCachedViewById, which memoizes lookups in
 * a map created on first use. setButtonType copies the type's image and text resources onto those
 * two children. The static presets give callers ready-made types for the account, payment and goal
 * actions.
 */
package com.garvolia.phoenix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import app.ids.ViewIds;
import app.ui.common.ImageCtaButtonType;

import java.util.HashMap;

public final class ImageCTAButton extends ConstraintLayout {

    /**
     * Resolved once in the constructor; if a lookup returns null, construction stops with an
     * exception, so these fields are never left null.
     */
    public final ImageView imageView;
    public final TextView titleView;

    public ImageCtaButtonType buttonType;
    public HashMap viewCache;

    /**
     * Each preset is built from a drawable resource and a string resource. One drawable can back
     * several presets, as the payoff icon does for both the overdraft and the credit actions.
     */
    public static final ImageCtaButtonType payBillType = new ImageCtaButtonType(R.drawable.ic_pay_bill_red, R.string.pay_bills_cta, null, 4);
    public static final ImageCtaButtonType sendMoneyType = new ImageCtaButtonType(R.drawable.ic_send_red, R.string.send_money_cta, null, 4);
    public static final ImageCtaButtonType payoffOverdraftType = new ImageCtaButtonType(R.drawable.ic_payoff_red, R.string.payoff_overdraft_cta, null, 4);
    public static final ImageCtaButtonType fundAccountType = new ImageCtaButtonType(R.drawable.ic_fund_account_red, R.string.fund_account_cta, null, 4);
    public static final ImageCtaButtonType payCreditType = new ImageCtaButtonType(R.drawable.ic_payoff_red, R.string.pay_credit_cta, null, 4);
    public static final ImageCtaButtonType viewStatementsType = new ImageCtaButtonType(R.drawable.ic_statement, R.string.view_statements_cta, null, 4);
    public static final ImageCtaButtonType repeatType = new ImageCtaButtonType(R.drawable.ic_repeat, R.string.repeat_cta, null, 4);
    public static final ImageCtaButtonType balanceRefundType = new ImageCtaButtonType(R.drawable.ic_credit_balance_refund, R.string.balance_refund_cta, null, 4);
    public static final ImageCtaButtonType showInsightsType = new ImageCtaButtonType(R.drawable.ic_insights_red, R.string.show_insights_cta, null, 4);
    public static final ImageCtaButtonType fundGoalType = new ImageCtaButtonType(R.drawable.ico_fund_goal, R.string.fund_your_goal_label, null, 4);
    public static final ImageCtaButtonType withdrawGoalType = new ImageCtaButtonType(R.drawable.ico_withdraw, R.string.withdraw_from_goal_label, null, 4);
    public static final ImageCtaButtonType closeGoalType = new ImageCtaButtonType(R.drawable.ic_close, R.string.close_goal_label, null, 4);
    public static final ImageCtaButtonType addGoalType = new ImageCtaButtonType(R.drawable.plus, R.string.add_goal_cta, null, 4);

    public static final ImageCTAButton.Companion Companion = new ImageCTAButton.Companion((DefaultConstructorMarker) null);

    public final ImageCtaButtonType getButtonType() {
        return this.buttonType;
    }

    /**
     * The type is stored even when it is null, but a null type leaves the image and title showing
     * whatever the previous type set.
     */
    public final void setButtonType(ImageCtaButtonType value) {
        this.buttonType = value;
        if (value != null) {
            this.imageView.setImageResource(value.imageRes);
            this.titleView.setText(value.textRes);
        }

    }

    public ImageCTAButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Attaching to this view (last argument true) makes the inflated image and title children
        // of the button, which the lookups below rely on.
        LayoutInflater.from(context).inflate(R.layout.view_image_cta_button, this, true);
        ImageView image = (ImageView) this.findCachedViewById(ViewIds.image);
        Intrinsics.checkExpressionValueIsNotNull(image, "image");
        this.imageView = image;
        TextView title = (TextView) this.findCachedViewById(ViewIds.title);
        Intrinsics.checkExpressionValueIsNotNull(title, "title");
        this.titleView = title;
    }

    // Replaces the arguments flagged in mask with their defaults.
    public ImageCTAButton(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ImageCTAButton(Context context, AttributeSet attrs) {
        // Mask 4 sets only the defStyleAttr bit, so defStyleAttr becomes 0 while attrs passes
        // through unchanged.
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    public ImageCTAButton(Context context) {
        // Mask 6 sets bits 2 and 4, so attrs falls back to null and defStyleAttr to 0.
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    /**
     * Looks the id up in a map created on first use and calls findViewById only on a miss. A null
     * result is stored but reads back as a miss, so that id is searched again on the next call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
