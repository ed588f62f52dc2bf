/*
 * Holds one account entry in the same shape as EftUnverifiedAccounts: an eftExternalAccountId,
 * three number strings and a nickname, mapped to JSON keys by Gson. EftExternalAccountList holds
 * these in its verifiedlist, which starts as an empty list. The two classes are distinct types, so
 * an entry of one never equals an entry of the other even when every field matches. Each field has
 * a getter, a void setter and a chainable fluent setter.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class EftVerifiedAccounts  implements Serializable {
  public static final long serialVersionUID = 1L;

  @SerializedName("eftExternalAccountId")
  public String eftExternalAccountId = null;

  @SerializedName("institutionNumber")
  public String institutionNumber = null;

  @SerializedName("transitNumber")
  public String transitNumber = null;

  @SerializedName("accountNumber")
  public String accountNumber = null;

  @SerializedName("nickname")
  public String nickname = null;

  public EftVerifiedAccounts accountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
    return this;
  }

  public EftVerifiedAccounts eftExternalAccountId(String eftExternalAccountId) {
    this.eftExternalAccountId = eftExternalAccountId;
    return this;
  }

  /**
   * The getClass check rejects subclasses and the sibling EftUnverifiedAccounts alike. After that
   * check, fields are compared in declaration order and the first difference returns false.
   */
  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null) {
      if (EftVerifiedAccounts.class != o.getClass()) {
        return false;
      } else {
        EftVerifiedAccounts other = (EftVerifiedAccounts)o;
        return !Objects.equals(this.eftExternalAccountId, other.eftExternalAccountId) ? false :
            (!Objects.equals(this.institutionNumber, other.institutionNumber) ? false :
                (!Objects.equals(this.transitNumber, other.transitNumber) ? false :
                    (!Objects.equals(this.accountNumber, other.accountNumber) ? false : Objects.equals(this.nickname, other.nickname))));
      }
    } else {
      return false;
    }
  }

  public String getAccountNumber() {
    return this.accountNumber;
  }

  public String getEftExternalAccountId() {
    return this.eftExternalAccountId;
  }

  public String getInstitutionNumber() {
    return this.institutionNumber;
  }

  public String getNickname() {
    return this.nickname;
  }

  public String getTransitNumber() {
    return this.transitNumber;
  }

  @Override public int hashCode() {
    // Matches the fields used by equals, so entries that compare equal hash alike. Mutating a
    // field changes the result, so entries should not be changed while stored as hash keys.
    return Objects.hash(this.eftExternalAccountId, this.institutionNumber, this.transitNumber, this.accountNumber, this.nickname);
  }

  public EftVerifiedAccounts institutionNumber(String institutionNumber) {
    this.institutionNumber = institutionNumber;
    return this;
  }

  public EftVerifiedAccounts nickname(String nickname) {
    this.nickname = nickname;
    return this;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public void setEftExternalAccountId(String eftExternalAccountId) {
    this.eftExternalAccountId = eftExternalAccountId;
  }

  public void setInstitutionNumber(String institutionNumber) {
    this.institutionNumber = institutionNumber;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public void setTransitNumber(String transitNumber) {
    this.transitNumber = transitNumber;
  }

  /**
   * Each helper call is handed the previous field's value, a newline and the next label, and the
   * last call closes with a brace. Adding a field means inserting both its label and its value in
   * this chain.
   */
  @Override public String toString() {
    StringBuilder builder = AppUtils.concatStrings("class EftVerifiedAccounts {\n", "    eftExternalAccountId: ");
    AppUtils.appendParts(builder, this.toIndentedString(this.eftExternalAccountId), "\n", "    institutionNumber: ");
    AppUtils.appendParts(builder, this.toIndentedString(this.institutionNumber), "\n", "    transitNumber: ");
    AppUtils.appendParts(builder, this.toIndentedString(this.transitNumber), "\n", "    accountNumber: ");
    AppUtils.appendParts(builder, this.toIndentedString(this.accountNumber), "\n", "    nickname: ");
    return AppUtils.appendPartsToString(builder, this.toIndentedString(this.nickname), "\n", "}");
  }

  /**
   * Returns the word null for unset fields, and otherwise indents any embedded line breaks by four
   * spaces so continuation lines sit under the label.
   */
  private String toIndentedString(Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

  public EftVerifiedAccounts transitNumber(String transitNumber) {
    this.transitNumber = transitNumber;
    return this;
  }
}
