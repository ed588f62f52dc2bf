/*
 * Carries an address summary that Gson maps to and from JSON: an id, two text parts, a
 * SPECIFIC-or-GROUP type and a list of highlight strings. The nested TypeEnum holds the JSON text
 * for each constant, and its Adapter, attached through the JsonAdapter annotation, makes Gson
 * write and read that text through fromValue. Fields are set directly, by void setters or by
 * chaining methods, and equals, hashCode and toString cover all five fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonWriter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AddressSummaryJO implements Serializable{
    /**
     * Java serialization compares this value on read, so changing it breaks loading of earlier
     * serialized instances.
     */
    public static final long serialVersionUID = 1L;
    @SerializedName("addressId")
    public String addressId;
    @SerializedName("addressPart1")
    public String addressPart1;
    @SerializedName("addressPart2")
    public String addressPart2;
    @SerializedName("type")
    public TypeEnum type;
    /**
     * Kept in list order, and that order matters to equals.
     */
    @SerializedName("highlight")
    public List<String> highlight;

    /**
     * Null becomes "null"; newlines gain four spaces so nested values stay indented.
     */
    private String toIndentedString(Object obj) {
        return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
    }

    /**
     * Creates an ArrayList on the first call and then appends; a list passed to highlight or
     * setHighlight is stored without copying, so items go into that same list, and an unmodifiable
     * one makes add throw.
     */
    public AddressSummaryJO addHighlightItem(String highlightItem) {
        if(this.highlight == null) {
            this.highlight = new ArrayList();
        }
        this.highlight.add(highlightItem);
        return this;
    }

    public AddressSummaryJO addressId(String addressId) {
        this.addressId = addressId;
        return this;
    }

    public AddressSummaryJO addressPart1(String addressPart1) {
        this.addressPart1 = addressPart1;
        return this;
    }

    public AddressSummaryJO addressPart2(String addressPart2) {
        this.addressPart2 = addressPart2;
        return this;
    }

    /**
     * Exact class match, then null-safe field comparisons; type compares by enum identity, and
     * highlight by element order, so ["a","b"] and ["b","a"] differ.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && AddressSummaryJO.class == o.getClass()) {
            AddressSummaryJO addressSummaryJO = (AddressSummaryJO)o;
            return Objects.equals(this.addressId, addressSummaryJO.addressId) && Objects.equals(this.addressPart1, addressSummaryJO.addressPart1) && Objects.equals(this.addressPart2, addressSummaryJO.addressPart2) && Objects.equals(this.type, addressSummaryJO.type) && Objects.equals(this.highlight, addressSummaryJO.highlight);
        } else {
            return false;
        }
    }

    
    public String getAddressId() {
        return this.addressId;
    }

    
    public String getAddressPart1() {
        return this.addressPart1;
    }

    
    public String getAddressPart2() {
        return this.addressPart2;
    }

    
    public List<String> getHighlight() {
        return this.highlight;
    }

    
    public TypeEnum getType() {
        return this.type;
    }

    /**
     * Same fields and order as equals, so equal summaries share a hash.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.addressId, this.addressPart1, this.addressPart2, this.type, this.highlight});
    }

    public AddressSummaryJO highlight(List<String> highlight) {
        this.highlight = highlight;
        return this;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAddressPart1(String addressPart1) {
        this.addressPart1 = addressPart1;
    }

    public void setAddressPart2(String addressPart2) {
        this.addressPart2 = addressPart2;
    }

    public void setHighlight(List<String> highlight) {
        this.highlight = highlight;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("class AddressSummaryJO {\n");
        sb.append("    addressId: " ).append(this.toIndentedString(this.addressId)).append("\n");
        sb.append("    addressPart1: " ).append(this.toIndentedString(this.addressPart1)).append("\n");
        sb.append("    addressPart2: " ).append(this.toIndentedString(this.addressPart2)).append("\n");
        sb.append("    type: " ).append(this.toIndentedString(this.type)).append("\n");
        sb.append("    highlight: " ).append(this.toIndentedString(this.highlight)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public AddressSummaryJO type(TypeEnum type) {
        this.type = type;
        return this;
    }

    /**
     * The annotation points Gson at the nested Adapter, so the JSON carries each constant's value
     * string instead of going through Gson's default enum handling.
     */
    @com.google.gson.annotations.JsonAdapter(TypeEnum.Adapter.class)
    public enum TypeEnum {
        SPECIFIC("SPECIFIC"),
        GROUP("GROUP");

        public String value;

        private TypeEnum(String value) {
            this.value = value;
        }

        /**
         * Linear scan comparing each constant's value with text, case-sensitively; "GROUP" returns
         * GROUP, while "group", any unlisted string or null returns null.
         */
        public static TypeEnum fromValue(String text) {
            TypeEnum[] values = TypeEnum.values();
            int len = values.length;
            for( int idx = 0; idx < len; ++idx) {
                TypeEnum b = values[idx];
                if(String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        
        public String getValue() {
            return this.value;
        }

        /**
         * Prints the JSON value string, so a summary's toString shows type: SPECIFIC.
         */
        public String toString() {
            return String.valueOf(this.value);
        }

        public static class Adapter extends TypeAdapter<TypeEnum> {
            /**
             * Writes the constant's value string as a JSON string.
             */
            public void write(JsonWriter jsonWriter, TypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            /**
             * Reads a JSON string and maps it through fromValue, so an unrecognised value such as
             * "OTHER" leaves the field null instead of failing the parse.
             */
            public TypeEnum read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
                return TypeEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }
    }
}
