/*
 * Shows one goal as a tappable card with a title, a subtitle, an image slot with a loading
 * spinner, and an optional percentage progress bar. The constructor inflates the layout, sets a
 * ripple background and resolves four children into final fields once. bindData then rewrites them
 * from a GoalListData plus a separately loaded Bitmap each time the card is reused. Only the
 * spinner is looked up through the findCachedViewById map.
 */
package com.garvolia.phoenix.ui.goals;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.ui.LoadingSpinner;
import com.garvolia.phoenix.ui.PercentageView;

import app.dashboard.model.CollectionUtils;
import app.ids.ViewIds;

import e.a.a.f.goal.GoalListData;

import java.util.HashMap;

public final class GoalsOverviewItemView extends CardView {
  public final void bindData(GoalListData data, Bitmap imageBitmap, Function0<Unit> clickListener) {
    Intrinsics.checkParameterIsNotNull(data, "data");
    Intrinsics.checkParameterIsNotNull(clickListener, "clickListener");
    this.titleView.setText(data.title);
    this.subtitleView.setText(data.subtitle);
    // While loading, only the spinner is shown and the image keeps what it had, so a reused card
    // can show its previous bitmap until the next bind.
    if (data.isImageLoading) {
      ((LoadingSpinner) findCachedViewById(ViewIds.overview_goal_item_image_progress)).show();
    } else {
      ((LoadingSpinner) findCachedViewById(ViewIds.overview_goal_item_image_progress)).hide();
      // Once loading ends, a null bitmap counts as a failed load and gets the fallback drawable.
      if (imageBitmap != null) {
        this.imageView.setImageBitmap(imageBitmap);
      } else {
        this.imageView.setImageResource(R.drawable.goal_overview_load_image_failed);
      }
    }
    setupProgress(data.progress);
    // A new listener replaces the old one on every bind, so a recycled card calls the latest
    // callback.
    setOnClickListener(new ItemClickListener(clickListener));
  }

  private final void setupProgress(Integer progress) {
    // A null progress hides the bar; any value, including 0, shows it.
    if (progress == null) {
      CollectionUtils.hide(this.progressView);
    } else {
      // Mask 2 leaves show's third argument at its default.
      PercentageView.show$default(this.progressView, progress, false, 2);
    }
  }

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
  public GoalsOverviewItemView(Context context, AttributeSet attrs, int defStyleAttr, int i, DefaultConstructorMarker marker) {
    this(context, (i & 2) != 0 ? null : attrs, (i & 4) != 0 ? 0 : defStyleAttr);
  }

  
  public GoalsOverviewItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkParameterIsNotNull(context, "context");
    // Attaching to this card must happen before the lookups below, or findViewById would return
    // null and the checks would throw.
    LayoutInflater.from(context).inflate(R.layout.view_goals_overview_goal_item, this, true);
    setBackground(ContextCompat.getDrawable(context, R.drawable.bg_goals_overview_ripple));
    View image = findViewById(R.id.overview_goal_item_image);
    // Throws at construction if the layout lacks this id, rather than failing later in bindData.
    Intrinsics.checkExpressionValueIsNotNull((Object) image, "findViewById(R.id.overview_goal_item_image)");
    this.imageView = (ImageView) image;
    View title = findViewById(R.id.overview_goal_item_title);
    Intrinsics.checkExpressionValueIsNotNull((Object) title, "findViewById(R.id.overview_goal_item_title)");
    this.titleView = (TextView) title;
    View subtitle = findViewById(R.id.overview_goal_item_subtitle);
    Intrinsics.checkExpressionValueIsNotNull((Object) subtitle, "findViewById(R.id.overview_goal_item_subtitle)");
    this.subtitleView = (TextView) subtitle;
    View progressContainer = findViewById(R.id.overview_goal_item_progress_container);
    Intrinsics.checkExpressionValueIsNotNull((Object) progressContainer, "findViewById(R.id.overvi\u2026_item_progress_container)");
    this.progressView = (PercentageView) progressContainer;
  }

  public GoalsOverviewItemView(Context context) {
    // Mask 6 makes attrs null and defStyleAttr 0.
    this(context, null, 0, 6, null);
  }

  public GoalsOverviewItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0, 4, null);
  }

  public HashMap viewCache;
  public final ImageView imageView;
  public final TextView titleView;
  public final TextView subtitleView;
  public final PercentageView progressView;
}
