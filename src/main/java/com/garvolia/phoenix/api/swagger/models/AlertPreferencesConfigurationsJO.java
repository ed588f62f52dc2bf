/*
 * Gson-mapped configuration for one alert: an alert code, a channels object and an optional list
 * of parameter configurations. Fluent methods return this for chaining and setters assign
 * directly. equals, hashCode and toString all use the same three fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * AlertPreferencesConfigurationsJO
 */

public class AlertPreferencesConfigurationsJO implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("alertCode")
  private String alertCode = null;

  @SerializedName("channels")
  private AlertPreferencesConfigurationsJOChannels channels = null;

  /**
   * Starts null, so getParameters returns null until a list is set or the first item is added.
   */
  @SerializedName("parameters")
  private List<AlertPreferencesParameterConfigurationsJO> parameters = null;

  public AlertPreferencesConfigurationsJO() {
  }

  /**
   * The list is created on first use; a list given earlier through parameters(...) or
   * setParameters is appended to directly, because it is stored without copying.
   */
  public AlertPreferencesConfigurationsJO addParametersItem(AlertPreferencesParameterConfigurationsJO parametersItem) {
    if (this.parameters == null) {
      this.parameters = new ArrayList<AlertPreferencesParameterConfigurationsJO>();
    }

    this.parameters.add(parametersItem);
    return this;
  }

  public AlertPreferencesConfigurationsJO alertCode(String alertCode) {
    this.alertCode = alertCode;
    return this;
  }

  public AlertPreferencesConfigurationsJO channels(AlertPreferencesConfigurationsJOChannels channels) {
    this.channels = channels;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      // Requiring the exact same class means a subclass instance never equals this type.
      return false;
    }
    AlertPreferencesConfigurationsJO alertPreferencesConfigurationsJO = (AlertPreferencesConfigurationsJO) o;
    // Null fields compare as equal, and the parameter lists are compared element by element
    // through List.equals.
    return Objects.equals(this.alertCode, alertPreferencesConfigurationsJO.alertCode) &&
        Objects.equals(this.channels, alertPreferencesConfigurationsJO.channels) &&
        Objects.equals(this.parameters, alertPreferencesConfigurationsJO.parameters);
  }

  public String getAlertCode() {
    return alertCode;
  }

  public AlertPreferencesConfigurationsJOChannels getChannels() {
    return channels;
  }

  public List<AlertPreferencesParameterConfigurationsJO> getParameters() {
    return parameters;
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal objects hash alike.
    return Objects.hash(alertCode, channels, parameters);
  }

  public AlertPreferencesConfigurationsJO parameters(List<AlertPreferencesParameterConfigurationsJO> parameters) {
    this.parameters = parameters;
    return this;
  }

  public void setAlertCode(String alertCode) {
    this.alertCode = alertCode;
  }

  public void setChannels(AlertPreferencesConfigurationsJOChannels channels) {
    this.channels = channels;
  }

  public void setParameters(List<AlertPreferencesParameterConfigurationsJO> parameters) {
    this.parameters = parameters;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AlertPreferencesConfigurationsJO {\n");
    sb.append("    alertCode: ").append(toIndentedString(alertCode)).append("\n");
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
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break, so the nested channels and parameters text sits one
    // level deeper.
    return o.toString().replace("\n", "\n    ");
  }
}
