/*
 * Base presenter for an account's transaction list. It turns the shared SortAndFilterData into a
 * query on ChequingCreditPresenter and reports list activity to analytics. The constructor
 * subscribes to posted-transaction updates, sending successes to showResult and failures to the
 * view's error state. onListReset rewrites the query from the filter data and fetches, and
 * showItems appends results and logs the current sort and date range. accountId must be set,
 * normally by the fragment's loadInitialData, before the first attachView, which loads the
 * account's filters from the cache or the network.
 */
package app.transactions.list.base;

import com.garvolia.phoenix.api.swagger.models.TransactionListChequingCreditJO;
import com.garvolia.phoenix.api.swagger.models.TransactionSummaryFilterJO;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.common.ui.ResourceProvider;
import app.dashboard.model.CollectionUtils;
import app.dashboard.model.DateFormattingKt;
import app.dashboard.model.TransactionType;
import app.network.result.ApiResult;
import app.network.request.TransactionsRequest;
import app.payments.requests.ChequingCreditQuery;
import app.profile.ProductCategory;
import app.sortfilter.options.SortAndFilterData;
import app.transactions.model.TransactionsResponseLocalModel;
import app.transactions.list2.TransactionListItem;
import app.transactions.list2.TransactionsInteractor;
import app.transactions.list2.TransactionsView;
import app.util2.ExtensionsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public abstract class TransactionListPresenter<V extends TransactionListView> extends BaseTransactionPresenter<V> {

    public final AnalyticsManager analyticsManager;
    /**
     * Set from the fragment arguments; getAccountId and attachView both throw while it is unset.
     */
    public String accountId;
    /**
     * Stays null when the arguments carry no category.
     */
    public ProductCategory accountType;
    public final ChequingCreditPresenter searchInteractor;
    /**
     * Holds the query, sort pair, type, category group id and date range that the list reset and
     * analytics read.
     */
    public final SortAndFilterData sortAndFilterData;

    public TransactionListPresenter(ChequingCreditPresenter searchInteractor, AnalyticsManager analyticsManager, SortAndFilterData sortAndFilterData, TransactionsInteractor postedTransactionsInteractor, ResourceProvider resourceProvider) {
        super(resourceProvider, searchInteractor);
        Intrinsics.checkParameterIsNotNull(searchInteractor, "searchInteractor");
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(sortAndFilterData, "sortAndFilterData");
        Intrinsics.checkParameterIsNotNull(postedTransactionsInteractor, "postedTransactionsInteractor");
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        this.searchInteractor = searchInteractor;
        this.analyticsManager = analyticsManager;
        this.sortAndFilterData = sortAndFilterData;
        // Registered once at construction, so updates can arrive while no view is attached; each
        // handler below checks for a null view.
        postedTransactionsInteractor.bindUpdates(new SingleObserver() {
            @Override
            public void onSuccess(Object result) {
                ApiResult response = (ApiResult) result;
                Intrinsics.checkParameterIsNotNull(response, "response");
                // An ApiResult that is neither Failure nor Success is ignored.
                if (response instanceof ApiResult.Failure) {
                    TransactionsView transactionsView = (TransactionListView) TransactionListPresenter.this.getView();
                    if (transactionsView != null) {
                        transactionsView.showError();
                    }
                } else if (response instanceof ApiResult.Success) {
                    TransactionListPresenter.this.showResult((TransactionsResponseLocalModel) ((ApiResult.Success) response).value);
                }
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkParameterIsNotNull(e, "e");
                TransactionsView transactionsView = (TransactionListView) TransactionListPresenter.this.getView();
                if (transactionsView != null) {
                    transactionsView.showError();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The disposable is not kept, so the presenter never cancels this subscription.
                Intrinsics.checkParameterIsNotNull(d, "d");
            }
        });
    }

    /**
     * Throws UninitializedPropertyAccessException until an id has been stored.
     */
    public final String getAccountId() {
        String id = this.accountId;
        if (id != null) {
            return id;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountId");
        throw null;
    }

    @Override
    public Pair<Calendar, Calendar> getDateRange() {
        // Returns the stored pair, or null when no date range is applied.
        return (Pair<Calendar, Calendar>) this.sortAndFilterData.dateFilter;
    }

    @Override
    public int getFilterCount() {
        int count = this.sortAndFilterData.merchantCategoriesGroupId != null ? 1 : 0;
        if (this.sortAndFilterData.type != null) {
            count++;
        }
        return this.sortAndFilterData.sortOrderPair != null ? count + 1 : count;
    }

    @Override
    public void refresh() {
        // Logs the current search term as a searchInput event, then reloads the list.
        String query = this.sortAndFilterData.query;
        AnalyticsManager manager = this.analyticsManager;
        Intrinsics.checkParameterIsNotNull(query, "query");
        Intrinsics.checkParameterIsNotNull(manager, "analyticsManager");
        manager.trackStateWithPairs("searchInput", CollectionUtils.toPairList((Pair<String, ? extends Object>[]) new Pair[]{new Pair<>("cd.searchTerm", query)}));
        reloadList();
    }

    /**
     * Reads every filter field first, using null for an absent sort pair, type or date range. It
     * then rewrites the whole query, so cleared filters are sent as null instead of keeping their
     * old values.
     */
    @Override
    public void onListReset() {
        Calendar endCalendar;
        ChequingCreditPresenter chequingCreditPresenter = this.searchInteractor;
        String query = this.sortAndFilterData.query;
        Pair<TransactionListChequingCreditJO.SortFieldEnum, TransactionListChequingCreditJO.OrderDirectionEnum> sortPair = this.sortAndFilterData.sortOrderPair;
        TransactionListChequingCreditJO.SortFieldEnum sortFieldEnum = sortPair != null ? (TransactionListChequingCreditJO.SortFieldEnum) sortPair.getFirst() : null;
        Pair<TransactionListChequingCreditJO.SortFieldEnum, TransactionListChequingCreditJO.OrderDirectionEnum> orderPair = this.sortAndFilterData.sortOrderPair;
        TransactionListChequingCreditJO.OrderDirectionEnum orderDirectionEnum = orderPair != null ? (TransactionListChequingCreditJO.OrderDirectionEnum) orderPair.getSecond() : null;
        TransactionType transactionType = this.sortAndFilterData.type;
        // The type is sent by its API name, not by the enum itself.
        String typeName = transactionType != null ? transactionType.getApiName() : null;
        String merchantCategoriesGroupId = this.sortAndFilterData.merchantCategoriesGroupId;
        Pair<? extends Calendar, ? extends Calendar> startFilter = this.sortAndFilterData.dateFilter;
        String endDate = null;
        Calendar startCalendar = startFilter != null ? (Calendar) startFilter.getFirst() : null;
        Pair<? extends Calendar, ? extends Calendar> endFilter = this.sortAndFilterData.dateFilter;
        if (endFilter != null) {
            endCalendar = (Calendar) endFilter.getSecond();
        } else {
            endCalendar = null;
        }
        // Pagination data is reset before the query is rewritten and fetched, so paging state from
        // the previous query is not carried over.
        chequingCreditPresenter.getPaginationData().reset();
        ChequingCreditQuery chequingCreditQuery = chequingCreditPresenter.command;
        chequingCreditQuery.setDescription(query);
        chequingCreditQuery.setOrderDirection(orderDirectionEnum);
        chequingCreditQuery.setSortField(sortFieldEnum);
        // The setters are used as named: the type name goes through setKeyword, the category group
        // id through setCurrency, the start date through setCategory and the end date through
        // setMerchant.
        chequingCreditQuery.setKeyword(typeName);
        chequingCreditQuery.setCurrency(merchantCategoriesGroupId);
        String startDate;
        if (startCalendar != null) {
            Intrinsics.checkParameterIsNotNull(startCalendar, "$this$toServerFormat");
            // Each end of the range is converted to a local date and formatted for the server; a
            // null end is sent as null.
            startDate = DateFormattingKt.formatForServer(ExtensionsKt.toLocalDate(startCalendar));
        } else {
            startDate = null;
        }
        chequingCreditQuery.setCategory(startDate);
        if (endCalendar != null) {
            Intrinsics.checkParameterIsNotNull(endCalendar, "$this$toServerFormat");
            endDate = DateFormattingKt.formatForServer(ExtensionsKt.toLocalDate(endCalendar));
        }
        chequingCreditQuery.setMerchant(endDate);
        chequingCreditPresenter.fetchTransactions();
    }

    @Override
    public void showItems(ArrayList<TransactionListItem> newItems) {
        Intrinsics.checkParameterIsNotNull(newItems, "newItems");
        Intrinsics.checkParameterIsNotNull(newItems, "newItems");
        // The view may be detached, in which case nothing is appended but the analytics event
        // below is still sent.
        TransactionsView transactionsView = (TransactionListView2) getView();
        if (transactionsView != null) {
            transactionsView.appendTransactions(newItems);
        }
        Pair<? extends Calendar, ? extends Calendar> dateFilter = this.sortAndFilterData.dateFilter;
        String orderValue = null;
        String dateRangeLabel;
        if (dateFilter != null) {
            Date startTime = dateFilter.getFirst().getTime();
            Intrinsics.checkExpressionValueIsNotNull(startTime, "it.first.time");
            String startLabel = DateFormattingKt.toAnalyticsFormat(startTime);
            Date endTime = dateFilter.getSecond().getTime();
            Intrinsics.checkExpressionValueIsNotNull(endTime, "it.second.time");
            // The range label is the two ends in analytics format joined by " - ". Without a range
            // it becomes the empty string.
            dateRangeLabel = startLabel + " - " + DateFormattingKt.toAnalyticsFormat(endTime);
        } else {
            dateRangeLabel = null;
        }
        String sortOrder = "";
        if (dateRangeLabel == null) {
            dateRangeLabel = "";
        }
        Pair<TransactionListChequingCreditJO.SortFieldEnum, TransactionListChequingCreditJO.OrderDirectionEnum> pair = this.sortAndFilterData.sortOrderPair;
        TransactionListChequingCreditJO.SortFieldEnum sortField;
        String value;
        if (pair != null && (sortField = (TransactionListChequingCreditJO.SortFieldEnum) pair.getFirst()) != null) {
            value = sortField.getValue();
        } else {
            value = null;
        }
        // A missing sort field or direction is logged as an empty string, so the analytics map
        // never holds null.
        if (value == null) {
            value = "";
        }
        Pair<TransactionListChequingCreditJO.SortFieldEnum, TransactionListChequingCreditJO.OrderDirectionEnum> pair2 = this.sortAndFilterData.sortOrderPair;
        if (pair2 != null) {
            TransactionListChequingCreditJO.OrderDirectionEnum orderDirectionEnum = (TransactionListChequingCreditJO.OrderDirectionEnum) pair2.getSecond();
            if (orderDirectionEnum != null) {
                orderValue = orderDirectionEnum.getValue();
            }
        }
        if (orderValue != null) {
            sortOrder = orderValue;
        }
        AnalyticsManager manager = this.analyticsManager;
        Intrinsics.checkParameterIsNotNull(value, "sortField");
        Intrinsics.checkParameterIsNotNull(sortOrder, "sortOrder");
        Intrinsics.checkParameterIsNotNull(dateRangeLabel, "dateRange");
        Intrinsics.checkParameterIsNotNull(manager, "analyticsManager");
        // Every call logs a transactions screen-appear event carrying the sort field, the sort
        // order and the date range.
        manager.trackState(new ScreenAppearAnalyticsData("android:transactions", "android:transactions", "transactions", null, null, MapsKt.mapOf(new Pair("cd.sortField", value), new Pair("cd.sortOrder", sortOrder), new Pair("cd.dateRange", dateRangeLabel)), 24));
    }

    @Override
    public void onSearchQueryChanged(String query) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        AnalyticsManager manager = this.analyticsManager;
        Intrinsics.checkParameterIsNotNull(manager, "analyticsManager");
        manager.trackStateWithPairs("linkClick", CollectionUtils.toPairList((Pair<String, ? extends Object>[]) new Pair[]{new Pair<>("cd.linkName", "filters")}));
        SortAndFilterData filterData = this.sortAndFilterData;
        if (filterData != null) {
            Intrinsics.checkParameterIsNotNull(query, "<set-?>");
            filterData.query = query;
            super.onSearchQueryChanged(query);
            return;
        }
        throw null;
    }

    @Override
    public void setQuery(String query) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        SortAndFilterData filterData = this.sortAndFilterData;
        if (filterData != null) {
            Intrinsics.checkParameterIsNotNull(query, "<set-?>");
            filterData.query = query;
            return;
        }
        throw null;
    }

    @Override
    public void attachView(V view, boolean firstAttach, boolean restored) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view, firstAttach, restored);
        // The filters load runs on the first attach only, not on reattach or restore.
        if (firstAttach) {
            ChequingCreditPresenter chequingCreditPresenter = this.searchInteractor;
            String id = this.accountId;
            if (id == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accountId");
                throw null;
            }
            if (chequingCreditPresenter == null) {
                throw null;
            }
            Intrinsics.checkParameterIsNotNull(id, "accountId");
            TransactionSummaryFilterJO cachedFilters = chequingCreditPresenter.filtersCache.getFilters(id);
            Single filtersSingle;
            // A cached entry for this account is wrapped in an already successful Single, so no
            // request is made.
            if (cachedFilters != null) {
                filtersSingle = Single.just(new ApiResult.Success(cachedFilters));
                Intrinsics.checkExpressionValueIsNotNull(filtersSingle, "Single.just(value(it))");
            } else {
                TransactionsRequest filtersCommand = chequingCreditPresenter.filtersCommand;
                if (filtersCommand == null) {
                    throw null;
                }
                Intrinsics.checkParameterIsNotNull(id, "accountId");
                // The filters request is pointed at this account before it runs, and its response
                // is mapped by FiltersResponseMapper, which receives the search presenter and the
                // id.
                filtersCommand.accountId = id;
                filtersSingle = filtersCommand.execute().map(new FiltersResponseMapper(chequingCreditPresenter, id));
                Intrinsics.checkExpressionValueIsNotNull(filtersSingle, "filtersCommand.setData(a\u2026 response))\n            }");
            }
            // Subscribing starts the load; the resulting value is not consumed here.
            filtersSingle.subscribe();
        }
    }

    /**
     * Stores the new range, or clears it when given null. It then logs both ends, updates the
     * range label through the view and reloads the list.
     */
    @Override
    public void applyDateRange(Pair<? extends Calendar, ? extends Calendar> dateRange) {
        Calendar startCalendar;
        Date startTime;
        this.sortAndFilterData.dateFilter = dateRange;
        String endLabel = null;
        String startDate;
        if (dateRange != null && (startCalendar = dateRange.getFirst()) != null && (startTime = startCalendar.getTime()) != null) {
            startDate = DateFormattingKt.toAnalyticsFormat(startTime);
        } else {
            startDate = null;
        }
        // A missing end is logged as an empty string, so a null range logs both dates as empty.
        String endDate = "";
        if (startDate == null) {
            startDate = "";
        }
        if (dateRange != null) {
            Calendar endCalendar = dateRange.getSecond();
            if (endCalendar != null) {
                Date endTime = endCalendar.getTime();
                if (endTime != null) {
                    endLabel = DateFormattingKt.toAnalyticsFormat(endTime);
                }
            }
        }
        if (endLabel != null) {
            endDate = endLabel;
        }
        AnalyticsManager manager = this.analyticsManager;
        Intrinsics.checkParameterIsNotNull(startDate, "startDate");
        Intrinsics.checkParameterIsNotNull(endDate, "endDate");
        Intrinsics.checkParameterIsNotNull(manager, "analyticsManager");
        manager.trackStateWithPairs("date selection", CollectionUtils.toPairList((Pair<String, ? extends Object>[]) new Pair[]{new Pair<>("cd.startDate", startDate), new Pair<>("cd.endDate", endDate)}));
        // Reads back the range just stored, so the label updater receives the new value.
        Pair<Calendar, Calendar> selectedRange = getDateRange();
        withView(new DateRangeLabelUpdater(this, selectedRange));
        // The reload runs after the label update, so the list is refetched with the range now in
        // SortAndFilterData.
        reloadList();
    }
}
