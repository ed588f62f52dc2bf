/*
 * Operations the filter screen exposes to its presenter. During recreation,
 * BaseTransactionFilterPresenter calls showSortOptions, setPurchaseTypeOptions and
 * setCategoryOptions, then notifyFiltersUpdated. setPurchaseTypeOptions and setCategoryOptions may
 * receive null.
 */
package app.transactions.filter.ui;

import app.sortfilter.options.CategoryOptionData;
import app.sortfilter.options.PurchaseTypeOptionData;
import app.sortfilter.options.SortByOptionsData;
import app.mvp.lifecycle.PresenterHost;

import java.util.List;

public interface TransactionFilterView extends PresenterHost {
  void notifyFiltersUpdated();

  void resetSelections();

  void setApplyEnabled(boolean enabled);

  void setCategoryOptions(List<CategoryOptionData> categoryOptions);

  void setDateFilterVisible(boolean visibility);

  void setFilterSelected(int index, boolean isSelected);

  void setPurchaseTypeOptions(List<PurchaseTypeOptionData> category);

  void showSortOptions(List<SortByOptionsData> category);

  void showTransactionList();
}
