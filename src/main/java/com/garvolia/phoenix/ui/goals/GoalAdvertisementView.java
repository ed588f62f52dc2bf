/*
 * Inflates a goal advertisement card and fills it from a GoalAdvertisementViewData. The data gives
 * an image, a header and a description as resource ids, optional text colours, and an optional
 * call-to-action button wired to the caller's callback. bindData finds each child through
 * findCachedViewById, which keeps findViewById results in a map created on first use, so repeated
 * binds skip the tree search. Bind only after construction, because the constructor is what
 * inflates the children.
 */
package com.garvolia.phoenix.ui.goals;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.ui.CTAButton;

import app.ids.ViewIds;

import e.a.a.f.goal.GoalAdvertisementViewData;

import java.util.HashMap;

public final class GoalAdvertisementView extends ConstraintLayout {
  // Bits 2 and 4 of i mark attrs and defStyleAttr as left at their defaults.
  public GoalAdvertisementView(Context context, AttributeSet attrs, int defStyleAttr, int i, DefaultConstructorMarker marker) {
    this(context, (i & 2) != 0 ? null : attrs, (i & 4) != 0 ? 0 : defStyleAttr);
  }

  
  public GoalAdvertisementView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkParameterIsNotNull(context, "context");
    LayoutInflater from = LayoutInflater.from(context);
    from.inflate(R.layout.view_goal_advertisement, this, true);
  }

  public GoalAdvertisementView(Context context) {
    // Mask 6 sets both bits, so attrs becomes null and defStyleAttr becomes 0.
    this(context, null, 0, 6, null);
  }

  public GoalAdvertisementView(Context context, AttributeSet attrs) {
    // Mask 4 keeps the given attrs and defaults only defStyleAttr to 0.
    this(context, attrs, 0, 4, null);
  }

  public final void bindData(GoalAdvertisementViewData data, Function0<Unit> clickListener) {
    Intrinsics.checkParameterIsNotNull(data, "data");
    ((ImageView) findCachedViewById(ViewIds.goal_ad_view_image)).setImageResource(data.imageRes);
    TextView textView = (TextView) findCachedViewById(ViewIds.goal_ad_view_image_header);
    textView.setText(textView.getResources().getText(data.headerResId));
    // Without a colour id, the header keeps the colour it already has, from the layout or from an
    // earlier bind.
    if (data.headerColorResId != null) {
      int intValue = data.headerColorResId.intValue();
      textView.setTextColor(ContextCompat.getColor(textView.getContext(), intValue));
    }
    TextView descriptionView = (TextView) findCachedViewById(ViewIds.goal_ad_view_image_description);
    descriptionView.setText(descriptionView.getResources().getText(data.descriptionResId));
    if (data.descriptionColorResId != null) {
      int descriptionColorResId = data.descriptionColorResId.intValue();
      descriptionView.setTextColor(ContextCompat.getColor(descriptionView.getContext(), descriptionColorResId));
    }
    // The call-to-action button is only shown when a label is given.
    if (data.ctaResId != null) {
      int ctaResId = data.ctaResId.intValue();
      CTAButton button = (CTAButton) findCachedViewById(ViewIds.goal_ad_view_image_cta);
      CharSequence ctaText = button.getResources().getText(ctaResId);
      Intrinsics.checkExpressionValueIsNotNull((Object) ctaText, "resources.getText(it)");
      button.setText(ctaText);
      // Each bind installs a fresh listener in place of the previous one; a null clickListener
      // still leaves the button tappable, but taps do nothing.
      button.setOnClickListener(new CtaClickListener(ctaResId, this, clickListener));
      Intrinsics.checkParameterIsNotNull(button, "$this$show");
      // Visibility 0 is View.VISIBLE; bindData never sets it back, so a later bind with no label
      // leaves the button as earlier binds left it.
      button.setVisibility(0);
    }
  }

  public View findCachedViewById(int i) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(Integer.valueOf(i));
    // On a miss, findViewById runs and its result is stored even when null; a stored null reads
    // back as a miss, so the search repeats on the next call.
    if (view == null) {
      view = findViewById(i);
      this.viewCache.put(Integer.valueOf(i), view);
    }
    return view;
  }

  public HashMap viewCache;
}
