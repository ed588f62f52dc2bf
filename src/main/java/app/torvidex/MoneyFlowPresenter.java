/*
 * Base presenter for money-flow confirmation screens. Subclasses build the screen data, submit the
 * operation and handle stop. On attach, it builds the confirmation data and hands the view two
 * callbacks that fetch profile images for the two accounts shown. It then pushes the data to the
 * view. The amount and the first account must be set through their setters before attach whenever
 * the subclass reads them through the throwing getters.
 */
package app.torvidex;

import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.profile.ProductCategory;
import app.profile.ProfileSource;
import app.session.LogoutCoordinator;
import app.secure.prefs.SettingsStore;
import e.a.a.f.interacconfirmation.InteracConfirmationViewData;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public abstract class MoneyFlowPresenter<V extends ConfirmationView> extends TwoFactorPresenter<V> {

    /**
     * This field stays null until attachView builds it, and it is rebuilt on each attach.
     */
    public InteracConfirmationViewData confirmViewData;
    /**
     * This source is used only by the image-fetch callbacks to look up profile info for each
     * account.
     */
    public final ProfileSource profileImageInteractor;
    public BigDecimal amount;
    /**
     * This is the first account shown, read through getAccountData, which throws if the field is
     * unset.
     */
    public AccountImageAndDataView.AccountData accountData;
    /**
     * Unlike accountData, this field has no throwing getter, so subclasses read it directly and
     * may pass null.
     */
    public AccountImageAndDataView.AccountData recipientData;

    public abstract void submit();
    public abstract InteracConfirmationViewData buildConfirmData();
    public abstract void onStop();

    public MoneyFlowPresenter(ProfileSource requestProfileImageInteractor,
                              TwoFactorInterceptor twoFAInterceptor,
                              SettingsStore preferencesStore,
                              LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        this.profileImageInteractor = requestProfileImageInteractor;
    }

    /**
     * An unset value throws an uninitialized-property exception with the name "account1Data", not
     * "accountData".
     */
    public final AccountImageAndDataView.AccountData getAccountData() {
        AccountImageAndDataView.AccountData accountData = this.accountData;
        if (accountData != null) {
            return accountData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("account1Data");
        throw null;
    }

    /**
     * An unset amount throws instead of returning null, so callers can rely on a non-null value.
     */
    public final BigDecimal getAmount() {
        BigDecimal bigDecimal = this.amount;
        if (bigDecimal != null) {
            return bigDecimal;
        }
        Intrinsics.throwUninitializedPropertyAccessException("amount");
        throw null;
    }

    /**
     * Null is rejected here, so the getter's throw can only come from a field that was never set.
     */
    public final void setAccountData(AccountImageAndDataView.AccountData accountData) {
        Intrinsics.checkParameterIsNotNull(accountData, "<set-?>");
        this.accountData = accountData;
    }

    public final void setAmount(BigDecimal bigDecimal) {
        Intrinsics.checkParameterIsNotNull(bigDecimal, "<set-?>");
        this.amount = bigDecimal;
    }

    @Override
    public void attachView(V view, boolean firstAttach, boolean viewCreated) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view, firstAttach, viewCreated);
        // The data is built before the callbacks are created and before setData, because both read
        // confirmViewData.
        this.confirmViewData = buildConfirmData();
        // Requests the profile image of the first account on the confirmation screen
        Function0<Unit> account1ImageRequest = new Function0<Unit>() {

            // This runs only when the view invokes it, by which time confirmViewData has been
            // built.
            @Override
            public Unit invoke() {
                InteracConfirmationViewData viewData = MoneyFlowPresenter.this.confirmViewData;
                if (viewData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("confirmViewData");
                    throw null;
                }
                AccountImageAndDataView.AccountData account = viewData.account1;
                // The method returns early when the first account or its current user is missing,
                // so no fetch is made.
                if ((account != null ? account.currentUser : null) == null) {
                    return Unit.INSTANCE;
                }
                ProfileSource profileSource = MoneyFlowPresenter.this.profileImageInteractor;
                ProductCategory productCategory = account.accountType;
                String customerId = account.currentUser.customerId;
                AccountImageAndDataView.OtherUserData otherUserData = account.otherUser;
                // The other user's customer id is sent only when an other user exists; otherwise
                // null is passed. Each call subscribes afresh, so each invocation starts a new
                // fetch.
                profileSource.fetchInfo(productCategory, customerId, otherUserData != null ? otherUserData.customerId : null, account.currentUser.role).subscribe(new AccountPairConsumer(MoneyFlowPresenter.this));
                return Unit.INSTANCE;
            }
        };
        // Requests the profile image of the second account on the confirmation screen
        Function0<Unit> account2ImageRequest = new Function0<Unit>() {

            @Override
            public Unit invoke() {
                InteracConfirmationViewData viewData = MoneyFlowPresenter.this.confirmViewData;
                if (viewData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("confirmViewData");
                    throw null;
                }
                // This callback mirrors the first one but reads account2.
                AccountImageAndDataView.AccountData account = viewData.account2;
                if ((account != null ? account.currentUser : null) == null) {
                    return Unit.INSTANCE;
                }
                ProfileSource profileSource = MoneyFlowPresenter.this.profileImageInteractor;
                ProductCategory productCategory = account.accountType;
                String customerId = account.currentUser.customerId;
                AccountImageAndDataView.OtherUserData otherUserData = account.otherUser;
                // The result goes to a different consumer than the first account's fetch, which
                // keeps the two images apart.
                profileSource.fetchInfo(productCategory, customerId, otherUserData != null ? otherUserData.customerId : null, account.currentUser.role).subscribe(new PresenterPairConsumer(MoneyFlowPresenter.this));
                return Unit.INSTANCE;
            }
        };
        // The view decides when to fetch, since this line only registers the callbacks.
        view.setImageFetchListeners(account1ImageRequest, account2ImageRequest);
        InteracConfirmationViewData viewData = this.confirmViewData;
        if (viewData != null) {
            // The data is set after the listeners are registered, so the view has both by the time
            // it renders the data.
            view.setData(viewData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("confirmViewData");
            throw null;
        }
    }
}
