/*
 * Holds the body of a thread: a subject and attachments, plus fields that only some subtypes fill,
 * such as limits, a delivery type, account details, a reason, transactions or a notification. Gson
 * fills whichever keys the JSON carries and leaves the rest at their defaults. The delivery type
 * goes through the nested enum's adapter, which maps its string value both ways.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

// drafted by models-draft.py
public class ThreadContent implements Serializable {
    public static final long serialVersionUID = 1L;

    /**
     * Initialised empty, so a missing "attachments" key reads as an empty list and not as null.
     */
    @SerializedName("attachments")
    public List<Attachment> attachments = new ArrayList<>();

    @SerializedName("subject")
    public String subject;

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public String getSubject() {
        return subject;
    }

    // The subtype's own details, as the thread list shows them (credit/overdraft limit requests,
    // a lost item, a dispute, a failed notification).
    @SerializedName("currentLimit")
    public BigDecimal currentLimit;

    /**
     * BigDecimal keeps the decimal amount exactly as sent. It stays null when the subtype carries
     * no limit.
     */
    @SerializedName("requestedLimit")
    public BigDecimal requestedLimit;

    /**
     * Primitive boolean, so an absent key reads as false and cannot be told apart from an explicit
     * false.
     */
    @SerializedName("acceptsLesserAmount")
    public boolean acceptsLesserAmount;

    @SerializedName("deliveryType")
    public ThreadContent.DeliveryTypeEnum deliveryType;

    @SerializedName("bankId")
    public String bankId;

    @SerializedName("transit")
    public String transit;

    @SerializedName("maskedAccountNumber")
    public String maskedAccountNumber;

    @SerializedName("reason")
    public String reason;

    /**
     * Also initialised empty, so subtypes without transactions give an empty list.
     */
    @SerializedName("transactions")
    public List<TransactionCommonJO> transactions = new ArrayList<>();

    @SerializedName("notification")
    public String notification;

    public BigDecimal getCurrentLimit() {
        return currentLimit;
    }

    public BigDecimal getRequestedLimit() {
        return requestedLimit;
    }

    public boolean isAcceptsLesserAmount() {
        return acceptsLesserAmount;
    }

    public ThreadContent.DeliveryTypeEnum getDeliveryType() {
        return deliveryType;
    }

    public String getBankId() {
        return bankId;
    }

    public String getTransit() {
        return transit;
    }

    public String getMaskedAccountNumber() {
        return maskedAccountNumber;
    }

    public String getReason() {
        return reason;
    }

    public List<TransactionCommonJO> getTransactions() {
        return transactions;
    }

    public String getNotification() {
        return notification;
    }

    /**
     * Gson serializes this type through the nested Adapter, so only the strings "MAIL" and "EMAIL"
     * map to constants.
     */
    @JsonAdapter(DeliveryTypeEnum.Adapter.class)
    public enum DeliveryTypeEnum {
        MAIL("MAIL"),
        EMAIL("EMAIL");

        public String value;

        DeliveryTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Exact, case-sensitive match over the two values. For example, "email" or null returns
         * null.
         */
        public static DeliveryTypeEnum fromValue(String text) {
            for (DeliveryTypeEnum b : DeliveryTypeEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<DeliveryTypeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, DeliveryTypeEnum enumeration) throws IOException {
                // A null delivery type is written as JSON null.
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public DeliveryTypeEnum read(JsonReader jsonReader) throws IOException {
                // An unknown string becomes a null deliveryType instead of failing the whole read.
                return DeliveryTypeEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
