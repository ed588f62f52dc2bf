/*
 * Rx consumer for the mapped accounts list; a null list throws at the null check. The first
 * account, if any, has its entitlements and details loaded through the presenter. An empty list
 * ends the flow with showDemandError, which hides loading and clears pending state.
 */
package app.interac.fulfill;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FirstAccountCallback<T> implements Consumer<List<? extends AccountImageAndDataView.AccountData>> {
    public final FulfillRallaRenPresenter presenter;

    public FirstAccountCallback(FulfillRallaRenPresenter $receiver) {
        this.presenter = $receiver;
    }

    @Override
    public void accept(List<? extends AccountImageAndDataView.AccountData> response) {
        Intrinsics.checkNotNullExpressionValue(response, "response");
        AccountImageAndDataView.AccountData account = CollectionsKt.firstOrNull(response);
        if (account != null) {
            FulfillRallaRenPresenter.loadAccountEntitlements(this.presenter, account);
        } else {
            this.presenter.showDemandError();
        }
    }
}
