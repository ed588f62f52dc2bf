/*
 * Holds the criteria of a transaction search as a Gson-mapped object: description text with a
 * match mode, minimum and maximum amounts, start and end dates, and a sort field with a direction.
 * Each of the three nested enums has a wire string and its own Gson TypeAdapter, which writes that
 * string and reads it back through fromValue. An unrecognised string becomes null rather than an
 * error. Every field can be set through a chainable method that returns this or through a plain
 * setter, and no call order is required. equals, hashCode and toString all cover the same eight
 * fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

public class TransactionSearchJO implements Serializable {

    /**
     * Public and fixed at 1L, so Java serialization treats instances as compatible no matter how
     * the fields change.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Gson uses the nested Adapter for every field of this enum type, so the JSON form is the
     * value string.
     */
    @JsonAdapter(SearchDescriptionTypeEnum.Adapter.class)
    public enum SearchDescriptionTypeEnum {
        CONTAINS("CONTAINS"), EXACT("EXACT");

        /**
         * The JSON text for this constant. toString, getValue and fromValue all use it, and each
         * value equals the constant's name.
         */
        public String value;

        SearchDescriptionTypeEnum(String value) {
            this.value = value;
        }

        /**
         * String.valueOf gives the text "null" instead of a null reference if value were ever
         * null.
         */
        public String toString() {
            return String.valueOf(value);
        }

        public String getValue() {
            return value;
        }

        public static class Adapter extends TypeAdapter<SearchDescriptionTypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final SearchDescriptionTypeEnum enumeration)
                    throws IOException {
                // Writes the wire string as a JSON string, for example EXACT becomes "EXACT".
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public SearchDescriptionTypeEnum read(final JsonReader jsonReader) throws IOException {
                // nextString consumes the current JSON string token, and fromValue maps it to a
                // constant. For example, "EXACT" gives EXACT, while "exact" gives null because the
                // match is case-sensitive.
                String value = String.valueOf(jsonReader.nextString());
                return SearchDescriptionTypeEnum.fromValue(value);
            }
        }

        /**
         * Scans values() in declaration order and returns the first constant whose value equals
         * text exactly. A null or unknown text matches nothing and returns null, not an exception.
         */
        public static SearchDescriptionTypeEnum fromValue(String text) {
            for (SearchDescriptionTypeEnum b : SearchDescriptionTypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Gson builds the object with the no-arg constructor, so a request without this key keeps
     * CONTAINS. A present but unrecognised value is read as null and replaces that default.
     */
    @SerializedName("searchDescriptionType")
    public SearchDescriptionTypeEnum searchDescriptionType = SearchDescriptionTypeEnum.CONTAINS;

    /**
     * Same pattern as SearchDescriptionTypeEnum: the adapter writes value and reads through
     * fromValue, which returns null for text it doesn't recognise.
     */
    @JsonAdapter(SortFieldEnum.Adapter.class)
    public enum SortFieldEnum {
        AMOUNT("AMOUNT"), TRANSACTION_DATE("TRANSACTION_DATE"), DESCRIPTION("DESCRIPTION");

        public String value;

        SortFieldEnum(String value) {
            this.value = value;
        }

        public String toString() {
            return String.valueOf(value);
        }

        public String getValue() {
            return value;
        }

        public static class Adapter extends TypeAdapter<SortFieldEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final SortFieldEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public SortFieldEnum read(final JsonReader jsonReader) throws IOException {
                String value = String.valueOf(jsonReader.nextString());
                return SortFieldEnum.fromValue(value);
            }
        }

        public static SortFieldEnum fromValue(String text) {
            for (SortFieldEnum b : SortFieldEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Null by default, so no sort field is chosen unless the caller or the JSON sets one.
     */
    @SerializedName("sortField")
    public SortFieldEnum sortField = null;

    /**
     * Same wire-string pattern as the other two enums, with exact and case-sensitive matching on
     * read.
     */
    @JsonAdapter(OrderDirectionEnum.Adapter.class)
    public enum OrderDirectionEnum {
        ASCENDING("ASCENDING"), DESCENDING("DESCENDING");

        public String value;

        OrderDirectionEnum(String value) {
            this.value = value;
        }

        public String toString() {
            return String.valueOf(value);
        }

        public String getValue() {
            return value;
        }

        public static class Adapter extends TypeAdapter<OrderDirectionEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final OrderDirectionEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public OrderDirectionEnum read(final JsonReader jsonReader) throws IOException {
                String value = String.valueOf(jsonReader.nextString());
                return OrderDirectionEnum.fromValue(value);
            }
        }

        public static OrderDirectionEnum fromValue(String text) {
            for (OrderDirectionEnum b : OrderDirectionEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Null by default and independent of sortField; this class never requires the two to be set
     * together.
     */
    @SerializedName("orderDirection")
    public OrderDirectionEnum orderDirection = null;

    /**
     * Optional text; searchDescriptionType holds how it is to be matched.
     */
    @SerializedName("searchDescription")
    public String searchDescription = null;

    /**
     * The amounts are kept as raw strings. This class neither parses them nor checks that
     * minAmount is at most maxAmount.
     */
    @SerializedName("maxAmount")
    public String maxAmount = null;

    @SerializedName("minAmount")
    public String minAmount = null;

    /**
     * The dates are also raw strings, with no format check and no check that startDate comes
     * before endDate.
     */
    @SerializedName("startDate")
    public String startDate = null;

    @SerializedName("endDate")
    public String endDate = null;

    public TransactionSearchJO() {
        // empty constructor for easy initialization
    }

    /**
     * The optional description to search for
     * 
     * @return TransactionSearchJO
     **/
    public TransactionSearchJO searchDescription(String searchDescription) {
        this.searchDescription = searchDescription;
        // Returning this lets calls chain, for example new
        // TransactionSearchJO().searchDescription("rent").maxAmount("500").
        return this;
    }

    /**
     * The optional description to search for
     * 
     * @return searchDescription
     **/
    public String getSearchDescription() {
        return searchDescription;
    }

    public void setSearchDescription(String searchDescription) {
        this.searchDescription = searchDescription;
    }

    /**
     * The description search type
     * 
     * @return TransactionSearchJO
     **/
    public TransactionSearchJO searchDescriptionType(SearchDescriptionTypeEnum searchDescriptionType) {
        // Passing null here clears the CONTAINS default; the plain setter does the same.
        this.searchDescriptionType = searchDescriptionType;
        return this;
    }

    /**
     * The description search type
     * 
     * @return searchDescriptionType
     **/
    public SearchDescriptionTypeEnum getSearchDescriptionType() {
        return searchDescriptionType;
    }

    public void setSearchDescriptionType(SearchDescriptionTypeEnum searchDescriptionType) {
        this.searchDescriptionType = searchDescriptionType;
    }

    /**
     * The transaction maximum amount
     * 
     * @return TransactionSearchJO
     **/
    public TransactionSearchJO maxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
        return this;
    }

    /**
     * The transaction maximum amount
     * 
     * @return maxAmount
     **/
    public String getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    /**
     * The transaction minimum amount
     * 
     * @return TransactionSearchJO
     **/
    public TransactionSearchJO minAmount(String minAmount) {
        this.minAmount = minAmount;
        return this;
    }

    /**
     * The transaction minimum amount
     * 
     * @return minAmount
     **/
    public String getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    /**
     * The search start date
     * 
     * @return TransactionSearchJO
     **/
    public TransactionSearchJO startDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    /**
     * The search start date
     * 
     * @return startDate
     **/
    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * The search end date
     * 
     * @return TransactionSearchJO
     **/
    public TransactionSearchJO endDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    /**
     * The search end date
     * 
     * @return endDate
     **/
    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * The field by which the results will be sorted
     * 
     * @return TransactionSearchJO
     **/
    public TransactionSearchJO sortField(SortFieldEnum sortField) {
        this.sortField = sortField;
        return this;
    }

    /**
     * The field by which the results will be sorted
     * 
     * @return sortField
     **/
    public SortFieldEnum getSortField() {
        return sortField;
    }

    public void setSortField(SortFieldEnum sortField) {
        this.sortField = sortField;
    }

    /**
     * The order direction to use for sorting the results
     * 
     * @return TransactionSearchJO
     **/
    public TransactionSearchJO orderDirection(OrderDirectionEnum orderDirection) {
        this.orderDirection = orderDirection;
        return this;
    }

    /**
     * The order direction to use for sorting the results
     * 
     * @return orderDirection
     **/
    public OrderDirectionEnum getOrderDirection() {
        return orderDirection;
    }

    public void setOrderDirection(OrderDirectionEnum orderDirection) {
        this.orderDirection = orderDirection;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class comparison, so an instance of a subclass never equals an instance of this
        // class.
        if (o == null || TransactionSearchJO.class != o.getClass()) {
            return false;
        }
        TransactionSearchJO transactionSearch = (TransactionSearchJO) o;
        // Compares all eight fields with Objects.equals, which treats two nulls as equal and a
        // null and a non-null as unequal.
        return Objects.equals(this.searchDescription, transactionSearch.searchDescription)
                && Objects.equals(this.searchDescriptionType, transactionSearch.searchDescriptionType)
                && Objects.equals(this.maxAmount, transactionSearch.maxAmount)
                && Objects.equals(this.minAmount, transactionSearch.minAmount)
                && Objects.equals(this.startDate, transactionSearch.startDate)
                && Objects.equals(this.endDate, transactionSearch.endDate)
                && Objects.equals(this.sortField, transactionSearch.sortField)
                && Objects.equals(this.orderDirection, transactionSearch.orderDirection);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal objects get equal hash
        // codes. Adding a field means updating both methods.
        return Objects.hash(searchDescription, searchDescriptionType, maxAmount, minAmount, startDate, endDate,
                sortField, orderDirection);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TransactionSearchJO {\n");

        // Each value goes through toIndentedString, so a null field prints as "null" and enum
        // fields print their wire string.
        sb.append("    searchDescription: ").append(toIndentedString(searchDescription)).append("\n");
        sb.append("    searchDescriptionType: ").append(toIndentedString(searchDescriptionType)).append("\n");
        sb.append("    maxAmount: ").append(toIndentedString(maxAmount)).append("\n");
        sb.append("    minAmount: ").append(toIndentedString(minAmount)).append("\n");
        sb.append("    startDate: ").append(toIndentedString(startDate)).append("\n");
        sb.append("    endDate: ").append(toIndentedString(endDate)).append("\n");
        sb.append("    sortField: ").append(toIndentedString(sortField)).append("\n");
        sb.append("    orderDirection: ").append(toIndentedString(orderDirection)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents the continuation lines of a nested multi-line value, for example "a\nb" becomes
        // "a\n    b", so it lines up inside the braces.
        return o.toString().replace("\n", "\n    ");
    }
}
