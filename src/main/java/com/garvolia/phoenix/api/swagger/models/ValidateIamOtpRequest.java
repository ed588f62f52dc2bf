/*
 * Holds five request values, an otp code, a request state, a trusted-device flag, a device
 * fingerprint and a display name, as a bean mapped to JSON keys through Gson @SerializedName.
 * Every field can be set with a void setter or with a chaining method that returns this. equals,
 * hashCode and toString all cover the same five fields in the same order.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class ValidateIamOtpRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("otpCode")
  private String otpCode = null;

  @SerializedName("requestState")
  private String requestState = null;

  /**
   * A Boolean object rather than a primitive, so it has three states: true, false, and null when
   * the key is absent from the JSON or never set. A null here unboxed into a boolean throws
   * NullPointerException.
   */
  @SerializedName("trustedDevice")
  private Boolean trustedDevice = null;

  @SerializedName("deviceFingerprint")
  private String deviceFingerprint = null;

  @SerializedName("trustedDeviceDisplayName")
  private String trustedDeviceDisplayName = null;

  public ValidateIamOtpRequest deviceFingerprint(String deviceFingerprint) {
    this.deviceFingerprint = deviceFingerprint;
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
    ValidateIamOtpRequest validateIamOtpRequest = (ValidateIamOtpRequest) o;
    // Objects.equals keeps null and false distinct for trustedDevice, so a request with the flag
    // unset never equals one with it set to false.
    return Objects.equals(this.otpCode, validateIamOtpRequest.otpCode) &&
        Objects.equals(this.requestState, validateIamOtpRequest.requestState) &&
        Objects.equals(this.trustedDevice, validateIamOtpRequest.trustedDevice) &&
        Objects.equals(this.deviceFingerprint, validateIamOtpRequest.deviceFingerprint) &&
        Objects.equals(this.trustedDeviceDisplayName, validateIamOtpRequest.trustedDeviceDisplayName);
  }

  public String getDeviceFingerprint() {
    return deviceFingerprint;
  }

  public String getOtpCode() {
    return otpCode;
  }

  public String getRequestState() {
    return requestState;
  }

  public String getTrustedDeviceDisplayName() {
    return trustedDeviceDisplayName;
  }

  @Override
  public int hashCode() {
    return Objects.hash(otpCode, requestState, trustedDevice, deviceFingerprint, trustedDeviceDisplayName);
  }

  /**
   * JavaBean introspection recognises the is prefix only for primitive boolean, so bean-based
   * tools may not find a readable property for this Boolean. Gson reads the field directly and is
   * not affected.
   */
  public Boolean isTrustedDevice() {
    return trustedDevice;
  }

  public ValidateIamOtpRequest otpCode(String otpCode) {
    this.otpCode = otpCode;
    return this;
  }

  public ValidateIamOtpRequest requestState(String requestState) {
    this.requestState = requestState;
    return this;
  }

  public void setDeviceFingerprint(String deviceFingerprint) {
    this.deviceFingerprint = deviceFingerprint;
  }

  public void setOtpCode(String otpCode) {
    this.otpCode = otpCode;
  }

  public void setRequestState(String requestState) {
    this.requestState = requestState;
  }

  /**
   * Accepts null, which clears the flag back to its unset state rather than turning it into false.
   */
  public void setTrustedDevice(Boolean trustedDevice) {
    this.trustedDevice = trustedDevice;
  }

  public void setTrustedDeviceDisplayName(String trustedDeviceDisplayName) {
    this.trustedDeviceDisplayName = trustedDeviceDisplayName;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ValidateIamOtpRequest {\n");
    
    sb.append("    otpCode: ").append(toIndentedString(otpCode)).append("\n");
    sb.append("    requestState: ").append(toIndentedString(requestState)).append("\n");
    sb.append("    trustedDevice: ").append(toIndentedString(trustedDevice)).append("\n");
    sb.append("    deviceFingerprint: ").append(toIndentedString(deviceFingerprint)).append("\n");
    sb.append("    trustedDeviceDisplayName: ").append(toIndentedString(trustedDeviceDisplayName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public ValidateIamOtpRequest trustedDevice(Boolean trustedDevice) {
    this.trustedDevice = trustedDevice;
    return this;
  }

  public ValidateIamOtpRequest trustedDeviceDisplayName(String trustedDeviceDisplayName) {
    this.trustedDeviceDisplayName = trustedDeviceDisplayName;
    return this;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the word null for an unset field and otherwise puts four spaces after every newline
    // in the value. A display name containing "x\ny" therefore prints its second part indented
    // under the trustedDeviceDisplayName line.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
