/*
 * Holds two nullable token strings for a response body, read from the snake_case JSON keys
 * "channel_token" and "id_token" while the Java fields use camelCase. Both fields are set through
 * chaining methods or setters. They are the only state that equals, hashCode and toString read.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ValidateOtpResponse implements Serializable {

  public static final long serialVersionUID = 1L;
  /**
   * SerializedName maps the differing key: renaming the Java field leaves the JSON key unchanged,
   * but editing the annotation string changes what Gson reads and writes.
   */
  @SerializedName("channel_token")
  public String channelToken = null;
  @SerializedName("id_token")
  public String idToken = null;
  
  /** Convert the given object to string with each line indented by 4 spaces (except the first line). */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
  public ValidateOtpResponse channelToken(String channelToken) {
    this.channelToken = channelToken;
    return this;
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || ValidateOtpResponse.class != o.getClass()) {
      return false;
    }
    ValidateOtpResponse validateOtpResponse = (ValidateOtpResponse) o;
    // Two instances are equal only when both tokens match, and two nulls count as a match.
    return Objects.equals(this.channelToken, validateOtpResponse.channelToken) && Objects.equals(this.idToken, validateOtpResponse.idToken);
  }
  
  public String getChannelToken() {
    return channelToken;
  }
  
  public String getIdToken() {
    return idToken;
  }
  
  @Override
  public int hashCode() {
    return Objects.hash(channelToken, idToken);
  }
  
  public ValidateOtpResponse idToken(String idToken) {
    this.idToken = idToken;
    return this;
  }
  
  public void setChannelToken(String channelToken) {
    this.channelToken = channelToken;
  }
  
  public void setIdToken(String idToken) {
    this.idToken = idToken;
  }
  
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ValidateOtpResponse {\n");
    sb.append("    channelToken: ").append(toIndentedString(channelToken)).append("\n");
    sb.append("    idToken: ").append(toIndentedString(idToken)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
