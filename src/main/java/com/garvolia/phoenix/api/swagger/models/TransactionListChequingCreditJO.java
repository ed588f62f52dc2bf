/*
 * Holds one page of chequing or credit transactions as Gson reads it, with an offset, a total
 * count and the list. The nested enums cover sort field, sort direction and description matching.
 * Each enum converts between its constant and its string through its own adapter, which pairs
 * getValue with fromValue.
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
public class TransactionListChequingCreditJO implements Serializable {
    public static final long serialVersionUID = 1L;

    /**
     * Boxed Integer, so the offset is null when the response omits it.
     */
    @SerializedName("offset")
    public Integer offset;

    @SerializedName("totalCount")
    public Integer totalCount;

    /**
     * Initialised to an empty list, which Gson keeps when the key is absent.
     */
    @SerializedName("transactions")
    public List<TransactionChequingCreditJO> transactions = new ArrayList<>();

    public Integer getOffset() {
        return offset;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public List<TransactionChequingCreditJO> getTransactions() {
        return transactions;
    }

    /**
     * Gson reads and writes this enum through its Adapter, using the strings "TRANSACTION_DATE"
     * and "AMOUNT".
     */
    @JsonAdapter(SortFieldEnum.Adapter.class)
    public enum SortFieldEnum {
        TRANSACTION_DATE("TRANSACTION_DATE"),
        AMOUNT("AMOUNT");

        public String value;

        SortFieldEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Exact, case-sensitive lookup. For example, "AMOUNT" returns AMOUNT, while "amount" or
         * null returns null.
         */
        public static SortFieldEnum fromValue(String text) {
            for (SortFieldEnum b : SortFieldEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        /**
         * Writes the value string and reads it back through fromValue, so unknown strings turn
         * into null.
         */
        public static class Adapter extends TypeAdapter<SortFieldEnum> {
            @Override
            public void write(JsonWriter jsonWriter, SortFieldEnum enumeration) throws IOException {
                // A null sort field is written as JSON null.
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public SortFieldEnum read(JsonReader jsonReader) throws IOException {
                return SortFieldEnum.fromValue(jsonReader.nextString());
            }
        }
    }

    /**
     * Two directions, each carried as its own name string through the Adapter below.
     */
    @JsonAdapter(OrderDirectionEnum.Adapter.class)
    public enum OrderDirectionEnum {
        DESCENDING("DESCENDING"),
        ASCENDING("ASCENDING");

        public String value;

        OrderDirectionEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns null for any text other than the two exact values, so callers must handle a null
         * direction.
         */
        public static OrderDirectionEnum fromValue(String text) {
            for (OrderDirectionEnum b : OrderDirectionEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        /**
         * Keeps the JSON form to "DESCENDING" or "ASCENDING", whatever the enum's Java name.
         */
        public static class Adapter extends TypeAdapter<OrderDirectionEnum> {
            @Override
            public void write(JsonWriter jsonWriter, OrderDirectionEnum enumeration) throws IOException {
                // Writes JSON null for a null direction.
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public OrderDirectionEnum read(JsonReader jsonReader) throws IOException {
                return OrderDirectionEnum.fromValue(jsonReader.nextString());
            }
        }
    }

    /**
     * Has one constant, so fromValue can only ever return CONTAINS or null.
     */
    @JsonAdapter(SearchDescriptionTypeEnum.Adapter.class)
    public enum SearchDescriptionTypeEnum {
        CONTAINS("CONTAINS");

        public String value;

        SearchDescriptionTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * For example, "CONTAINS" returns CONTAINS, while "contains", any other text or null
         * returns null.
         */
        public static SearchDescriptionTypeEnum fromValue(String text) {
            for (SearchDescriptionTypeEnum b : SearchDescriptionTypeEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        /**
         * Writes the value string, and reads back through fromValue.
         */
        public static class Adapter extends TypeAdapter<SearchDescriptionTypeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, SearchDescriptionTypeEnum enumeration) throws IOException {
                // A null match type is written as JSON null.
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public SearchDescriptionTypeEnum read(JsonReader jsonReader) throws IOException {
                return SearchDescriptionTypeEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
