/*
 * Shows the authorized-user preconditions text and routes the continue button to the overview for
 * one account. On view creation it fills the body from four string resources, wires the scroll
 * listener and the scroll-to-bottom button, and copies the account id from the arguments into the
 * presenter. The continue click later reads that id back. Views are looked up through a lazily
 * built id-to-view cache, which onDestroyView clears.
 */
package app.authorizeduser.disclosure;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.common.views.ObservableScrollView;
import com.garvolia.phoenix.ui.CTAButton;

import app.ids.ViewIds;
import app.di.markers.DetailsFactory;
import app.presenter.BaseFragment;
import app.mvp.lifecycle.Presenter;
import app.authorizeduser.add.AuthorizedUsersNavigator;
import app.authorizeduser.add.AuthorizedUsersRoute;

import java.util.HashMap;

public final class DisclosureFragment
        extends BaseFragment<DisclosurePresenter>
        implements DisclosureView {

    public static final Companion Companion = new Companion(null);
    public HashMap viewCache;

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intrinsics.checkNotNullParameter(this, "$this$setupActionBar");
        e.f.a.b.e.s.d.a(this, R.string.authorized_user_precondition_title, R.drawable.ic_back_pcfred, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache drops views from the destroyed hierarchy. A later findCachedView then
        // looks them up again in the new root instead of returning stale views.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TextView bodyView = (TextView) findCachedView(ViewIds.disclosure_body);
        Intrinsics.checkExpressionValueIsNotNull(bodyView, "disclosure_body");
        e.f.a.b.e.s.d.a(bodyView, new int[]{R.string.precondition_body_2, R.string.precondition_body_3, R.string.precondition_body_4, R.string.precondition_body_5}, 0, true, 2);
        ((ObservableScrollView) findCachedView(ViewIds.disclosure_scroll_view)).setScrollListener(new DisclosureScrollListener(this));
        ((FloatingActionButton) findCachedView(ViewIds.disclosure_scroll_to_bottom_button)).setOnClickListener(new ScrollToBottomClickListener(this));
        ((CTAButton) findCachedView(ViewIds.disclosure_continue_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                DisclosurePresenter presenter = DisclosureFragment.this.presenter();
                AuthorizedUsersNavigator navigator = presenter.navigator;
                String accountId = presenter.accountId;
                // Throws when accountId was never assigned, which happens if the fragment had no
                // arguments bundle when its view was created.
                if (accountId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accountId");
                    throw null;
                }
                navigator.navigate(new AuthorizedUsersRoute.OverviewRoute(accountId));
            }
        });
        Bundle arguments = getArguments();
        if (arguments != null) {
            DisclosurePresenter presenter = presenter();
            // A missing extra becomes an empty string, so the presenter then holds "" and the
            // continue route is built with it.
            String accountId = arguments.getString("intent_extra_account_id");
            if (accountId == null) {
                accountId = "";
            }
            if (presenter == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            presenter.accountId = accountId;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_disclosure;
    }

    @Override
    public Presenter getPresenter() {
        // Builds a fresh presenter through createPresenter on every call rather than returning a
        // stored one.
        return createPresenter();
    }

    public DisclosurePresenter createPresenter() {
        // App.userSession must currently be a DetailsFactory; otherwise this cast throws
        // ClassCastException.
        DetailsFactory component = (DetailsFactory) App.userSession;
        return new DisclosurePresenter(component.analyticsManager(), component.authorizedUsersNavigator());
    }

    /**
     * Returns the view for viewId from the cache or from the fragment's root. It returns null
     * while the fragment has no root view, and nothing is cached in that case.
     */
    public View findCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }

        View view = (View) viewCache.get(viewId);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }

            // A null result from findViewById is stored too. Because get then yields null, the
            // lookup is simply retried on the next call.
            view = root.findViewById(viewId);
            viewCache.put(viewId, view);
        }

        return view;
    }
}
