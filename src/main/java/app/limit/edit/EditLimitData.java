/*
 * Immutable value for the edit-limit screen. It has required int fields for title, description,
 * new-limit title and call to action, plus optional current-limit title and value and pre-approved
 * limit title and value, any of which may be null. Equality, hashing and the text form all cover
 * all eight fields.
 */
package app.limit.edit;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class EditLimitData {
   public final int cta;
   /**
    * These fields treat null as a valid absent value, and equals, hashCode and toString all accept
    * it.
    */
   public final Integer currentLimitTitle;
   public final String currentLimitValue;
   public final int description;
   public final int newLimitTitle;
   public final Integer preApprovedLimitTitle;
   public final Integer preApprovedLimitValue;
   public final int title;

   public EditLimitData(int title, int description, int newLimitTitle, int cta, Integer currentLimitTitle, String currentLimitValue, Integer preApprovedLimitTitle, Integer preApprovedLimitValue) {
      this.title = title;
      this.description = description;
      this.newLimitTitle = newLimitTitle;
      this.cta = cta;
      this.currentLimitTitle = currentLimitTitle;
      this.currentLimitValue = currentLimitValue;
      this.preApprovedLimitTitle = preApprovedLimitTitle;
      this.preApprovedLimitValue = preApprovedLimitValue;
   }

   @Override
   public boolean equals(Object other) {
      // The same instance is equal at once, and a non-EditLimitData, including null, is not equal.
      // Otherwise every field must match: ints by value, and the rest through Intrinsics.areEqual,
      // which treats two nulls as equal.
      if (this != other) {
         if (other instanceof EditLimitData) {
            EditLimitData data = (EditLimitData)other;
            if (this.title != data.title || this.description != data.description || this.newLimitTitle != data.newLimitTitle || this.cta != data.cta || !Intrinsics.areEqual(this.currentLimitTitle, data.currentLimitTitle) || !Intrinsics.areEqual(this.currentLimitValue, data.currentLimitValue) || !Intrinsics.areEqual(this.preApprovedLimitTitle, data.preApprovedLimitTitle) || !Intrinsics.areEqual(this.preApprovedLimitValue, data.preApprovedLimitValue)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Folds the fields in constructor order with factor 31, where a null counts as 0 and an
      // Integer hashes to its own value. For example, title 1, description 2, newLimitTitle 3, cta
      // 4 and all other fields null give 947651710. Overflow simply wraps.
      int result = (this.title * 31 + this.description) * 31;
      int newLimit = this.newLimitTitle;
      result = (result + newLimit) * 31 + this.cta;
      Integer value = this.currentLimitTitle;
      int lastHash = 0;
      int hash = 0;
      if (value != null) {
         hash = value.hashCode();
      }

      result = (result + hash) * 31;
      String limitValue = this.currentLimitValue;
      result = (result + (limitValue != null ? limitValue.hashCode() : 0)) * 31;
      value = this.preApprovedLimitTitle;
      hash = value != null ? value.hashCode() : 0;
      value = this.preApprovedLimitValue;
      if (value != null) {
         lastHash = value.hashCode();
      }

      return (result + hash) * 31 + lastHash;
   }

   @Override
   public String toString() {
      // Renders as EditLimitData(title=..., ..., preApprovedLimitValue=...), with null fields
      // printed as null.
      StringBuilder builder = AppUtils.newStringBuilder("EditLimitData(title=");
      builder.append(this.title);
      builder.append(", description=");
      builder.append(this.description);
      builder.append(", newLimitTitle=");
      builder.append(this.newLimitTitle);
      builder.append(", cta=");
      builder.append(this.cta);
      builder.append(", currentLimitTitle=");
      builder.append(this.currentLimitTitle);
      builder.append(", currentLimitValue=");
      builder.append(this.currentLimitValue);
      builder.append(", preApprovedLimitTitle=");
      builder.append(this.preApprovedLimitTitle);
      builder.append(", preApprovedLimitValue=");
      builder.append(this.preApprovedLimitValue);
      builder.append(")");
      return builder.toString();
   }
}
