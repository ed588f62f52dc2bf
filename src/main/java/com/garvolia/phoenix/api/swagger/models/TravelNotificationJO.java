/*
 * Models one travel notification as a Gson-mapped bean of eight fields, each reachable as a public
 * field, a getter, a setter and a chainable method that returns this. Country, state and dates are
 * held as raw strings with no parsing or validation in this class. equals, hashCode and toString
 * all cover the same eight fields, and toString indents nested line breaks through
 * toIndentedString.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * A travel notification
 */
public class TravelNotificationJO implements Serializable {
  /**
   * Fixed serialization version; if it changes, Java serialization rejects instances stored under
   * the old value.
   */
  public static final long serialVersionUID = 1L;
  @SerializedName("travelNotificationId")
  public String travelNotificationId = null;
  
  @SerializedName("countryCode")
  public String countryCode = null;
  
  @SerializedName("stateCode")
  public String stateCode = null;
  
  /**
   * Boxed so it can be absent; null is distinct from false both in equals and in the JSON.
   */
  @SerializedName("multipleCountries")
  public Boolean multipleCountries = null;
  
  @SerializedName("countryComments")
  public String countryComments = null;
  
  @SerializedName("comments")
  public String comments = null;
  
  /**
   * Kept as a string in whatever format the JSON carries; nothing here checks that startDate comes
   * before endDate.
   */
  @SerializedName("startDate")
  public String startDate = null;
  
  @SerializedName("endDate")
  public String endDate = null;
  
  public TravelNotificationJO comments(String comments) {
    this.comments = comments;
    return this;
  }
  
  public TravelNotificationJO countryCode(String countryCode) {
    this.countryCode = countryCode;
    return this;
  }
  
  public TravelNotificationJO countryComments(String countryComments) {
    this.countryComments = countryComments;
    return this;
  }
  
  public TravelNotificationJO endDate(String endDate) {
    this.endDate = endDate;
    return this;
  }
  
  /**
   * Only the exact class matches, so subclass instances are never equal; fields compare with
   * Objects.equals, so two null values match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true; 
    if (o == null || TravelNotificationJO.class != o.getClass())
      return false; 
    TravelNotificationJO travelNotification = (TravelNotificationJO)o;
    // True only when none of the eight comparisons finds a difference.
    return !(!Objects.equals(this.travelNotificationId, travelNotification.travelNotificationId) || !Objects.equals(this.countryCode, travelNotification.countryCode) || !Objects.equals(this.stateCode, travelNotification.stateCode) || !Objects.equals(this.multipleCountries, travelNotification.multipleCountries) || !Objects.equals(this.countryComments, travelNotification.countryComments) || !Objects.equals(this.comments, travelNotification.comments) || !Objects.equals(this.startDate, travelNotification.startDate) || !Objects.equals(this.endDate, travelNotification.endDate));
  }
  
  public String getComments() {
    return this.comments;
  }
  
  public String getCountryCode() {
    return this.countryCode;
  }
  
  public String getCountryComments() {
    return this.countryComments;
  }
  
  public String getEndDate() {
    return this.endDate;
  }
  
  public String getStartDate() {
    return this.startDate;
  }
  
  public String getStateCode() {
    return this.stateCode;
  }
  
  public String getTravelNotificationId() {
    return this.travelNotificationId;
  }
  
  /**
   * Uses the same eight fields as equals so that equal notifications hash alike; mutating a field
   * afterwards strands the object in a hash-based collection.
   */
  @Override
  public int hashCode() {
    return Objects.hash(new Object[] { this.travelNotificationId, this.countryCode, this.stateCode, this.multipleCountries, this.countryComments, this.comments, this.startDate, this.endDate });
  }
  
  /**
   * Returns the boxed value, which is null when unset; unboxing that straight into a boolean
   * throws NullPointerException.
   */
  public Boolean isMultipleCountries() {
    return this.multipleCountries;
  }
  
  public TravelNotificationJO multipleCountries(Boolean multipleCountries) {
    this.multipleCountries = multipleCountries;
    return this;
  }
  
  public void setComments(String comments) {
    this.comments = comments;
  }
  
  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }
  
  public void setCountryComments(String countryComments) {
    this.countryComments = countryComments;
  }
  
  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }
  
  public void setMultipleCountries(Boolean multipleCountries) {
    this.multipleCountries = multipleCountries;
  }
  
  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }
  
  public void setStateCode(String stateCode) {
    this.stateCode = stateCode;
  }
  
  public void setTravelNotificationId(String travelNotificationId) {
    this.travelNotificationId = travelNotificationId;
  }
  
  public TravelNotificationJO startDate(String startDate) {
    this.startDate = startDate;
    return this;
  }
  
  public TravelNotificationJO stateCode(String stateCode) {
    this.stateCode = stateCode;
    return this;
  }
  
  @Override
  public String toString() {
    return "class TravelNotificationJO {\n    travelNotificationId: " + toIndentedString(this.travelNotificationId) + "\n" + 
      "    countryCode: " + toIndentedString(this.countryCode) + "\n" + 
      "    stateCode: " + toIndentedString(this.stateCode) + "\n" + 
      "    multipleCountries: " + toIndentedString(this.multipleCountries) + "\n" + 
      "    countryComments: " + toIndentedString(this.countryComments) + "\n" + 
      "    comments: " + toIndentedString(this.comments) + "\n" + 
      "    startDate: " + toIndentedString(this.startDate) + "\n" + 
      "    endDate: " + toIndentedString(this.endDate) + "\n" + 
      "}";
  }
  
  public TravelNotificationJO travelNotificationId(String travelNotificationId) {
    this.travelNotificationId = travelNotificationId;
    return this;
  }
  
  /**
   * Gives "null" for unset values and otherwise indents every line after the first by four spaces,
   * so multi-line values nest under their field label.
   */
  private String toIndentedString(Object o) {
    if (o == null)
      return "null"; 
    return o.toString().replace("\n", "\n    ");
  }
}
