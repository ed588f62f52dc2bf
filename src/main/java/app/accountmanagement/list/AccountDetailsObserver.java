/*
 * Handles the account summary list result for the account management presenter. On success it
 * copies the chosen account's nickname into the presenter. When the current user's customer id for
 * that account is known, it subscribes to the presenter's target-action load and hands the
 * response to AccountManageResponseConsumer. A Success without a usable list or customer id, and
 * any Failure, switch the presenter's error state on.
 */
package app.accountmanagement.list;

import io.reactivex.functions.Consumer;

import app.network.result.ApiResult;

import app.util2.ExtensionsKt;

import kotlin.jvm.internal.Ref.BooleanRef;

import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO;

import java.util.List;

public final class AccountDetailsObserver<T> implements Consumer {
    public final String accountId;
    public final BaseAccountPresenter presenter;

    public AccountDetailsObserver(BaseAccountPresenter baseAccountPresenter, String accountId) {
        this.presenter = baseAccountPresenter;
        this.accountId = accountId;
    }

    @Override
    public void accept(Object value) {
        // ApiResult values that are neither Success nor Failure fall through both branches and
        // change nothing.
        ApiResult apiResult = (ApiResult) value;
        if (apiResult instanceof ApiResult.Success) {
            // Stays set unless the target actions still have to be loaded
            BooleanRef noFollowUp = new BooleanRef();
            noFollowUp.element = true;
            List list = (List) ((ApiResult.Success) apiResult).value;
            if (list != null) {
                AccountSummaryJO account = ExtensionsKt.findAccountById(list, this.accountId);
                String nickname;
                // A missing account or a null nickname both become an empty string, so a Success
                // with a list always leaves the presenter a non-null nickname, which the nickname
                // click path requires.
                if (account == null || (nickname = account.getAccountNickname()) == null) {
                    nickname = "";
                }
                this.presenter.nickname = nickname;
                AccountSummaryJO customerAccount = ExtensionsKt.findAccountById(list, this.accountId);
                String accountCustomerIdByAccountId;
                if (customerAccount != null) {
                    accountCustomerIdByAccountId = customerAccount.getCurrentUserAccountCustomerId();
                } else {
                    accountCustomerIdByAccountId = null;
                }
                if (accountCustomerIdByAccountId != null) {
                    // Clearing the flag here stops the error at the end of this method, because
                    // the error decision now belongs to the target-action response.
                    noFollowUp.element = false;
                    // The consumer receives this same flag object and this observer.
                    this.presenter.loadTargetActions(accountCustomerIdByAccountId, this.accountId).subscribe(new AccountManageResponseConsumer(accountCustomerIdByAccountId, this, noFollowUp));
                }
            }
            if (noFollowUp.element) {
                this.presenter.toggleError(true);
            }
        } else if (apiResult instanceof ApiResult.Failure) {
            this.presenter.toggleError(true);
        }
    }
}
