/*
 * Gson-mapped envelope whose data array holds plain strings, read as DataEnum constants
 * (CREDIT_CARD or INDIVIDUAL) rather than as objects. The list starts empty. The enum's adapter
 * converts each string element through fromValue, so the list can hold null entries wherever a
 * string is not recognized.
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

// drafted by models-draft.py
public class ListEnvelopeProductEligibilityJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("data")
    public List<ListEnvelopeProductEligibilityJO.DataEnum> data = new ArrayList<>();

    public List<ListEnvelopeProductEligibilityJO.DataEnum> getData() {
        return data;
    }

    @JsonAdapter(DataEnum.Adapter.class)
    public enum DataEnum {
        CREDIT_CARD("CREDIT_CARD"),
        INDIVIDUAL("INDIVIDUAL");

        public String value;

        DataEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Case-sensitive match on each constant's value; null or unknown text returns null.
         */
        public static DataEnum fromValue(String text) {
            for (DataEnum b : DataEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<DataEnum> {
            @Override
            public void write(JsonWriter jsonWriter, DataEnum enumeration) throws IOException {
                // Writes null entries back out as JSON null, which keeps list positions intact.
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public DataEnum read(JsonReader jsonReader) throws IOException {
                // An element such as "DEBIT_CARD" matches no constant, so it is read as a null
                // entry.
                return DataEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
