/*
 * Immutable value for the manage-limit screen, with required int fields, a limit value string and
 * an optional secondary call to action. It has two constructors: one stores every argument as
 * given, and the other takes a bit mask that can force the secondary call to action to null.
 * Equality, hashing and the text form all cover all six fields.
 */
package app.limit.manage;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ManageLimitViewData {
   public final int description;
   public final int header;
   public final String limitValue;
   public final int limitTitle;
   public final int primaryCta;
   public final Integer secondaryCta;

   /**
    * Only bit 0x20 of defaultsMask is read and other bits change nothing. For example, mask 33
    * still sets secondaryCta to null, while mask 1 keeps the value passed in.
    */
   public ManageLimitViewData(int header, int description, int limitTitle, String limitValue, int primaryCta, Integer secondaryCta, int defaultsMask) {
      // bit 0x20 set means secondaryCta was left out and defaults to null
      Integer cta = (defaultsMask & 32) != 0 ? null : secondaryCta;
      this.header = header;
      this.description = description;
      this.limitTitle = limitTitle;
      this.limitValue = limitValue;
      this.primaryCta = primaryCta;
      this.secondaryCta = cta;
   }

   public ManageLimitViewData(int header, int description, int limitTitle, String limitValue, int primaryCta, Integer secondaryCta) {
      this.header = header;
      this.description = description;
      this.limitTitle = limitTitle;
      this.limitValue = limitValue;
      this.primaryCta = primaryCta;
      this.secondaryCta = secondaryCta;
   }

   @Override
   public boolean equals(Object other) {
      // The same instance is equal. Any other object must be a ManageLimitViewData with equal
      // ints, and with limitValue and secondaryCta equal under the null-safe Intrinsics.areEqual.
      if (this != other) {
         boolean same;
         if (other instanceof ManageLimitViewData) {
            ManageLimitViewData data = (ManageLimitViewData)other;
            if (this.header == data.header && this.description == data.description && this.limitTitle == data.limitTitle && Intrinsics.areEqual(this.limitValue, data.limitValue) && this.primaryCta == data.primaryCta && Intrinsics.areEqual(this.secondaryCta, data.secondaryCta)) {
               same = true;
            } else {
               same = false;
            }

            if (!same) {
               return false;
            }
         } else {
            same = false;
            if (!same) {
               return false;
            }
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The hash folds the fields in constructor order with factor 31, with nulls counting as 0.
      // For example, header 1, description 2, limitTitle 3, primaryCta 4 and both nullable fields
      // null give 30565690.
      int result = (this.header * 31 + this.description) * 31 + this.limitTitle;
      String value = this.limitValue;
      int noHash = 0;
      int hash = 0;
      if (value != null) {
         hash = value.hashCode();
      }

      result = (result * 31 + hash) * 31 + this.primaryCta;
      Integer cta = this.secondaryCta;
      hash = noHash;
      if (cta != null) {
         hash = cta.hashCode();
      }

      return result * 31 + hash;
   }

   @Override
   public String toString() {
      // The text form lists the six fields in constructor order, with null fields shown as null.
      StringBuilder builder = AppUtils.newStringBuilder("ManageLimitViewData(header=");
      builder.append(this.header);
      builder.append(", description=");
      builder.append(this.description);
      builder.append(", limitTitle=");
      builder.append(this.limitTitle);
      builder.append(", limitValue=");
      builder.append(this.limitValue);
      builder.append(", primaryCta=");
      builder.append(this.primaryCta);
      builder.append(", secondaryCta=");
      builder.append(this.secondaryCta);
      builder.append(")");
      return builder.toString();
   }
}
