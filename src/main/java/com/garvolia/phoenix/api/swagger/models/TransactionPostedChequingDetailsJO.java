/*
 * Holds one posted chequing transaction as a flat record that Gson maps to and from JSON, with
 * each public field bound to a JSON key by @SerializedName. Two nested enums carry their own Gson
 * adapters that translate between constants and their wire strings, and they turn unrecognised
 * strings into null instead of failing. Each field can be set directly, through a plain setter, or
 * through a fluent method that returns this so calls can be chained, while Gson reads and writes
 * the fields by reflection. equals, hashCode and toString each walk the same 34 fields, so a field
 * added to the class must be added to all three.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonWriter;

import org.threeten.bp.OffsetDateTime;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * TransactionPostedChequingDetailsJO
 */

public class TransactionPostedChequingDetailsJO implements Serializable {

    /**
     * Fixed at 1 for Java serialization; changing it makes previously serialized instances fail to
     * deserialize with an InvalidClassException.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Every field starts null, so an instance built with new, or read from JSON that omits a key,
     * reports null for that value rather than a default such as an empty string, false or zero.
     */
    @SerializedName("transactionId")
    public String transactionId = null;

    @SerializedName("authTransactionId")
    public String authTransactionId = null;

    /**
     * Gson has no built-in adapter for the ThreeTen backport OffsetDateTime, so how these two
     * timestamps are read and written depends on adapters registered where the Gson instance is
     * built.
     */
    @SerializedName("transactionTimestamp")
    public OffsetDateTime transactionTimestamp = null;

    @SerializedName("authorizedTimestamp")
    public OffsetDateTime authorizedTimestamp = null;

    /**
     * postedDate is kept as the raw string from the payload, with no parsing or format check here,
     * unlike the two OffsetDateTime fields.
     */
    @SerializedName("postedDate")
    public String postedDate = null;

    @SerializedName("description")
    public String description = null;

    /**
     * The sign of the amount lives in the value itself. BigDecimal also keeps whatever scale it
     * was given, which matters for equals below.
     */
    @SerializedName("signedFinalAmount")
    public BigDecimal signedFinalAmount = null;

    @SerializedName("accountCustomerId")
    public String accountCustomerId = null;

    @SerializedName("merchantCategoryGroupCode")
    public String merchantCategoryGroupCode = null;

    @SerializedName("merchantCategoryGroupLabel")
    public String merchantCategoryGroupLabel = null;

    @SerializedName("merchantName")
    public String merchantName = null;

    @SerializedName("merchantCity")
    public String merchantCity = null;

    @SerializedName("merchantPostalZipCode")
    public String merchantPostalZipCode = null;

    @SerializedName("merchantProvinceState")
    public String merchantProvinceState = null;

    /**
     * These flags are boxed Boolean, so each has three states: true, false, and null when the key
     * was absent. The is-prefixed getters return that Boolean, and unboxing a null one into
     * boolean throws NullPointerException.
     */
    @SerializedName("online")
    public Boolean online = null;

    @SerializedName("disputed")
    public Boolean disputed = null;

    @SerializedName("disputable")
    public Boolean disputable = null;

    @SerializedName("originalAmount")
    public BigDecimal originalAmount = null;

    @SerializedName("originalCurrencyCode")
    public String originalCurrencyCode = null;

    /**
     * Possible values: - PAYMENT - PURCHASE - REFUND - FEES - UNCATEGORIZED -
     * WITHDRAWAL - DEPOSIT - TRANSFER - INTEREST
     */
    @com.google.gson.annotations.JsonAdapter(TypeEnum.Adapter.class)
    public enum TypeEnum {
        /**
         * Each constant's wire string equals its name, so name() and getValue() agree for this
         * enum; they differ only in FrequencyEnum.
         */
        PAYMENT("PAYMENT"),
        PURCHASE("PURCHASE"),
        REFUND("REFUND"),
        FEES("FEES"),
        UNCATEGORIZED("UNCATEGORIZED"),
        WITHDRAWAL("WITHDRAWAL"),
        DEPOSIT("DEPOSIT"),
        TRANSFER("TRANSFER"),
        INTEREST("INTEREST");

        /**
         * value is the exact string written to and matched against JSON. It is public and not
         * final, so reassigning it would change both serialization and lookup for every use of
         * that constant.
         */
        public String value;

        TypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Returns the wire string rather than the constant name, and that is what the class's
            // toString prints for the type field.
            return String.valueOf(value);
        }

        /**
         * Scans the constants in declaration order and returns the first whose wire string equals
         * text exactly. Matching is case sensitive, so "payment" returns null. A null text also
         * returns null, because equals(null) is false.
         */
        public static TypeEnum fromValue(String text) {
            for (TypeEnum b : TypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            // An unknown string yields null instead of an exception, so a payload with an
            // unrecognised type string deserializes with type left null.
            return null;
        }

        public static class Adapter extends TypeAdapter<TypeEnum> {

            @Override
            public TypeEnum read(com.google.gson.stream.JsonReader reader) throws IOException {
                // nextString also accepts a JSON number token and returns its text. That text
                // matches no constant, so the result is null.
                return TypeEnum.fromValue(String.valueOf(reader.nextString()));
            }

            @Override
            public void write(JsonWriter writer, TypeEnum enumeration) throws IOException {
                // Writes the wire string, so a round trip through write and then read returns the
                // same constant.
                writer.value(enumeration.getValue());
            }
        }
    }

    /**
     * Null both when the key is missing and when its string matches no TypeEnum constant, so after
     * reading, those two cases cannot be told apart.
     */
    @SerializedName("type")
    public TypeEnum type = null;

    @SerializedName("performedByCsr")
    public Boolean performedByCsr = null;

    @SerializedName("csrUserId")
    public String csrUserId = null;

    /**
     * Boxed Integer, so null means absent, which is distinct from zero points.
     */
    @SerializedName("loyaltyPoints")
    public Integer loyaltyPoints = null;

    @SerializedName("merchantCountry")
    public String merchantCountry = null;

    @SerializedName("referenceNumber")
    public String referenceNumber = null;

    /**
     * Rate and fee are independent BigDecimal values. Nothing in this class derives one amount
     * from another; for example, originalAmount times foreignExchangeRate is neither computed nor
     * checked against signedFinalAmount.
     */
    @SerializedName("foreignExchangeRate")
    public BigDecimal foreignExchangeRate = null;

    @SerializedName("foreignExchangeFee")
    public BigDecimal foreignExchangeFee = null;

    @SerializedName("holdAmount")
    public BigDecimal holdAmount = null;

    /**
     * Possible values: - ONE-TIME - RECURRING - ONCE - MONTHLY - WEEKLY -
     * BI_WEEKLY - (empty)
     */
    @com.google.gson.annotations.JsonAdapter(FrequencyEnum.Adapter.class)
    public enum FrequencyEnum {
        /**
         * The constant name uses an underscore because a hyphen is not legal in a Java identifier,
         * while the wire string keeps the hyphen. JSON "ONE-TIME" reads as ONE_TIME, but
         * "ONE_TIME" reads as null. BI_WEEKLY, by contrast, uses the underscore on the wire too.
         */
        ONE_TIME("ONE-TIME"),
        RECURRING("RECURRING"),
        ONCE("ONCE"),
        MONTHLY("MONTHLY"),
        WEEKLY("WEEKLY"),
        BI_WEEKLY("BI_WEEKLY"),
        /**
         * EMPTY maps the empty JSON string, so "frequency": "" reads as EMPTY, while a missing
         * frequency key leaves the field null. These are different states and compare unequal in
         * equals.
         */
        EMPTY("");

        public String value;

        FrequencyEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // For EMPTY this returns an empty string, so the class's toString shows nothing after
            // the frequency label.
            return String.valueOf(value);
        }

        /**
         * Same exact-match scan as TypeEnum.fromValue. Because EMPTY is present, the empty string
         * is the only input besides the six named wire strings that yields a non-null result.
         */
        public static FrequencyEnum fromValue(String text) {
            for (FrequencyEnum b : FrequencyEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<FrequencyEnum> {

            @Override
            public FrequencyEnum read(com.google.gson.stream.JsonReader reader) throws IOException {
                // Reads through fromValue, so any unlisted string, including a differently cased
                // one such as "monthly", becomes null.
                return FrequencyEnum.fromValue(String.valueOf(reader.nextString()));
            }

            @Override
            public void write(JsonWriter writer, FrequencyEnum enumeration) throws IOException {
                writer.value(enumeration.getValue());
            }
        }
    }

    /**
     * Filled by FrequencyEnum.Adapter during Gson reads. Null means the key was absent or its
     * string was not recognised.
     */
    @SerializedName("frequency")
    public FrequencyEnum frequency = null;

    @SerializedName("chequeImageId")
    public String chequeImageId = null;

    /**
     * FundsMoveType is a separate type with no adapter declared in this class, so its JSON
     * mapping, its equality in equals and its printed form in toString come from that type.
     */
    @SerializedName("fundsMoveType")
    public FundsMoveType fundsMoveType = null;

    @SerializedName("otherParty")
    public String otherParty = null;

    @SerializedName("otherPartyId")
    public String otherPartyId = null;

    @SerializedName("otherPartyAccountNumber")
    public String otherPartyAccountNumber = null;

    /**
     * Fluent setters like this one assign the field and return this, so calls can be chained, e.g.
     * new TransactionPostedChequingDetailsJO().transactionId("t1").type(TypeEnum.PAYMENT). They do
     * no validation and store the reference they are given.
     */
    public TransactionPostedChequingDetailsJO accountCustomerId(String accountCustomerId) {
        this.accountCustomerId = accountCustomerId;
        return this;
    }

    /**
     * Account customer ID for the transaction
     * @return accountCustomerId
     **/
    public String getAccountCustomerId() {
        return accountCustomerId;
    }

    /**
     * Plain setters assign the same field as the matching fluent method and return nothing. The
     * getter, setter, fluent method and public field all share one variable, so each sees changes
     * made through any of the others.
     */
    public void setAccountCustomerId(String accountCustomerId) {
        this.accountCustomerId = accountCustomerId;
    }

    public TransactionPostedChequingDetailsJO authTransactionId(String authTransactionId) {
        this.authTransactionId = authTransactionId;
        return this;
    }

    /**
     * Identifier used to cross reference the pending transaction
     * @return authTransactionId
     **/
    public String getAuthTransactionId() {
        return authTransactionId;
    }

    public void setAuthTransactionId(String authTransactionId) {
        this.authTransactionId = authTransactionId;
    }

    public TransactionPostedChequingDetailsJO authorizedTimestamp(OffsetDateTime authorizedTimestamp) {
        this.authorizedTimestamp = authorizedTimestamp;
        return this;
    }

    /**
     * Date and time the associated pending transaction was authorized
     * @return authorizedTimestamp
     **/
    public OffsetDateTime getAuthorizedTimestamp() {
        return authorizedTimestamp;
    }

    public void setAuthorizedTimestamp(OffsetDateTime authorizedTimestamp) {
        this.authorizedTimestamp = authorizedTimestamp;
    }

    public TransactionPostedChequingDetailsJO chequeImageId(String chequeImageId) {
        this.chequeImageId = chequeImageId;
        return this;
    }

    /**
     * ID of the cheque image that came with the cheque deposit
     * @return chequeImageId
     **/
    public String getChequeImageId() {
        return chequeImageId;
    }

    public void setChequeImageId(String chequeImageId) {
        this.chequeImageId = chequeImageId;
    }

    public TransactionPostedChequingDetailsJO csrUserId(String csrUserId) {
        this.csrUserId = csrUserId;
        return this;
    }

    /**
     * userId of the CSR who performed the transaction.
     * @return csrUserId
     **/
    public String getCsrUserId() {
        return csrUserId;
    }

    public void setCsrUserId(String csrUserId) {
        this.csrUserId = csrUserId;
    }

    public TransactionPostedChequingDetailsJO description(String description) {
        this.description = description;
        return this;
    }

    /**
     * Description of the transaction
     * @return description
     **/
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public TransactionPostedChequingDetailsJO disputable(Boolean disputable) {
        this.disputable = disputable;
        return this;
    }

    /**
     * Whether the transaction is disputable
     * @return disputable
     **/
    public Boolean isDisputable() {
        return disputable;
    }

    public void setDisputable(Boolean disputable) {
        this.disputable = disputable;
    }

    public TransactionPostedChequingDetailsJO disputed(Boolean disputed) {
        this.disputed = disputed;
        return this;
    }

    /**
     * Whether the transaction is disputed
     * @return disputed
     **/
    public Boolean isDisputed() {
        return disputed;
    }

    public void setDisputed(Boolean disputed) {
        this.disputed = disputed;
    }

    public TransactionPostedChequingDetailsJO foreignExchangeFee(BigDecimal foreignExchangeFee) {
        this.foreignExchangeFee = foreignExchangeFee;
        return this;
    }

    /**
     * Fee charged for the foreign exchange
     * @return foreignExchangeFee
     **/
    public BigDecimal getForeignExchangeFee() {
        return foreignExchangeFee;
    }

    public void setForeignExchangeFee(BigDecimal foreignExchangeFee) {
        this.foreignExchangeFee = foreignExchangeFee;
    }

    public TransactionPostedChequingDetailsJO foreignExchangeRate(BigDecimal foreignExchangeRate) {
        this.foreignExchangeRate = foreignExchangeRate;
        return this;
    }

    /**
     * Exchange rate between the transaction currency and local profile currency
     * @return foreignExchangeRate
     **/
    public BigDecimal getForeignExchangeRate() {
        return foreignExchangeRate;
    }

    public void setForeignExchangeRate(BigDecimal foreignExchangeRate) {
        this.foreignExchangeRate = foreignExchangeRate;
    }

    /**
     * Takes the enum constant, so a caller holding a wire string must first convert it with
     * FrequencyEnum.fromValue and handle a possible null result.
     */
    public TransactionPostedChequingDetailsJO frequency(FrequencyEnum frequency) {
        this.frequency = frequency;
        return this;
    }

    /**
     * Defines whether or not a transaction is one-time or recurring.
     * @return frequency
     **/
    public FrequencyEnum getFrequency() {
        return frequency;
    }

    public void setFrequency(FrequencyEnum frequency) {
        this.frequency = frequency;
    }

    public TransactionPostedChequingDetailsJO fundsMoveType(FundsMoveType fundsMoveType) {
        this.fundsMoveType = fundsMoveType;
        return this;
    }

    /**
     * Funds move type
     * @return fundsMoveType
     **/
    public FundsMoveType getFundsMoveType() {
        return fundsMoveType;
    }

    public void setFundsMoveType(FundsMoveType fundsMoveType) {
        this.fundsMoveType = fundsMoveType;
    }

    public TransactionPostedChequingDetailsJO holdAmount(BigDecimal holdAmount) {
        this.holdAmount = holdAmount;
        return this;
    }

    /**
     * Amount held for the transaction.
     * @return holdAmount
     **/
    public BigDecimal getHoldAmount() {
        return holdAmount;
    }

    public void setHoldAmount(BigDecimal holdAmount) {
        this.holdAmount = holdAmount;
    }

    public TransactionPostedChequingDetailsJO loyaltyPoints(Integer loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
        return this;
    }

    /**
     * Number of loyalty points earnt or redeemed with this transaction
     * @return loyaltyPoints
     **/
    public Integer getLoyaltyPoints() {
        return loyaltyPoints;
    }

    public void setLoyaltyPoints(Integer loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
    }

    public TransactionPostedChequingDetailsJO merchantCategoryGroupCode(String merchantCategoryGroupCode) {
        this.merchantCategoryGroupCode = merchantCategoryGroupCode;
        return this;
    }

    /**
     * Category Code for the transaction
     * @return merchantCategoryGroupCode
     **/
    public String getMerchantCategoryGroupCode() {
        return merchantCategoryGroupCode;
    }

    public void setMerchantCategoryGroupCode(String merchantCategoryGroupCode) {
        this.merchantCategoryGroupCode = merchantCategoryGroupCode;
    }

    public TransactionPostedChequingDetailsJO merchantCategoryGroupLabel(String merchantCategoryGroupLabel) {
        this.merchantCategoryGroupLabel = merchantCategoryGroupLabel;
        return this;
    }

    /**
     * Category Label for the transaction
     * @return merchantCategoryGroupLabel
     **/
    public String getMerchantCategoryGroupLabel() {
        return merchantCategoryGroupLabel;
    }

    public void setMerchantCategoryGroupLabel(String merchantCategoryGroupLabel) {
        this.merchantCategoryGroupLabel = merchantCategoryGroupLabel;
    }

    public TransactionPostedChequingDetailsJO merchantCity(String merchantCity) {
        this.merchantCity = merchantCity;
        return this;
    }

    /**
     * Merchant city for the transaction
     * @return merchantCity
     **/
    public String getMerchantCity() {
        return merchantCity;
    }

    public void setMerchantCity(String merchantCity) {
        this.merchantCity = merchantCity;
    }

    public TransactionPostedChequingDetailsJO merchantCountry(String merchantCountry) {
        this.merchantCountry = merchantCountry;
        return this;
    }

    /**
     * Merchant country for the transaction
     * @return merchantCountry
     **/
    public String getMerchantCountry() {
        return merchantCountry;
    }

    public void setMerchantCountry(String merchantCountry) {
        this.merchantCountry = merchantCountry;
    }

    public TransactionPostedChequingDetailsJO merchantName(String merchantName) {
        this.merchantName = merchantName;
        return this;
    }

    /**
     * Merchant name for the transaction
     * @return merchantName
     **/
    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public TransactionPostedChequingDetailsJO merchantPostalZipCode(String merchantPostalZipCode) {
        this.merchantPostalZipCode = merchantPostalZipCode;
        return this;
    }

    /**
     * Postal zip code corresponding to the merchant of the transaction
     * @return merchantPostalZipCode
     **/
    public String getMerchantPostalZipCode() {
        return merchantPostalZipCode;
    }

    public void setMerchantPostalZipCode(String merchantPostalZipCode) {
        this.merchantPostalZipCode = merchantPostalZipCode;
    }

    public TransactionPostedChequingDetailsJO merchantProvinceState(String merchantProvinceState) {
        this.merchantProvinceState = merchantProvinceState;
        return this;
    }

    /**
     * Province State for the transaction
     * @return merchantProvinceState
     **/
    public String getMerchantProvinceState() {
        return merchantProvinceState;
    }

    public void setMerchantProvinceState(String merchantProvinceState) {
        this.merchantProvinceState = merchantProvinceState;
    }

    public TransactionPostedChequingDetailsJO online(Boolean online) {
        this.online = online;
        return this;
    }

    /**
     * Whether the transaction was processed online
     * @return online
     **/
    public Boolean isOnline() {
        return online;
    }

    public void setOnline(Boolean online) {
        this.online = online;
    }

    /**
     * Pairs with originalCurrencyCode, but neither setter checks that the other one is set.
     */
    public TransactionPostedChequingDetailsJO originalAmount(BigDecimal originalAmount) {
        this.originalAmount = originalAmount;
        return this;
    }

    /**
     * Amount of transaction in original currency
     * @return originalAmount
     **/
    public BigDecimal getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(BigDecimal originalAmount) {
        this.originalAmount = originalAmount;
    }

    public TransactionPostedChequingDetailsJO originalCurrencyCode(String originalCurrencyCode) {
        this.originalCurrencyCode = originalCurrencyCode;
        return this;
    }

    /**
     * Code of the original currency for the transaction
     * @return originalCurrencyCode
     **/
    public String getOriginalCurrencyCode() {
        return originalCurrencyCode;
    }

    public void setOriginalCurrencyCode(String originalCurrencyCode) {
        this.originalCurrencyCode = originalCurrencyCode;
    }

    public TransactionPostedChequingDetailsJO otherParty(String otherParty) {
        this.otherParty = otherParty;
        return this;
    }

    /**
     * Description of other party
     * @return otherParty
     **/
    public String getOtherParty() {
        return otherParty;
    }

    public void setOtherParty(String otherParty) {
        this.otherParty = otherParty;
    }

    public TransactionPostedChequingDetailsJO otherPartyAccountNumber(String otherPartyAccountNumber) {
        this.otherPartyAccountNumber = otherPartyAccountNumber;
        return this;
    }

    /**
     * Account number of other party
     * @return otherPartyAccountNumber
     **/
    public String getOtherPartyAccountNumber() {
        return otherPartyAccountNumber;
    }

    public void setOtherPartyAccountNumber(String otherPartyAccountNumber) {
        this.otherPartyAccountNumber = otherPartyAccountNumber;
    }

    public TransactionPostedChequingDetailsJO otherPartyId(String otherPartyId) {
        this.otherPartyId = otherPartyId;
        return this;
    }

    /**
     * ID of other party
     * @return otherPartyId
     **/
    public String getOtherPartyId() {
        return otherPartyId;
    }

    public void setOtherPartyId(String otherPartyId) {
        this.otherPartyId = otherPartyId;
    }

    public TransactionPostedChequingDetailsJO performedByCsr(Boolean performedByCsr) {
        this.performedByCsr = performedByCsr;
        return this;
    }

    /**
     * Whether the transaction was performed by a CSR
     * @return performedByCsr
     **/
    public Boolean isPerformedByCsr() {
        return performedByCsr;
    }

    public void setPerformedByCsr(Boolean performedByCsr) {
        this.performedByCsr = performedByCsr;
    }

    /**
     * Stores the string unchanged, so any text is accepted as a posted date.
     */
    public TransactionPostedChequingDetailsJO postedDate(String postedDate) {
        this.postedDate = postedDate;
        return this;
    }

    /**
     * Date the transaction was posted to the account
     * @return postedDate
     **/
    public String getPostedDate() {
        return postedDate;
    }

    public void setPostedDate(String postedDate) {
        this.postedDate = postedDate;
    }

    public TransactionPostedChequingDetailsJO referenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
        return this;
    }

    /**
     * Reference number for the transaction
     * @return referenceNumber
     **/
    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public TransactionPostedChequingDetailsJO signedFinalAmount(BigDecimal signedFinalAmount) {
        this.signedFinalAmount = signedFinalAmount;
        return this;
    }

    /**
     * Signed amount of the posted transaction
     * @return signedFinalAmount
     **/
    public BigDecimal getSignedFinalAmount() {
        return signedFinalAmount;
    }

    public void setSignedFinalAmount(BigDecimal signedFinalAmount) {
        this.signedFinalAmount = signedFinalAmount;
    }

    public TransactionPostedChequingDetailsJO transactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    /**
     * Identifier for this transaction
     * @return transactionId
     **/
    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public TransactionPostedChequingDetailsJO transactionTimestamp(OffsetDateTime transactionTimestamp) {
        this.transactionTimestamp = transactionTimestamp;
        return this;
    }

    /**
     * Date and time the transaction was created and submitted
     * @return transactionTimestamp
     **/
    public OffsetDateTime getTransactionTimestamp() {
        return transactionTimestamp;
    }

    public void setTransactionTimestamp(OffsetDateTime transactionTimestamp) {
        this.transactionTimestamp = transactionTimestamp;
    }

    /**
     * A caller converting a raw string through TypeEnum.fromValue can end up passing null here for
     * an unknown string, and it is stored as given.
     */
    public TransactionPostedChequingDetailsJO type(TypeEnum type) {
        this.type = type;
        return this;
    }

    /**
     * Type/category of the transaction
     * @return type
     **/
    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    /**
     * Two instances are equal only when they are the same object, or when the argument has exactly
     * this class and all 34 fields match by Objects.equals, which treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if(this == o)
        {
            return true;
        }
        else if(o==null || o.getClass()!=TransactionPostedChequingDetailsJO.class)
        {
            // Comparing getClass against this exact class means an argument whose runtime class is
            // a subclass is never equal, even when every field value is identical.
            return false;
        }
        TransactionPostedChequingDetailsJO equal = (TransactionPostedChequingDetailsJO) o;
        // BigDecimal equality includes scale, so amounts 10.0 and 10.00 make two otherwise
        // identical records unequal. OffsetDateTime equality compares local date-time and offset,
        // so 12:00Z and 14:00+02:00 differ even though they are the same instant.
        return Objects.equals(transactionId,equal.transactionId) &&
                Objects.equals(authTransactionId,equal.authTransactionId) &&
                Objects.equals(transactionTimestamp,equal.transactionTimestamp) &&
                Objects.equals(authorizedTimestamp,equal.authorizedTimestamp) &&
                Objects.equals(postedDate,equal.postedDate) &&
                Objects.equals(description,equal.description) &&
                Objects.equals(signedFinalAmount,equal.signedFinalAmount) &&
                Objects.equals(accountCustomerId,equal.accountCustomerId) &&
                Objects.equals(merchantCategoryGroupCode,equal.merchantCategoryGroupCode) &&
                Objects.equals(merchantCategoryGroupLabel,equal.merchantCategoryGroupLabel) &&
                Objects.equals(merchantName,equal.merchantName) &&
                Objects.equals(merchantCity,equal.merchantCity) &&
                Objects.equals(merchantPostalZipCode,equal.merchantPostalZipCode) &&
                Objects.equals(merchantProvinceState,equal.merchantProvinceState) &&
                Objects.equals(online,equal.online) &&
                Objects.equals(disputed,equal.disputed) &&
                Objects.equals(disputable,equal.disputable) &&
                Objects.equals(originalAmount,equal.originalAmount) &&
                Objects.equals(originalCurrencyCode,equal.originalCurrencyCode) &&
                Objects.equals(type,equal.type) &&
                Objects.equals(performedByCsr,equal.performedByCsr) &&
                Objects.equals(csrUserId,equal.csrUserId) &&
                Objects.equals(loyaltyPoints,equal.loyaltyPoints) &&
                Objects.equals(merchantCountry,equal.merchantCountry) &&
                Objects.equals(referenceNumber,equal.referenceNumber) &&
                Objects.equals(foreignExchangeRate,equal.foreignExchangeRate) &&
                Objects.equals(foreignExchangeFee,equal.foreignExchangeFee) &&
                Objects.equals(holdAmount,equal.holdAmount) &&
                Objects.equals(frequency,equal.frequency) &&
                Objects.equals(chequeImageId,equal.chequeImageId) &&
                Objects.equals(fundsMoveType,equal.fundsMoveType) &&
                Objects.equals(otherParty,equal.otherParty) &&
                Objects.equals(otherPartyId,equal.otherPartyId) &&
                Objects.equals(otherPartyAccountNumber,equal.otherPartyAccountNumber);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same 34 fields that equals compares, so equal objects get equal hashes; keep
        // both lists in step when adding a field. Because the fields are public and mutable,
        // changing one after the object is placed in a HashSet or used as a HashMap key leaves it
        // under a stale hash, and lookups miss it.
        return Objects.hash(transactionId,authTransactionId,transactionTimestamp,authorizedTimestamp,
                postedDate,description,signedFinalAmount,accountCustomerId,merchantCategoryGroupCode,
                merchantCategoryGroupLabel,merchantName,merchantCity,merchantPostalZipCode,merchantProvinceState,
                online,disputed,disputable,originalAmount,originalCurrencyCode,type,performedByCsr,
                csrUserId,loyaltyPoints,merchantCountry,referenceNumber,foreignExchangeRate,
                foreignExchangeFee,holdAmount,frequency,chequeImageId,fundsMoveType,otherParty,
                otherPartyId,otherPartyAccountNumber);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one indented name: value line per field, in field
        // declaration order, printing null for unset fields. Enum fields print their wire strings
        // through their own toString.
        return join(
                "class TransactionPostedChequingDetailsJO {\n",
                "    transactionId: ", toIndentedString(transactionId), "\n",
                "    authTransactionId: ", toIndentedString(authTransactionId), "\n",
                "    transactionTimestamp: ", toIndentedString(transactionTimestamp), "\n",
                "    authorizedTimestamp: ", toIndentedString(authorizedTimestamp), "\n",
                "    postedDate: ", toIndentedString(postedDate), "\n",
                "    description: ", toIndentedString(description), "\n",
                "    signedFinalAmount: ", toIndentedString(signedFinalAmount), "\n",
                "    accountCustomerId: ", toIndentedString(accountCustomerId), "\n",
                "    merchantCategoryGroupCode: ", toIndentedString(merchantCategoryGroupCode), "\n",
                "    merchantCategoryGroupLabel: ", toIndentedString(merchantCategoryGroupLabel), "\n",
                "    merchantName: ", toIndentedString(merchantName), "\n",
                "    merchantCity: ", toIndentedString(merchantCity), "\n",
                "    merchantPostalZipCode: ", toIndentedString(merchantPostalZipCode), "\n",
                "    merchantProvinceState: ", toIndentedString(merchantProvinceState), "\n",
                "    online: ", toIndentedString(online), "\n",
                "    disputed: ", toIndentedString(disputed), "\n",
                "    disputable: ", toIndentedString(disputable), "\n",
                "    originalAmount: ", toIndentedString(originalAmount), "\n",
                "    originalCurrencyCode: ", toIndentedString(originalCurrencyCode), "\n",
                "    type: ", toIndentedString(type), "\n",
                "    performedByCsr: ", toIndentedString(performedByCsr), "\n",
                "    csrUserId: ", toIndentedString(csrUserId), "\n",
                "    loyaltyPoints: ", toIndentedString(loyaltyPoints), "\n",
                "    merchantCountry: ", toIndentedString(merchantCountry), "\n",
                "    referenceNumber: ", toIndentedString(referenceNumber), "\n",
                "    foreignExchangeRate: ", toIndentedString(foreignExchangeRate), "\n",
                "    foreignExchangeFee: ", toIndentedString(foreignExchangeFee), "\n",
                "    holdAmount: ", toIndentedString(holdAmount), "\n",
                "    frequency: ", toIndentedString(frequency), "\n",
                "    chequeImageId: ", toIndentedString(chequeImageId), "\n",
                "    fundsMoveType: ", toIndentedString(fundsMoveType), "\n",
                "    otherParty: ", toIndentedString(otherParty), "\n",
                "    otherPartyId: ", toIndentedString(otherPartyId), "\n",
                "    otherPartyAccountNumber: ", toIndentedString(otherPartyAccountNumber), "\n",
                "}"
        );
    }

    /**
     * Concatenates the given parts in order.
     */
    private static String join(String... parts) {
        // Appends each part in order into a single builder, so the 138 pieces that toString passes
        // (a header, four per field and a closing brace) produce one string without intermediate
        // concatenations.
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Prepares a value for placement after a field label. Null becomes the text null, and
     * multi-line text from a nested object's toString gets four spaces after each newline, so
     * "a\nb" becomes "a\n    b" and the later lines stay indented under the field.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
