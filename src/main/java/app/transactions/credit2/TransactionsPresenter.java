/*
 * Loads a credit account's transactions and entitlements for CreditTransactionPresenter. Posted
 * transactions come from postedCommand in pages of 20, newest first, pending ones from
 * pendingCommand, and both need their accountId set beforehand
 * (AccountTransactionsFragment.onViewCreated does this). The observers must be bound through
 * setTransactionsSource and bindUpdates before getMergedStream or getTransactionsObservable are
 * called, or those throw. Pagination state lives in the inherited state field, and getEntitlements
 * sends one request for four account actions whose reply EntitlementsMapper reduces to a map by
 * feature.
 */
package app.transactions.credit2;

import android.annotation.SuppressLint;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import com.garvolia.phoenix.api.swagger.models.TransactionListAuthJO;
import com.garvolia.phoenix.api.swagger.models.TransactionListChequingCreditJO;

import app.api.entitlements.GetEntitlementsCall;
import app.payments.requests.ChequingCreditListLoader;
import app.payments.requests.TransactionListAuthLoader;
import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.transactions.list2.BalanceState;
import app.transactions.list2.TransactionsPaginationData;
import app.transactions.list2.ResponseConsumer;
import app.transactions.list2.TransactionsListContract;
import app.transactions.model.FirstPageTransactionsResponse;
import app.transactions.model.TransactionsResponseLocalModel;
import app.util2.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionsPresenter extends BalanceState implements TransactionsListContract {
    /**
     * Its paging and sort fields are rewritten on every getTransactionsSingle call.
     */
    public final ChequingCreditListLoader postedCommand;
    /**
     * Gets no paging parameters here; getTransactionsStream only runs it.
     */
    public final TransactionListAuthLoader pendingCommand;
    public final GetEntitlementsCall partialEntitlementsCommand;
    /**
     * Total count stored by setTotalCount and returned by getOffset; clearPending sets it back to
     * null.
     */
    public Integer pageNumber;
    /**
     * Receives the first page; set through setTransactionsSource.
     */
    public SingleObserver<ApiResult<ApiError, FirstPageTransactionsResponse>> firstPageObserver;
    /**
     * Receives later pages; set through bindUpdates.
     */
    public SingleObserver<ApiResult<ApiError, TransactionsResponseLocalModel>> nextPageObserver;

    @Override
    public ApiResult<ApiError, TransactionsResponseLocalModel> transformResponse(ApiResult<? extends ApiError, ? extends TransactionListChequingCreditJO> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(response, "response");
        return ExtensionsKt.mapResponse(this, response);
    }

    public TransactionsPresenter(ChequingCreditListLoader chequingCreditListLoader, TransactionListAuthLoader transactionListAuthLoader, GetEntitlementsCall getEntitlementsCall) {
        Intrinsics.checkNotNullParameter(chequingCreditListLoader, "postedTransactionsCommand");
        Intrinsics.checkNotNullParameter(transactionListAuthLoader, "pendingTransactionsCommand");
        Intrinsics.checkNotNullParameter(getEntitlementsCall, "getAccountPartialEntitlementsCommand");
        this.postedCommand = chequingCreditListLoader;
        this.pendingCommand = transactionListAuthLoader;
        this.partialEntitlementsCommand = getEntitlementsCall;
    }

    @Override
    public void setTransactionsSource(SingleObserver<ApiResult<ApiError, FirstPageTransactionsResponse>> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.firstPageObserver = observer;
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void fetchTransactions() {
        // The in-flight flag is set before subscribing, so the pagination data shows a load under
        // way while the request runs.
        getPaginationData().isInFlight = true;
        getTransactionsSingle().subscribe(new ResponseConsumer(this));
    }

    @Override
    public boolean isLoading() {
        // Always false; the in-flight status is kept in the pagination data.
        return false;
    }

    @Override
    public Integer getOffset() {
        // Returns the stored total count, not a page offset; null until setTotalCount gives a
        // value.
        return this.pageNumber;
    }

    @Override
    public Single<ApiResult<ApiError, TransactionListAuthJO>> getTransactionsStream() {
        TransactionListAuthLoader transactionListAuthLoader = this.pendingCommand;
        if (transactionListAuthLoader != null) {
            return transactionListAuthLoader.execute();
        }
        throw null;
    }

    @Override
    public SingleObserver<ApiResult<ApiError, TransactionsResponseLocalModel>> getTransactionsObservable() {
        SingleObserver<ApiResult<ApiError, TransactionsResponseLocalModel>> observer = this.nextPageObserver;
        if (observer != null) {
            return observer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nextPageLoadObserver");
        throw null;
    }

    @Override
    public Single<ApiResult<ApiError, TransactionListChequingCreditJO>> getTransactionsSingle() {
        ChequingCreditListLoader chequingCreditListLoader = this.postedCommand;
        TransactionsPaginationData paginationData = this.state;
        // The page number sent is the count of transactions fetched so far, not a page index: with
        // 20 fetched, pageNumber is 20; the freeze marker goes out as the filter.
        chequingCreditListLoader.pageNumber = Integer.valueOf(paginationData.transactionsFetched);
        chequingCreditListLoader.filter = paginationData.freezeMarker;
        // Fixed page size of 20, sorted by transaction date, newest first.
        chequingCreditListLoader.pageSize = 20;
        chequingCreditListLoader.orderDirection = TransactionListChequingCreditJO.OrderDirectionEnum.DESCENDING;
        chequingCreditListLoader.sortField = TransactionListChequingCreditJO.SortFieldEnum.TRANSACTION_DATE;
        return chequingCreditListLoader.execute();
    }

    @Override
    public SingleObserver<ApiResult<ApiError, FirstPageTransactionsResponse>> getMergedStream() {
        SingleObserver<ApiResult<ApiError, FirstPageTransactionsResponse>> observer = this.firstPageObserver;
        if (observer != null) {
            return observer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firstPageLoadObserver");
        throw null;
    }

    @Override
    public void clearPending() {
        // Resets the pagination data and drops the total count, so getOffset returns null
        // afterwards.
        getPaginationData().reset();
        setTotalCount(null);
    }

    @Override
    public void reset() {
        ExtensionsKt.resetState(this);
    }

    @Override
    public TransactionsPaginationData getPaginationData() {
        return this.state;
    }

    @Override
    public void setTotalCount(Integer num) {
        this.pageNumber = num;
    }

    @Override
    public void bindUpdates(SingleObserver<ApiResult<ApiError, TransactionsResponseLocalModel>> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.nextPageObserver = observer;
    }

    @Override
    public boolean hasNextPage() {
        // Always true, so this class never signals the end of the list by itself.
        return true;
    }

    /**
     * The account's entitlements on the credit balance refund (REQUEST) and on eStatements (VIEW,
     * ENROLL, UNENROLL), by feature; EntitlementsMapper keeps the two features.
     */
    public Single<java.util.Map<app.dashboard.model.ServiceFeature, java.util.List<app.dashboard.model.EntitlementActionData>>> getEntitlements(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        com.garvolia.phoenix.api.swagger.models.EntitlementsRequestJO request = new com.garvolia.phoenix.api.swagger.models.EntitlementsRequestJO();
        // Four action requests, one per feature and action pair, each on the ACCOUNT resource with
        // this account id.
        addEntitlementAction(request, app.dashboard.model.ServiceFeature.CREDIT_BALANCE_REFUND, app.dashboard.model.EntitlementActionType.REQUEST, accountId);
        addEntitlementAction(request, app.dashboard.model.ServiceFeature.ESTATEMENT, app.dashboard.model.EntitlementActionType.VIEW, accountId);
        addEntitlementAction(request, app.dashboard.model.ServiceFeature.ESTATEMENT, app.dashboard.model.EntitlementActionType.ENROLL, accountId);
        addEntitlementAction(request, app.dashboard.model.ServiceFeature.ESTATEMENT, app.dashboard.model.EntitlementActionType.UNENROLL, accountId);
        // The request is set on the command before toSingle is called, so the Single is built for
        // this account's request.
        this.partialEntitlementsCommand.setEntitlementRequest(request);
        return this.partialEntitlementsCommand.toSingle().flatMap(new EntitlementsMapper(this));
    }

    public static void addEntitlementAction(com.garvolia.phoenix.api.swagger.models.EntitlementsRequestJO request, app.dashboard.model.ServiceFeature feature,
            app.dashboard.model.EntitlementActionType action, String accountId) {
        // One entry: the action code, the feature code as target, and the account as the resource.
        com.garvolia.phoenix.api.swagger.models.EntitlementActionsRequestJO item = new com.garvolia.phoenix.api.swagger.models.EntitlementActionsRequestJO();
        item.setAction(action.code);
        item.setTarget(feature.featureCode);
        item.setResource(com.garvolia.phoenix.api.swagger.models.EntitlementActionsRequestJO.ResourceEnum.ACCOUNT);
        item.setResourceId(accountId);
        request.addActionsRequestsItem(item);
    }
}
