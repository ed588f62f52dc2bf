/*
 * Gson-mapped party in a funds move: an id string and a party type taken from a two-value enum.
 * The enum's own adapter reads and writes the type as its string value and turns unrecognized
 * strings into null. A null from getPartyType can therefore mean either a missing key or an
 * unknown type.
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
public class FundsMovePartyJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("partyId")
    public String partyId;

    @SerializedName("partyType")
    public FundsMovePartyJO.PartyTypeEnum partyType;

    public String getPartyId() {
        return partyId;
    }

    public FundsMovePartyJO.PartyTypeEnum getPartyType() {
        return partyType;
    }

    @JsonAdapter(PartyTypeEnum.Adapter.class)
    public enum PartyTypeEnum {
        ACCOUNT("ACCOUNT"),
        EFT_EXTERNAL_ACCOUNT("EFT_EXTERNAL_ACCOUNT");

        public String value;

        PartyTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Exact, case-sensitive match against each constant's value; e.g. "account" returns null
         * while "ACCOUNT" returns ACCOUNT.
         */
        public static PartyTypeEnum fromValue(String text) {
            for (PartyTypeEnum b : PartyTypeEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<PartyTypeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, PartyTypeEnum enumeration) throws IOException {
                // Emits JSON null for a null constant instead of dereferencing it.
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public PartyTypeEnum read(JsonReader jsonReader) throws IOException {
                return PartyTypeEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
