/*
 * Caches the signed-in user's account summaries in memory and serves them as raw summaries, list
 * rows, name data or image data. requestAccountSummaries is the only method that fills the cache.
 * It runs the summaries request, replaces accountSummaryList with a non-empty result, and adds
 * each account's name data to accountNameMap under its account id. Both fetch methods return from
 * the cache when the list is non-empty and otherwise go through that request, while the lookup
 * methods read only the cached list and map. clearCache resets both, so the next fetch goes to the
 * network again.
 */
package app.account.cache;

import android.content.Context;

import app.common.ui.AccountNameData;
import e.a.a.f.accountslist.AccountsListItem;
import app.network.error.ApiError;
import app.network.request.AccountSummariesRequest;
import app.network.result.ApiResult;
import app.session2.LocalStore;
import app.util2.ExtensionsKt;

import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeAccountSummaryJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class AccountSummary implements AccountRepository {

    public final Context context;
    public final AccountSummariesRequest accountSummaryCommand;
    /**
     * Replaced as a whole by requestAccountSummaries and clearCache and never appended to. An
     * empty list means "not loaded" to the fetch methods, which then request again.
     */
    public List<? extends AccountSummaryJO> accountSummaryList;
    /**
     * Entries are only added or overwritten, never removed here, so ids from an earlier load stay
     * until clearCache.
     */
    public HashMap<String, AccountNameData> accountNameMap;
    public final LocalStore localStore;

    public AccountSummary(Context context, LocalStore localStore, AccountSummariesRequest accountSummaryCommand){
        this.context = context;
        this.localStore = localStore;
        this.accountSummaryCommand = accountSummaryCommand;
        this.accountSummaryList = ( List<? extends AccountSummaryJO>) new ArrayList();
        this.accountNameMap = new HashMap<String, AccountNameData>();

    }

    @Override
    public Single<ApiResult<ApiError, List<AccountsListItem>>> fetchAccountSummaries(String... preSelectedAccountIds) {

        // A non-empty cache is turned into rows at once, with a copy of the varargs array passed
        // on. An empty cache goes to the network.
        if (!accountSummaryList.isEmpty()) {

            Single result = Single.just(new ApiResult.Success(ExtensionsKt.toFinancialAccountListItems(accountSummaryList, localStore, this, Arrays.copyOf(preSelectedAccountIds, preSelectedAccountIds.length))));

            return result;
        } else {

            Single result = requestAccountSummaries().flatMap(new Function() {
                @Override
                public Object apply(Object o) {
                    ApiResult response = (ApiResult) o;
                    Single single;
                    // A Failure is rebuilt so that only its error carries into the differently
                    // typed result. Any other non-Success subtype throws
                    // NoWhenBranchMatchedException, which the Single delivers as an error.
                    if (!(response instanceof ApiResult.Success)) {
                        if (response instanceof ApiResult.Failure) {
                            single = Single.just(new ApiResult.Failure(((ApiResult.Failure) response).error));
                            return single;
                        }

                        throw new NoWhenBranchMatchedException();
                    } else {
                        List summaries = (List) ((ApiResult.Success) response).value;
                        List items;
                        // requestAccountSummaries emits Success only with the non-empty list it
                        // has just cached, so this branch normally maps real summaries. A null
                        // value would pass on as a Success holding null.
                        if (summaries != null) {
                            items = ExtensionsKt.toFinancialAccountListItems(summaries, localStore, AccountSummary.this, Arrays.copyOf(preSelectedAccountIds, preSelectedAccountIds.length));
                        } else {
                            items = null;
                        }

                        single = Single.just(new ApiResult.Success(items));
                        return single;
                    }
                }
            });
            return result;
        }
    }

    @Override
    public List<AccountSummaryJO> getAccountSummaryList() {
        // Returns the cached list itself, not a copy, so a caller that changes it changes the
        // cache.
        return (List<AccountSummaryJO>) accountSummaryList;
    }

    @Override
    public Single<ApiResult<ApiError, List<AccountSummaryJO>>> fetchAccountSummaryList() {
        Single result;
        if (!accountSummaryList.isEmpty()) {
            // Unlike fetchAccountSummaries, this hands back the raw summaries rather than list
            // rows.
            result = Single.just(new ApiResult.Success( accountSummaryList));
        } else {
            result = requestAccountSummaries();
        }

        return result;
    }

    @Override
    public void refreshAccounts() {
        // Subscribes only so the cache gets refreshed; the emitted result and any error are dropped.
        requestAccountSummaries().subscribe(new Consumer<ApiResult<ApiError, List<AccountSummaryJO>>>() {
            @Override
            public void accept(ApiResult<ApiError, List<AccountSummaryJO>> result) {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
            }
        });
    }

    /**
     * The mapping runs inside flatMap, so the cache is written only when a caller subscribes. A
     * Failure passes its error on. A Success whose envelope is null, or whose data is null or
     * empty, makes the Single fail with an IllegalStateException and leaves the earlier cache
     * untouched.
     */
    public final Single<ApiResult<ApiError, List<AccountSummaryJO>>> requestAccountSummaries() {
        Single result = this.accountSummaryCommand.toSingle().flatMap(new Function() {
            @Override
            public Object apply(Object o) {
                ApiResult response = (ApiResult) o;
                List<AccountSummaryJO> list = null;
                ApiResult mapped;

                if (response instanceof ApiResult.Failure) {
                    mapped = new ApiResult.Failure(((ApiResult.Failure) response).error);
                } else {
                    if (!(response instanceof ApiResult.Success)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    ListEnvelopeAccountSummaryJO envelope = (ListEnvelopeAccountSummaryJO) ((ApiResult.Success) response).value;
                    if (envelope != null) {
                        list = envelope.getData();
                    }

                    if (list != null && !list.isEmpty()) {
                        Context context = AccountSummary.this.context;
                        // Assigned before the loop so the emitted Success holds the same list the
                        // cache now holds. For example, data [A, B] gives the cache [A, B] and
                        // name entries for A's and B's ids.
                        accountSummaryList = list;

                        for (AccountSummaryJO summary : list) {
                            String accountId = summary.getAccountId();
                            accountNameMap.put(accountId, ExtensionsKt.getAccountNameData(summary, context, localStore));
                        }

                        mapped = new ApiResult.Success(accountSummaryList);
                    } else {
                        ApiError.EmptyResponse error = new ApiError.EmptyResponse(0);
                        throw new IllegalStateException(error.toString());
                    }
                }

                return Single.just(mapped);
            }
        });
        return result;
    }

    @Override
    public AccountImageAndDataView.AccountData getAccountImageAndData(String accountId) {
        // Searches only the cached list and returns null when that search yields no summary.
        AccountSummaryJO summary = ExtensionsKt.getAccountById((Iterable) this.accountSummaryList, accountId);
        if (summary != null) {
            return ExtensionsKt.summaryToImageAndViewData(summary, this.localStore, this);
        }

        return null;

    }

    @Override
    public AccountNameData getAccountById(String accountId) {
        AccountNameData nameData;
        // A null id returns null without reading the map.
        if (accountId != null) {
            nameData = (AccountNameData) this.accountNameMap.get(accountId);
        } else {
            nameData = null;
        }

        return nameData;
    }

    @Override
    public void clearCache() {
        // New empty instances are assigned instead of clearing the old ones, so a list handed out
        // earlier by getAccountSummaryList keeps its contents.
        this.accountSummaryList = (List) (new ArrayList());
        this.accountNameMap = (HashMap) (new HashMap());
    }

    @Override
    public AccountSummaryJO updateAccountNickname(String accountId, String nickname) {
        // Linear scan for the first summary whose id matches. Objects.equals lets a null id match
        // a summary whose id is null.
        Iterator iterator = this.accountSummaryList.iterator();

        Object found;
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }

            Object element = iterator.next();
            if (Objects.equals(accountId, ((AccountSummaryJO) element).getAccountId())) {
                found = element;
                break;
            }
        }

        AccountSummaryJO summaryJO = (AccountSummaryJO) found;
        if (summaryJO != null) {
            // Changes the cached summary in place, so the cached list and later fetches see the
            // new nickname, and the name entry is rebuilt from it. When no summary has the id,
            // nothing changes and null is returned.
            summaryJO.setAccountNickname(nickname);
            String summaryAccountId = summaryJO.getAccountId();
            this.accountNameMap.put(summaryAccountId, ExtensionsKt.getAccountNameData(summaryJO, this.context, this.localStore));
        }

        return summaryJO;
    }
}
