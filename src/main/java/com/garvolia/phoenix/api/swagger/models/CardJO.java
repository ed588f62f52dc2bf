/*
 * Read-only card record from JSON. It holds identifiers for the card, its account and its
 * customers, the holder's first name, a masked card number, other users, the product code and
 * type, and status flags. Only getters exist, so values come from deserialization or from the
 * public fields. The two nested enums map their constants to wire strings through their own
 * Adapters, which Gson uses because of the JsonAdapter annotations. Strings outside the listed
 * constants are read as null.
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
public class CardJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("accountCustomerId")
    public String accountCustomerId;

    @SerializedName("accountId")
    public String accountId;

    @SerializedName("cardId")
    public String cardId;

    @SerializedName("customerId")
    public String customerId;

    @SerializedName("firstName")
    public String firstName;

    @SerializedName("maskedCardNumber")
    public String maskedCardNumber;

    @SerializedName("otherUsers")
    public List<OtherUserJO> otherUsers = new ArrayList<>();

    @SerializedName("productCode")
    public CardJO.ProductCodeEnum productCode;

    @SerializedName("productType")
    public CardJO.ProductTypeEnum productType;

    @SerializedName("active")
    public Boolean active;

    @SerializedName("fraud")
    public Boolean fraud;

    @SerializedName("pinChangeRequired")
    public Boolean pinChangeRequired;

    public String getAccountCustomerId() {
        return accountCustomerId;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public List<OtherUserJO> getOtherUsers() {
        return otherUsers;
    }

    public CardJO.ProductCodeEnum getProductCode() {
        return productCode;
    }

    public CardJO.ProductTypeEnum getProductType() {
        return productType;
    }

    public Boolean isActive() {
        return active;
    }

    public Boolean isFraud() {
        return fraud;
    }

    public Boolean isPinChangeRequired() {
        return pinChangeRequired;
    }

    /**
     * Because of this annotation, Gson uses ProductCodeEnum.Adapter for this type.
     */
    @JsonAdapter(ProductCodeEnum.Adapter.class)
    public enum ProductCodeEnum {
        MW_PCH_MOB("MW_PCH_MOB"),
        MX_PCE_MOB("MX_PCE_MOB"),
        MC_PCS_MOB("MC_PCS_MOB"),
        MC_PCI_MOB("MC_PCI_MOB"),
        MC_PCP_MOB("MC_PCP_MOB"),
        MC_PCR_MOB("MC_PCR_MOB"),
        MC_PDI_MOB("MC_PDI_MOB");

        /**
         * Wire string for each constant, identical to the constant name.
         */
        public String value;

        ProductCodeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * A linear, case-sensitive scan of the seven constants. "MC_PCS_MOB" gives MC_PCS_MOB,
         * while "mc_pcs_mob", null or an unlisted code gives null.
         */
        public static ProductCodeEnum fromValue(String text) {
            for (ProductCodeEnum b : ProductCodeEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<ProductCodeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, ProductCodeEnum enumeration) throws IOException {
                // Writes the wire string, or JSON null for a null constant.
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public ProductCodeEnum read(JsonReader jsonReader) throws IOException {
                // An unlisted product code becomes null through fromValue rather than failing the
                // whole card read.
                return ProductCodeEnum.fromValue(jsonReader.nextString());
            }
        }
    }

    @JsonAdapter(ProductTypeEnum.Adapter.class)
    public enum ProductTypeEnum {
        CC("CC"),
        PCL("PCL"),
        HLC("HLC"),
        DA("DA");

        public String value;

        ProductTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Matches one of the four type codes exactly; anything else, including null, returns null.
         */
        public static ProductTypeEnum fromValue(String text) {
            for (ProductTypeEnum b : ProductTypeEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<ProductTypeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, ProductTypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public ProductTypeEnum read(JsonReader jsonReader) throws IOException {
                // Same null-on-unknown behaviour as the product code adapter: unlisted type text
                // becomes a null field.
                return ProductTypeEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
