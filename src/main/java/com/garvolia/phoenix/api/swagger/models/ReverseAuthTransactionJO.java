/*
 * Carries two string identifiers, a case number and an account customer id, as a Gson-mapped bean
 * with both plain setters and chaining setters that return this. equals and hashCode compare both
 * fields, with null equal only to null, and toString lists them one per line.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class ReverseAuthTransactionJO implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("caseNumber")
  private String caseNumber = null;

  @SerializedName("accountCustomerId")
  private String accountCustomerId = null;

  public ReverseAuthTransactionJO accountCustomerId(String accountCustomerId) {
    this.accountCustomerId = accountCustomerId;
    return this;
  }

  public ReverseAuthTransactionJO caseNumber(String caseNumber) {
    this.caseNumber = caseNumber;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // an instance of this class, even when the field values match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReverseAuthTransactionJO reverseAuthTransaction = (ReverseAuthTransactionJO) o;
    return Objects.equals(this.caseNumber, reverseAuthTransaction.caseNumber) &&
        Objects.equals(this.accountCustomerId, reverseAuthTransaction.accountCustomerId);
  }

  public String getAccountCustomerId() {
    return accountCustomerId;
  }

  public String getCaseNumber() {
    return caseNumber;
  }

  @Override
  public int hashCode() {
    // Built from the same two fields as equals, so equal objects always hash alike. Two instances
    // with both fields null hash alike as well.
    return Objects.hash(caseNumber, accountCustomerId);
  }

  public void setAccountCustomerId(String accountCustomerId) {
    this.accountCustomerId = accountCustomerId;
  }

  public void setCaseNumber(String caseNumber) {
    this.caseNumber = caseNumber;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReverseAuthTransactionJO {\n");
    
    sb.append("    caseNumber: ").append(toIndentedString(caseNumber)).append("\n");
    sb.append("    accountCustomerId: ").append(toIndentedString(accountCustomerId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
