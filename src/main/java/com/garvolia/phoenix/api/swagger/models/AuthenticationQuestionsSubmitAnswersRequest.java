/*
 * Carries answers to be submitted, together with a start time and a card identifier, which Gson
 * maps under the JSON keys startTime, cardId and answers. Unlike the other two fields, answers
 * begins as an empty ArrayList, so addAnswersItem can append to a new object without a null check.
 * Fluent methods assign and return this for chaining, plain setters assign directly, and equals,
 * hashCode and toString cover the same three fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AuthenticationQuestionsSubmitAnswersRequest implements Serializable {

  public static final long serialVersionUID = 1L;

  /**
   * In equals the offset counts as well as the moment, so equal instants given with different
   * offsets are not equal.
   */
  @SerializedName("startTime")
  public OffsetDateTime startTime = null;

  @SerializedName("cardId")
  public String cardId = null;

  /**
   * Starts empty rather than null, so under Gson's default settings a request built without
   * answers still writes "answers": [] instead of leaving the key out.
   */
  @SerializedName("answers")
  public List<Answer> answers = new ArrayList<>();

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Appends to whichever list answers holds at that moment; after answers(null) or
   * setAnswers(null) this throws NullPointerException, and after a caller's list has been adopted
   * it adds to that caller's list.
   */
  public AuthenticationQuestionsSubmitAnswersRequest addAnswersItem(Answer answersItem) {
    this.answers.add(answersItem);
    return this;
  }

  /**
   * Adopts the given list as it is, replacing the initial empty list, so later addAnswersItem
   * calls write into it.
   */
  public AuthenticationQuestionsSubmitAnswersRequest answers(List<Answer> answers) {
    this.answers = answers;
    return this;
  }

  public AuthenticationQuestionsSubmitAnswersRequest cardId(String cardId) {
    this.cardId = cardId;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || AuthenticationQuestionsSubmitAnswersRequest.class != o.getClass()) {
      return false;
    }
    AuthenticationQuestionsSubmitAnswersRequest authenticationQuestionsSubmitAnswersRequest = (AuthenticationQuestionsSubmitAnswersRequest) o;
    // Lists are equal when they hold equal elements in the same order, so the same answers in a
    // different order make two requests unequal.
    return Objects.equals(this.startTime, authenticationQuestionsSubmitAnswersRequest.startTime) &&
        Objects.equals(this.cardId, authenticationQuestionsSubmitAnswersRequest.cardId) &&
        Objects.equals(this.answers, authenticationQuestionsSubmitAnswersRequest.answers);
  }

  /**
   * Get answers
   * @return answers
   **/
  public List<Answer> getAnswers() {
    return answers;
  }

  /**
   * Get cardId
   * @return cardId
   **/
  public String getCardId() {
    return cardId;
  }

  /**
   * Get startTime
   * @return startTime
   **/
  public OffsetDateTime getStartTime() {
    return startTime;
  }

  @Override
  public int hashCode() {
    return Objects.hash(startTime, cardId, answers);
  }

  public void setAnswers(List<Answer> answers) {
    this.answers = answers;
  }

  public void setCardId(String cardId) {
    this.cardId = cardId;
  }

  public void setStartTime(OffsetDateTime startTime) {
    this.startTime = startTime;
  }

  public AuthenticationQuestionsSubmitAnswersRequest startTime(OffsetDateTime startTime) {
    this.startTime = startTime;
    return this;
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class AuthenticationQuestionsSubmitAnswersRequest {\n");

    sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
    sb.append("    cardId: ").append(toIndentedString(cardId)).append("\n");
    sb.append("    answers: ").append(toIndentedString(answers)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
