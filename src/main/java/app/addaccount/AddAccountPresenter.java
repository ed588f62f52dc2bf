/*
 * Presents the add-account screen. On the first attach it fetches which account types the user may
 * open and stores them for the item listeners to check. The fetch shows loading; when a result
 * arrives it hides loading and then shows either the account-type list or an error. Both
 * attachView overloads cast their argument to AddAccountView and run the same first-attach fetch.
 */
package app.addaccount;

import android.annotation.SuppressLint;

import io.reactivex.functions.Consumer;

import app.flags.FlagSource;
import app.mvp.lifecycle.PresenterHost;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.result.ApiResult;
import app.presenter.BaseView;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SecurePreferencesStore;
import app.session.LogoutCoordinator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.ListEnvelopeProductEligibilityJO;

import java.util.List;

public final class AddAccountPresenter extends TwoFactorPresenter {
    public final AddAccountInteractor interactor;
    /**
     * Written from the success callback even when no view is attached. The credit card and
     * individual listeners read it, and it is null before the first successful fetch.
     */
    public List<ListEnvelopeProductEligibilityJO.DataEnum> accountTypes;

    public AddAccountPresenter(AddAccountInteractor addAccountInteractor, TwoFactorInterceptor twoFAInterceptor, SecurePreferencesStore sharedPreferences, LogoutCoordinator sessionInteractor, FlagSource featureToggleConfig) {
        super(twoFAInterceptor, sharedPreferences, sessionInteractor);
        Intrinsics.checkNotNullParameter(addAccountInteractor, "addAccountInteractor");
        Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
        Intrinsics.checkNotNullParameter(featureToggleConfig, "featureToggleConfig");
        this.interactor = addAccountInteractor;
    }

    @Override
    public void attachView(BaseView baseView, boolean firstAttach, boolean recreated) {
        AddAccountView addAccountView = (AddAccountView) baseView;
        Intrinsics.checkNotNullParameter(addAccountView, "view");
        super.attachView(addAccountView, firstAttach, recreated);
        // Only the first attach fetches, so a recreated or reattached view keeps the stored types
        // without a new request.
        if (firstAttach) {
            fetchAccountTypes();
        }
    }

    /**
     * The lint suppression covers the subscription handle that subscribe returns and this method
     * discards.
     */
    @SuppressLint("CheckResult")
    public final void fetchAccountTypes() {
        AddAccountView view = (AddAccountView) getView();
        if (view != null) {
            view.showLoading();
        }
        // The callback looks up the view again instead of reusing the one above, because the view
        // attached when the result arrives may differ.
        this.interactor.applicationEligibilityCommand.execute().subscribe(new Consumer() {
            @Override
            public void accept(Object result) {
                ApiResult apiResult = (ApiResult) result;
                Unit unit;
                AddAccountView view2 = (AddAccountView) AddAccountPresenter.this.getView();
                if (view2 != null) {
                    view2.hideLoading();
                }
                // Loading is hidden for every result first. A result that is neither Success nor
                // Failure then does nothing more.
                if (apiResult instanceof ApiResult.Success) {
                    ListEnvelopeProductEligibilityJO listEnvelopeProductEligibilityJO = (ListEnvelopeProductEligibilityJO) ((ApiResult.Success) apiResult).value;
                    // A success with a null body skips to the error lookup at the end of this
                    // branch.
                    if (listEnvelopeProductEligibilityJO != null) {
                        AddAccountPresenter.this.accountTypes = listEnvelopeProductEligibilityJO.getData();
                        AddAccountView view3 = (AddAccountView) AddAccountPresenter.this.getView();
                        if (view3 != null) {
                            view3.showAccountTypes();
                            unit = Unit.INSTANCE;
                        } else {
                            unit = null;
                        }
                        // Unit is null only when the types were stored but no view was attached.
                        // Control then falls to the error lookup below, which also does nothing if
                        // the view is still absent.
                        if (unit != null) {
                            return;
                        }
                    }
                    AddAccountView view4 = (AddAccountView) AddAccountPresenter.this.getView();
                    if (view4 != null) {
                        view4.showError();
                    }
                } else if (apiResult instanceof ApiResult.Failure) {
                    AddAccountView view4 = (AddAccountView) AddAccountPresenter.this.getView();
                    if (view4 != null) {
                        view4.showError();
                    }
                }
            }
        });
    }

    @Override
    public void attachView(PresenterHost presenterHost, boolean firstAttach, boolean recreated) {
        // Same as the BaseView overload: a non-AddAccountView argument fails the cast, and only
        // the first attach fetches.
        AddAccountView addAccountView = (AddAccountView) presenterHost;
        Intrinsics.checkNotNullParameter(addAccountView, "view");
        super.attachView(addAccountView, firstAttach, recreated);
        if (firstAttach) {
            fetchAccountTypes();
        }
    }
}
