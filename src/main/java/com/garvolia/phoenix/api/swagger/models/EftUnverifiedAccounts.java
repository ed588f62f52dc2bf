/*
 * Holds one account entry: an eftExternalAccountId, three number strings and a nickname, all
 * strings that Gson maps to the matching JSON keys. EftExternalAccountList keeps entries of this
 * type in its unverifiedlist, which is created lazily. Each field has a getter, a void setter and
 * a fluent setter that returns this for chaining. equals and hashCode use the same five fields,
 * and toString lists them with nulls printed as null.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class EftUnverifiedAccounts  implements Serializable {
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

  public EftUnverifiedAccounts accountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
    return this;
  }

  public EftUnverifiedAccounts eftExternalAccountId(String eftExternalAccountId) {
    this.eftExternalAccountId = eftExternalAccountId;
    return this;
  }

  /**
   * Lists compare their elements with this method, so it decides whether two
   * EftExternalAccountList instances match. Two entries are equal only when the runtime class is
   * exactly this one and all five strings match, with nulls in the same place counting as a match.
   */
  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null) {
      if (EftUnverifiedAccounts.class != o.getClass()) {
        return false;
      } else {
        EftUnverifiedAccounts other = (EftUnverifiedAccounts)o;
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
    // Hashes the same fields that equals compares, in the same order, so equal entries hash alike.
    // Changing any field after the entry is placed in a hash-based set or map leaves it under its
    // old hash.
    return Objects.hash(this.eftExternalAccountId, this.institutionNumber, this.transitNumber, this.accountNumber, this.nickname);
  }

  public EftUnverifiedAccounts institutionNumber(String institutionNumber) {
    this.institutionNumber = institutionNumber;
    return this;
  }

  public EftUnverifiedAccounts nickname(String nickname) {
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
   * When an entry is printed inside EftExternalAccountList, that class's toIndentedString pushes
   * these lines one more level in.
   */
  @Override public String toString() {
    StringBuilder builder = AppUtils.concatStrings("class EftUnverifiedAccounts {\n", "    eftExternalAccountId: ");
    AppUtils.appendParts(builder, this.toIndentedString(this.eftExternalAccountId), "\n", "    institutionNumber: ");
    AppUtils.appendParts(builder, this.toIndentedString(this.institutionNumber), "\n", "    transitNumber: ");
    AppUtils.appendParts(builder, this.toIndentedString(this.transitNumber), "\n", "    accountNumber: ");
    AppUtils.appendParts(builder, this.toIndentedString(this.accountNumber), "\n", "    nickname: ");
    return AppUtils.appendPartsToString(builder, this.toIndentedString(this.nickname), "\n", "}");
  }

  /**
   * All fields here are strings, so indentation only changes values that themselves contain
   * newlines. A nickname "a\nb" prints as a, then a newline, four spaces and b.
   */
  private String toIndentedString(Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

  public EftUnverifiedAccounts transitNumber(String transitNumber) {
    this.transitNumber = transitNumber;
    return this;
  }
}
