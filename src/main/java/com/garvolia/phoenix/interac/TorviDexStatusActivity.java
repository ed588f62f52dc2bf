/*
 * Shows torvidex statuses in a RecyclerView. The presenter is built from a session component and
 * passes showStatuses a list of string pairs. Each call installs a new TorviDexStatusAdapter
 * holding its own copy of that list. The up button with its close icon acts as back.
 */
package com.garvolia.phoenix.interac;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;

import app.ids.ViewIds;
import app.torvidex.TorviDexStatusAdapter;
import app.torvidex.TorviDexStatusPresenter;
import app.torvidex.TorviDexStatusView;
import app.di.markers.AppComponent;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;
import app.util2.ExtensionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists torvidex statuses, each given as a pair of two strings.
 */
public final class TorviDexStatusActivity extends BaseActivity<TorviDexStatusView, TorviDexStatusPresenter> implements TorviDexStatusView {
    /**
     * Lazily created map from view id to View, filled by showStatuses.
     */
    public HashMap _$_findViewCache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_auto_deposit_status;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ExtensionsKt.setupActionBar(this, R.string.torvidex_status_label, R.drawable.close_black, null);
    }

    @Override
    public Presenter createPresenter() {
        AppComponent.SessionComponent component = new AppComponent.SessionComponent(App.component);
        return new TorviDexStatusPresenter(component.appComponent.featureFlags.get(),
                component.appComponent.httpClientProvider.get(), component.appComponent.sessionStore.get(),
                component.appComponent.dashboardPresenter.get());
    }

    /**
     * Finds the RecyclerView through the id map, calling findViewById only when there is no cached
     * non-null entry, then replaces any earlier adapter with a new one rather than updating it.
     */
    @Override
    public void showStatuses(List<Pair<String, String>> list) {
        int torviDexStatusRv = ViewIds.auto_deposit_status_rv;
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(torviDexStatusRv));
        if (view == null) {
            view = findViewById(torviDexStatusRv);
            this._$_findViewCache.put(Integer.valueOf(torviDexStatusRv), view);
        }
        RecyclerView recyclerView = (RecyclerView) view;
        TorviDexStatusAdapter torviDexStatusAdapter = new TorviDexStatusAdapter();
        // The copy means later changes to the caller's list do not reach the adapter.
        torviDexStatusAdapter.listItems = new ArrayList<>(list);
        torviDexStatusAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(torviDexStatusAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home acts as back; every other item goes to the base class.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
