/*
 * Holds two inactivity timeout settings as strings, mapped by Gson under their annotated keys, and
 * sits inside ChannelConfigurationJO as its timeouts field. No parsing or range checking happens
 * here; values are stored and returned exactly as given. Each value has a getter, a setter and a
 * fluent method, and equals and hashCode use both values.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ChannelTimeoutJO implements Serializable {
  public static final long serialVersionUID = 1L;

  /**
   * Because this is a String rather than a number, any numeric use needs parsing by the code that
   * reads it.
   */
  @SerializedName("inactivityTimeout")
  public String inactivityTimeout = null;

  @SerializedName("inactivityTimeoutWarning")
  public String inactivityTimeoutWarning = null;

  /**
   * Get inactivityTimeout
   * @return inactivityTimeout
   **/
  public String getInactivityTimeout() {
    return inactivityTimeout;
  }

  public ChannelTimeoutJO inactivityTimeout(String inactivityTimeout) {
    this.inactivityTimeout = inactivityTimeout;
    return this;
  }

  public void setInactivityTimeout(String inactivityTimeout) {
    this.inactivityTimeout = inactivityTimeout;
  }

  /**
   * Get inactivityTimeoutWarning
   * @return inactivityTimeoutWarning
   **/
  public String getInactivityTimeoutWarning() {
    return inactivityTimeoutWarning;
  }

  /**
   * Chained after inactivityTimeout(...), this fluent setter fills both fields in one expression.
   */
  public ChannelTimeoutJO inactivityTimeoutWarning(String inactivityTimeoutWarning) {
    this.inactivityTimeoutWarning = inactivityTimeoutWarning;
    return this;
  }

  public void setInactivityTimeoutWarning(String inactivityTimeoutWarning) {
    this.inactivityTimeoutWarning = inactivityTimeoutWarning;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || ChannelTimeoutJO.class != o.getClass()) {
      return false;
    }
    ChannelTimeoutJO channelTimeoutJO = (ChannelTimeoutJO) o;
    // Compares the raw strings, so the same value written in two ways, such as "60" and "060", is
    // not equal.
    return Objects.equals(this.inactivityTimeout, channelTimeoutJO.inactivityTimeout) &&
        Objects.equals(this.inactivityTimeoutWarning, channelTimeoutJO.inactivityTimeoutWarning);
  }

  @Override
  public int hashCode() {
    return Objects.hash(inactivityTimeout, inactivityTimeoutWarning);
  }

  @Override
  public String toString() {
    StringBuilder sb = AppUtils.concatStrings("class ChannelTimeoutJO {\n", "    inactivityTimeout: ");
    AppUtils.appendFields(sb, toIndentedString(inactivityTimeout), "\n", "    inactivityTimeoutWarning: ");
    return AppUtils.finishFields(sb, toIndentedString(inactivityTimeoutWarning), "\n", "}");
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Strings without newlines pass through unchanged, and only non-null values reach this line.
    return o.toString().replace("\n", "\n    ");
  }
}
