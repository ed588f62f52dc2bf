/*
 * Filter-list entry for one merchant category: the category, its label, a numeric id, whether it
 * starts selected, and a group id. equals and hashCode cover all five fields, including the
 * mutable mccGroupId.
 */
package app.sortfilter.options;

import kotlin.jvm.internal.Intrinsics;

import app.dashboard.model.SpendingCategory;
import app.util.AppUtils;

public final class CategoryOptionData {
  public final SpendingCategory transactionMCC;
  public final String labelText;
  public final int id;
  public final boolean defaultSelected;
  /**
   * Not final, because the presenter assigns it after construction. equals and hashCode read this
   * field, so changing it while the object sits in a hash-based collection leaves the object filed
   * under its old hash.
   */
  public String mccGroupId;

  // Bits of defaultsMask: 8 resets defaultSelected to false, 16 resets mccGroupId to null.
  public CategoryOptionData(SpendingCategory transactionMCC, String labelText, int id, boolean defaultSelected, String mccGroupId, int defaultsMask) {
    Intrinsics.checkNotNullParameter(transactionMCC, "transactionMCC");
    Intrinsics.checkNotNullParameter(labelText, "labelText");
    // With mask 16 and mccGroupId "X", the constructor stores null. Mask 24 also forces
    // defaultSelected to false, and mask 0 keeps both arguments.
    boolean selected = (defaultsMask & 8) != 0 ? false : defaultSelected;
    String groupId = (defaultsMask & 0x10) != 0 ? null : mccGroupId;
    this.transactionMCC = transactionMCC;
    this.labelText = labelText;
    this.id = id;
    this.defaultSelected = selected;
    this.mccGroupId = groupId;
  }

  @Override
  public boolean equals(Object other) {
    if(this != other) {
      if(other instanceof CategoryOptionData) {
        CategoryOptionData categoryOptionData = (CategoryOptionData)other;
        return Intrinsics.areEqual(this.transactionMCC, categoryOptionData.transactionMCC) && Intrinsics.areEqual(this.labelText, categoryOptionData.labelText) && this.id == categoryOptionData.id && this.defaultSelected == categoryOptionData.defaultSelected && Intrinsics.areEqual(this.mccGroupId, categoryOptionData.mccGroupId);
      }
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int selectedHash = 1;
    // Fields are folded with multiplier 31 and null as 0; defaultSelected counts as 1 when true
    // and 0 when false.
    int result = ((this.transactionMCC == null ? 0 : this.transactionMCC.hashCode()) * 0x1F + (this.labelText == null ? 0 : this.labelText.hashCode())) * 0x1F + this.id;
    if(!this.defaultSelected) {
      selectedHash = 0;
    }

    return (result * 0x1F + selectedHash) * 0x1F + (this.mccGroupId == null ? 0 : this.mccGroupId.hashCode());
  }

  @Override
  public String toString() {
    return AppUtils.finish(AppUtils.newBuilder("CategoriesOptionsData(transactionMCC=").append(this.transactionMCC).append(", labelText=").append(this.labelText).append(", id=").append(this.id).append(", defaultSelected=").append(this.defaultSelected).append(", mccGroupId="), this.mccGroupId, ")");
  }
}
