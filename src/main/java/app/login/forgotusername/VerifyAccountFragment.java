/*
 * Hosts the account-verification step of username recovery on BaseVerifyFragment. It supplies a
 * VerifyAccountPresenter built from the App.accountRepository component, and keeps the same lazy
 * map from id to view as the other screens in this flow. The presenter, not this fragment, decides
 * where the flow goes once verification returns.
 */
package app.login.forgotusername;

import android.view.View;

import com.garvolia.phoenix.App;

import app.di.markers.AppComponent;
import app.mvp.lifecycle.Presenter;
import app.verification.BaseVerifyFragment;

import java.util.HashMap;

public final class VerifyAccountFragment extends BaseVerifyFragment<VerifyAccountView, VerifyAccountPresenter> implements VerifyAccountView {
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Delegates to createPresenter, so each call builds a new presenter and looks up every
     * dependency again.
     */
    public Presenter newPresenter() {
        return this.createPresenter();
    }

    @Override
    public VerifyAccountPresenter createPresenter() {
        AppComponent.CurrencyFactory component = App.accountRepository;
        // Arguments follow the order of VerifyAccountPresenter's constructor: the router, the
        // analytics manager, and then the seven values handed to VerificationPresenter.
        return new VerifyAccountPresenter(component.navigatorProvider.get(), component.this$0.applicationContextProvider.get(),
                component.this$0.receiptRepository.get(), component.this$0.locationRepository.get(),
                component.this$0.clockProvider.get(), component.this$0.loggerProvider.get(),
                component.this$0.gson.get(), component.this$0.deviceFingerprint.get(),
                component.this$0.appConfig.get());
    }

    @Override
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
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
