/*
 * Holds the five values of an account request: three number strings, a nickname and a nested
 * ConsentJO. Gson maps each field to the JSON key in its @SerializedName. Each value can be set
 * through a void setter or through a same-named fluent method that returns this, so calls such as
 * institutionNumber(i).transitNumber(t).accountNumber(a) chain in any order. equals, hashCode and
 * toString all cover the same five fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class EftAccountRequest  implements Serializable {
  /**
   * Java serialization checks this number when it reads a stored instance, so changing it makes
   * earlier serialized EftAccountRequest objects fail to deserialize.
   */
  public static final long serialVersionUID = 1L;

  @SerializedName("institutionNumber")
  public String institutionNumber = null;

  @SerializedName("transitNumber")
  public String transitNumber = null;

  @SerializedName("accountNumber")
  public String accountNumber = null;

  @SerializedName("nickname")
  public String nickname = null;

  @SerializedName("consent")
  public ConsentJO consent = null;

  public EftAccountRequest accountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
    return this;
  }

  public EftAccountRequest consent(ConsentJO consent) {
    this.consent = consent;
    return this;
  }

  /**
   * Requires the exact same runtime class, so a subclass instance never equals an
   * EftAccountRequest. Fields are compared in declaration order and the first mismatch returns
   * false. Two nulls in the same field count as equal.
   */
  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null) {
      if (EftAccountRequest.class != o.getClass()) {
        return false;
      } else {
        EftAccountRequest other = (EftAccountRequest)o;
        return !Objects.equals(this.institutionNumber, other.institutionNumber) ? false :
            (!Objects.equals(this.transitNumber, other.transitNumber) ? false :
                (!Objects.equals(this.accountNumber, other.accountNumber) ? false : (!Objects.equals(this.nickname, other.nickname) ? false : Objects.equals(this.consent, other.consent))));
      }
    } else {
      return false;
    }
  }

  public String getAccountNumber() {
    return this.accountNumber;
  }

  public ConsentJO getConsent() {
    return this.consent;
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
    return Objects.hash(this.institutionNumber, this.transitNumber, this.accountNumber, this.nickname, this.consent);
  }

  public EftAccountRequest institutionNumber(String institutionNumber) {
    this.institutionNumber = institutionNumber;
    return this;
  }

  public EftAccountRequest nickname(String nickname) {
    this.nickname = nickname;
    return this;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public void setConsent(ConsentJO consent) {
    this.consent = consent;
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

  @Override public String toString() {
    // Each helper call is handed the current field's indented value, a newline and the next
    // field's label, so labels and values alternate. Reordering fields means moving a label and
    // its value together.
    StringBuilder builder = AppUtils.concatStrings("class EftAccountRequest {\n", "    institutionNumber: ");
    AppUtils.appendParts(builder, this.toIndentedString(this.institutionNumber), "\n", "    transitNumber: ");
    AppUtils.appendParts(builder, this.toIndentedString(this.transitNumber), "\n", "    accountNumber: ");
    AppUtils.appendParts(builder, this.toIndentedString(this.accountNumber), "\n", "    nickname: ");
    AppUtils.appendParts(builder, this.toIndentedString(this.nickname), "\n", "    consent: ");
    return AppUtils.appendPartsToString(builder, this.toIndentedString(this.consent), "\n", "}");
  }

  /**
   * Pushes every line after the first four spaces further in, so a nested consent object's
   * multi-line text sits under its label. For example "A {\n    x: 1\n}" becomes "A {\n        x:
   * 1\n    }", and null becomes the word null.
   */
  private String toIndentedString(Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

  public EftAccountRequest transitNumber(String transitNumber) {
    this.transitNumber = transitNumber;
    return this;
  }
}
