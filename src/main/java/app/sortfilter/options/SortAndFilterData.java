/*
 * Mutable holder for the current transaction search state: query text, transaction type, merchant
 * category name and group id, a sort field/direction pair and a date range pair.
 * BaseTransactionFilterPresenter reads type, merchantCategoryType and sortOrderPair from it to
 * preselect options. equals and hashCode cover all six fields, so changing any field changes
 * equality and hash.
 */
package app.sortfilter.options;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.TransactionListChequingCreditJO;

import app.dashboard.model.TransactionType;
import app.util.AppUtils;

import java.util.Calendar;

public final class SortAndFilterData {
  /**
   * All fields are public and writable, so holders that share one instance see each other's
   * changes.
   */
  public String query;
  public TransactionType type;
  public String merchantCategoryType;
  public String merchantCategoriesGroupId;
  public Pair<TransactionListChequingCreditJO.SortFieldEnum, TransactionListChequingCreditJO.OrderDirectionEnum> sortOrderPair;
  public Pair<? extends Calendar, ? extends Calendar> dateFilter;

  // Bits of defaultsMask: 1 resets query to "", 0x20 resets dateFilter to null.
  public SortAndFilterData(String query, TransactionType type, String merchantCategoryType, String merchantCategoriesGroupId, Pair sortOrderPair, Pair dateFilter, int defaultsMask) {
    // This runs before the null check, so a null query is accepted only when bit 1 is set. For
    // example, mask 0x21 yields query "" and a null dateFilter, whatever was passed. Bits other
    // than 1 and 0x20 are ignored.
    if((defaultsMask & 1) != 0) {
      query = "";
    }

    Intrinsics.checkNotNullParameter(query, "query");
    Pair filter = (defaultsMask & 0x20) != 0 ? null : dateFilter;
    this.query = query;
    this.type = type;
    this.merchantCategoryType = merchantCategoryType;
    this.merchantCategoriesGroupId = merchantCategoriesGroupId;
    this.sortOrderPair = sortOrderPair;
    this.dateFilter = filter;
  }

  @Override
  public boolean equals(Object other) {
    if(this != other) {
      if(other instanceof SortAndFilterData) {
        SortAndFilterData sortAndFilterData = (SortAndFilterData)other;
        return Intrinsics.areEqual(this.query, sortAndFilterData.query) && Intrinsics.areEqual(this.type, sortAndFilterData.type) && Intrinsics.areEqual(this.merchantCategoryType, sortAndFilterData.merchantCategoryType) && Intrinsics.areEqual(this.merchantCategoriesGroupId, sortAndFilterData.merchantCategoriesGroupId) && Intrinsics.areEqual(this.sortOrderPair, sortAndFilterData.sortOrderPair) && Intrinsics.areEqual(this.dateFilter, sortAndFilterData.dateFilter);
      }
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int dateFilterHash = 0;
    // Fields are folded in declaration order with multiplier 31 and null as 0; if all fields are
    // null the hash is 0.
    int queryPart = (this.query == null ? 0 : this.query.hashCode()) * 0x1F;
    TransactionType currentType = this.type;
    int typePart = (queryPart + (currentType == null ? 0 : currentType.hashCode())) * 0x1F;
    String categoryType = this.merchantCategoryType;
    int categoryPart = (typePart + (categoryType == null ? 0 : categoryType.hashCode())) * 0x1F;
    String groupId = this.merchantCategoriesGroupId;
    int groupPart = (categoryPart + (groupId == null ? 0 : groupId.hashCode())) * 0x1F;
    Pair sortPair = this.sortOrderPair;
    int sortPart = (groupPart + (sortPair == null ? 0 : sortPair.hashCode())) * 0x1F;
    Pair datePair = this.dateFilter;
    if(datePair != null) {
      dateFilterHash = datePair.hashCode();
    }

    return sortPart + dateFilterHash;
  }

  @Override
  public String toString() {
    return AppUtils.newBuilder("SortAndFilterData(query=").append(this.query).append(", type=").append(this.type).append(", merchantCategoryType=").append(this.merchantCategoryType).append(", merchantCategoriesGroupId=").append(this.merchantCategoriesGroupId).append(", sortOrderPair=").append(this.sortOrderPair).append(", dateFilter=").append(this.dateFilter).append(")").toString();
  }
}
