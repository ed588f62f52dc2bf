/*
 * Wraps a list of AgeOfMajorityJO under the JSON key "data". The list starts as an empty
 * ArrayList, so addDataItem works on a new instance; data and setData replace the list reference
 * rather than copying elements, and equals, hashCode and toString all depend only on that list.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ListAgeOfMajorityJO implements Serializable {
  public static final long serialVersionUID = 1L;

  @SerializedName("data")
  public List<AgeOfMajorityJO> data = new ArrayList<>();

  /**
   * Appends to whatever list is current; after data(null) or setData(null) this throws
   * NullPointerException, and after data(list) it writes into the caller's list.
   */
  public ListAgeOfMajorityJO addDataItem(AgeOfMajorityJO dataItem) {
    this.data.add(dataItem);
    return this;
  }

  public ListAgeOfMajorityJO data(List<AgeOfMajorityJO> data) {
    this.data = data;
    return this;
  }

  public List<AgeOfMajorityJO> getData() {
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
    ListAgeOfMajorityJO listAgeOfMajorityJO = (ListAgeOfMajorityJO) o;
    return Objects.equals(this.data, listAgeOfMajorityJO.data);
  }

  @Override
  public int hashCode() {
    // An empty list hashes to 1, so a new instance hashes to 31 + 1 = 32.
    return Objects.hash(data);
  }

  public void setData(List<AgeOfMajorityJO> data) {
    this.data = data;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ListAgeOfMajorityJO {\n");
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
    // The list prints in bracketed form using each element's toString, and any newlines inside
    // elements get four spaces of indent.
    return o.toString().replace("\n", "\n    ");
  }
}
