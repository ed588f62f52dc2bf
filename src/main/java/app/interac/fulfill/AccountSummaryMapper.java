/*
 * Turns an account-summary response into a Single holding view data for each account whose account
 * type passes the eligibility check, keeping the source order. A failed response, or one with null
 * data, yields a Single of an empty list instead. Each summary is converted with the repository's
 * localStore and accountSummaryRepository.
 */
package app.interac.fulfill;

import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO;

import app.dashboard.model.CollectionUtils;
import app.network.result.ApiResult;

import io.reactivex.functions.Function;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Function that maps account summary responses to view data for the matching accounts.
 */
public final class AccountSummaryMapper<T, R> implements Function {
    public final AccountDataRepository repository;

    public AccountSummaryMapper(AccountDataRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object body) {
        Object result;
        ApiResult response = (ApiResult) body;
        Intrinsics.checkParameterIsNotNull(response, "response");
        Object data;
        if (response instanceof ApiResult.Success && (data = ((ApiResult.Success) response).data) != null) {
            // The success payload is assumed to be an iterable of AccountSummaryJO; any other
            // element type fails with ClassCastException at the cast below.
            Iterable iterable = (Iterable) data;
            ArrayList list = new ArrayList();
            for (Object element : iterable) {
                AccountSummaryJO summary = (AccountSummaryJO) element;
                if (app.util2.ExtensionsKt.isRallarenEligible(app.util2.ExtensionsKt.getAccountType(summary))) {
                    list.add(element);
                }
            }
            ArrayList mapped = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
            for (Object item : list) {
                mapped.add(app.util2.ExtensionsKt.summaryToImageAndViewData((AccountSummaryJO) item, this.repository.localStore,
                        this.repository.accountSummaryRepository));
            }
            result = mapped;
        } else {
            result = EmptyList.INSTANCE;
        }
        return io.reactivex.Single.just(result);
    }
}
