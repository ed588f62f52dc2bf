/*
 * Describes an offer linked to an account as thirteen JSON-mapped fields. Three of these fields
 * are restricted to fixed codes through nested enums for offer type, language and campaign type.
 * Each nested enum keeps its wire string in value and has its own Gson TypeAdapter, attached with
 * JsonAdapter, which writes value and reads by passing the incoming text to fromValue, so unknown
 * text becomes null rather than an error. The two dates use the threeten backport OffsetDateTime,
 * and media holds a nested MediaJO. Fields are set through void setters or fluent methods
 * returning this, and equals, hashCode and toString all walk the same thirteen fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonWriter;

import org.threeten.bp.OffsetDateTime;

import java.io.Serializable;
import java.util.Objects;

public class OfferJO implements Serializable {
    /**
     * Fixed stream version for Java serialization; serializing an instance also serializes the
     * referenced MediaJO, and writeObject throws NotSerializableException if that object cannot be
     * serialized.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Binding the adapter on the enum type makes Gson use it wherever OfferTypeEnum appears, so
     * the JSON carries the value string instead of relying on default enum handling.
     */
    @com.google.gson.annotations.JsonAdapter(OfferTypeEnum.Adapter.class)
    public enum OfferTypeEnum {
        GENERAL("GENERAL"),
        TARGETED("TARGETED");

        /**
         * Holds the string that is written to and read from JSON; getValue and toString both
         * return it.
         */
        public String value;

        OfferTypeEnum(String value) {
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
         * Scans values() for an exact, case-sensitive match on value, so "general" or null returns
         * null instead of throwing as Enum.valueOf would.
         */
        public static OfferTypeEnum fromValue(String value) {
            for (OfferTypeEnum b : OfferTypeEnum.values()) {
                if (String.valueOf(b.value).equals(value)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<OfferTypeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, OfferTypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public OfferTypeEnum read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
                // nextString also returns a JSON number token as its text, so a numeric token is
                // looked up like any string; since it matches no constant, the field is set to
                // null.
                String value = String.valueOf(jsonReader.nextString());
                return OfferTypeEnum.fromValue(value);
            }
        }
    }
    /**
     * Language codes for the offer, serialized the same way as OfferTypeEnum through their own
     * adapter; only the exact strings ENU and FRC are recognized.
     */
    @com.google.gson.annotations.JsonAdapter(OfferJO.LanguageEnum.Adapter.class)
    public enum LanguageEnum {
        ENU("ENU"),
        FRC("FRC");

        public String value;

        LanguageEnum(String value) {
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
         * Uses the same exact-match lookup: "ENU" returns ENU, while "enu" falls through the loop
         * and returns null.
         */
        public static OfferJO.LanguageEnum fromValue(String value) {
            for (OfferJO.LanguageEnum b : OfferJO.LanguageEnum.values()) {
                if (String.valueOf(b.value).equals(value)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<LanguageEnum> {
            @Override
            public void write(JsonWriter jsonWriter, LanguageEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public LanguageEnum read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
                String value = String.valueOf(jsonReader.nextString());
                return LanguageEnum.fromValue(value);
            }
        }
    }
    /**
     * Campaign codes whose wire value equals the constant name; adding a code needs only a new
     * constant, because both fromValue and the adapter work from values().
     */
    @com.google.gson.annotations.JsonAdapter(OfferJO.CampaignTypeEnum.Adapter.class)
    public enum CampaignTypeEnum {
        CLI("CLI"),
        KYC("KYC"),
        TNC("TNC"),
        PCP("PCP"),
        OOP("OOP"),
        ADD("ADD"),
        AAU("AAU"),
        FUA("FUA"),
        SPD("SPD"),
        MBW("MBW"),
        GMD("GMD"),
        GMA("GMA"),
        PSP("PSP"),
        PMC("PMC"),
        PHX("PHX");


        public String value;

        CampaignTypeEnum(String value) {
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
         * Each lookup walks values(), which returns a fresh copy of the fifteen constants on every
         * call, so the cost grows with the size of the list.
         */
        public static OfferJO.CampaignTypeEnum fromValue(String value) {
            for (OfferJO.CampaignTypeEnum b : OfferJO.CampaignTypeEnum.values()) {
                if (String.valueOf(b.value).equals(value)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<CampaignTypeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, CampaignTypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public CampaignTypeEnum read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
                String value = String.valueOf(jsonReader.nextString());
                return CampaignTypeEnum.fromValue(value);
            }
        }
    }

    /**
     * Null until it is set or read from JSON; an unrecognized campaign code in the payload also
     * leaves it null through fromValue.
     */
    @SerializedName("campaignType")
    public CampaignTypeEnum campaignType = null;
    @SerializedName("cmeId")
    public Integer cmeId = null;
    /**
     * OffsetDateTime keeps its offset, and its equals compares both date-time and offset, so the
     * same instant written with two different offsets makes two offers unequal.
     */
    @SerializedName("expiryDate")
    public OffsetDateTime expiryDate = null;
    @SerializedName("language")
    public LanguageEnum language = null;
    /**
     * A plain string rather than an enum, so any status text from JSON is kept as it is.
     */
    @SerializedName("lastOfferStatus")
    public String lastOfferStatus = null;
    @SerializedName("lastOfferStatusDate")
    public OffsetDateTime lastOfferStatusDate = null;
    /**
     * A nested object; equals, hashCode and toString of this class delegate to MediaJO's own
     * methods for this field.
     */
    @SerializedName("media")
    public MediaJO media = null;
    @SerializedName("numTimesPresented")
    public Integer numTimesPresented = null;
    @SerializedName("offerId")
    public String offerId = null;
    @SerializedName("offerSeq")
    public Integer offerSeq = null;
    @SerializedName("offerType")
    public OfferTypeEnum offerType = null;
    @SerializedName("accountId")
    public String accountId = null;
    @SerializedName("promoSolCode")
    public String promoSolCode = null;

    /**
     * Fluent setters like this one assign the field and return this, so calls can chain, as in new
     * OfferJO().offerId(a).accountId(b).
     */
    public OfferJO accountId(String accountId) {
        this.accountId = accountId;
        return this;
    }
    public OfferJO campaignType(CampaignTypeEnum campaignType) {
        this.campaignType = campaignType;
        return this;
    }
    public OfferJO cmeId(Integer cmeId) {
        this.cmeId = cmeId;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison, so an instance of a subclass never equals an OfferJO.
        if (o == null || OfferJO.class != o.getClass()) {
            return false;
        }
        OfferJO offer = (OfferJO) o;
        // Compares all thirteen fields with Objects.equals, which treats two nulls as equal; the
        // && chain stops at the first mismatch.
        return Objects.equals(this.campaignType, offer.campaignType) &&
                Objects.equals(this.cmeId, offer.cmeId) &&
                Objects.equals(this.expiryDate, offer.expiryDate) &&
                Objects.equals(this.language, offer.language) &&
                Objects.equals(this.lastOfferStatus, offer.lastOfferStatus) &&
                Objects.equals(this.lastOfferStatusDate, offer.lastOfferStatusDate) &&
                Objects.equals(this.media, offer.media) &&
                Objects.equals(this.numTimesPresented, offer.numTimesPresented) &&
                Objects.equals(this.offerId, offer.offerId) &&
                Objects.equals(this.offerSeq, offer.offerSeq) &&
                Objects.equals(this.offerType, offer.offerType) &&
                Objects.equals(this.accountId, offer.accountId) &&
                Objects.equals(this.promoSolCode, offer.promoSolCode);
    }

    public OfferJO expiryDate(OffsetDateTime expiryDate) {
        this.expiryDate = expiryDate;
        return this;
    }
    public String getAccountId() {
        return accountId;
    }

    public CampaignTypeEnum getCampaignType() {
        return campaignType;
    }
    public Integer getCmeId() {
        return cmeId;
    }
    public OffsetDateTime getExpiryDate() {
        return expiryDate;
    }
    public LanguageEnum getLanguage() {
        return language;
    }
    public String getLastOfferStatus() {
        return lastOfferStatus;
    }
    public OffsetDateTime getLastOfferStatusDate() {
        return lastOfferStatusDate;
    }
    public MediaJO getMedia() {
        return media;
    }
    public Integer getNumTimesPresented() {
        return numTimesPresented;
    }
    public String getOfferId() {
        return offerId;
    }
    public Integer getOfferSeq() {
        return offerSeq;
    }
    public OfferTypeEnum getOfferType() {
        return offerType;
    }
    public String getPromoSolCode() {
        return promoSolCode;
    }
    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, in the same order, so equal offers hash
        // alike; adding a field means updating equals, hashCode and toString together.
        return Objects.hash(campaignType, cmeId, expiryDate, language, lastOfferStatus, lastOfferStatusDate, media,
                numTimesPresented, offerId, offerSeq, offerType, accountId, promoSolCode);
    }
    public OfferJO language(LanguageEnum language) {
        this.language = language;
        return this;
    }
    public OfferJO lastOfferStatus(String lastOfferStatus) {
        this.lastOfferStatus = lastOfferStatus;
        return this;
    }
    public OfferJO lastOfferStatusDate(OffsetDateTime lastOfferStatusDate) {
        this.lastOfferStatusDate = lastOfferStatusDate;
        return this;
    }

    public OfferJO media(MediaJO media) {
        this.media = media;
        return this;
    }
    public OfferJO numTimesPresented(Integer numTimesPresented) {
        this.numTimesPresented = numTimesPresented;
        return this;
    }

    public OfferJO offerId(String offerId) {
        this.offerId = offerId;
        return this;
    }

    public OfferJO offerSeq(Integer offerSeq) {
        this.offerSeq = offerSeq;
        return this;
    }

    public OfferJO offerType(OfferTypeEnum offerType) {
        this.offerType = offerType;
        return this;
    }

    public OfferJO promoSolCode(String promoSolCode) {
        this.promoSolCode = promoSolCode;
        return this;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCampaignType(CampaignTypeEnum campaignType) {
        this.campaignType = campaignType;
    }

    public void setCmeId(Integer cmeId) {
        this.cmeId = cmeId;
    }

    public void setExpiryDate(OffsetDateTime expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setLanguage(LanguageEnum language) {
        this.language = language;
    }

    public void setLastOfferStatus(String lastOfferStatus) {
        this.lastOfferStatus = lastOfferStatus;
    }

    public void setLastOfferStatusDate(OffsetDateTime lastOfferStatusDate) {
        this.lastOfferStatusDate = lastOfferStatusDate;
    }

    public void setMedia(MediaJO media) {
        this.media = media;
    }

    public void setNumTimesPresented(Integer numTimesPresented) {
        this.numTimesPresented = numTimesPresented;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setOfferSeq(Integer offerSeq) {
        this.offerSeq = offerSeq;
    }

    public void setOfferType(OfferTypeEnum offerType) {
        this.offerType = offerType;
    }

    public void setPromoSolCode(String promoSolCode) {
        this.promoSolCode = promoSolCode;
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class OfferJO {\n");
        // Enum fields print through their toString, which yields the wire value such as TARGETED,
        // and a null field prints as null.
        sb.append("    campaignType: ").append(toIndentedString(campaignType)).append("\n");
        sb.append("    cmeId: ").append(toIndentedString(cmeId)).append("\n");
        sb.append("    expiryDate: ").append(toIndentedString(expiryDate)).append("\n");
        sb.append("    language: ").append(toIndentedString(language)).append("\n");
        sb.append("    lastOfferStatus: ").append(toIndentedString(lastOfferStatus)).append("\n");
        sb.append("    lastOfferStatusDate: ").append(toIndentedString(lastOfferStatusDate)).append("\n");
        sb.append("    media: ").append(toIndentedString(media)).append("\n");
        sb.append("    numTimesPresented: ").append(toIndentedString(numTimesPresented)).append("\n");
        sb.append("    offerId: ").append(toIndentedString(offerId)).append("\n");
        sb.append("    offerSeq: ").append(toIndentedString(offerSeq)).append("\n");
        sb.append("    offerType: ").append(toIndentedString(offerType)).append("\n");
        sb.append("    accountId: ").append(toIndentedString(accountId)).append("\n");
        sb.append("    promoSolCode: ").append(toIndentedString(promoSolCode)).append("\n");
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
        // If a nested value such as media prints over several lines, each line after the first
        // gets four extra spaces, so its block sits indented under the media label.
        return o.toString().replace("\n", "\n    ");
    }
}
