/*
 * Handles the result of the account overview load that MainPresenter.handleUrl starts for deep
 * link actions with ordinal 8 or 9. It hides the loading indicator first. On a successful non-null
 * load it scans the account summary in order, looking for the first credit account (ordinal 8) or
 * the first account not marked credit (ordinal 9). If a matching item has account data, it invokes
 * the stored no-argument callback, so the chosen item itself is not passed on.
 */
package app.home;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.torvidex.DeepLinkAction;
import app.network.result.ApiResult;
import app.profile.ProductCategory;
import app.profile.overview.AccountSummaryAndAomData;
import e.a.a.f.accountslist.AccountsListItem;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;

/**
 * handleUrl builds a new instance for each dispatch, and the three fields are set only in the
 * constructor.
 */
public final class AccountSelectionConsumer<T> implements Consumer {
    public final MainPresenter presenter;
    public final DeepLinkAction cardsType;
    public final Function0 onSelected;

    @Override
    public void accept(Object o) {
        ApiResult result = (ApiResult) o;
        // getView can be null when no view is attached; the spinner is then left alone, but the
        // result is still processed.
        NavigationView view = (NavigationView) presenter.getView();
        if (view != null) {
            view.hideLoading();
        }

        // Anything but a Success with a non-null value stops here, after hideLoading has already
        // run.
        if (!(result instanceof ApiResult.Failure) && result instanceof ApiResult.Success) {
            AccountSummaryAndAomData loaded = (AccountSummaryAndAomData) ((ApiResult.Success) result).value;
            if (loaded != null) {
                // Any other ordinal passes both branches below, and nothing is invoked.
                int ordinal = cardsType.ordinal();
                AccountsListItem card = null;
                // first credit account
                if (ordinal == 8) {
                    Iterator<AccountsListItem> iterator = loaded.accountsSummary.iterator();
                    while (iterator.hasNext()) {
                        AccountsListItem it = iterator.next();
                        AccountImageAndDataView.AccountData accountData = it.accountData;
                        // An item with null accountData yields a null type, so it is never taken
                        // as the credit account.
                        if ((accountData != null ? accountData.accountType : null) == ProductCategory.CREDIT) {
                            card = it;
                            break;
                        }
                    }

                    if (card != null && card.accountData != null) {
                        onSelected.invoke();
                    }
                    return;
                }
                // first account that is not a credit one
                if (ordinal == 9) {
                    Iterator<AccountsListItem> iterator = loaded.accountsSummary.iterator();
                    while (iterator.hasNext()) {
                        AccountsListItem it = iterator.next();
                        AccountImageAndDataView.AccountData accountData = it.accountData;
                        // A null accountData gives a null type, which differs from CREDIT, so such
                        // an item matches here; if it comes first it is picked, and the check
                        // below then keeps onSelected from running.
                        if ((accountData != null ? accountData.accountType : null) != ProductCategory.CREDIT) {
                            card = it;
                            break;
                        }
                    }

                    if (card != null && card.accountData != null) {
                        onSelected.invoke();
                    }
                    return;
                }
            }
        }
    }

    public AccountSelectionConsumer(MainPresenter presenter, DeepLinkAction cardsType, Function0 onSelected) {
        this.presenter = presenter;
        this.cardsType = cardsType;
        this.onSelected = onSelected;
    }
}
