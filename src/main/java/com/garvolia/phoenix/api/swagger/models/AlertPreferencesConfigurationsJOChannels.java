/*
 * Gson-mapped email, sms and push switches for an alert configuration; each is a boxed Boolean, so
 * a JSON key that is absent leaves it null rather than false. Fluent methods and setters write the
 * same fields, and equals, hashCode and toString cover all three.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * AlertPreferencesConfigurationsJOChannels
 */
public class AlertPreferencesConfigurationsJOChannels implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("email")
  private Boolean email = null;

  @SerializedName("sms")
  private Boolean sms = null;

  @SerializedName("push")
  private Boolean push = null;

  public AlertPreferencesConfigurationsJOChannels() {
  }

  public AlertPreferencesConfigurationsJOChannels email(Boolean email) {
    this.email = email;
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
    AlertPreferencesConfigurationsJOChannels alertPreferencesConfigurationsJOChannels = (AlertPreferencesConfigurationsJOChannels) o;
    // Objects.equals treats two unset flags as equal, so null and false count as different values.
    return Objects.equals(this.email, alertPreferencesConfigurationsJOChannels.email) &&
        Objects.equals(this.sms, alertPreferencesConfigurationsJOChannels.sms) &&
        Objects.equals(this.push, alertPreferencesConfigurationsJOChannels.push);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields as equals, so equal objects hash alike.
    return Objects.hash(email, sms, push);
  }

  /**
   * These getters return boxed values, so unboxing a flag that is still null throws a
   * NullPointerException.
   */
  public Boolean isEmail() {
    return email;
  }

  public Boolean isPush() {
    return push;
  }

  public Boolean isSms() {
    return sms;
  }

  public AlertPreferencesConfigurationsJOChannels push(Boolean push) {
    this.push = push;
    return this;
  }

  public void setEmail(Boolean email) {
    this.email = email;
  }

  public void setPush(Boolean push) {
    this.push = push;
  }

  public void setSms(Boolean sms) {
    this.sms = sms;
  }

  public AlertPreferencesConfigurationsJOChannels sms(Boolean sms) {
    this.sms = sms;
    return this;
  }

  @Override
  public String toString() {
    // Unset flags print as null, which distinguishes them from false in the output.
    StringBuilder sb = new StringBuilder();
    sb.append("class AlertPreferencesConfigurationsJOChannels {\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    sms: ").append(toIndentedString(sms)).append("\n");
    sb.append("    push: ").append(toIndentedString(push)).append("\n");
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
    // Adds four spaces after each line break; single-line values such as the Boolean flags pass
    // through unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
