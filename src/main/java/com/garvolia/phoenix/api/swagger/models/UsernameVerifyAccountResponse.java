/*
 * Carries one user name in a response body, which Gson reads from or writes to the JSON key
 * "userName". The only state is that nullable field, shared by the getter, setter, chaining
 * method, equals, hashCode and toString.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class UsernameVerifyAccountResponse implements Serializable {

  public static final long serialVersionUID = 1L;
  @SerializedName("userName")
  public String userName = null;

  /** Convert the given object to string with each line indented by 4 spaces (except the first line). */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so multi-line values nest inside the
    // braces of toString; for "a\nb" the result is "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || UsernameVerifyAccountResponse.class != o.getClass()) {
      return false;
    }
    UsernameVerifyAccountResponse usernameVerifyAccountResponse = (UsernameVerifyAccountResponse) o;
    return Objects.equals(this.userName, usernameVerifyAccountResponse.userName);
  }
  
  public String getUserName() {
    return userName;
  }
  
  @Override
  public int hashCode() {
    // Hashes the same single field that equals compares, which keeps equal objects on equal hash
    // codes.
    return Objects.hash(userName);
  }
  
  public void setUserName(String userName) {
    this.userName = userName;
  }
  
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UsernameVerifyAccountResponse {\n");
    sb.append("    userName: ").append(toIndentedString(userName)).append("\n");
    sb.append("}");
    return sb.toString();
  }
  
  public UsernameVerifyAccountResponse userName(String userName) {
    this.userName = userName;
    return this;
  }
}
