/*
 * Holds the client application of a pre-auth request, limited to the constants of the nested
 * ClientApplicationEnum. That enum's Adapter turns each constant into its value string when Gson
 * writes the request.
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
public class PreAuthRequestSessionData implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("clientApplication")
    public PreAuthRequestSessionData.ClientApplicationEnum clientApplication;

    public void setClientApplication(PreAuthRequestSessionData.ClientApplicationEnum clientApplication) {
        this.clientApplication = clientApplication;
    }

    /**
     * Only one constant exists, so a non-null clientApplication always serializes to the same
     * string.
     */
    @JsonAdapter(ClientApplicationEnum.Adapter.class)
    public enum ClientApplicationEnum {
        SECURESITE_ANDROID("SECURESITE_ANDROID");

        public String value;

        ClientApplicationEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Matches text against each constant's value. Anything else, including null, returns null.
         */
        public static ClientApplicationEnum fromValue(String text) {
            for (ClientApplicationEnum b : ClientApplicationEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<ClientApplicationEnum> {
            @Override
            public void write(JsonWriter jsonWriter, ClientApplicationEnum enumeration) throws IOException {
                // A null constant is written as JSON null, and any other as its value string. read
                // passes the next string token through fromValue, so unknown text becomes null.
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public ClientApplicationEnum read(JsonReader jsonReader) throws IOException {
                return ClientApplicationEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
