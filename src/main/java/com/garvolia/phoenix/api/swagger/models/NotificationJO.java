/*
 * Describes one notification read from JSON: its id, template id, timestamp, a list of key/value
 * template attributes, and enum fields for status and category. Each nested enum keeps its wire
 * string in value and is bound by @JsonAdapter to its own TypeAdapter, so Gson reads a JSON string
 * through fromValue and writes the constant's value back out. A new constant only needs its string
 * in the constructor call to round-trip.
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
public class NotificationJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("notificationCategory")
    public NotificationJO.NotificationCategoryEnum notificationCategory;

    @SerializedName("notificationId")
    public String notificationId;

    @SerializedName("notificationStatus")
    public NotificationJO.NotificationStatusEnum notificationStatus;

    /**
     * Starts empty so a notification without attributes yields an empty list from the getter; the
     * getter returns this list itself, so changes to it change the model.
     */
    @SerializedName("notificationTemplateAttributes")
    public List<NotificationTemplateAttributeJO> notificationTemplateAttributes = new ArrayList<>();

    @SerializedName("notificationTimestamp")
    public OffsetDateTime notificationTimestamp;

    @SerializedName("templateId")
    public String templateId;

    public NotificationJO.NotificationCategoryEnum getNotificationCategory() {
        return notificationCategory;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public NotificationJO.NotificationStatusEnum getNotificationStatus() {
        return notificationStatus;
    }

    public List<NotificationTemplateAttributeJO> getNotificationTemplateAttributes() {
        return notificationTemplateAttributes;
    }

    public OffsetDateTime getNotificationTimestamp() {
        return notificationTimestamp;
    }

    public String getTemplateId() {
        return templateId;
    }

    /**
     * Status of a notification on the wire, NEW or READ; the strings match the constant names, but
     * reading goes through value, so renaming a constant alone does not change the JSON.
     */
    @JsonAdapter(NotificationStatusEnum.Adapter.class)
    public enum NotificationStatusEnum {
        NEW("NEW"),
        READ("READ");

        public String value;

        NotificationStatusEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Maps a wire string to a constant by exact, case-sensitive comparison with each value:
         * "READ" gives READ, while "read", an unknown status or null gives null, not an exception.
         */
        public static NotificationStatusEnum fromValue(String text) {
            for (NotificationStatusEnum b : NotificationStatusEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<NotificationStatusEnum> {
            @Override
            public void write(JsonWriter jsonWriter, NotificationStatusEnum enumeration) throws IOException {
                // Writes the constant's value string; a null constant is written as JSON null.
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public NotificationStatusEnum read(JsonReader jsonReader) throws IOException {
                // Reads the next token as a string and resolves it through fromValue, so an
                // unknown status arrives in notificationStatus as null.
                return NotificationStatusEnum.fromValue(jsonReader.nextString());
            }
        }
    }

    /**
     * Category of a notification, ACCOUNT or MARKETING, converted to and from JSON the same way as
     * NotificationStatusEnum, with unmatched strings read as null.
     */
    @JsonAdapter(NotificationCategoryEnum.Adapter.class)
    public enum NotificationCategoryEnum {
        ACCOUNT("ACCOUNT"),
        MARKETING("MARKETING");

        public String value;

        NotificationCategoryEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public static NotificationCategoryEnum fromValue(String text) {
            for (NotificationCategoryEnum b : NotificationCategoryEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<NotificationCategoryEnum> {
            @Override
            public void write(JsonWriter jsonWriter, NotificationCategoryEnum enumeration) throws IOException {
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public NotificationCategoryEnum read(JsonReader jsonReader) throws IOException {
                return NotificationCategoryEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
