/*
 * Holds the customer part of the post-login answer: id, names, a first-login flag, and a tax
 * status decoded through the nested TaxStatusEnum adapter.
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
public class PostLoginResponseJOCustomer implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("customerId")
    public String customerId;

    @SerializedName("firstName")
    public String firstName;

    @SerializedName("lastName")
    public String lastName;

    @SerializedName("taxStatus")
    public PostLoginResponseJOCustomer.TaxStatusEnum taxStatus;

    /**
     * This is a Boolean object, so a missing key leaves it null. isFirstTimeLoginCompletedInd
     * returns that null as it is, and unboxing it into a boolean would throw NullPointerException.
     */
    @SerializedName("firstTimeLoginCompletedInd")
    public Boolean firstTimeLoginCompletedInd;

    public String getCustomerId() {
        return customerId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public PostLoginResponseJOCustomer.TaxStatusEnum getTaxStatus() {
        return taxStatus;
    }

    public Boolean isFirstTimeLoginCompletedInd() {
        return firstTimeLoginCompletedInd;
    }

    /**
     * The three constants match the allowed JSON strings exactly. The Adapter uses value, not
     * name(), so renaming a constant alone leaves the wire string unchanged.
     */
    @JsonAdapter(TaxStatusEnum.Adapter.class)
    public enum TaxStatusEnum {
        COMPLETE("COMPLETE"),
        NOT_REQUIRED("NOT_REQUIRED"),
        INCOMPLETE("INCOMPLETE");

        public String value;

        TaxStatusEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns the constant whose value equals text. An unlisted status such as "PENDING"
         * becomes a null taxStatus instead of a parse error.
         */
        public static TaxStatusEnum fromValue(String text) {
            for (TaxStatusEnum b : TaxStatusEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<TaxStatusEnum> {
            @Override
            public void write(JsonWriter jsonWriter, TaxStatusEnum enumeration) throws IOException {
                // A null status is written as JSON null, and any constant as its value string.
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public TaxStatusEnum read(JsonReader jsonReader) throws IOException {
                return TaxStatusEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
