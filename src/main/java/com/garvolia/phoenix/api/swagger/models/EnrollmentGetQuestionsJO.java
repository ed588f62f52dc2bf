/*
 * Holds a card question and a personal question for enrollment. Each is a nested enum with its own
 * Gson adapter, so the JSON strings map to constants on read and back to the same strings on
 * write. Both fields are read through getters and become null when the JSON carries a string the
 * enum does not list.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.Serializable;

// drafted by models-draft.py
public class EnrollmentGetQuestionsJO implements Serializable {
    public static final long serialVersionUID = 1L;

    /**
     * After parsing, this is CARD_EXPIRY, CVC or EMBOSSING_NAME, or null when the key is absent or
     * the text matches none of them.
     */
    @SerializedName("cardQuestion")
    public EnrollmentGetQuestionsJO.CardQuestionEnum cardQuestion;

    /**
     * Parsed the same way as cardQuestion, from DATE_OF_BIRTH, PRIMARY_POSTAL_CODE or
     * PRIMARY_PHONE; for example, "PRIMARY_PHONE" yields that constant and "PHONE" yields null.
     */
    @SerializedName("personalQuestion")
    public EnrollmentGetQuestionsJO.PersonalQuestionEnum personalQuestion;

    public EnrollmentGetQuestionsJO.CardQuestionEnum getCardQuestion() {
        return cardQuestion;
    }

    public EnrollmentGetQuestionsJO.PersonalQuestionEnum getPersonalQuestion() {
        return personalQuestion;
    }

    @JsonAdapter(CardQuestionEnum.Adapter.class)
    public enum CardQuestionEnum {
        CARD_EXPIRY("CARD_EXPIRY"),
        CVC("CVC"),
        EMBOSSING_NAME("EMBOSSING_NAME");

        public String value;

        CardQuestionEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Compares exactly and case-sensitively against each constant's value with no trimming, so
         * " CVC" returns null.
         */
        public static CardQuestionEnum fromValue(String text) {
            for (CardQuestionEnum b : CardQuestionEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<CardQuestionEnum> {
            @Override
            public void write(JsonWriter jsonWriter, CardQuestionEnum enumeration) throws IOException {
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public CardQuestionEnum read(JsonReader jsonReader) throws IOException {
                return CardQuestionEnum.fromValue(jsonReader.nextString());
            }
        }
    }

    @JsonAdapter(PersonalQuestionEnum.Adapter.class)
    public enum PersonalQuestionEnum {
        DATE_OF_BIRTH("DATE_OF_BIRTH"),
        PRIMARY_POSTAL_CODE("PRIMARY_POSTAL_CODE"),
        PRIMARY_PHONE("PRIMARY_PHONE");

        public String value;

        PersonalQuestionEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Follows the same rule as CardQuestionEnum.fromValue: a mismatch returns null rather than
         * throwing.
         */
        public static PersonalQuestionEnum fromValue(String text) {
            for (PersonalQuestionEnum b : PersonalQuestionEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<PersonalQuestionEnum> {
            @Override
            public void write(JsonWriter jsonWriter, PersonalQuestionEnum enumeration) throws IOException {
                // Writes the value string, or JSON null when the constant is null.
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public PersonalQuestionEnum read(JsonReader jsonReader) throws IOException {
                return PersonalQuestionEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
