/*
 * Credit-card account row that adds pending, limit, statement, minimum payment, due date and total
 * balance strings to the base fields and round-trips through a Parcel. writeToParcel writes the
 * base fields and then the six extras. Creator.createFromParcel reads them back in exactly that
 * order, so a new field must be added at the same position in both methods.
 */
package app.account.summary;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.profile.ProductCategory;

public final class CreditAccountItem extends AccountItem {
  /**
   * Android finds the Creator through this static CREATOR field when unparceling.
   */
  public static final Creator CREATOR = new Creator(null);
  public final String pendingBalance;
  public final String creditLimit;
  public final String statementBalance;
  /**
   * Unlike the other fields, this one is not final, so it can be reassigned after construction.
   */
  public String minimumPayment;
  public final String dueDate;
  public final String totalBalance;

  /**
   * statementBalance, minimumPayment and dueDate are not checked and may be null; pendingBalance,
   * creditLimit and totalBalance must not be null.
   */
  public CreditAccountItem(String title, String formattedBalance, String accountId, ProductCategory accountType, AccountImageAndDataView.AccountData accountImage, String pendingBalance, String creditLimit, String statementBalance, String minimumPayment, String dueDate, String totalBalance) {
    super(title, formattedBalance, accountId, accountType, accountImage);
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(formattedBalance, "formattedBalance");
    Intrinsics.checkNotNullParameter(accountId, "accountId");
    Intrinsics.checkNotNullParameter(accountType, "accountType");
    Intrinsics.checkNotNullParameter(pendingBalance, "pendingBalance");
    Intrinsics.checkNotNullParameter(creditLimit, "creditLimit");
    Intrinsics.checkNotNullParameter(totalBalance, "totalBalance");
    this.pendingBalance = pendingBalance;
    this.creditLimit = creditLimit;
    this.statementBalance = statementBalance;
    this.minimumPayment = minimumPayment;
    this.dueDate = dueDate;
    this.totalBalance = totalBalance;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // The base fields go first, so the Creator reads title, balance, id, category ordinal and
    // image before the credit fields.
    super.writeToParcel(parcel, flags);
    parcel.writeString(this.pendingBalance);
    parcel.writeString(this.creditLimit);
    parcel.writeString(this.statementBalance);
    parcel.writeString(this.minimumPayment);
    parcel.writeString(this.dueDate);
    parcel.writeString(this.totalBalance);
  }

  public static final class Creator implements Parcelable.Creator {
    public Creator(DefaultConstructorMarker marker) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      String rawTitle = parcel.readString();
      // A null read for a field the constructor requires becomes "", so the constructor's null
      // checks do not throw.
      String title = (rawTitle != null)?rawTitle:"";
      String rawFormattedBalance = parcel.readString();
      String formattedBalance = (rawFormattedBalance != null)?rawFormattedBalance:"";
      String rawAccountId = parcel.readString();
      String accountId = (rawAccountId != null)?rawAccountId:"";
      // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException.
      ProductCategory accountType = ProductCategory.values()[parcel.readInt()];
      // AccountData's class loader is passed so the nested parcelable's class can be resolved.
      AccountImageAndDataView.AccountData accountData = (AccountImageAndDataView.AccountData)parcel.readParcelable(AccountImageAndDataView.AccountData.class.getClassLoader());
      String rawPendingBalance = parcel.readString();
      String pendingBalance = (rawPendingBalance != null)?rawPendingBalance:"";
      String rawCreditLimit = parcel.readString();
      String creditLimit = (rawCreditLimit != null)?rawCreditLimit:"";
      // These three values are kept as read, null included, matching the nullable constructor
      // parameters.
      String statementBalance = parcel.readString();
      String minimumPaymentDueAmount = parcel.readString();
      String dueDate = parcel.readString();
      String rawTotalBalance = parcel.readString();
      String totalBalance = (rawTotalBalance != null)?rawTotalBalance:"";
      return new CreditAccountItem(title, formattedBalance, accountId, accountType, accountData, pendingBalance, creditLimit, statementBalance, minimumPaymentDueAmount, dueDate, totalBalance);
    }

    @Override
    public Object[] newArray(int size) {
      // Returns a typed array so Parcel can fill a CreditAccountItem[] when parceling arrays.
      return new CreditAccountItem[size];
    }
  }
}
