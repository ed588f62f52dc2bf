/*
 * Carries two strings, publicKeyFileContents and suffix, as a Gson-mapped object, both null until
 * set. Chained methods returning this and plain void setters write the same fields, and equals,
 * hashCode and toString each use both fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class KeyInfoJO implements Serializable {
public static final long serialVersionUID = 1L;

/**
 * The annotation string is the JSON key Gson uses, so renaming the field leaves the JSON format
 * unchanged.
 */
@SerializedName("publicKeyFileContents")
public String publicKeyFileContents = null;

@SerializedName("suffix")
public String suffix = null;

  public String getPublicKeyFileContents() {
    return publicKeyFileContents;
  }

  public String getSuffix() {
    return suffix;
  }

  /**
   * Chained setter that stores the value and returns this; null is stored as given.
   */
  public KeyInfoJO publicKeyFileContents(String publicKeyFileContents) {
    this.publicKeyFileContents = publicKeyFileContents;
    return this;
  }

  public void setPublicKeyFileContents(String publicKeyFileContents) {
    this.publicKeyFileContents = publicKeyFileContents;
  }

  public void setSuffix(String suffix) {
    this.suffix = suffix;
  }

  public KeyInfoJO suffix(String suffix) {
    this.suffix = suffix;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KeyInfoJO keyInfoJO = (KeyInfoJO) o;
    return Objects.equals(this.publicKeyFileContents, keyInfoJO.publicKeyFileContents) &&
        Objects.equals(this.suffix, keyInfoJO.suffix);
  }

  @Override
  public int hashCode() {
    // With both fields null each adds 0, giving 31 times 31, 961.
    return Objects.hash(publicKeyFileContents, suffix);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class KeyInfoJO {\n");
    sb.append("    publicKeyFileContents: ").append(toIndentedString(publicKeyFileContents)).append("\n");
    sb.append("    suffix: ").append(toIndentedString(suffix)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // A multi-line string such as file contents gets every line after the first indented by four
    // spaces in toString output.
    return o.toString().replace("\n", "\n    ");
  }
}
