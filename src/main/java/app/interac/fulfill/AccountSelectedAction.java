/*
 * One-argument Kotlin function given to the account list as its selection handler. Called with the
 * chosen AccountData, it rejects null and shows loading on the presenter's view if one is
 * attached. It then starts the entitlements and details load for that account through
 * FulfillRallaRenPresenter.loadAccountEntitlements and returns Unit.
 */
package app.interac.fulfill;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountSelectedAction extends Lambda implements Function1 {
    public final AccountsLoadedCallback<?> this$0;

    public AccountSelectedAction(AccountsLoadedCallback<?> $outer) {
        super(1);
        this.this$0 = $outer;
    }

    @Override
    public Object invoke(Object value) {
        AccountImageAndDataView.AccountData account = (AccountImageAndDataView.AccountData) value;
        Intrinsics.checkNotNullParameter(account, "account");
        FulfillRallaRenView fulfillRallaRenView = (FulfillRallaRenView) this.this$0.presenter.getView();
        if (fulfillRallaRenView != null) {
            fulfillRallaRenView.showLoading();
        }
        FulfillRallaRenPresenter.loadAccountEntitlements(this.this$0.presenter, account);
        return Unit.INSTANCE;
    }
}
