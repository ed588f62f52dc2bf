/*
 * Handles an account details result for NotificationPrefsPresenter as an RxJava Consumer. A
 * failure shows the view's error. A success stores the credit limit in the shared holder and, when
 * drilldown is enabled, pushes it to the view with sendValue as the current amount, 1 as the
 * minimum and the field enabled. Any other result type is ignored.
 */
package app.notifications.prefs.changevalues;

import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;

import kotlin.jvm.internal.Ref;

public final class CreditLimitUpdater<T> implements Consumer {
    public final NotificationPrefsPresenter presenter;
    // shared holder receiving the credit limit of the loaded account
    public final Ref.ObjectRef creditLimit;
    public final boolean drilldownEnabled;
    /**
     * This is parsed with new BigDecimal when drilldown is enabled, so it must be a plain decimal
     * string such as "250.00"; anything else throws NumberFormatException.
     */
    public final String sendValue;

    public CreditLimitUpdater(NotificationPrefsPresenter notificationPrefsPresenter, Ref.ObjectRef creditLimitRef, boolean z, String str) {
        this.presenter = notificationPrefsPresenter;
        this.creditLimit = creditLimitRef;
        this.drilldownEnabled = z;
        this.sendValue = str;
    }

    @Override
    public void accept(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof ApiResult.Failure) {
            NotificationPrefsView notificationPrefsView = (NotificationPrefsView) this.presenter.getView();
            if (notificationPrefsView != null) {
                notificationPrefsView.showError();
            }
        } else if (apiResult instanceof ApiResult.Success) {
            AccountDetailsJO accountDetails = (AccountDetailsJO) ((ApiResult.Success) apiResult).value;
            // The limit is stored before the flag check, so the holder is updated even when the
            // view is not. A null body stores null.
            this.creditLimit.element = accountDetails != null ? accountDetails.getCreditLimit() : null;
            if (this.drilldownEnabled) {
                NotificationPrefsView notificationPrefsView2 = (NotificationPrefsView) this.presenter.getView();
                if (notificationPrefsView2 != null) {
                    notificationPrefsView2.updateCreditLimit(new BigDecimal(this.sendValue), BigDecimal.valueOf(1), (BigDecimal) this.creditLimit.element, true);
                }
            }
        }
    }
}
