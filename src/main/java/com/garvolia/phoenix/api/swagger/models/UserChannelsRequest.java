/*
 * Holds a single user name for a request body, which Gson maps to and from the JSON key
 * "userName". The field starts as null and is filled through the setter or the chaining method.
 * equals, hashCode and toString all read that same field.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class UserChannelsRequest implements Serializable {

  public static final long serialVersionUID = 1L;
  @SerializedName("userName")
  public String userName = null;

  /** Convert the given object to string with each line indented by 4 spaces (except the first line). */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes rather than using instanceof, so an instance of any subclass
    // never equals an instance of this type.
    if (o == null || UserChannelsRequest.class != o.getClass()) {
      return false;
    }
    UserChannelsRequest userChannelsRequest = (UserChannelsRequest) o;
    return Objects.equals(this.userName, userChannelsRequest.userName);
  }
  
  public String getUserName() {
    return userName;
  }
  
  @Override
  public int hashCode() {
    return Objects.hash(userName);
  }
  
  public void setUserName(String userName) {
    this.userName = userName;
  }
  
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserChannelsRequest {\n");
    sb.append("    userName: ").append(toIndentedString(userName)).append("\n");
    sb.append("}");
    return sb.toString();
  }
  
  /**
   * Makes the same assignment as the setter but returns this, so calls can be chained straight
   * after construction.
   */
  public UserChannelsRequest userName(String userName) {
    this.userName = userName;
    return this;
  }
}
