/*
 * Wraps a list of AccountDetailsJO under the JSON key "data", starting from an empty ArrayList so
 * items can be appended right after construction. The chained data method and setData swap in
 * another list by reference without copying it, and equals, hashCode and toString read only that
 * list.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ListEnvelopeAccountDetailsJO implements Serializable {
  public static final long serialVersionUID = 1L;

  @SerializedName("data")
  public List<AccountDetailsJO> data = new ArrayList<>();

  /**
   * Adds to the list currently held; if data(null) or setData(null) was called before, this throws
   * NullPointerException, and if a caller's list was passed in, that list is the one modified.
   */
  public ListEnvelopeAccountDetailsJO addDataItem(AccountDetailsJO dataItem) {
    this.data.add(dataItem);
    return this;
  }

  public ListEnvelopeAccountDetailsJO data(List<AccountDetailsJO> data) {
    this.data = data;
    return this;
  }

  /**
   * Returns the held list itself, so callers that add or remove entries change this object.
   */
  public List<AccountDetailsJO> getData() {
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
    ListEnvelopeAccountDetailsJO listEnvelopeAccountDetailsJO = (ListEnvelopeAccountDetailsJO) o;
    return Objects.equals(this.data, listEnvelopeAccountDetailsJO.data);
  }

  @Override
  public int hashCode() {
    // A new instance with an empty list hashes to 31 + 1 = 32, since an empty list's hash is 1.
    return Objects.hash(data);
  }

  public void setData(List<AccountDetailsJO> data) {
    this.data = data;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ListEnvelopeAccountDetailsJO {\n");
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
    // Indents every line after the first by four spaces, so elements whose toString spans several
    // lines stay under the data label.
    return o.toString().replace("\n", "\n    ");
  }
}
