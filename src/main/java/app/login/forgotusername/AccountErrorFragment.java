/*
 * Shows the screen reached when username recovery finds no account. It hides the reset-password
 * link and the close button, and fills the title, subtitle and call-to-action from string
 * resources. A tap on the button goes to the presenter's router as an AccountNotFound route. Views
 * are found through a per-fragment map from id to view, which onDestroyView empties. The presenter
 * is built from the App.accountRepository component.
 */
package app.login.forgotusername;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.CTAButton;

import app.ids.ViewIds;
import app.di.markers.AppComponent;
import app.presenter.BaseFragment;
import app.mvp.lifecycle.Presenter;

import java.util.HashMap;

public final class AccountErrorFragment extends BaseFragment<AccountErrorPresenter> implements AccountErrorView {
    /**
     * Created lazily by _$_findCachedViewById; its keys are boxed view ids and its values are the
     * views found for them.
     */
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_account_error;
    }

    @Override
    public Presenter getPresenter() {
        // Returns the result of createPresenter, so each call builds a new presenter rather than
        // returning a stored one.
        return this.createPresenter();
    }

    @Override
    public AccountErrorPresenter createPresenter() {
        AppComponent.CurrencyFactory component = App.accountRepository;
        return new AccountErrorPresenter(component.navigatorProvider.get(), component.this$0.applicationContextProvider.get());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        // Emptying the map drops references to the destroyed view hierarchy, so that lookups after
        // a new view is created search the new root instead of returning old views.
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        e.f.a.b.e.s.d.a(this, R.string.username_recover_error_title, R.drawable.close_black, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View user_account_error_reset_password = (TextView)this._$_findCachedViewById(ViewIds.user_account_error_reset_password);
        // Both controls stay hidden on this screen, leaving the call-to-action button as the only
        // control this fragment wires up.
        user_account_error_reset_password.setVisibility(View.GONE);
        View user_account_error_close_button = (ImageView)this._$_findCachedViewById(ViewIds.user_account_error_close_button);
        user_account_error_close_button.setVisibility(View.GONE);
        CTAButton ctaButton = (CTAButton)this._$_findCachedViewById(ViewIds.user_account_error_cta_button);
        CharSequence signUpText = this.getText(R.string.sign_up_button);
        ctaButton.setText(signUpText);
        TextView user_account_error_title = (TextView)this._$_findCachedViewById(ViewIds.user_account_error_title);
        user_account_error_title.setText(this.getText(R.string.username_recover_error_header));
        TextView user_account_error_subtitle = (TextView)this._$_findCachedViewById(ViewIds.user_account_error_subtitle);
        user_account_error_subtitle.setText(this.getText(R.string.username_recover_error_supporting));
        ((CTAButton)this._$_findCachedViewById(ViewIds.user_account_error_cta_button)).setOnClickListener(new View.OnClickListener() {
            // Routing AccountNotFound makes the router emit Back and then Done with an empty
            // username, and then clear its back stack.
            @Override
            public final void onClick(View it) {
                ((AccountErrorPresenter)AccountErrorFragment.this.requirePresenter()).navigator.handleRoute(UsernameRecoveryRoute.AccountNotFound.INSTANCE);
            }
        });
    }

    /**
     * Searches the fragment's root only when the map has no entry for the id. If the fragment has
     * no view yet, it returns null and caches nothing. If findViewById finds nothing, null is
     * stored, and HashMap.get returns null for it, so that id is searched again on the next call.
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
}
