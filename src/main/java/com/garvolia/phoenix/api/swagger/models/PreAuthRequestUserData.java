/*
 * Holds the user part of a pre-auth request: a login id and a group id. The group id is limited to
 * the nested GroupIdEnum, whose Adapter writes each constant as its value string.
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
public class PreAuthRequestUserData implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("loginId")
    public String loginId;

    /**
     * With only one constant, the only non-null value this field can hold serializes as
     * SECURESITE_ANDROID.
     */
    @SerializedName("groupId")
    public PreAuthRequestUserData.GroupIdEnum groupId;

    public String getLoginId() {
        return loginId;
    }

    public void setGroupId(PreAuthRequestUserData.GroupIdEnum groupId) {
        this.groupId = groupId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    @JsonAdapter(GroupIdEnum.Adapter.class)
    public enum GroupIdEnum {
        SECURESITE_ANDROID("SECURESITE_ANDROID");

        public String value;

        GroupIdEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Searches the constants by value. Text that matches none, or null, returns null rather
         * than throwing.
         */
        public static GroupIdEnum fromValue(String text) {
            for (GroupIdEnum b : GroupIdEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<GroupIdEnum> {
            @Override
            public void write(JsonWriter jsonWriter, GroupIdEnum enumeration) throws IOException {
                // A null group id goes out as a JSON null token, and a constant as its value
                // string.
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public GroupIdEnum read(JsonReader jsonReader) throws IOException {
                // nextString reads the current token as a string before fromValue maps it to a
                // constant.
                return GroupIdEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
