/*
 * Gson-mapped group of alert configurations under one category code. The code is limited to the
 * nested enum, whose own JsonAdapter converts between constants and their string values. Unlike
 * parameters in the other classes here, alerts starts as an empty ArrayList, so addAlertsItem can
 * append without creating the list first.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

/**
 * AlertPreferencesCategoryConfigurationsJO
 */
public class AlertPreferencesCategoryConfigurationsJO implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("categoryCode")
  private CategoryCodeEnum categoryCode = null;

  /**
   * Not null at construction; alerts(null) or setAlerts(null) set it to null, after which
   * addAlertsItem throws a NullPointerException.
   */
  @SerializedName("alerts")
  private List<AlertPreferencesConfigurationsJO> alerts = new ArrayList<>();

  /**
   * Gets or Sets categoryCode
   */
  @com.google.gson.annotations.JsonAdapter(CategoryCodeEnum.Adapter.class)
  public enum CategoryCodeEnum {
    BAS("BAS"),

    CHQ("CHQ"),

    MEA("MEA"),

    PCM("PCM"),

    STA("STA"),

    PMT("PMT");

    private String value;

    CategoryCodeEnum(String value) {
      this.value = value;
    }

    /**
     * Exact, case-sensitive match: "PMT" gives PMT, while "pmt" or an unknown code gives null.
     */
    public static CategoryCodeEnum fromValue(String text) {
      for (CategoryCodeEnum b : CategoryCodeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<CategoryCodeEnum> {
      @Override
      public CategoryCodeEnum read(com.google.gson.stream.JsonReader reader) throws IOException {
        // An unknown code in the JSON gives a null categoryCode rather than an exception.
        String value = reader.nextString();
        return CategoryCodeEnum.fromValue(String.valueOf(value));
      }

      @Override
      public void write(com.google.gson.stream.JsonWriter writer, CategoryCodeEnum enumeration) throws IOException {
        // Writes the stored string, so CHQ is written as "CHQ".
        writer.value(enumeration.getValue());
      }
    }
  }

  public AlertPreferencesCategoryConfigurationsJO() {
  }

  public AlertPreferencesCategoryConfigurationsJO addAlertsItem(AlertPreferencesConfigurationsJO alertsItem) {
    // Appends to whatever list is current, including one given through alerts(...), which is
    // stored without copying.
    this.alerts.add(alertsItem);
    return this;
  }

  public AlertPreferencesCategoryConfigurationsJO alerts(List<AlertPreferencesConfigurationsJO> alerts) {
    this.alerts = alerts;
    return this;
  }

  public AlertPreferencesCategoryConfigurationsJO categoryCode(CategoryCodeEnum categoryCode) {
    this.categoryCode = categoryCode;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AlertPreferencesCategoryConfigurationsJO alertPreferencesCategoryConfigurationsJO = (AlertPreferencesCategoryConfigurationsJO) o;
    // Two objects with the same code and element-by-element equal alert lists are equal; two new
    // objects with empty lists and null codes are also equal.
    return Objects.equals(this.categoryCode, alertPreferencesCategoryConfigurationsJO.categoryCode) &&
        Objects.equals(this.alerts, alertPreferencesCategoryConfigurationsJO.alerts);
  }

  public List<AlertPreferencesConfigurationsJO> getAlerts() {
    return alerts;
  }

  public CategoryCodeEnum getCategoryCode() {
    return categoryCode;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields as equals, so equal objects hash alike.
    return Objects.hash(categoryCode, alerts);
  }

  public void setAlerts(List<AlertPreferencesConfigurationsJO> alerts) {
    this.alerts = alerts;
  }

  public void setCategoryCode(CategoryCodeEnum categoryCode) {
    this.categoryCode = categoryCode;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AlertPreferencesCategoryConfigurationsJO {\n");
    // categoryCode prints its string value, and a null code prints as null.
    sb.append("    categoryCode: ").append(toIndentedString(categoryCode)).append("\n");
    sb.append("    alerts: ").append(toIndentedString(alerts)).append("\n");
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
    // Nested multi-line output from the list elements is indented one further level.
    return o.toString().replace("\n", "\n    ");
  }
}
