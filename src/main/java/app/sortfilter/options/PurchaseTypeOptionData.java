/*
 * Filter-list entry for one transaction type: its label, an id, and whether it starts selected.
 * The presenter passes the TransactionType ordinal, 0 to 9, as the id. equals and hashCode compare
 * all three fields.
 */
package app.sortfilter.options;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

public final class PurchaseTypeOptionData {
  public final String labelText;
  public final int id;
  public final boolean defaultSelected;

  public PurchaseTypeOptionData(String labelText, int id, boolean defaultSelected) {
    Intrinsics.checkNotNullParameter(labelText, "labelText");
    this.labelText = labelText;
    this.id = id;
    this.defaultSelected = defaultSelected;
  }

  @Override
  public boolean equals(Object other) {
    if(this != other) {
      if(other instanceof PurchaseTypeOptionData) {
        PurchaseTypeOptionData purchaseTypeOptionData = (PurchaseTypeOptionData)other;
        return Intrinsics.areEqual(this.labelText, purchaseTypeOptionData.labelText) && this.id == purchaseTypeOptionData.id && this.defaultSelected == purchaseTypeOptionData.defaultSelected;
      }
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int selectedHash = 1;
    // For label "A" (hash 65), id 2 and selected true, the hash is (65*31 + 2)*31 + 1 = 62,528.
    int result = (this.labelText == null ? 0 : this.labelText.hashCode()) * 0x1F + this.id;
    if(!this.defaultSelected) {
      selectedHash = 0;
    }

    return result * 0x1F + selectedHash;
  }

  @Override
  public String toString() {
    return AppUtils.finishWithFlag(AppUtils.newBuilder("PurchaseTypeOptionsData(labelText=").append(this.labelText).append(", id=").append(this.id).append(", defaultSelected="), this.defaultSelected, ")");
  }
}
