/*
 * Base for parcelable account rows that hold a title, a display balance, an account id, a product
 * category and optional image data. Subclasses call super.writeToParcel to write these five fields
 * first and then write their own. Their Creator must read the fields back in that same order.
 */
package app.account.summary;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.profile.ProductCategory;

public abstract class AccountItem implements Parcelable {
  public final String title;
  public final String formattedBalance;
  public final String accountId;
  public final ProductCategory accountType;
  public final AccountImageAndDataView.AccountData accountImage;

  /**
   * accountImage is the only argument that is not null-checked, so it may be null; writeParcelable
   * also accepts null.
   */
  public AccountItem(String title, String formattedBalance, String accountId, ProductCategory accountType, AccountImageAndDataView.AccountData accountImage) {
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(formattedBalance, "formattedBalance");
    Intrinsics.checkNotNullParameter(accountId, "accountId");
    Intrinsics.checkNotNullParameter(accountType, "accountType");
    this.title = title;
    this.formattedBalance = formattedBalance;
    this.accountId = accountId;
    this.accountType = accountType;
    this.accountImage = accountImage;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    parcel.writeString(this.title);
    parcel.writeString(this.formattedBalance);
    parcel.writeString(this.accountId);
    // The category is written as its ordinal, so reordering the ProductCategory constants changes
    // what stored parcels decode to.
    parcel.writeInt(this.accountType.ordinal());
    parcel.writeParcelable(this.accountImage, flags);
  }
}
