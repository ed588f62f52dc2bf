/*
 * Wraps a list of AccountSummaryJO under the JSON key "data", initialised to an empty ArrayList so
 * addDataItem works without setup. data and setData replace the list reference rather than
 * copying, so the caller's list becomes the one this object holds; equals, hashCode and toString
 * each depend only on that list.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ListEnvelopeAccountSummaryJO implements Serializable {
  public static final long serialVersionUID = 1L;

  @SerializedName("data")
  public List<AccountSummaryJO> data = new ArrayList<>();

  /**
   * Appends to the current list and returns this for chaining; after data(null) or setData(null)
   * the call throws NullPointerException.
   */
  public ListEnvelopeAccountSummaryJO addDataItem(AccountSummaryJO dataItem) {
    this.data.add(dataItem);
    return this;
  }

  public ListEnvelopeAccountSummaryJO data(List<AccountSummaryJO> data) {
    this.data = data;
    return this;
  }

  /**
   * Hands back the held list itself, not a copy, so outside changes to it show up in equals and
   * toString.
   */
  public List<AccountSummaryJO> getData() {
    return data;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ListEnvelopeAccountSummaryJO listEnvelopeAccountSummaryJO = (ListEnvelopeAccountSummaryJO) o;
    return Objects.equals(this.data, listEnvelopeAccountSummaryJO.data);
  }

  @Override
  public int hashCode() {
    // Objects.hash on one element gives 31 plus the list hash, so an empty list yields 32.
    return Objects.hash(data);
  }

  public void setData(List<AccountSummaryJO> data) {
    this.data = data;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ListEnvelopeAccountSummaryJO {\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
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
    // Each newline in the list's text gains four spaces after it, keeping multi-line element
    // output indented beneath the data label.
    return o.toString().replace("\n", "\n    ");
  }
}
