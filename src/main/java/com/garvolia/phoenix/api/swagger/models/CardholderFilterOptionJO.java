/*
 * Carries one cardholder option for a filter: two string identifiers and a name, which Gson reads
 * and writes under the keys in the SerializedName annotations. Each field has a getter, a void
 * setter and a fluent method returning this, so values can be chained as new
 * CardholderFilterOptionJO().customerId(a).givenName(b). equals and hashCode use all three fields,
 * so two options match only when every field matches, nulls included.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class CardholderFilterOptionJO implements Serializable {
  /**
   * Because serialVersionUID stays at 1, Java serialization can read instances written before a
   * field was added, and the new reference fields come back null.
   */
  public static final long serialVersionUID = 1L;

  @SerializedName("customerId")
  public String customerId = null;

  @SerializedName("accountCustomerId")
  public String accountCustomerId = null;

  @SerializedName("givenName")
  public String givenName = null;

  /**
   * Get customerId
   * @return customerId
   **/
  public String getCustomerId() {
    return customerId;
  }

  public CardholderFilterOptionJO customerId(String customerId) {
    this.customerId = customerId;
    return this;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  /**
   * Get accountCustomerId
   * @return accountCustomerId
   **/
  public String getAccountCustomerId() {
    return accountCustomerId;
  }

  public CardholderFilterOptionJO accountCustomerId(String accountCustomerId) {
    this.accountCustomerId = accountCustomerId;
    return this;
  }

  public void setAccountCustomerId(String accountCustomerId) {
    this.accountCustomerId = accountCustomerId;
  }

  /**
   * Get givenName
   * @return givenName
   **/
  public String getGivenName() {
    return givenName;
  }

  public CardholderFilterOptionJO givenName(String givenName) {
    this.givenName = givenName;
    return this;
  }

  public void setGivenName(String givenName) {
    this.givenName = givenName;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact class rather than instanceof, so an instance of a subclass is never equal
    // to this type, and equals stays symmetric.
    if (o == null || CardholderFilterOptionJO.class != o.getClass()) {
      return false;
    }
    CardholderFilterOptionJO cardholderFilterOptionJO = (CardholderFilterOptionJO) o;
    return Objects.equals(this.customerId, cardholderFilterOptionJO.customerId) &&
        Objects.equals(this.accountCustomerId, cardholderFilterOptionJO.accountCustomerId) &&
        Objects.equals(this.givenName, cardholderFilterOptionJO.givenName);
  }

  @Override
  public int hashCode() {
    // Objects.hash runs over the same three fields that equals compares, so equal objects get
    // equal hash codes; fields that are all null still hash without error.
    return Objects.hash(customerId, accountCustomerId, givenName);
  }

  @Override
  public String toString() {
    StringBuilder sb = AppUtils.concatStrings("class CardholderFilterOptionJO {\n", "    customerId: ");
    AppUtils.appendFields(sb, toIndentedString(customerId), "\n", "    accountCustomerId: ");
    AppUtils.appendFields(sb, toIndentedString(accountCustomerId), "\n", "    givenName: ");
    return AppUtils.finishFields(sb, toIndentedString(givenName), "\n", "}");
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
