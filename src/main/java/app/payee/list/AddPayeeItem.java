/*
 * Models the rows of the add-payee list as four subclasses of one abstract type: a header with
 * text, a category row wrapping a BillPaymentPayeeCategory, a payee row wrapping a
 * BillerReference, and an empty-state row held as a singleton. The presenter and
 * EmptyCategoriesFactory build lists of these and hand them to the view. The three rows that carry
 * data compare by value on their single field, with null allowed, so two rows built from equal
 * data are equal.
 */
package app.payee.list;

import app.util.AppUtils;

import com.garvolia.phoenix.api.swagger.models.BillerReference;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AddPayeeItem {
   public AddPayeeItem() {
      super();
   }

   /**
    * Only the subclasses call this, passing null; the marker is ignored and construction falls
    * through to the no-argument constructor.
    */
   public AddPayeeItem(DefaultConstructorMarker marker) {
      this();
   }

   
   public static final class CategoryItem extends AddPayeeItem {
      
      public final BillPaymentPayeeCategory billPaymentPayeeCategory;
      
      public CategoryItem(BillPaymentPayeeCategory billPaymentPayeeCategory) {
         super(null);
         this.billPaymentPayeeCategory = billPaymentPayeeCategory;
      }

      @Override
      public String toString() {
         // The prefix is Category, not CategoryItem, so logged rows show a shorter name than the
         // class.
         StringBuilder builder = AppUtils.newBuilder("Category(billPaymentPayeeCategory=");
         builder.append(this.billPaymentPayeeCategory);
         builder.append(")");
         return builder.toString();
      }

      @Override
      public int hashCode() {
         // A null category hashes to 0, matching equals, which treats two null fields as equal
         // through Intrinsics.areEqual.
         BillPaymentPayeeCategory value = this.billPaymentPayeeCategory;
         int result;
         if(value != null) {
            result = value.hashCode();
         } else {
            result = 0;
         }

         return result;
      }

      @Override
      public boolean equals(Object other) {
         boolean result;
         // The same instance is equal at once; otherwise the other object must be a CategoryItem
         // whose category equals this one, compared null-safely, and every other case falls to
         // false.
         if(this != other) {
            if(other instanceof CategoryItem) {
               CategoryItem item =  (CategoryItem)other;
               if(Intrinsics.areEqual(this.billPaymentPayeeCategory, item.billPaymentPayeeCategory)) {
                  result = true;
                  return result;
               }
            }

            result = false;
         } else {
            result = true;
         }

         return result;
      }
   }

   public static final class EmptyItem extends AddPayeeItem {
      /**
       * EmptyItem overrides neither equals nor hashCode, so it uses identity; two rows compare
       * equal only when both are this shared INSTANCE.
       */
      public static final EmptyItem INSTANCE = new EmptyItem();

      public EmptyItem() {
         super(null);
      }
   }

   public static final class HeaderItem extends AddPayeeItem {

      /**
       * Header text as passed in; it may be null, which hashes to 0 and equals only another null
       * name.
       */
      public final String name;

      public HeaderItem(String name) {
         super(null);
         this.name = name;
      }

      @Override
      public String toString() {
         StringBuilder builder = AppUtils.newBuilder("Header(name=");
         builder.append(this.name);
         builder.append(")");
         return builder.toString();
      }

      @Override
      public int hashCode() {
         String value = this.name;
         int result;
         if(value != null) {
            result = value.hashCode();
         } else {
            result = 0;
         }

         return result;
      }

      @Override
      public boolean equals(Object other) {
         boolean result;
         if(this != other) {
            if(other instanceof HeaderItem) {
               HeaderItem item =  (HeaderItem)other;
               if(Intrinsics.areEqual(this.name, item.name)) {
                  result = true;
                  return result;
               }
            }

            result = false;
         } else {
            result = true;
         }

         return result;
      }
   }


   public static final class PayeeItem extends AddPayeeItem {
      
      /**
       * The biller this row shows; equality and hashing of the row follow BillerReference's own
       * equals and hashCode.
       */
      public final BillerReference data;
      
      public PayeeItem(BillerReference billerReference) {
         super(null);
         this.data = billerReference;
      }

      @Override
      public String toString() {
         StringBuilder builder = AppUtils.newBuilder("Payee(data=");
         builder.append(this.data);
         builder.append(")");
         return builder.toString();
      }

      @Override
      public int hashCode() {
         BillerReference value = this.data;
         int result;
         if(value != null) {
            result = value.hashCode();
         } else {
            result = 0;
         }

         return result;
      }

      @Override
      public boolean equals(Object other) {
         boolean result;
         if(this != other) {
            if(other instanceof PayeeItem) {
               PayeeItem item =  (PayeeItem)other;
               if(Intrinsics.areEqual(this.data, item.data)) {
                  result = true;
                  return result;
               }
            }

            result = false;
         } else {
            result = true;
         }

         return result;
      }
   }
}
