/*
 * Wraps one page of PcoTransactionsJO records for Gson, together with a moreResultsAvailable flag
 * and a nextOffset value returned beside the page. The list starts empty so addDataItem works on a
 * new instance, while data(...) and setData replace the list reference outright. equals, hashCode
 * and toString cover all three fields, and toString nests each record's multi-line output.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PcoTransactionsListJO implements Serializable {

  public static final long serialVersionUID = 1L;

  /**
   * When set through data or setData, this holds the caller's own list, so later addDataItem calls
   * change that list. After a null or unmodifiable list is set, addDataItem throws.
   */
  @SerializedName("data")
  public List<PcoTransactionsJO> data = new ArrayList<>();

  /**
   * Null until set. isMoreResultsAvailable returns it boxed, so using it directly in a condition
   * throws NullPointerException when it is null.
   */
  @SerializedName("moreResultsAvailable")
  public Boolean moreResultsAvailable = null;

  /**
   * Carried as received; no code here links it to moreResultsAvailable or to the size of data.
   */
  @SerializedName("nextOffset")
  public Integer nextOffset = null;

  public PcoTransactionsListJO data(List<PcoTransactionsJO> data) {
    this.data = data;
    return this;
  }

  public PcoTransactionsListJO addDataItem(PcoTransactionsJO dataItem) {
    data.add(dataItem);
    return this;
  }

  /**
   * Get data
   * @return data
  **/
  public List<PcoTransactionsJO> getData() {
    return data;
  }

  public void setData(List<PcoTransactionsJO> data) {
    this.data = data;
  }

  public PcoTransactionsListJO moreResultsAvailable(Boolean moreResultsAvailable) {
    this.moreResultsAvailable = moreResultsAvailable;
    return this;
  }

  /**
   * Get moreResultsAvailable
   * @return moreResultsAvailable
  **/
  public Boolean isMoreResultsAvailable() {
    return moreResultsAvailable;
  }

  public void setMoreResultsAvailable(Boolean moreResultsAvailable) {
    this.moreResultsAvailable = moreResultsAvailable;
  }

  public PcoTransactionsListJO nextOffset(Integer nextOffset) {
    this.nextOffset = nextOffset;
    return this;
  }

  /**
   * Get nextOffset
   * @return nextOffset
  **/
  public Integer getNextOffset() {
    return nextOffset;
  }

  public void setNextOffset(Integer nextOffset) {
    this.nextOffset = nextOffset;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || PcoTransactionsListJO.class != o.getClass()) {
      return false;
    }
    PcoTransactionsListJO pcoTransactionsList = (PcoTransactionsListJO) o;
    // List equality is element by element in order, using PcoTransactionsJO.equals, so the same
    // records in a different order make two pages unequal.
    return Objects.equals(this.nextOffset, pcoTransactionsList.nextOffset) &&
        Objects.equals(this.moreResultsAvailable, pcoTransactionsList.moreResultsAvailable) &&
        Objects.equals(this.data, pcoTransactionsList.data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(nextOffset, moreResultsAvailable, data);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PcoTransactionsListJO {\n");
    
    sb.append("    nextOffset: ").append(toIndentedString(nextOffset)).append("\n");
    sb.append("    moreResultsAvailable: ").append(toIndentedString(moreResultsAvailable)).append("\n");
    // The list prints in brackets. Each line break inside it gains four spaces, so a record's
    // field lines appear eight spaces in.
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
