/*
 * Lists named deep-link targets and converts each one to and from its JSON string through the
 * class-level Gson adapter. Each constant's value string equals its name. Because the adapter
 * writes value rather than the name, renaming a constant without changing its string leaves the
 * wire form unchanged.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

// drafted by models-draft.py
@JsonAdapter(DeeplinkJO.Adapter.class)
public enum DeeplinkJO {
    LOGIN("LOGIN"),
    DEPOSIT("DEPOSIT"),
    FULFILL("FULFILL"),
    RECLAIM("RECLAIM"),
    TRANSACTIONS_PCMC("TRANSACTIONS_PCMC"),
    TRANSACTIONS_PCMA("TRANSACTIONS_PCMA"),
    CARDS_PCMC("CARDS_PCMC"),
    CARDS_PCMA("CARDS_PCMA"),
    ACCOUNTS_PCMC("ACCOUNTS_PCMC"),
    ACCOUNTS_PCMA("ACCOUNTS_PCMA"),
    GOALS_ADD("GOALS_ADD"),
    GOALS_OVERVIEW("GOALS_OVERVIEW"),
    FUND_ACCOUNT("FUND_ACCOUNT"),
    SUPPORT("SUPPORT"),
    SEND_MONEY("SEND_MONEY"),
    PAY_BILL("PAY_BILL"),
    MOVE_MONEY("MOVE_MONEY"),
    ADD_OVERDRAFT("ADD_OVERDRAFT"),
    MSG_CENTER("MSG_CENTER");

    public String value;

    DeeplinkJO(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Scans every constant with case-sensitive equals; text that matches none, such as "login",
     * returns null rather than throwing.
     */
    public static DeeplinkJO fromValue(String text) {
        for (DeeplinkJO b : DeeplinkJO.values()) {
            if (b.value.equals(text)) {
                return b;
            }
        }
        return null;
    }

    public static class Adapter extends TypeAdapter<DeeplinkJO> {
        @Override
        public void write(JsonWriter jsonWriter, DeeplinkJO enumeration) throws IOException {
            // A null enumeration is written as JSON null instead of causing a
            // NullPointerException.
            jsonWriter.value(enumeration == null ? null : enumeration.getValue());
        }

        @Override
        public DeeplinkJO read(JsonReader jsonReader) throws IOException {
            return DeeplinkJO.fromValue(jsonReader.nextString());
        }
    }
}
