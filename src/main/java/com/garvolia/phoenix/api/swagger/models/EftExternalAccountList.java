/*
 * Groups account entries into three lists, keyed verifiedlist, pendinglist and unverifiedlist in
 * JSON, each holding its own element type from this package. The verified and pending lists start
 * empty, while the unverified list starts null and is created on the first addUnverifiedlistItem
 * call. When Gson fills an instance, keys missing from the JSON keep these starting values.
 * Setters and fluent list methods store the caller's list itself and getters return it live, so
 * changes made on either side are shared.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EftExternalAccountList  implements Serializable {
  public static final long serialVersionUID = 1L;

  @SerializedName("verifiedlist")
  public List<EftVerifiedAccounts> verifiedlist = new ArrayList();

  @SerializedName("pendinglist")
  public List<EftPendingAccounts> pendinglist = new ArrayList();

  /**
   * Left null, unlike the other two lists, so an instance with no unverified entries compares
   * unequal to one holding an empty list, because Objects.equals(null, []) is false.
   */
  @SerializedName("unverifiedlist")
  public List<EftUnverifiedAccounts> unverifiedlist = null;

  /**
   * Appends without a null check, so it relies on pendinglist still being a list. After
   * setPendinglist(null) this call throws NullPointerException; addVerifiedlistItem behaves the
   * same way.
   */
  public EftExternalAccountList addPendinglistItem(EftPendingAccounts eftPendingAccount) {
    this.pendinglist.add(eftPendingAccount);
    return this;
  }

  public EftExternalAccountList addUnverifiedlistItem(EftUnverifiedAccounts eftUnverifiedAccount) {
    // Creates the list only on first use and reuses it afterwards, so two calls leave one list of
    // size 2.
    if (this.unverifiedlist == null) {
      this.unverifiedlist = new ArrayList();
    }

    this.unverifiedlist.add(eftUnverifiedAccount);
    return this;
  }

  public EftExternalAccountList addVerifiedlistItem(EftVerifiedAccounts eftVerifiedAccount) {
    this.verifiedlist.add(eftVerifiedAccount);
    return this;
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null) {
      if (EftExternalAccountList.class != o.getClass()) {
        return false;
      } else {
        EftExternalAccountList other = (EftExternalAccountList)o;
        // List equality compares elements pairwise in order with their own equals, so the same
        // entries in a different order make two instances unequal.
        return !Objects.equals(this.verifiedlist, other.verifiedlist) ? false :
            (!Objects.equals(this.pendinglist, other.pendinglist) ? false : Objects.equals(this.unverifiedlist, other.unverifiedlist));
      }
    } else {
      return false;
    }
  }

  public List<EftPendingAccounts> getPendinglist() {
    return this.pendinglist;
  }

  public List<EftUnverifiedAccounts> getUnverifiedlist() {
    return this.unverifiedlist;
  }

  public List<EftVerifiedAccounts> getVerifiedlist() {
    return this.verifiedlist;
  }

  @Override public int hashCode() {
    return Objects.hash(this.verifiedlist, this.pendinglist, this.unverifiedlist);
  }

  public EftExternalAccountList pendinglist(List<EftPendingAccounts> pendinglist) {
    this.pendinglist = pendinglist;
    return this;
  }

  public void setPendinglist(List<EftPendingAccounts> pendinglist) {
    this.pendinglist = pendinglist;
  }

  public void setUnverifiedlist(List<EftUnverifiedAccounts> unverifiedlist) {
    this.unverifiedlist = unverifiedlist;
  }

  public void setVerifiedlist(List<EftVerifiedAccounts> verifiedlist) {
    this.verifiedlist = verifiedlist;
  }

  @Override public String toString() {
    StringBuilder builder = AppUtils.concatStrings("class EftExternalAccountList {\n", "    verifiedlist: ");
    AppUtils.appendParts(builder, this.toIndentedString(this.verifiedlist), "\n", "    pendinglist: ");
    AppUtils.appendParts(builder, this.toIndentedString(this.pendinglist), "\n", "    unverifiedlist: ");
    return AppUtils.appendPartsToString(builder, this.toIndentedString(this.unverifiedlist), "\n", "}");
  }

  /**
   * Indents every line break inside a list's text, so multi-line element output lines up under its
   * label.
   */
  private String toIndentedString(Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

  public EftExternalAccountList unverifiedlist(List<EftUnverifiedAccounts> unverifiedlist) {
    this.unverifiedlist = unverifiedlist;
    return this;
  }

  public EftExternalAccountList verifiedlist(List<EftVerifiedAccounts> verifiedlist) {
    this.verifiedlist = verifiedlist;
    return this;
  }
}
