/*
 * Shows a bottom sheet offering two choices, lost or stolen and damaged. A tap on either sends an
 * initiation analytics event and opens the report activity with the matching title, header, body
 * and button text. Card info and analytics data come from the fragment arguments. Both analytics
 * callbacks must be assigned before the view is created, since onViewCreated and the click
 * handlers throw when they are missing. Found views are cached by id until the view is destroyed.
 */
package app.cards.lostdamaged;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import app.analytics.ProductAndAccountAnalyticsData;
import app.card.activate.flow.ConfirmCardInfoScreenData;
import app.card.activate.flow.ReducedCardInfo;
import app.ids.ViewIds;

import com.garvolia.phoenix.manage.cards.details.lost.ReportLostDamageActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;

public final class LostOrDamagedSelectionSheet extends BottomSheetDialogFragment {
    /**
     * Runs on each option tap; a null value at tap time throws an uninitialized-property
     * exception.
     */
    public Function0<Unit> sendInitiationClickedAnalytics;
    /**
     * Runs once per view creation, and must be set before onViewCreated or that method throws.
     */
    public Function0<Unit> sendScreenAppearAnalytics;
    /**
     * Maps a view id to the view found for it; it is created lazily and cleared in onDestroyView.
     */
    public HashMap viewCache;
    public ProductAndAccountAnalyticsData productAnalyticsData;

    /**
     * Builds screen data from the four string resource ids, the card info in the arguments and the
     * analytics data, then starts ReportLostDamageActivity with it and the damaged flag. Without
     * card info in the arguments or an attached context no activity starts, but the sheet is
     * dismissed in every case.
     */
    public static final void launchReportActivity(LostOrDamagedSelectionSheet lostOrDamagedSelectionSheet, int i, int i2, int i3, int i4, boolean z, ProductAndAccountAnalyticsData productAndAccountAnalyticsData) {
        ReducedCardInfo reducedCardInfo;
        Bundle arguments = lostOrDamagedSelectionSheet.getArguments();
        if (arguments != null) {
            reducedCardInfo = (ReducedCardInfo) arguments.getParcelable("bundle_key_card_info");
        } else {
            reducedCardInfo = null;
        }
        if (reducedCardInfo != null) {
            ConfirmCardInfoScreenData confirmCardInfoScreenData = new ConfirmCardInfoScreenData(i, i2, i3, reducedCardInfo, i4, productAndAccountAnalyticsData);
            Context context = lostOrDamagedSelectionSheet.getContext();
            if (context != null) {
                Intrinsics.checkExpressionValueIsNotNull(context, "cxt");
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(confirmCardInfoScreenData, "confirmCardInfoScreenData");
                Intent intent = new Intent(context, ReportLostDamageActivity.class);
                intent.putExtra("intent_extra_key_data", confirmCardInfoScreenData);
                // The lost-or-stolen option passes false and the damaged option passes true.
                intent.putExtra("intent_extra_key_is_damaged", z);
                lostOrDamagedSelectionSheet.startActivity(intent);
            }
        }
        lostOrDamagedSelectionSheet.dismiss();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ProductAndAccountAnalyticsData analyticsData;
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing arguments or a missing entry leave the analytics data null, which is passed
            // on to the report screen as is.
            analyticsData = (ProductAndAccountAnalyticsData) arguments.getParcelable("bundle_key_product_account_analytics_data");
        } else {
            analyticsData = null;
        }
        this.productAnalyticsData = analyticsData;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment attaches the returned view itself.
        return layoutInflater.inflate(R.layout.view_card_lost_damaged_selection, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            // Clearing drops views from the destroyed hierarchy, so a recreated view is looked up
            // afresh.
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Function0<Unit> function0 = this.sendScreenAppearAnalytics;
        if (function0 != null) {
            // Screen-appear analytics fire before the click listeners are set.
            function0.invoke();
            ((LinearLayout) findViewCached(ViewIds.lost_stolen_parent)).setOnClickListener(clickedView -> {
                Function0<Unit> clickedAnalytics = this.sendInitiationClickedAnalytics;
                if (clickedAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sendInitiationClickedAnalytics");
                    throw null;
                }
                clickedAnalytics.invoke();
                launchReportActivity(this, R.string.lost_card_title, R.string.lost_card_header, R.string.lost_card_body, R.string.lost_card_cta, false, this.productAnalyticsData);
            });
            ((LinearLayout) findViewCached(ViewIds.damaged_parent)).setOnClickListener(clickedView -> {
                Function0<Unit> clickedAnalytics = this.sendInitiationClickedAnalytics;
                if (clickedAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sendInitiationClickedAnalytics");
                    throw null;
                }
                clickedAnalytics.invoke();
                launchReportActivity(this, R.string.damaged_card_confirm_title, R.string.damaged_card_confirm_header, R.string.damaged_card_confirm_body, R.string.damaged_card_confirm_cta, true, this.productAnalyticsData);
            });
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sendScreenAppearAnalytics");
        throw null;
    }

    /**
     * Returns the cached view for an id, or else looks it up in the current root and caches it.
     * With no root view it returns null without caching. A lookup that finds nothing stores null,
     * so the next call searches again.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /** The screen-appear callback under the card detail screen's name. */
    public Function0<Unit> getScreenAppearAnalytics() {
        return sendScreenAppearAnalytics;
    }

    public void setScreenAppearAnalytics(Function0<Unit> screenAppearAnalytics) {
        this.sendScreenAppearAnalytics = screenAppearAnalytics;
    }

    /** The initiation-clicked callback under the card detail screen's name. */
    public Function0<Unit> getInitiationClickedAnalytics() {
        return sendInitiationClickedAnalytics;
    }

    public void setInitiationClickedAnalytics(Function0<Unit> initiationClickedAnalytics) {
        this.sendInitiationClickedAnalytics = initiationClickedAnalytics;
    }
}
