/*
 * Hosts the travel notice list flow, driven by a presenter built from the shared App.inboxFactory
 * and by a TravelNotificationNavigator handed in through setNavigator. Each fragment change makes
 * the navigator's listener invalidate the options menu. onPrepareOptionsMenu then maps the current
 * route to the edit item's visibility and the toolbar title through updateToolbar. Loading, error
 * and content views are toggled through the view interface methods, which look views up in a
 * per-activity id cache. A successful update opens TravelNotificationUpdateSuccessActivity with
 * request 64, its return reloads the details, and finish() clears the shared factory.
 */
package com.garvolia.phoenix.profile.travel;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import ca.pcfinancial.bank.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.CountryReferenceJO;
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite;

import app.ids.ViewIds;
import app.di.markers.AppComponent;
import app.di.markers.AppComponent.InboxFactory;
import app.mvp.lifecycle.Presenter;
import app.mvp.view.MviActivity;
import app.mvp.view.Navigator;
import app.travel.notification.OnFragmentChangedListener;
import app.travel.notification.TravelNotificationListView;
import app.travel.notification.TravelNotificationNavigator;
import app.travel.notification.TravelNotificationListPresenter;
import app.travel.notification.TravelNotificationRoute;
import app.travel.notification2.TravelNotificationModule;

import app.util2.d;

import java.util.HashMap;
import java.util.List;

public final class TravelNotificationActivity extends MviActivity<TravelNotificationListView, TravelNotificationListPresenter, TravelNotificationRoute> implements TravelNotificationListView {
    /** Opens the travel notices. */
    public static android.content.Intent createIntent(android.content.Context context) {
        return new android.content.Intent(context, TravelNotificationActivity.class);
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Static, so every instance of this activity shares the one flag.
     */
    public static boolean isPopping;
    public HashMap _$_findViewCache;
    /**
     * Null until onCreateOptionsMenu runs, and also if that call gets a null menu; updateToolbar
     * skips the edit item while it is null.
     */
    public MenuItem editMenuItem;

    public TravelNotificationNavigator navigator;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Looks each view up once and keeps it in the map. A miss stores null, which reads as absent,
     * so the next call for that id asks findViewById again.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        view = findViewById(id);
        this._$_findViewCache.put(Integer.valueOf(id), view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_travel_notification;
    }

    @Override
    public int getLayoutResId() {
        // Returns a view id, not a layout: the frame that showContent and hideContent show and
        // hide.
        return R.id.content_frame;
    }

    @Override
    public Presenter createPresenter() {
        // Every constructor argument comes from a provider on App.inboxFactory, so the factory
        // must be set before the presenter is made.
        InboxFactory inboxFactory = (InboxFactory) App.inboxFactory;
        return new TravelNotificationListPresenter(inboxFactory.interactorProvider.get(), inboxFactory.this$0.processUseCase.get(), inboxFactory.navigatorProvider.get(), inboxFactory.this$0.httpClientProvider.get(), inboxFactory.this$0.dashboardPresenter.get(), inboxFactory.this$0.sessionStore.get());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_item, menu);
        this.editMenuItem = menu != null ? menu.findItem(R.id.edit) : null;
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        TravelNotificationListPresenter presenter = presenterHolder.presenter;
        // Routes map to updateToolbar arguments as follows: CancelRoute gives (false, false),
        // WithDetailsRoute gives (true, false) with the edit item shown, DetailsRoute gives
        // (false, true) with the details title, and any other route gives (false, false).
        KClass<?> routeClass = presenter.travelNotificationNavigator.currentRoute();
        if (Intrinsics.areEqual(routeClass, Reflection.getOrCreateKotlinClass(TravelNotificationRoute.CancelRoute.class))) {
            TravelNotificationListView view = (TravelNotificationListView) presenter.getView();
            if (view != null) {
                view.updateToolbar(false, false);
            }
        } else if (Intrinsics.areEqual(routeClass, Reflection.getOrCreateKotlinClass(TravelNotificationRoute.WithDetailsRoute.class))) {
            TravelNotificationListView view = (TravelNotificationListView) presenter.getView();
            if (view != null) {
                view.updateToolbar(true, false);
            }
        } else if (Intrinsics.areEqual(routeClass, Reflection.getOrCreateKotlinClass(TravelNotificationRoute.DetailsRoute.class))) {
            TravelNotificationListView view = (TravelNotificationListView) presenter.getView();
            if (view != null) {
                view.updateToolbar(false, true);
            }
        } else {
            TravelNotificationListView view = (TravelNotificationListView) presenter.getView();
            if (view != null) {
                view.updateToolbar(false, false);
            }
        }
        // Returning true keeps the menu shown.
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A screen started afresh builds its own factory (one recreated keeps it): a factory left by
        // an earlier travel notice screen (gone without finish()) holds that screen's navigator,
        // which would hand this screen's pages to the earlier one. createPresenter here and in
        // TravelNotificationUpdateSuccessActivity both read the same App.inboxFactory, so both
        // presenters come from one InboxFactory.
        if (App.inboxFactory == null || bundle == null) {
            AppComponent appComponent = App.component;
            TravelNotificationModule travelNotificationModule = new TravelNotificationModule();
            App.inboxFactory = new InboxFactory(appComponent, travelNotificationModule);
        }
        View errorView = _$_findCachedViewById(ViewIds.errorView);
        ((Button) errorView.findViewById(ViewIds.buttonTryAgain)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The error is hidden through the presenter's attached view; if no view is
                // attached, the reload still starts.
                TravelNotificationListPresenter presenter = TravelNotificationActivity.this.presenterHolder.presenter;
                TravelNotificationListView listView = (TravelNotificationListView) presenter.getView();
                if (listView != null) {
                    listView.hideError();
                }
                presenter.loadTravelNotificationDetails();
            }
        });
    }

    @Override
    public void setNavigator(TravelNotificationNavigator travelNotificationNavigator) {
        this.navigator = travelNotificationNavigator;
        // Each fragment change invalidates the options menu, which runs onPrepareOptionsMenu again
        // so the toolbar follows the new route.
        OnFragmentChangedListener onFragmentChangedListener = new OnFragmentChangedListener() {
            @Override
            public void onFragmentChanged() {
                TravelNotificationActivity.this.invalidateOptionsMenu();
            }
        };
        travelNotificationNavigator.onFragmentChangedListener = onFragmentChangedListener;
        // The extra reads as false when absent, so an intent built by createIntent starts with
        // travelDetected false.
        presenterHolder.presenter.travelDetected = getIntent().getBooleanExtra("intent_launch_travel_detected", false);
    }

    @Override
    public void updateToolbar(boolean editVisible, boolean showDetails) {
        MenuItem menuItem = this.editMenuItem;
        if (menuItem != null) {
            menuItem.setVisible(editVisible);
        }
        // showDetails picks the details title with the back icon; otherwise it picks the list
        // title with the close icon.
        if (showDetails) {
            d.a(this, R.string.travel_notifications_travel_details_title, R.drawable.ic_back_pcfred, null);
        } else {
            d.a(this, R.string.travel_notification_title, R.drawable.close_black, null);
        }
    }

    @Override
    public Navigator<TravelNotificationRoute> getNavigator() {
        return this.navigator;
    }

    @Override
    public void hideProgress() {
        ((LoadingSpinnerFullWhite) _$_findCachedViewById(ViewIds.loadingSpinner)).stop();
        LoadingSpinnerFullWhite loadingSpinnerFullWhite = (LoadingSpinnerFullWhite) _$_findCachedViewById(ViewIds.loadingSpinner);
        loadingSpinnerFullWhite.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        LoadingSpinnerFullWhite loadingSpinnerFullWhite = (LoadingSpinnerFullWhite) _$_findCachedViewById(ViewIds.loadingSpinner);
        loadingSpinnerFullWhite.setVisibility(View.VISIBLE);
        ((LoadingSpinnerFullWhite) _$_findCachedViewById(ViewIds.loadingSpinner)).start();
    }

    @Override
    public void showError() {
        View errorView = _$_findCachedViewById(ViewIds.errorView);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        View errorView = _$_findCachedViewById(ViewIds.errorView);
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void popFragmentBackStack() {
        // The flag is true only for the span of the pop, because popBackStackImmediate finishes
        // the pop before it returns.
        isPopping = true;
        // Pops the whole back stack at once
        getSupportFragmentManager().popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        isPopping = false;
    }

    @Override
    public void showCountries(List<? extends CountryReferenceJO> countryList) {
        TravelNotificationNavigator travelNotificationNavigator = this.navigator;
        // Stores the list on the navigator rather than showing it, so setNavigator must have run
        // first.
        travelNotificationNavigator.countries = countryList;
    }

    @Override
    public void showUpdateSuccess() {
        // Request code 64 must match the check in onActivityResult, which reloads the details when
        // the success page returns.
        startActivityForResult(new Intent(this, TravelNotificationUpdateSuccessActivity.class), 64);
    }

    @Override
    public void finish() {
        // Clearing the shared factory makes the next onCreate build a new one.
        // TravelNotificationUpdateSuccessActivity.createPresenter also reads this factory, so that
        // page relies on this activity not having finished yet.
        App.inboxFactory = null;
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The reload runs whatever the result code, so leaving the success page by any route
        // refreshes the details.
        if (requestCode == 64) {
            presenterHolder.presenter.loadTravelNotificationDetails();
        }
    }

    /**
     * The list presenter's "saved" state: the success page.
     */
    @Override
    public void showEmptyState() {
        showUpdateSuccess();
    }

    @Override
    public void showContent() {
        _$_findCachedViewById(R.id.content_frame).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideContent() {
        _$_findCachedViewById(R.id.content_frame).setVisibility(View.GONE);
    }

    @Override
    public void setLoadingState(boolean loading, boolean z2) {
        // Only the first flag is used: true shows and starts the spinner, and false stops and
        // hides it.
        if (loading) {
            showProgress();
        } else {
            hideProgress();
        }
    }
}
