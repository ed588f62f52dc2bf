/*
 * Models one message thread as Gson reads it: an id, a timestamp, the opening content, the list of
 * messages and a subtype. The subtype travels as a string and is turned into the nested enum by
 * the enum's own adapter, which Gson picks up from the @JsonAdapter annotation. Fields are public
 * and only getters are offered.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.threeten.bp.OffsetDateTime;

// drafted by models-draft.py
public class Thread implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("content")
    public ThreadContent content;

    @SerializedName("dateTime")
    public OffsetDateTime dateTime;

    /**
     * Starts as an empty list, so a response without a "messages" key still gives an empty list.
     * An explicit JSON null replaces it with null.
     */
    @SerializedName("messages")
    public List<MessageResponse> messages = new ArrayList<>();

    @SerializedName("subtype")
    public Thread.SubtypeEnum subtype;

    @SerializedName("threadId")
    public String threadId;

    public ThreadContent getContent() {
        return content;
    }

    public OffsetDateTime getDateTime() {
        return dateTime;
    }

    public List<MessageResponse> getMessages() {
        return messages;
    }

    public Thread.SubtypeEnum getSubtype() {
        return subtype;
    }

    public String getThreadId() {
        return threadId;
    }

    /**
     * Gson uses the nested Adapter for every field of this type, so the wire form is the
     * constant's value string and not Java's enum naming or ordinal.
     */
    @JsonAdapter(SubtypeEnum.Adapter.class)
    public enum SubtypeEnum {
        DISPUTE_TRANSACTION("DISPUTE_TRANSACTION"),
        DISPUTE_FRAUD("DISPUTE_FRAUD"),
        DECREASE_CREDIT_LIMIT("DECREASE_CREDIT_LIMIT"),
        INCREASE_OVERDRAFT_LIMIT("INCREASE_OVERDRAFT_LIMIT"),
        ITEM_LOST("ITEM_LOST"),
        // the callers' ordinals: 5 is the secure message (its content is no opening message, its
        // row is labelled secure message), 6 the failed notification (the notification label, the
        // bank's layout)
        SECURE_MESSAGE("SECURE_MESSAGE"),
        FAILED_NOTIFICATION("FAILED_NOTIFICATION"),
        /**
         * The last constant takes ordinal 7. Inserting a new constant anywhere but after it shifts
         * the ordinals 5 and 6 that the note above relies on.
         */
        BUSINESS_MESSAGE("BUSINESS_MESSAGE");

        public String value;

        SubtypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Scans the constants in declaration order and returns the first whose value equals the
         * text exactly and case-sensitively. Unknown text or null yields null, so an unrecognised
         * subtype becomes a null field instead of an error.
         */
        public static SubtypeEnum fromValue(String text) {
            for (SubtypeEnum b : SubtypeEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        /**
         * Bridges the JSON string and the enum through getValue and fromValue, so the two stay
         * symmetric as long as each value is unique.
         */
        public static class Adapter extends TypeAdapter<SubtypeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, SubtypeEnum enumeration) throws IOException {
                // A null enum is written as JSON null, because JsonWriter.value turns a null
                // string into a null literal.
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public SubtypeEnum read(JsonReader jsonReader) throws IOException {
                // Reads the next token as a string. A value that fromValue does not know comes
                // back as null and does not raise an error.
                return SubtypeEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
