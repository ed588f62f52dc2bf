/*
 * Renders an Interac confirmation screen from an InteracConfirmationViewData and reports button
 * taps to a Listener. setData fills the required header, the amount and the positive button. It
 * turns on each optional block (body text, account rows and labels, extra headers and bodies,
 * negative button, bottom text) only when that value is present, and never hides one again.
 * Account images arrive separately through setAccount1Image and setAccount2Image, with per-account
 * callbacks given to setImageFetchListeners. Both click paths read the listener field at tap time,
 * so setListener may come before or after setData.
 */
package com.garvolia.phoenix.ui.interacconfirmationview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.ui.AccountImageAndDataView;
import com.garvolia.phoenix.ui.CTAButton;

import app.ui.common.ButtonState;
import app.ids.ViewIds;
import app.util2.ExtensionsKt;

import e.a.a.f.interacconfirmation.InteracConfirmationViewData;

import java.util.HashMap;

public final class InteracConfirmationView extends ConstraintLayout {
  /**
   * Passes the response to the first account row without making the row visible; only setData does
   * that, when account1 is present.
   */
  public final void setAccount1Image(AccountImageAndDataView.ImageApiResponse imageResponse) {
    Intrinsics.checkParameterIsNotNull(imageResponse, "imageResponse");
    ((AccountImageAndDataView) findCachedViewById(ViewIds.interac_confirmation_account_view_1)).setImageFromApiResponse(imageResponse);
  }

  public final void setAccount2Image(AccountImageAndDataView.ImageApiResponse imageResponse) {
    Intrinsics.checkParameterIsNotNull(imageResponse, "imageResponse");
    ((AccountImageAndDataView) findCachedViewById(ViewIds.interac_confirmation_account_view_2)).setImageFromApiResponse(imageResponse);
  }

  public final void setData(InteracConfirmationViewData data) {
    Intrinsics.checkParameterIsNotNull(data, "data");
    TextView header1View = (TextView) findCachedViewById(ViewIds.interac_confirmation_header1);
    Intrinsics.checkExpressionValueIsNotNull((Object) header1View, "interac_confirmation_header1");
    // header1 is required, so the header is always filled; getText(...).toString() drops any spans
    // in the resource before the string goes to formatHtml.
    header1View.setText(ExtensionsKt.formatHtml(getContext().getText(data.header1).toString()));
    // Optional blocks follow one pattern: fill, then set visibility 0 (View.VISIBLE); a null value
    // leaves the block as the layout or an earlier call left it.
    if (data.body1 != null) {
      int intValue = data.body1.intValue();
      TextView body1View = (TextView) findCachedViewById(ViewIds.interac_confirmation_body1);
      body1View.setText(ExtensionsKt.formatHtml(body1View.getContext().getText(intValue).toString()));
      Intrinsics.checkParameterIsNotNull(body1View, "$this$show");
      body1View.setVisibility(0);
    }
    // The first label is shown together with account1 and reads accountLabel1 directly as its
    // string id.
    if (data.account1 != null) {
      TextView textView = (TextView) findCachedViewById(ViewIds.interac_confirmation_account_label_1);
      textView.setText(textView.getContext().getText(data.accountLabel1));
      Intrinsics.checkParameterIsNotNull(textView, "$this$show");
      textView.setVisibility(0);
      AccountImageAndDataView account1View = (AccountImageAndDataView) findCachedViewById(ViewIds.interac_confirmation_account_view_1);
      account1View.setAccountAndImageViewData(data.account1);
      Intrinsics.checkParameterIsNotNull(account1View, "$this$show");
      account1View.setVisibility(0);
    }
    AccountImageAndDataView.AccountData accountData = data.account2;
    // The second label is only considered when account2 exists, so a label with no account is
    // ignored.
    if (accountData != null) {
      AccountImageAndDataView account2View = (AccountImageAndDataView) findCachedViewById(ViewIds.interac_confirmation_account_view_2);
      account2View.setAccountAndImageViewData(accountData);
      Intrinsics.checkParameterIsNotNull(account2View, "$this$show");
      account2View.setVisibility(0);
      Integer num = data.accountLabel2;
      if (num != null) {
        int intValue = num.intValue();
        TextView account2LabelView = (TextView) findCachedViewById(ViewIds.interac_confirmation_account_label_2);
        account2LabelView.setText(account2LabelView.getContext().getText(intValue));
        Intrinsics.checkParameterIsNotNull(account2LabelView, "$this$show");
        account2LabelView.setVisibility(0);
      }
    }
    TextView amountView = (TextView) findCachedViewById(ViewIds.interac_confirmation_amount);
    Intrinsics.checkExpressionValueIsNotNull((Object) amountView, "interac_confirmation_amount");
    // Going through String.valueOf builds the BigDecimal from the printed form, so a floating
    // amount such as 0.1 stays 0.1 rather than becoming its long binary expansion.
    amountView.setText(ExtensionsKt.formatAsCurrencyCAD(new java.math.BigDecimal(String.valueOf(data.amount)), true));
    // The subtext gets no text here; the flag only makes the layout's own text visible.
    if (data.shouldShowAmountSubtext) {
      View amountSubtextView = (TextView) findCachedViewById(ViewIds.interac_confirmation_amount_subtext);
      Intrinsics.checkExpressionValueIsNotNull((Object) amountSubtextView, "interac_confirmation_amount_subtext");
      Intrinsics.checkParameterIsNotNull(amountSubtextView, "$this$show");
      amountSubtextView.setVisibility(0);
    }
    if (data.header2 != null) {
      int header2ResId = data.header2.intValue();
      TextView header2View = (TextView) findCachedViewById(ViewIds.interac_confirmation_header_2);
      header2View.setText(header2View.getContext().getText(header2ResId));
      Intrinsics.checkParameterIsNotNull(header2View, "$this$show");
      header2View.setVisibility(0);
    }
    // Unlike the other blocks, body2 and body3 go to setText as they are, without getText or
    // formatHtml.
    if (data.body2 != null) {
      TextView body2View = (TextView) findCachedViewById(ViewIds.interac_confirmation_body2);
      body2View.setText(data.body2);
      Intrinsics.checkParameterIsNotNull(body2View, "$this$show");
      body2View.setVisibility(0);
    }
    if (data.header3 != null) {
      int header3ResId = data.header3.intValue();
      TextView header3View = (TextView) findCachedViewById(ViewIds.interac_confirmation_header_3);
      header3View.setText(header3View.getContext().getText(header3ResId));
      Intrinsics.checkParameterIsNotNull(header3View, "$this$show");
      header3View.setVisibility(0);
    }
    if (data.body3 != null) {
      TextView body3View = (TextView) findCachedViewById(ViewIds.interac_confirmation_body3);
      body3View.setText(data.body3);
      Intrinsics.checkParameterIsNotNull(body3View, "$this$show");
      body3View.setVisibility(0);
    }
    // Each setData call builds a new NegativeClickListener in place of any earlier one on the
    // button.
    if (data.negativeCta != null) {
      int negativeCtaResId = data.negativeCta.intValue();
      TextView negativeCtaView = (TextView) findCachedViewById(ViewIds.interac_confirmation_negative_cta);
      negativeCtaView.setText(negativeCtaView.getContext().getText(negativeCtaResId));
      negativeCtaView.setOnClickListener(new NegativeClickListener(negativeCtaResId, this));
      Intrinsics.checkParameterIsNotNull(negativeCtaView, "$this$show");
      negativeCtaView.setVisibility(0);
    }
    // The positive button is always filled and wired, whichever optional blocks are present.
    CTAButton ctaText = (CTAButton) findCachedViewById(ViewIds.interac_confirmation_positive_cta);
    ctaText.setText(ExtensionsKt.formatHtml(ctaText.getContext().getText(data.positiveCta).toString()));
    ctaText.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        // The listener is read on each tap, so one set after setData still receives taps; with
        // none set, the tap is dropped.
        Listener listener = InteracConfirmationView.this.listener;
        if (listener != null) {
          listener.onPositiveClick();
        }
      }
    });
    if (data.ctaBottomText != null) {
      int ctaBottomTextResId = data.ctaBottomText.intValue();
      TextView ctaBottomTextView = (TextView) findCachedViewById(ViewIds.interac_confirmation_cta_bottom_text);
      ctaBottomTextView.setText(ExtensionsKt.formatHtml(ctaBottomTextView.getContext().getText(ctaBottomTextResId).toString()));
      Intrinsics.checkParameterIsNotNull(ctaBottomTextView, "$this$show");
      ctaBottomTextView.setVisibility(0);
    }
  }

  // Bit 2 of i leaves the second account's listener at its default of null.
  public static void setImageFetchListenersWithDefaults(InteracConfirmationView view, Function0<Unit> account1Listener, Function0<Unit> account2Listener, int i) {
    // Called with a mask of 2, account2Listener is ignored and only the first row gets a listener.
    view.setImageFetchListeners(account1Listener, (i & 2) != 0 ? null : account2Listener);
  }

  public final void setImageFetchListeners(Function0<Unit> account1Listener, Function0<Unit> account2Listener) {
    Intrinsics.checkParameterIsNotNull(account1Listener, "account1Listener");
    ((AccountImageAndDataView) findCachedViewById(ViewIds.interac_confirmation_account_view_1)).setImageFetchListener(account1Listener);
    // The first account's listener is required; a null second one is skipped, leaving that row's
    // listener unchanged.
    if (account2Listener != null) {
      ((AccountImageAndDataView) findCachedViewById(ViewIds.interac_confirmation_account_view_2)).setImageFetchListener(account2Listener);
    }
  }

  public final void setListener(Listener listener) {
    Intrinsics.checkParameterIsNotNull(listener, "listener");
    this.listener = listener;
  }

  /**
   * Sets the state of the positive button only; the negative button has no counterpart.
   */
  public final void setPositiveCTAState(ButtonState state) {
    Intrinsics.checkParameterIsNotNull(state, "state");
    ((CTAButton) findCachedViewById(ViewIds.interac_confirmation_positive_cta)).setState(state);
  }

  /**
   * Keeps lookups by id in a map created on first use; a null result is stored but reads as a
   * miss, so that id is searched again next time.
   */
  public View findCachedViewById(int i) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(Integer.valueOf(i));
    if (view == null) {
      view = findViewById(i);
      this.viewCache.put(Integer.valueOf(i), view);
    }
    return view;
  }

  // Bits 2 and 4 of i mark attrs and defStyleAttr as left at their defaults.
  public InteracConfirmationView(Context context, AttributeSet attrs, int defStyleAttr, int i, DefaultConstructorMarker marker) {
    this(context, (i & 2) != 0 ? null : attrs, (i & 4) != 0 ? 0 : defStyleAttr);
  }

  
  public InteracConfirmationView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkParameterIsNotNull(context, "context");
    LayoutInflater from = LayoutInflater.from(context);
    from.inflate(R.layout.view_interac_confirmation, this, true);
  }

  public InteracConfirmationView(Context context) {
    // Mask 6 makes attrs null and defStyleAttr 0.
    this(context, null, 0, 6, null);
  }

  public InteracConfirmationView(Context context, AttributeSet attrs) {
    // Mask 4 keeps attrs and defaults only defStyleAttr to 0.
    this(context, attrs, 0, 4, null);
  }

  public HashMap viewCache;
  /**
   * Set through setListener and read at tap time by both the positive button and
   * NegativeClickListener; while it is null, taps do nothing.
   */
  public Listener listener;

  /**
   * Callbacks for the two buttons; onNegativeClick can only fire once setData has been given a
   * negativeCta.
   */
  public static interface Listener {
    void onNegativeClick();

    void onPositiveClick();
  }
}
