/*
 * Reports the state of an onboarding application as a status, a product code and several reference
 * strings, including an account identifier, each mapped to a JSON key by SerializedName. Status
 * and product are nested enums whose wire values can differ from their Java names; for example,
 * PENDING_IDV is written as PENDING-IDV. Each enum has a Gson adapter that writes the wire value
 * and reads back through fromValue, which returns null for text it does not know. Fields are set
 * through void setters or fluent methods returning this, and equals, hashCode and toString cover
 * the same seven fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonWriter;

import java.io.Serializable;
import java.util.Objects;

public class OnboardingStatusJO implements Serializable {
    public static final long serialVersionUID = 1L;

    /**
     * Binding the adapter to the type is what puts PENDING-IDV in the JSON, since Gson's default
     * enum handling would use the constant name PENDING_IDV.
     */
    @com.google.gson.annotations.JsonAdapter(OnboardingStatusJO.StatusEnum.Adapter.class)
    public enum StatusEnum {
        SUBMITTED("SUBMITTED"),
        PENDING("PENDING"),
        APPROVED("APPROVED"),
        DECLINED("DECLINED"),
        EXPIRED("EXPIRED"),
        /**
         * The only status constant whose name differs from its value, because the hyphen in
         * PENDING-IDV is not allowed in a Java identifier.
         */
        PENDING_IDV("PENDING-IDV");

        public String value;

        StatusEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * Matches on value, not on name: "PENDING-IDV" returns PENDING_IDV, while "PENDING_IDV"
         * finds nothing and returns null.
         */
        public static OnboardingStatusJO.StatusEnum fromValue(String value) {
            for (OnboardingStatusJO.StatusEnum b : OnboardingStatusJO.StatusEnum.values()) {
                if (String.valueOf(b.value).equals(value)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<StatusEnum> {
            @Override
            public void write(JsonWriter jsonWriter, StatusEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public StatusEnum read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
                // A JSON number token comes back from nextString as its text and is looked up like
                // any string; when nothing matches, the result is null rather than an exception.
                String value = String.valueOf(jsonReader.nextString());
                return StatusEnum.fromValue(value);
            }
        }
    }
    /**
     * Product codes whose wire values all use a hyphen while the constant names use an underscore;
     * for example, MC_PCS travels as MC-PCS.
     */
    @com.google.gson.annotations.JsonAdapter(OnboardingStatusJO.ProductInfoEnum.Adapter.class)
    public enum ProductInfoEnum {
        MW_PCH("MW-PCH"),
        MX_PCE("MX-PCE"),
        MC_PCS("MC-PCS"),
        MC_PCI("MC-PCI"),
        MC_PCP("MC-PCP"),
        MC_PCR("MC-PCR"),
        MC_PDI("MC-PDI"),
        MC_PDG("MC-PDG"),
        MC_PDJ("MC-PDJ"),
        MC_PDA("MC-PDA");


        public String value;

        ProductInfoEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * Uses the same value-based lookup, so fromValue("MW-PCH") gives MW_PCH, while
         * fromValue("MW_PCH") gives null; callers holding a constant name need valueOf instead.
         */
        public static OnboardingStatusJO.ProductInfoEnum fromValue(String value) {
            for (OnboardingStatusJO.ProductInfoEnum b : OnboardingStatusJO.ProductInfoEnum.values()) {
                if (String.valueOf(b.value).equals(value)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<ProductInfoEnum> {
            @Override
            public void write(JsonWriter jsonWriter, ProductInfoEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public ProductInfoEnum read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
                String value = String.valueOf(jsonReader.nextString());
                return ProductInfoEnum.fromValue(value);
            }
        }
    }

    /**
     * Null until it is set; it is also null after reading a status string that matches none of the
     * six values.
     */
    @SerializedName("status") 
    public StatusEnum status = null;
    @SerializedName("productInfo") 
    public ProductInfoEnum productInfo = null;
    /**
     * This field and the reference fields below are kept as free text, with no format check.
     */
    @SerializedName("tsysRefNo") 
    public String tsysRefNo = null;
    @SerializedName("reasonCode") 
    public String reasonCode = null;
    @SerializedName("accountId") 
    public String accountId = null;
    @SerializedName("idvRequestNo") 
    public String idvRequestNo = null;
    /**
     * The JSON key keeps the capital ID and Gson matches keys case-sensitively, so a payload
     * spelling it pcfApplicationId leaves this field null.
     */
    @SerializedName("pcfApplicationID") 
    public String pcfApplicationID = null;

    public OnboardingStatusJO accountId(String accountId) {
        this.accountId = accountId;
        return this;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison, so an instance of a subclass is never equal to this one.
        if (o == null || OnboardingStatusJO.class != o.getClass()) {
            return false;
        }
        OnboardingStatusJO onboardingStatus = (OnboardingStatusJO) o;
        // Compares the seven fields with Objects.equals; the enum fields compare by identity,
        // which is exact because each constant exists only once.
        return Objects.equals(this.status, onboardingStatus.status) &&
            Objects.equals(this.productInfo, onboardingStatus.productInfo) &&
            Objects.equals(this.tsysRefNo, onboardingStatus.tsysRefNo) &&
            Objects.equals(this.reasonCode, onboardingStatus.reasonCode) &&
            Objects.equals(this.accountId, onboardingStatus.accountId) &&
            Objects.equals(this.idvRequestNo, onboardingStatus.idvRequestNo) &&
            Objects.equals(this.pcfApplicationID, onboardingStatus.pcfApplicationID);
    }

    public String getAccountId() {
        return accountId;
    }
    
    public String getIdvRequestNo() {
        return idvRequestNo;
    }
    
    public String getPcfApplicationID() {
        return pcfApplicationID;
    }
    
    public ProductInfoEnum getProductInfo() {
        return productInfo;
    }
    
    public String getReasonCode() {
        return reasonCode;
    }
    
    public StatusEnum getStatus() {
        return status;
    }
    
    public String getTsysRefNo() {
        return tsysRefNo;
    }
    
    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal statuses share a hash code.
        return Objects.hash(status, productInfo, tsysRefNo, reasonCode, accountId, idvRequestNo, pcfApplicationID);
    }
    
    public OnboardingStatusJO idvRequestNo(String idvRequestNo) {
        this.idvRequestNo = idvRequestNo;
        return this;
    }
    
    public OnboardingStatusJO pcfApplicationID(String pcfApplicationID) {
        this.pcfApplicationID = pcfApplicationID;
        return this;
    }
    
    public OnboardingStatusJO productInfo(ProductInfoEnum productInfo) {
        this.productInfo = productInfo;
        return this;
    }
    
    public OnboardingStatusJO reasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
        return this;
    }
    
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
    
    public void setIdvRequestNo(String idvRequestNo) {
        this.idvRequestNo = idvRequestNo;
    }
    
    public void setPcfApplicationID(String pcfApplicationID) {
        this.pcfApplicationID = pcfApplicationID;
    }
    
    public void setProductInfo(ProductInfoEnum productInfo) {
        this.productInfo = productInfo;
    }
    
    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }
    
    public void setStatus(StatusEnum status) {
        this.status = status;
    }
    
    public void setTsysRefNo(String tsysRefNo) {
        this.tsysRefNo = tsysRefNo;
    }
    
    public OnboardingStatusJO status(StatusEnum status) {
        this.status = status;
        return this;
    }
    
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class OnboardingStatusJO {\n");
        // status and productInfo print their wire values through toString, so the output shows
        // PENDING-IDV or MC-PCS rather than the constant names.
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    productInfo: ").append(toIndentedString(productInfo)).append("\n");
        sb.append("    tsysRefNo: ").append(toIndentedString(tsysRefNo)).append("\n");
        sb.append("    reasonCode: ").append(toIndentedString(reasonCode)).append("\n");
        sb.append("    accountId: ").append(toIndentedString(accountId)).append("\n");
        sb.append("    idvRequestNo: ").append(toIndentedString(idvRequestNo)).append("\n");
        sb.append("    pcfApplicationID: ").append(toIndentedString(pcfApplicationID)).append("\n");
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Each newline gains four trailing spaces, so every line after the first is indented under
        // its label; for example, "x\ny" becomes "x\n    y".
        return o.toString().replace("\n", "\n    ");
    }
    
    public OnboardingStatusJO tsysRefNo(String tsysRefNo) {
        this.tsysRefNo = tsysRefNo;
        return this;
    }
}
