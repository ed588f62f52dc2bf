/*
 * Builds the options for the transaction sort-and-filter screen and pushes them to the attached
 * view. On reattachment after recreation, attachView loads the stored summary filter once, using
 * queryText as the key. It then derives three sort options from sortAndFilterData.sortOrderPair,
 * one purchase-type option per transaction type in the filter, and one category option per
 * merchant category. Entries that match the current sortAndFilterData are marked preselected. The
 * view receives the sort, purchase-type and category lists, then notifyFiltersUpdated.
 */
package app.sortfilter.options;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.MerchantCategoryFilterOptionJO;
import com.garvolia.phoenix.api.swagger.models.TransactionListChequingCreditJO;
import com.garvolia.phoenix.api.swagger.models.TransactionSummaryFilterJO;
import com.garvolia.phoenix.api.swagger.models.TransactionTypeJO;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsManager;
import app.common.ui.ResourceProvider;
import app.dashboard.model.CollectionUtils;
import app.dashboard.model.SpendingCategory;
import app.dashboard.model.TransactionType;
import app.transactions.filter.ui.TransactionFilterView;
import app.presenter.BasePresenter;
import app.mvp.lifecycle.PresenterHost;
import app.session2.LocalStore;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTransactionFilterPresenter<V extends TransactionFilterView> extends BasePresenter {
  public final AnalyticsManager analyticsManager;
  /**
   * The category list last handed to the view. It is null until attachView runs with a recreated
   * view, and null again whenever no summary filter is available.
   */
  public List<CategoryOptionData> categoryOptions;
  public final LocalStore localStore;
  /**
   * Key for localStore.getAccountFilter; while it is null, no filter is loaded.
   */
  public String queryText;
  public final ResourceProvider resourceProvider;
  public final SortAndFilterData sortAndFilterData;
  /**
   * Cached after the first successful lookup, so later recreations reuse it instead of reading
   * localStore again.
   */
  public TransactionSummaryFilterJO transactionSummaryFilter;

  public BaseTransactionFilterPresenter(AnalyticsManager analyticsManager, LocalStore localStore, ResourceProvider resourceProvider, SortAndFilterData sortAndFilterData) {
    super();
    Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
    Intrinsics.checkNotNullParameter(localStore, "localStore");
    Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
    Intrinsics.checkNotNullParameter(sortAndFilterData, "sortAndFilterData");
    this.analyticsManager = analyticsManager;
    this.localStore = localStore;
    this.resourceProvider = resourceProvider;
    this.sortAndFilterData = sortAndFilterData;
  }

  @Override
  public void attachView(PresenterHost view, boolean isRecreated, boolean isLifecycleCreated) {
    Intrinsics.checkNotNullParameter(((TransactionFilterView)view), "view");
    // Only recreation rebuilds the options; a first attach leaves the view unchanged.
    if(isRecreated) {
      // The lookup runs only when nothing is cached and a query key exists. Otherwise
      // summaryFilter stays null, and both option lists below become null.
      if(this.transactionSummaryFilter == null) {
        String storedQuery = this.queryText;
        if(storedQuery != null) {
          this.transactionSummaryFilter = this.localStore.getAccountFilter(storedQuery);
        }
      }

      TransactionSummaryFilterJO summaryFilter = this.transactionSummaryFilter;
      // Each section fetches getView afresh and skips itself when no view is attached, so a
      // detached view receives no calls.
      TransactionFilterView filterView = (TransactionFilterView)this.getView();
      ArrayList<CategoryOptionData> categoryOptionList = null;
      if(filterView != null) {
        Pair sortFieldOption = this.sortAndFilterData.sortOrderPair;
        // A null sortOrderPair leaves both sortField and orderBy null, so none of the three
        // options below is selected.
        TransactionListChequingCreditJO.SortFieldEnum sortField = sortFieldOption != null ? (TransactionListChequingCreditJO.SortFieldEnum)sortFieldOption.getFirst() : null;
        Pair orderOption = this.sortAndFilterData.sortOrderPair;
        TransactionListChequingCreditJO.OrderDirectionEnum orderBy = orderOption != null ? (TransactionListChequingCreditJO.OrderDirectionEnum)orderOption.getSecond() : null;
        // At most one flag is true, because each needs a distinct field and direction pair. For
        // example, (AMOUNT, DESCENDING) sets only highestSelected, and a pair that matches none of
        // the three selects nothing.
        boolean recentSelected = sortField == TransactionListChequingCreditJO.SortFieldEnum.TRANSACTION_DATE && orderBy == TransactionListChequingCreditJO.OrderDirectionEnum.ASCENDING;
        boolean lowestSelected = sortField == TransactionListChequingCreditJO.SortFieldEnum.AMOUNT && orderBy == TransactionListChequingCreditJO.OrderDirectionEnum.ASCENDING;
        boolean highestSelected = sortField == TransactionListChequingCreditJO.SortFieldEnum.AMOUNT && orderBy == TransactionListChequingCreditJO.OrderDirectionEnum.DESCENDING;
        // Ids 0, 1 and 2 mark recent, lowest and highest, in the order passed to showSortOptions.
        SortByOptionsData[] sortOptions = new SortByOptionsData[3];
        sortOptions[0] = new SortByOptionsData(this.resourceProvider.getString(R.string.recent_label), 0, recentSelected);
        sortOptions[1] = new SortByOptionsData(this.resourceProvider.getString(R.string.lowest_amount_label), 1, lowestSelected);
        sortOptions[2] = new SortByOptionsData(this.resourceProvider.getString(R.string.highest_amount_label), 2, highestSelected);
        filterView.showSortOptions(CollectionUtils.toList(sortOptions));
      }

      TransactionFilterView filterView2 = (TransactionFilterView)this.getView();
      if(filterView2 != null) {
        // The current transaction type from the shared sort/filter state; the option whose mapped
        // type equals it is preselected.
        TransactionType lookUpType = this.sortAndFilterData.type;
        ArrayList<PurchaseTypeOptionData> purchaseTypeOptions;
        if(summaryFilter != null) {
          Iterable transactionSummaryFilterTypes = summaryFilter.getTransactionTypeFilterOption();
          Intrinsics.checkExpressionValueIsNotNull(transactionSummaryFilterTypes, "transactionSummaryFilter\u2026ansactionTypeFilterOption");
          // The initial capacity comes from CollectionUtils.sizeOrDefault, with 10 passed as the
          // fallback.
          int capacity = CollectionUtils.sizeOrDefault(transactionSummaryFilterTypes, 10);
          purchaseTypeOptions = new ArrayList<>(capacity);
          for(TransactionTypeJO transactionTypeJO : (Iterable<TransactionTypeJO>)transactionSummaryFilterTypes) {
            TransactionType.TransactionTypeMapper mapper = TransactionType.TransactionTypeMapper;
            Intrinsics.checkExpressionValueIsNotNull(transactionTypeJO, "it");
            // Maps the API's type to the app's TransactionType; its ordinal picks the label below
            // and becomes the option id.
            TransactionType transactionType = mapper.fromChequingCreditType(transactionTypeJO.getType());
            boolean defaultSelected;
            if(lookUpType == transactionType) {
              defaultSelected = true;
            }
            else {
              defaultSelected = false;
            }

            PurchaseTypeOptionData purchaseTypeOption;
            // Ordinals 0 to 9 each get a label and an id equal to the ordinal; for example,
            // ordinal 1 gives the refund label and id 1. Any other ordinal throws
            // NoWhenBranchMatchedException, which aborts the rebuild.
            switch(transactionType.ordinal()) {
              case 0: {
                String label = this.resourceProvider.getString(R.string.purchase_label);
                TransactionType matchedType = TransactionType.PURCHASE;
                purchaseTypeOption = new PurchaseTypeOptionData(label, 0, defaultSelected);
                break;
              }
              case 1: {
                String label = this.resourceProvider.getString(R.string.refund_label);
                TransactionType matchedType = TransactionType.REFUND;
                purchaseTypeOption = new PurchaseTypeOptionData(label, 1, defaultSelected);
                break;
              }
              case 2: {
                String label = this.resourceProvider.getString(R.string.payment_label);
                TransactionType matchedType = TransactionType.PAYMENT;
                purchaseTypeOption = new PurchaseTypeOptionData(label, 2, defaultSelected);
                break;
              }
              case 3: {
                String label = this.resourceProvider.getString(R.string.withdrawal_label);
                TransactionType matchedType = TransactionType.WITHDRAWAL;
                purchaseTypeOption = new PurchaseTypeOptionData(label, 3, defaultSelected);
                break;
              }
              case 4: {
                String label = this.resourceProvider.getString(R.string.deposit_label);
                TransactionType matchedType = TransactionType.DEPOSIT;
                purchaseTypeOption = new PurchaseTypeOptionData(label, 4, defaultSelected);
                break;
              }
              case 5: {
                String label = this.resourceProvider.getString(R.string.transfer_label);
                TransactionType matchedType = TransactionType.TRANSFER;
                purchaseTypeOption = new PurchaseTypeOptionData(label, 5, defaultSelected);
                break;
              }
              case 6: {
                String label = this.resourceProvider.getString(R.string.fee_label);
                TransactionType matchedType = TransactionType.FEES;
                purchaseTypeOption = new PurchaseTypeOptionData(label, 6, defaultSelected);
                break;
              }
              case 7: {
                String label = this.resourceProvider.getString(R.string.interest_charge_label);
                TransactionType matchedType = TransactionType.INTEREST;
                purchaseTypeOption = new PurchaseTypeOptionData(label, 7, defaultSelected);
                break;
              }
              case 8: {
                String label = this.resourceProvider.getString(R.string.pending_label);
                TransactionType matchedType = TransactionType.PENDING;
                purchaseTypeOption = new PurchaseTypeOptionData(label, 8, defaultSelected);
                break;
              }
              case 9: {
                String label = this.resourceProvider.getString(R.string.uncategorized_label);
                TransactionType matchedType = TransactionType.UNCATEGORIZED;
                purchaseTypeOption = new PurchaseTypeOptionData(label, 9, defaultSelected);
                break;
              }
              default:
                throw new NoWhenBranchMatchedException();
            }

            // Options keep the filter's order; a type listed twice yields two equal options.
            purchaseTypeOptions.add(purchaseTypeOption);
          }
        }
        else {
          // Without a filter the view is given null rather than an empty list.
          purchaseTypeOptions = null;
        }

        filterView2.setPurchaseTypeOptions(purchaseTypeOptions);
      }

      String lookUpCategory = this.sortAndFilterData.merchantCategoryType;
      // The stored category is kept as an API name, so it is converted once here to compare
      // against each option's category below.
      SpendingCategory merchantCategoryType = lookUpCategory != null ? SpendingCategory.CategoryLookup.fromApiName(lookUpCategory) : null;
      if(summaryFilter != null) {
        Iterable merchantCategoryFilter = summaryFilter.getMerchantCategoryFilterOption();
        Intrinsics.checkExpressionValueIsNotNull(merchantCategoryFilter, "it.merchantCategoryFilterOption");
        int capacity = CollectionUtils.sizeOrDefault(merchantCategoryFilter, 10);
        categoryOptionList = new ArrayList<>(capacity);
        for(MerchantCategoryFilterOptionJO categoryFilterOption : (Iterable<MerchantCategoryFilterOptionJO>)merchantCategoryFilter) {
          SpendingCategory.CategoryLookup lookup = SpendingCategory.CategoryLookup;
          Intrinsics.checkExpressionValueIsNotNull(categoryFilterOption, "categoryFilterOptions");
          SpendingCategory lookupMcc = lookup.fromApiName(categoryFilterOption.getCode());
          // Categories are compared by reference, which is how enum constants compare.
          boolean defaultSelected = merchantCategoryType == lookupMcc;
          String varLabel = this.resourceProvider.getString(lookupMcc.getLabelRes());
          int ordinal = lookupMcc.ordinal();
          // Mask 16 makes the constructor store null for mccGroupId, and the next line then sets
          // the API's group id. The option id is the category's ordinal.
          CategoryOptionData categoryOption = new CategoryOptionData(lookupMcc, varLabel, ordinal, defaultSelected, null, 16);
          categoryOption.mccGroupId = categoryFilterOption.getMerchantCategoryGroupId();
          categoryOptionList.add(categoryOption);
        }
      }

      // Stored even when null, so the field matches the list this call sends to the view.
      this.categoryOptions = categoryOptionList;
      TransactionFilterView filterView3 = (TransactionFilterView)this.getView();
      if(filterView3 != null) {
        filterView3.setCategoryOptions(this.categoryOptions);
      }

      TransactionFilterView filterView4 = (TransactionFilterView)this.getView();
      if(filterView4 != null) {
        // Called after all three lists are set, so the view can refresh once with the complete
        // set.
        filterView4.notifyFiltersUpdated();
      }
    }
  }

  /**
   * Subclasses decide how leaving the screen is routed; TransactionFilterPresenter pops the
   * current route.
   */
  public abstract void navigateBack();
}
