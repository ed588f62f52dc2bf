/*
 * Turns an account-summary API result into three account-type flags and passes them to
 * MessageCenterPresenter.showSupportChat. When the result is a success with non-null data, each
 * AccountSummaryJO is mapped to its ProductCategory and the list is checked for credit, bank and
 * goals categories. Any other result, or null data, shows the chat with all three flags false.
 */
package app.messagecenter;

import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO;

import io.reactivex.functions.Consumer;

import app.dashboard.model.CollectionUtils;
import app.profile.ProductCategory;
import app.network.result.ApiResult;
import app.util2.ExtensionsKt;

import java.util.ArrayList;

public final class AccountSummaryConsumer<T> implements Consumer {
    public final MessageCenterPresenter presenter;

    public AccountSummaryConsumer(MessageCenterPresenter messageCenterPresenter) {
        this.presenter = messageCenterPresenter;
    }

    @Override
    public void accept(Object o) {
        ApiResult apiResult = (ApiResult) o;
        if (apiResult instanceof ApiResult.Success) {
            Object data = ((ApiResult.Success) apiResult).data;
            if (data != null) {
                Iterable iterable = (Iterable) data;
                // The initial capacity comes from the iterable's size when it is a collection,
                // otherwise 10; it only sizes the list and does not limit it.
                ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (AccountSummaryJO jo : (Iterable<AccountSummaryJO>) iterable) {
                    arrayList.add(ExtensionsKt.getAccountType(jo));
                }
                // INDIVIDUAL, ADDITIONAL and JOINT all count as a bank account. For example,
                // categories [JOINT, GOALS] give credit false, bank true and goals true.
                MessageCenterPresenter.showSupportChat(this.presenter, arrayList.contains(ProductCategory.CREDIT),
                        arrayList.contains(ProductCategory.INDIVIDUAL) || arrayList.contains(ProductCategory.ADDITIONAL)
                        || arrayList.contains(ProductCategory.JOINT), arrayList.contains(ProductCategory.GOALS));
                // Returning here skips the all-false fallback below.
                return;
            }
        }
        MessageCenterPresenter.showSupportChat(this.presenter, false, false, false);
    }
}
