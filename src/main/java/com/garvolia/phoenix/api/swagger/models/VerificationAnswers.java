/*
 * Carries answers to identity-check questions: one card question and one personal question, each
 * picked from a nested enum, plus a free-text answer for each and a card identifier. Each enum
 * holds its wire strings and a Gson adapter that reads and writes those strings through fromValue
 * and getValue. The five nullable fields are set through chaining methods or setters and are the
 * only state that equals, hashCode and toString read. These enums are separate types from
 * same-named enums nested in other classes, so values cannot be passed across without conversion.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

public class VerificationAnswers implements Serializable {

  public static final long serialVersionUID = 1L;
  /**
   * Each constant's wire string equals its name, yet the annotation still routes Gson through the
   * nested Adapter, so reads go through fromValue and unknown strings give null.
   */
  @JsonAdapter(CardQuestionEnum.Adapter.class) public enum CardQuestionEnum {
	  
    CARD_EXPIRY("CARD_EXPIRY"),
    CVC("CVC"),
    EMBOSSING_NAME("EMBOSSING_NAME");
	
    public String value;
	
    CardQuestionEnum(String value) {
      this.value = value;
    }
	
    /**
     * Searches the three constants in order with exact, case-sensitive matching; "CVC" gives CVC,
     * while "cvc" or null gives null.
     */
    public static CardQuestionEnum fromValue(String text) {
      for (CardQuestionEnum b : CardQuestionEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
	
    public String getValue() {
      return value;
    }
    
    @Override
    public String toString() {
      return String.valueOf(value);
    }
    
    public static class Adapter extends TypeAdapter<CardQuestionEnum> {

      @Override
      public CardQuestionEnum read(final JsonReader jsonReader) throws IOException {
        // A JSON object or array in this position makes nextString throw; a string that matches no
        // constant comes back as null.
        Object value = jsonReader.nextString();
        return CardQuestionEnum.fromValue(String.valueOf(value));
      }

      @Override
      public void write(final JsonWriter jsonWriter, final CardQuestionEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }
    }
  }

  
  /**
   * Follows the same pattern as the card enum, with three personal-question constants whose wire
   * strings are their names.
   */
  @JsonAdapter(PersonalQuestionEnum.Adapter.class) public enum PersonalQuestionEnum {
	  
    DATE_OF_BIRTH("DATE_OF_BIRTH"),
    PRIMARY_POSTAL_CODE("PRIMARY_POSTAL_CODE"),
    PRIMARY_PHONE("PRIMARY_PHONE");
	
    public String value;
	
    PersonalQuestionEnum(String value) {
      this.value = value;
    }
	
    /**
     * Returns the first constant whose value matches text exactly; for example "PRIMARY_PHONE"
     * gives PRIMARY_PHONE, and any other text, including null, yields null.
     */
    public static PersonalQuestionEnum fromValue(String text) {
      for (PersonalQuestionEnum b : PersonalQuestionEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
	
    public String getValue() {
      return value;
    }
    
    @Override
    public String toString() {
      return String.valueOf(value);
    }
    
    public static class Adapter extends TypeAdapter<PersonalQuestionEnum> {

      @Override
      public PersonalQuestionEnum read(final JsonReader jsonReader) throws IOException {
        Object value = jsonReader.nextString();
        return PersonalQuestionEnum.fromValue(String.valueOf(value));
      }

      @Override
      public void write(final JsonWriter jsonWriter, final PersonalQuestionEnum enumeration) throws IOException {
        // Writes the value string, not name(), so the JSON stays the same if a constant is renamed
        // while its value is kept.
        jsonWriter.value(enumeration.getValue());
      }
    }
  }

  
  @SerializedName("cardQuestion")
  public CardQuestionEnum cardQuestion = null;
  @SerializedName("personalQuestion")
  public PersonalQuestionEnum personalQuestion = null;
  /**
   * The answer strings are stored as given; nothing in this class checks that an answer fits the
   * question chosen alongside it.
   */
  @SerializedName("cardAnswer")
  public String cardAnswer = null;
  @SerializedName("personalAnswer")
  public String personalAnswer = null;
  @SerializedName("cardId")
  public String cardId = null;
  
  /** Convert the given object to string with each line indented by 4 spaces (except the first line). */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
  public VerificationAnswers cardAnswer(String cardAnswer) {
    this.cardAnswer = cardAnswer;
    return this;
  }
  
  public VerificationAnswers cardId(String cardId) {
    this.cardId = cardId;
    return this;
  }
  
  public VerificationAnswers cardQuestion(CardQuestionEnum cardQuestion) {
    this.cardQuestion = cardQuestion;
    return this;
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || VerificationAnswers.class != o.getClass()) {
      return false;
    }
    VerificationAnswers verificationAnswers = (VerificationAnswers) o;
    // Compares all five fields, the enums by identity through Objects.equals and the strings by
    // content; a null field matches only a null field.
    return Objects.equals(this.cardQuestion, verificationAnswers.cardQuestion) && Objects.equals(this.personalQuestion, verificationAnswers.personalQuestion) && Objects.equals(this.cardAnswer, verificationAnswers.cardAnswer) && Objects.equals(this.personalAnswer, verificationAnswers.personalAnswer) && Objects.equals(this.cardId, verificationAnswers.cardId);
  }
  
  public String getCardAnswer() {
    return cardAnswer;
  }
  
  public String getCardId() {
    return cardId;
  }
  
  public CardQuestionEnum getCardQuestion() {
    return cardQuestion;
  }
  
  /**
   * Answer to the personal verification question
   *
   * @return personalAnswer
   */
  public String getPersonalAnswer() {
    return personalAnswer;
  }
  
  public PersonalQuestionEnum getPersonalQuestion() {
    return personalQuestion;
  }
  
  @Override
  public int hashCode() {
    return Objects.hash(cardQuestion, personalQuestion, cardAnswer, personalAnswer, cardId);
  }
  
  public VerificationAnswers personalAnswer(String personalAnswer) {
    this.personalAnswer = personalAnswer;
    return this;
  }
  
  public VerificationAnswers personalQuestion(PersonalQuestionEnum personalQuestion) {
    this.personalQuestion = personalQuestion;
    return this;
  }
  
  public void setCardAnswer(String cardAnswer) {
    this.cardAnswer = cardAnswer;
  }
  
  public void setCardId(String cardId) {
    this.cardId = cardId;
  }
  
  public void setCardQuestion(CardQuestionEnum cardQuestion) {
    this.cardQuestion = cardQuestion;
  }
  
  public void setPersonalAnswer(String personalAnswer) {
    this.personalAnswer = personalAnswer;
  }
  
  public void setPersonalQuestion(PersonalQuestionEnum personalQuestion) {
    this.personalQuestion = personalQuestion;
  }
  
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VerificationAnswers {\n");
    // Enum fields print through their toString, which returns the wire string, so a set card
    // question appears as "CARD_EXPIRY" and an unset one as "null".
    sb.append("    cardQuestion: ").append(toIndentedString(cardQuestion)).append("\n");
    sb.append("    personalQuestion: ").append(toIndentedString(personalQuestion)).append("\n");
    sb.append("    cardAnswer: ").append(toIndentedString(cardAnswer)).append("\n");
    sb.append("    personalAnswer: ").append(toIndentedString(personalAnswer)).append("\n");
    sb.append("    cardId: ").append(toIndentedString(cardId)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
