/*
 * Shows a two-page ViewPager with an Accounts tab and a Cards tab, built only when the presenter
 * calls showCardsTab. That call creates the adapter, adds a listener that tracks analytics when
 * the Cards page is selected, and picks the starting page. The selected page is saved to the state
 * bundle and restored from it. View lookups go through getCachedView, whose cache is cleared in
 * onDestroyView. onCreate and onDestroy obtain and release an app component keyed by this
 * fragment's hashCode.
 */
package app.main.core.accountsandcards;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;

import app.ids.ViewIds;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.common.ui.PageChangeAdapter;
import app.di.markers.AppComponent;
import app.presenter.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class AccountsAndCardsFragment extends BaseFragment<AccountsAndCardsPresenter>
        implements AccountsAndCardsView {

    /**
     * Assigned only in showCardsTab; reading it earlier hits the uninitialized-property check
     * below.
     */
    public PagerAdapter pagerAdapter;

    @Override
    public void showCardsTab(boolean isPCMA) {
        FragmentManager fm = getChildFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fm, "childFragmentManager");
        // Title order must match AccountsPagerAdapter.getItem: index 0 is accounts and index 1 is
        // cards.
        String[] tabs = new String[2];
        String string = getString(R.string.accounts_label);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.accounts_label)");
        tabs[0] = string;
        String string2 = getString(R.string.cards_label);
        Intrinsics.checkExpressionValueIsNotNull(string2, "getString(R.string.cards_label)");
        tabs[1] = string2;
        this.pagerAdapter = new AccountsPagerAdapter(fm, tabs);
        ((ViewPager) getCachedView(ViewIds.accounts_and_cards_view_pager)).addOnPageChangeListener(new PageChangeAdapter(
        ) {
            @Override
            public void onPageSelected(int i) {
                AccountsAndCardsPresenter presenterOrNull = AccountsAndCardsFragment.this.getPresenterOrNull();
                // throw null raises a NullPointerException when the presenter is gone.
                if (presenterOrNull == null) {
                    throw null;
                }
                // Page 1 is the Cards tab; selecting the Accounts tab tracks nothing.
                if (i == 1) {
                    AnalyticsManager analyticsManager = presenterOrNull.analyticsManager;
                    Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
                    ScreenAppearAnalyticsData screenAppearAnalyticsData =
                            new ScreenAppearAnalyticsData("android:card management:accounts and cards",
                                    "android:card management:accounts and cards", "card management", null, null, null, 24);
                    analyticsManager.trackState(screenAppearAnalyticsData);

                }
            }
        });
        ViewPager viewPager = (ViewPager) getCachedView(ViewIds.accounts_and_cards_view_pager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "accounts_and_cards_view_pager");
        PagerAdapter pagerAdapter = this.pagerAdapter;
        if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            throw null;
        }
        viewPager.setAdapter(pagerAdapter);
        ViewPager viewPager2 = (ViewPager) getCachedView(ViewIds.accounts_and_cards_view_pager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager2, "accounts_and_cards_view_pager");
        // true opens on Cards (page 1), false on Accounts (page 0).
        viewPager2.setCurrentItem(isPCMA ? 1 : 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails fast when no component is registered for this fragment.
        if (App.obtainComponent(Integer.valueOf(hashCode())) == null) {
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        // Uses the same hashCode key that onCreate looked up, so the component registered for this
        // fragment is the one released.
        App.releaseComponent(Integer.valueOf(hashCode()));
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views of the destroyed layout so a recreated view is looked up again rather
        // than served stale.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkParameterIsNotNull(outState, "outState");
        super.onSaveInstanceState(outState);
        ViewPager viewPager = (ViewPager) getCachedView(ViewIds.accounts_and_cards_view_pager);
        // getCachedView returns null when the fragment has no view, so nothing is saved in that
        // case.
        if (viewPager != null) {
            Intrinsics.checkExpressionValueIsNotNull(viewPager, "accounts_and_cards_view_pager");
            // The key must match the one read in onViewStateRestored.
            outState.putInt("last_pager_position", viewPager.getCurrentItem());
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // getInt yields 0 when the key is absent, so a bundle without a saved position selects
        // page 0.
        Integer valueOf = savedInstanceState != null ? Integer.valueOf(savedInstanceState.getInt("last_pager_position")) : null;
        if (valueOf != null) {
            int intValue = valueOf.intValue();
            ViewPager viewPager = (ViewPager) getCachedView(ViewIds.accounts_and_cards_view_pager);
            Intrinsics.checkExpressionValueIsNotNull(viewPager, "accounts_and_cards_view_pager");
            viewPager.setCurrentItem(intValue);
        }
    }

    @Override
    public AccountsAndCardsPresenter getPresenter() {
        // Builds a new presenter on each call, feeding it from providers on the active component.
        AppComponent.FragmentComponent component = App.activeComponent;
        return new AccountsAndCardsPresenter(component.this$0.applicationContextProvider.get(),
                component.this$0.networkConfig.get());
    }


    public HashMap viewCache;

    /**
     * Lazily creates the cache, then returns the cached view for id or looks it up under the
     * current root and stores it. With no root view it returns null and caches nothing.
     */
    public View getCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_accounts_and_cards;
    }
}
