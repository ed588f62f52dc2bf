package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * &#x60;GeneralInquiryTopicList&#x60; is a collection of &#x60;GeneralInquiryTopic&#x60;.
 */
public class GeneralInquiryTopicList implements Serializable {
  public static final long serialVersionUID = 1L;

  /**
   * Starts as an empty list, so a fresh instance serializes "data" as [] and addDataItem needs no
   * null check.
   */
  @SerializedName("data")
  public List<GeneralInquiryTopic> data = new ArrayList<GeneralInquiryTopic>();

  private String toIndentedString(Object object) {
    if (object == null) {
      return "null";
    }
    return object.toString().replace("\n", "\n    ");
  }


  /**
   * Add a single <code>GeneralInquiryTopic</code> instance to <code>data</code>.
   * 
   * @param dataItem the item to add
   * @return the same instance of type {@link GeneralInquiryTopicList GeneralInquiryTopicList}
   */

  public GeneralInquiryTopicList addDataItem(GeneralInquiryTopic dataItem) {
    // Assumes data is non-null. After data(null) or setData(null), this add throws
    // NullPointerException.
    this.data.add(dataItem);
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
	boolean eq = false;
    if (this == o) {
      return true;
    }
    if (o == null || GeneralInquiryTopicList.class != o.getClass()) {
	return eq;
    }
    GeneralInquiryTopicList generalInquiryTopicList = (GeneralInquiryTopicList) o;
    // List equality is element-wise and order-sensitive, so the same topics in another order are
    // unequal.
    return Objects.equals(this.data, generalInquiryTopicList.data);
  }


  
  /**
   * GeneralInquiryTopicList data property method.
   * 
   * @param data {@link List<GeneralInquiryTopic> data}
   * @return the same instance of type {@link GeneralInquiryTopicList GeneralInquiryTopicList}
   */
  public GeneralInquiryTopicList data(List<GeneralInquiryTopic> data) {
    // Keeps the caller's list itself, not a copy. Later addDataItem calls change that list.
    this.data = data;
    return this;
  }

  /**
   * data
   * @return {@link List<GeneralInquiryTopic> data}
   */
  public List<GeneralInquiryTopic> getData() {
    return data;
  }



  @Override
  public int hashCode() {
    return Objects.hash(data);
  }

  
  /**
   * Sets <code>data</code> property.
   * 
   * @param data {@link List<GeneralInquiryTopic> data}
   */
  public void setData(List<GeneralInquiryTopic> data) {
    this.data = data;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("class GeneralInquiryTopicList {\n");
    
    builder.append("    data: ").append(toIndentedString(this.data)).append("\n");
    builder.append("}");
    return builder.toString();
  }

}
