/*
 * Names which identity-check questions are asked: one nullable card question and one nullable
 * personal question. Each is an enum constant that Gson serializes by its wire string through a
 * nested adapter. The nested enums repeat those in the answers model with identical constants and
 * strings, but they are distinct Java types. Code that moves a question from one model to the
 * other has to convert it, for example through getValue and the other enum's fromValue. Chaining
 * methods and setters fill the two fields that equals, hashCode and toString read.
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

public class VerificationQuestions implements Serializable {

  public static final long serialVersionUID = 1L;
  /**
   * The annotation on the enum applies the Adapter wherever Gson serializes this type, including
   * the cardQuestion field below.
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
     * Matches text exactly against each constant's value in declaration order; "EMBOSSING_NAME"
     * gives EMBOSSING_NAME, and any other text, including null, gives null.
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
        // A string that names no constant yields a null field rather than an exception, so callers
        // of getCardQuestion must allow for null even after parsing JSON that contained the key.
        Object value = jsonReader.nextString();
        return CardQuestionEnum.fromValue(String.valueOf(value));
      }

      @Override
      public void write(final JsonWriter jsonWriter, final CardQuestionEnum enumeration) throws IOException {
        // Emits the value string, which for these constants is the same as the constant name.
        jsonWriter.value(enumeration.getValue());
      }
    }
  }

  
  @JsonAdapter(PersonalQuestionEnum.Adapter.class) public enum PersonalQuestionEnum {
	  
    DATE_OF_BIRTH("DATE_OF_BIRTH"),
    PRIMARY_POSTAL_CODE("PRIMARY_POSTAL_CODE"),
    PRIMARY_PHONE("PRIMARY_PHONE");
	
    public String value;
	
    PersonalQuestionEnum(String value) {
      this.value = value;
    }
	
    /**
     * Uses the same lookup as the card enum: "DATE_OF_BIRTH" gives DATE_OF_BIRTH, and anything
     * else gives null.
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
        jsonWriter.value(enumeration.getValue());
      }
    }
  }

  
  @SerializedName("cardQuestion")
  public CardQuestionEnum cardQuestion = null;
  @SerializedName("personalQuestion")
  public PersonalQuestionEnum personalQuestion = null;
  
  /** Convert the given object to string with each line indented by 4 spaces (except the first line). */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
  public VerificationQuestions cardQuestion(CardQuestionEnum cardQuestion) {
    this.cardQuestion = cardQuestion;
    return this;
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || VerificationQuestions.class != o.getClass()) {
      return false;
    }
    VerificationQuestions verificationQuestions = (VerificationQuestions) o;
    // Both questions must match, with null equal only to null, so an object holding only a card
    // question differs from one holding both.
    return Objects.equals(this.cardQuestion, verificationQuestions.cardQuestion) && Objects.equals(this.personalQuestion, verificationQuestions.personalQuestion);
  }
  
  public CardQuestionEnum getCardQuestion() {
    return cardQuestion;
  }
  
  public PersonalQuestionEnum getPersonalQuestion() {
    return personalQuestion;
  }
  
  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects share a hash code.
    return Objects.hash(cardQuestion, personalQuestion);
  }
  
  public VerificationQuestions personalQuestion(PersonalQuestionEnum personalQuestion) {
    this.personalQuestion = personalQuestion;
    return this;
  }
  
  public void setCardQuestion(CardQuestionEnum cardQuestion) {
    this.cardQuestion = cardQuestion;
  }
  
  public void setPersonalQuestion(PersonalQuestionEnum personalQuestion) {
    this.personalQuestion = personalQuestion;
  }
  
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VerificationQuestions {\n");
    sb.append("    cardQuestion: ").append(toIndentedString(cardQuestion)).append("\n");
    sb.append("    personalQuestion: ").append(toIndentedString(personalQuestion)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
