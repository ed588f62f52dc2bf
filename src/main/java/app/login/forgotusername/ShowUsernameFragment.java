/*
 * Displays the recovered username and lets the user finish the flow. The router sets the username
 * field before this fragment is shown. The presenter reads that field through getUsername on the
 * first attachment and writes it back through showUsername. The continue button logs a
 * formComplete event and routes Continue, which makes the router emit Done with its stored
 * username. Views are found through a map from id to view that is emptied in onDestroyView.
 */
package app.login.forgotusername;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.CTAButton;

import app.ids.ViewIds;
import app.analytics.AnalyticsManager;
import app.di.markers.AppComponent;
import app.presenter.BaseFragment;
import app.mvp.lifecycle.Presenter;

import app.util.AppUtils;

import java.util.HashMap;

public final class ShowUsernameFragment extends BaseFragment<ShowUsernamePresenter> implements ShowUsernameView {
    public HashMap viewCache;
    /**
     * Set by UsernameRecoveryRouter just after construction; it stays empty if the fragment is
     * created any other way.
     */
    public String username = "";

    @Override
    public String getUsername() {
        return this.username;
    }

    @Override
    public void showUsername(String username) {
        // The cast assumes this id names a TextView in fragment_show_username.
        TextView textViewUsername = (TextView)this._$_findCachedViewById(ViewIds.textViewUsername);
        textViewUsername.setText(username);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        e.f.a.b.e.s.d.a(this, R.string.username_recover_title, R.drawable.close_black, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((CTAButton)this._$_findCachedViewById(ViewIds.ctaButtonContinue)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // formComplete is sent before Continue is routed, because routing Continue emits
                // Done and clears the router's back stack.
                ShowUsernamePresenter presenter = ShowUsernameFragment.this.requirePresenter();
                AnalyticsManager analyticsHelper = presenter.analyticsHelper;
                AppUtils.trackEvent("formComplete", AppUtils.buildFormParams(analyticsHelper, "analyticsHelper", "cd.formName", "forgot username"), analyticsHelper);
                presenter.navigator.handleRoute(UsernameRecoveryRoute.Continue.INSTANCE);
            }
        });
    }

    @Override
    public Presenter getPresenter() {
        return this.createPresenter();
    }

    @Override
    public ShowUsernamePresenter createPresenter() {
        AppComponent.CurrencyFactory component = App.accountRepository;
        return new ShowUsernamePresenter(component.navigatorProvider.get(), component.this$0.applicationContextProvider.get());
    }

    /**
     * Looks up views the same way as the other fragments in this flow: with no root view it
     * returns null and caches nothing, and a null result is searched for again on the next call.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_show_username;
    }
}
