/*
 * Wraps a list of multiple-choice questions that Gson maps under the JSON key questionsData. The
 * list stays null until a caller sets it or adds the first item. addQuestionsDataItem creates the
 * list on demand, while the fluent and plain setters adopt whatever list they are given. The
 * equals, hashCode and toString methods all work from that single field.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AuthenticationQuestionsResponse implements Serializable {

  public static final long serialVersionUID = 1L;

  @SerializedName("questionsData")
  public List<MultiChoiceQuestion> questionsData = null;

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Creates an ArrayList on first use so items can be added to a new object; once a list has been
   * set, the item goes into that same list object, and List.add fails if that list is
   * unmodifiable.
   */
  public AuthenticationQuestionsResponse addQuestionsDataItem(MultiChoiceQuestion questionsDataItem) {
    if (this.questionsData == null) {
      this.questionsData = new ArrayList<>();
    }
    this.questionsData.add(questionsDataItem);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || AuthenticationQuestionsResponse.class != o.getClass()) {
      return false;
    }
    AuthenticationQuestionsResponse authenticationQuestionsResponse = (AuthenticationQuestionsResponse) o;
    // A null list and an empty list are not equal here, so an object that never received items
    // differs from one whose list was set to an empty list.
    return Objects.equals(this.questionsData, authenticationQuestionsResponse.questionsData);
  }

  /**
   * Get questionsData
   * @return questionsData
   **/
  public List<MultiChoiceQuestion> getQuestionsData() {
    // Returns the stored list itself, so changes a caller makes through it also change this
    // object.
    return questionsData;
  }

  @Override
  public int hashCode() {
    return Objects.hash(questionsData);
  }

  public AuthenticationQuestionsResponse questionsData(List<MultiChoiceQuestion> questionsData) {
    this.questionsData = questionsData;
    return this;
  }

  public void setQuestionsData(List<MultiChoiceQuestion> questionsData) {
    this.questionsData = questionsData;
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class AuthenticationQuestionsResponse {\n");

    sb.append("    questionsData: ").append(toIndentedString(questionsData)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
