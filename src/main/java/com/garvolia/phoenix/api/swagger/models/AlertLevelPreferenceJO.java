/*
 * Gson-mapped data holder for one alert preference: an alert code, an auto-enrolled flag, a nested
 * channels object and a list of parameters, each bound to a JSON key by @SerializedName. Fields
 * can be set through fluent methods that return this for chaining or through plain setters, and
 * equals, hashCode and toString all use the same four fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * AlertLevelPreferenceJO
 */

public class AlertLevelPreferenceJO implements Serializable {
  /**
   * An explicit serial version keeps Java serialization from deriving one from the class shape, so
   * adding members does not by itself change it.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("alertCode")
  private String alertCode = null;

  @SerializedName("autoEnrolled")
  private Boolean autoEnrolled = null;

  @SerializedName("channels")
  private AlertLevelPreferenceJOChannels channels = null;

  /**
   * Starts null rather than empty, so getParameters returns null on a new object until a list is
   * set or an item is added.
   */
  @SerializedName("parameters")
  private List<AlertLevelPreferenceParameterJO> parameters = null;

  public AlertLevelPreferenceJO() {
  }

  /**
   * Creates the list on first use; a list given earlier through parameters(...) or setParameters
   * is appended to directly, because it is stored without copying.
   */
  public AlertLevelPreferenceJO addParametersItem(AlertLevelPreferenceParameterJO parametersItem) {
    if (this.parameters == null) {
      this.parameters = new ArrayList<AlertLevelPreferenceParameterJO>();
    }

    this.parameters.add(parametersItem);
    return this;
  }

  public AlertLevelPreferenceJO alertCode(String alertCode) {
    this.alertCode = alertCode;
    return this;
  }

  public AlertLevelPreferenceJO autoEnrolled(Boolean autoEnrolled) {
    this.autoEnrolled = autoEnrolled;
    return this;
  }

  public AlertLevelPreferenceJO channels(AlertLevelPreferenceJOChannels channels) {
    this.channels = channels;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means a subclass instance never equals a
    // base instance, even when all fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AlertLevelPreferenceJO alertLevelPreferenceJO = (AlertLevelPreferenceJO) o;
    // Objects.equals treats two nulls as equal, so two newly constructed objects are equal; the
    // parameters lists are compared element by element through List.equals.
    return Objects.equals(this.alertCode, alertLevelPreferenceJO.alertCode) &&
        Objects.equals(this.autoEnrolled, alertLevelPreferenceJO.autoEnrolled) &&
        Objects.equals(this.channels, alertLevelPreferenceJO.channels) &&
        Objects.equals(this.parameters, alertLevelPreferenceJO.parameters);
  }

  public String getAlertCode() {
    return alertCode;
  }

  public AlertLevelPreferenceJOChannels getChannels() {
    return channels;
  }

  public List<AlertLevelPreferenceParameterJO> getParameters() {
    return parameters;
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal objects have equal hash codes.
    return Objects.hash(alertCode, autoEnrolled, channels, parameters);
  }

  /**
   * Returns the boxed value, so a caller that unboxes it gets a NullPointerException while it is
   * unset.
   */
  public Boolean isAutoEnrolled() {
    return autoEnrolled;
  }

  public AlertLevelPreferenceJO parameters(List<AlertLevelPreferenceParameterJO> parameters) {
    this.parameters = parameters;
    return this;
  }

  public void setAlertCode(String alertCode) {
    this.alertCode = alertCode;
  }

  public void setAutoEnrolled(Boolean autoEnrolled) {
    this.autoEnrolled = autoEnrolled;
  }

  public void setChannels(AlertLevelPreferenceJOChannels channels) {
    this.channels = channels;
  }

  public void setParameters(List<AlertLevelPreferenceParameterJO> parameters) {
    this.parameters = parameters;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AlertLevelPreferenceJO {\n");
    sb.append("    alertCode: ").append(toIndentedString(alertCode)).append("\n");
    sb.append("    autoEnrolled: ").append(toIndentedString(autoEnrolled)).append("\n");
    sb.append("    channels: ").append(toIndentedString(channels)).append("\n");
    sb.append("    parameters: ").append(toIndentedString(parameters)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the literal text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Example: nested text "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", so
    // nested blocks sit one level deeper.
    return o.toString().replace("\n", "\n    ");
  }
}
