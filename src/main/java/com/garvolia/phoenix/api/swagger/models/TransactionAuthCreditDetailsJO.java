/*
 * Holds one transaction's authorization and credit details as twenty nullable fields, each tied by
 * a Gson @SerializedName annotation to the JSON key it is read from and written to. Callers can
 * fill an instance in three ways: through the public fields, through the void setters, or through
 * the same-named fluent methods that assign and return this so calls can be chained. All three
 * write the same field, with no checks or conversion. equals and hashCode both cover all twenty
 * fields, and toString prints them in declaration order through toIndentedString. The class is
 * Serializable, so instances can also pass through Java object streams.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * No field is final and none is validated, so an instance may hold any mix of nulls. Its only
 * state is the twenty fields, which the getters, setters, fluent methods, equals, hashCode and
 * toString all share. Instances are mutable and use no synchronization, so one instance shared
 * across threads while it is being filled needs coordination by its callers.
 */
public class TransactionAuthCreditDetailsJO implements Serializable {

    /**
     * When reading a stream, Java serialization compares this value with the one stored in it.
     * Changing it makes streams written under the old value fail with InvalidClassException, even
     * when the fields still match.
     */
    public static final long serialVersionUID = 1L;

    /**
     * The annotation, not the Java name, fixes the JSON key. Renaming the field keeps the wire
     * format as long as the annotation string stays, while editing the string changes the key that
     * every producer and consumer must use. The field is null until set, and by default Gson
     * leaves null fields out of its output.
     */
    @SerializedName("transactionId")
    public String transactionId = null;

    @SerializedName("authTransactionId")
    public String authTransactionId = null;

    /**
     * A threeten backport OffsetDateTime keeps the offset as well as the instant. Gson has no
     * built-in adapter for this type, so how it appears in JSON depends on how the Gson instance
     * in use is configured.
     */
    @SerializedName("transactionTimestamp")
    public OffsetDateTime transactionTimestamp = null;

    /**
     * Has the same type and rules as transactionTimestamp. The two timestamps are stored
     * independently, and nothing here checks their order.
     */
    @SerializedName("authorizedTimestamp")
    public OffsetDateTime authorizedTimestamp = null;

    /**
     * Kept as plain text, so no date parsing or format check happens here. Whatever string the
     * JSON carries is stored and compared as is.
     */
    @SerializedName("postedDate")
    public String postedDate = null;

    @SerializedName("description")
    public String description = null;

    /**
     * BigDecimal keeps the scale it was given, which matters for equals below. This class does not
     * check or normalise the sign.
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
     * The boxed Boolean gives three states: true, false, or null when the key was absent or never
     * set. The same holds for disputed, disputable and authUser.
     */
    @SerializedName("online")
    public Boolean online = null;

    @SerializedName("disputed")
    public Boolean disputed = null;

    @SerializedName("disputable")
    public Boolean disputable = null;

    /**
     * Stored apart from originalCurrencyCode, and nothing ties the two together, so one may be set
     * while the other stays null.
     */
    @SerializedName("originalAmount")
    public BigDecimal originalAmount = null;

    @SerializedName("originalCurrencyCode")
    public String originalCurrencyCode = null;

    @SerializedName("authUser")
    public Boolean authUser = null;

    /**
     * Get accountCustomerId
     *
     * @return accountCustomerId
     */

    public String getAccountCustomerId() {
        // Like every getter here, this returns the field itself with no default, so an unset field
        // comes back as null.
        return accountCustomerId;
    }

    /**
     * Get authTransactionId
     *
     * @return authTransactionId
     */

    public String getAuthTransactionId() {
        return authTransactionId;
    }

    /**
     * Get authorizedTimestamp
     *
     * @return authorizedTimestamp
     */
    public OffsetDateTime getAuthorizedTimestamp() {
        return authorizedTimestamp;
    }

    /**
     * Get description
     *
     * @return description
     */

    public String getDescription() {
        return description;
    }

    /**
     * Get merchantCategoryGroupCode
     *
     * @return merchantCategoryGroupCode
     */

    public String getMerchantCategoryGroupCode() {
        return merchantCategoryGroupCode;
    }

    /**
     * Get merchantCategoryGroupLabel
     *
     * @return merchantCategoryGroupLabel
     */

    public String getMerchantCategoryGroupLabel() {
        return merchantCategoryGroupLabel;
    }

    /**
     * Get merchantCity
     *
     * @return merchantCity
     */

    public String getMerchantCity() {
        return merchantCity;
    }

    /**
     * Get merchantName
     *
     * @return merchantName
     */

    public String getMerchantName() {
        return merchantName;
    }

    /**
     * Get merchantPostalZipCode
     *
     * @return merchantPostalZipCode
     */

    public String getMerchantPostalZipCode() {
        return merchantPostalZipCode;
    }

    /**
     * Get merchantProvinceState
     *
     * @return merchantProvinceState
     */

    public String getMerchantProvinceState() {
        return merchantProvinceState;
    }

    /**
     * Get originalAmount
     *
     * @return originalAmount
     */
    public BigDecimal getOriginalAmount() {
        return originalAmount;
    }

    /**
     * Get originalCurrencyCode
     *
     * @return originalCurrencyCode
     */

    public String getOriginalCurrencyCode() {
        return originalCurrencyCode;
    }

    /**
     * Get postedDate
     *
     * @return postedDate
     */

    public String getPostedDate() {
        return postedDate;
    }

    /**
     * Get signedFinalAmount
     *
     * @return signedFinalAmount
     */
    public BigDecimal getSignedFinalAmount() {
        return signedFinalAmount;
    }

    /**
     * Get transactionId
     *
     * @return transactionId
     */

    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Get transactionTimestamp
     *
     * @return transactionTimestamp
     */
    public OffsetDateTime getTransactionTimestamp() {
        return transactionTimestamp;
    }

    /**
     * Get authUser
     *
     * @return authUser
     */

    public Boolean isAuthUser() {
        // Returns the boxed Boolean. Assigning the result to a primitive boolean, or testing it
        // directly in an if, unboxes it and throws NullPointerException when the field is null.
        // The same applies to isDisputable, isDisputed and isOnline.
        return authUser;
    }

    /**
     * Get disputable
     *
     * @return disputable
     */

    public Boolean isDisputable() {
        return disputable;
    }

    /**
     * Get disputed
     *
     * @return disputed
     */

    public Boolean isDisputed() {
        return disputed;
    }

    /**
     * Get online
     *
     * @return online
     */

    public Boolean isOnline() {
        return online;
    }

    /**
     * Assigns the value and returns this, so settings can be chained. For example, new
     * TransactionAuthCreditDetailsJO().transactionId("t1").online(true) yields one instance with
     * both fields set. No copy is made; the receiver itself changes.
     */
    public TransactionAuthCreditDetailsJO accountCustomerId(String accountCustomerId) {
        this.accountCustomerId = accountCustomerId;
        return this;
    }

    public TransactionAuthCreditDetailsJO authTransactionId(String authTransactionId) {
        this.authTransactionId = authTransactionId;
        return this;
    }

    public TransactionAuthCreditDetailsJO authUser(Boolean authUser) {
        this.authUser = authUser;
        return this;
    }

    /**
     * Passing null clears the field, and Gson then omits the authorizedTimestamp key by default
     * when writing.
     */
    public TransactionAuthCreditDetailsJO authorizedTimestamp(OffsetDateTime authorizedTimestamp) {
        this.authorizedTimestamp = authorizedTimestamp;
        return this;
    }

    public TransactionAuthCreditDetailsJO description(String description) {
        this.description = description;
        return this;
    }

    public TransactionAuthCreditDetailsJO disputable(Boolean disputable) {
        this.disputable = disputable;
        return this;
    }

    public TransactionAuthCreditDetailsJO disputed(Boolean disputed) {
        this.disputed = disputed;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut: an instance always equals itself, so no field comparison is needed.
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes rather than using instanceof, so a subclass instance
        // never equals an instance of this class. This keeps equals symmetric in both directions.
        if (o == null || TransactionAuthCreditDetailsJO.class != o.getClass()) {
            return false;
        }
        TransactionAuthCreditDetailsJO transactionAuthCreditDetailsJO = (TransactionAuthCreditDetailsJO) o;
        // Objects.equals treats two nulls as equal and otherwise calls the field's own equals. For
        // BigDecimal that includes scale, so amounts of 1.0 and 1.00 make two objects unequal. For
        // OffsetDateTime it includes the offset, so the same instant written as +00:00 and as
        // +02:00 also differs. The && chain stops at the first differing field.
        return Objects.equals(this.transactionId, transactionAuthCreditDetailsJO.transactionId) &&
                Objects.equals(this.authTransactionId, transactionAuthCreditDetailsJO.authTransactionId) &&
                Objects.equals(this.transactionTimestamp, transactionAuthCreditDetailsJO.transactionTimestamp) &&
                Objects.equals(this.authorizedTimestamp, transactionAuthCreditDetailsJO.authorizedTimestamp) &&
                Objects.equals(this.postedDate, transactionAuthCreditDetailsJO.postedDate) &&
                Objects.equals(this.description, transactionAuthCreditDetailsJO.description) &&
                Objects.equals(this.signedFinalAmount, transactionAuthCreditDetailsJO.signedFinalAmount) &&
                Objects.equals(this.accountCustomerId, transactionAuthCreditDetailsJO.accountCustomerId) &&
                Objects.equals(this.merchantCategoryGroupCode, transactionAuthCreditDetailsJO.merchantCategoryGroupCode) &&
                Objects.equals(this.merchantCategoryGroupLabel, transactionAuthCreditDetailsJO.merchantCategoryGroupLabel) &&
                Objects.equals(this.merchantName, transactionAuthCreditDetailsJO.merchantName) &&
                Objects.equals(this.merchantCity, transactionAuthCreditDetailsJO.merchantCity) &&
                Objects.equals(this.merchantPostalZipCode, transactionAuthCreditDetailsJO.merchantPostalZipCode) &&
                Objects.equals(this.merchantProvinceState, transactionAuthCreditDetailsJO.merchantProvinceState) &&
                Objects.equals(this.online, transactionAuthCreditDetailsJO.online) &&
                Objects.equals(this.disputed, transactionAuthCreditDetailsJO.disputed) &&
                Objects.equals(this.disputable, transactionAuthCreditDetailsJO.disputable) &&
                Objects.equals(this.originalAmount, transactionAuthCreditDetailsJO.originalAmount) &&
                Objects.equals(this.originalCurrencyCode, transactionAuthCreditDetailsJO.originalCurrencyCode) &&
                Objects.equals(this.authUser, transactionAuthCreditDetailsJO.authUser);
    }

    @Override
    public int hashCode() {
        // Hashes the same twenty fields as equals, so equal objects get equal hashes. Because the
        // fields are mutable, changing one after the object is put in a HashSet, or used as a
        // HashMap key, changes its hash and the entry can no longer be found.
        return Objects.hash(transactionId, authTransactionId, transactionTimestamp, authorizedTimestamp, postedDate, description, signedFinalAmount, accountCustomerId, merchantCategoryGroupCode, merchantCategoryGroupLabel, merchantName, merchantCity, merchantPostalZipCode, merchantProvinceState, online, disputed, disputable, originalAmount, originalCurrencyCode, authUser);
    }

    public TransactionAuthCreditDetailsJO merchantCategoryGroupCode(String merchantCategoryGroupCode) {
        this.merchantCategoryGroupCode = merchantCategoryGroupCode;
        return this;
    }

    public TransactionAuthCreditDetailsJO merchantCategoryGroupLabel(String merchantCategoryGroupLabel) {
        this.merchantCategoryGroupLabel = merchantCategoryGroupLabel;
        return this;
    }

    public TransactionAuthCreditDetailsJO merchantCity(String merchantCity) {
        this.merchantCity = merchantCity;
        return this;
    }

    public TransactionAuthCreditDetailsJO merchantName(String merchantName) {
        this.merchantName = merchantName;
        return this;
    }

    public TransactionAuthCreditDetailsJO merchantPostalZipCode(String merchantPostalZipCode) {
        this.merchantPostalZipCode = merchantPostalZipCode;
        return this;
    }

    public TransactionAuthCreditDetailsJO merchantProvinceState(String merchantProvinceState) {
        this.merchantProvinceState = merchantProvinceState;
        return this;
    }

    public TransactionAuthCreditDetailsJO online(Boolean online) {
        this.online = online;
        return this;
    }

    /**
     * Fluent form for originalAmount; it does not touch originalCurrencyCode, which must be set
     * separately if wanted.
     */
    public TransactionAuthCreditDetailsJO originalAmount(BigDecimal originalAmount) {
        this.originalAmount = originalAmount;
        return this;
    }

    public TransactionAuthCreditDetailsJO originalCurrencyCode(String originalCurrencyCode) {
        this.originalCurrencyCode = originalCurrencyCode;
        return this;
    }

    public TransactionAuthCreditDetailsJO postedDate(String postedDate) {
        this.postedDate = postedDate;
        return this;
    }

    /**
     * Set accountCustomerId
     *
     * @param accountCustomerId accountCustomerId
     */
    public void setAccountCustomerId(String accountCustomerId) {
        // Bean-style counterpart of the fluent accountCustomerId method. It makes the same
        // assignment but returns nothing, so it cannot be chained. Every set method below follows
        // this pattern.
        this.accountCustomerId = accountCustomerId;
    }

    /**
     * Set authTransactionId
     *
     * @param authTransactionId authTransactionId
     */
    public void setAuthTransactionId(String authTransactionId) {
        this.authTransactionId = authTransactionId;
    }

    /**
     * Set authUser
     *
     * @param authUser authUser
     */
    public void setAuthUser(Boolean authUser) {
        this.authUser = authUser;
    }

    /**
     * Set authorizedTimestamp
     *
     * @param authorizedTimestamp authorizedTimestamp
     */
    public void setAuthorizedTimestamp(OffsetDateTime authorizedTimestamp) {
        this.authorizedTimestamp = authorizedTimestamp;
    }

    /**
     * Set description
     *
     * @param description description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Set disputable
     *
     * @param disputable disputable
     */
    public void setDisputable(Boolean disputable) {
        this.disputable = disputable;
    }

    /**
     * Set disputed
     *
     * @param disputed disputed
     */
    public void setDisputed(Boolean disputed) {
        this.disputed = disputed;
    }

    /**
     * Set merchantCategoryGroupCode
     *
     * @param merchantCategoryGroupCode merchantCategoryGroupCode
     */
    public void setMerchantCategoryGroupCode(String merchantCategoryGroupCode) {
        this.merchantCategoryGroupCode = merchantCategoryGroupCode;
    }

    /**
     * Set merchantCategoryGroupLabel
     *
     * @param merchantCategoryGroupLabel merchantCategoryGroupLabel
     */
    public void setMerchantCategoryGroupLabel(String merchantCategoryGroupLabel) {
        this.merchantCategoryGroupLabel = merchantCategoryGroupLabel;
    }

    /**
     * Set merchantCity
     *
     * @param merchantCity merchantCity
     */
    public void setMerchantCity(String merchantCity) {
        this.merchantCity = merchantCity;
    }

    /**
     * Set merchantName
     *
     * @param merchantName merchantName
     */
    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    /**
     * Set merchantPostalZipCode
     *
     * @param merchantPostalZipCode merchantPostalZipCode
     */
    public void setMerchantPostalZipCode(String merchantPostalZipCode) {
        this.merchantPostalZipCode = merchantPostalZipCode;
    }

    /**
     * Set merchantProvinceState
     *
     * @param merchantProvinceState merchantProvinceState
     */
    public void setMerchantProvinceState(String merchantProvinceState) {
        this.merchantProvinceState = merchantProvinceState;
    }

    /**
     * Set online
     *
     * @param online online
     */
    public void setOnline(Boolean online) {
        this.online = online;
    }

    /**
     * Set originalAmount
     *
     * @param originalAmount originalAmount
     */
    public void setOriginalAmount(BigDecimal originalAmount) {
        this.originalAmount = originalAmount;
    }

    /**
     * Set originalCurrencyCode
     *
     * @param originalCurrencyCode originalCurrencyCode
     */
    public void setOriginalCurrencyCode(String originalCurrencyCode) {
        this.originalCurrencyCode = originalCurrencyCode;
    }

    /**
     * Set postedDate
     *
     * @param postedDate postedDate
     */
    public void setPostedDate(String postedDate) {
        this.postedDate = postedDate;
    }

    /**
     * Set signedFinalAmount
     *
     * @param signedFinalAmount signedFinalAmount
     */
    public void setSignedFinalAmount(BigDecimal signedFinalAmount) {
        // BigDecimal is immutable, so the caller cannot change the stored amount afterwards
        // through its own reference.
        this.signedFinalAmount = signedFinalAmount;
    }

    /**
     * Set transactionId
     *
     * @param transactionId transactionId
     */
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Set transactionTimestamp
     *
     * @param transactionTimestamp transactionTimestamp
     */
    public void setTransactionTimestamp(OffsetDateTime transactionTimestamp) {
        // OffsetDateTime is immutable, so storing the caller's reference directly leaves the
        // stored value fixed until the field is reassigned.
        this.transactionTimestamp = transactionTimestamp;
    }

    /**
     * Fluent form for signedFinalAmount. The value is stored with its scale intact, and equals and
     * hashCode then take that scale into account.
     */
    public TransactionAuthCreditDetailsJO signedFinalAmount(BigDecimal signedFinalAmount) {
        this.signedFinalAmount = signedFinalAmount;
        return this;
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one "name: value" line per field in declaration order.
        // Every field is printed, so unset fields show the text null rather than being skipped.
        StringBuilder sb = new StringBuilder();
        sb.append("class TransactionAuthCreditDetailsJO {\n");

        // Each value passes through toIndentedString, so a value whose own text spans several
        // lines stays indented inside the block.
        sb.append("    transactionId: ").append(toIndentedString(transactionId)).append("\n");
        sb.append("    authTransactionId: ").append(toIndentedString(authTransactionId)).append("\n");
        sb.append("    transactionTimestamp: ").append(toIndentedString(transactionTimestamp)).append("\n");
        sb.append("    authorizedTimestamp: ").append(toIndentedString(authorizedTimestamp)).append("\n");
        sb.append("    postedDate: ").append(toIndentedString(postedDate)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    signedFinalAmount: ").append(toIndentedString(signedFinalAmount)).append("\n");
        sb.append("    accountCustomerId: ").append(toIndentedString(accountCustomerId)).append("\n");
        sb.append("    merchantCategoryGroupCode: ").append(toIndentedString(merchantCategoryGroupCode)).append("\n");
        sb.append("    merchantCategoryGroupLabel: ").append(toIndentedString(merchantCategoryGroupLabel)).append("\n");
        sb.append("    merchantName: ").append(toIndentedString(merchantName)).append("\n");
        sb.append("    merchantCity: ").append(toIndentedString(merchantCity)).append("\n");
        sb.append("    merchantPostalZipCode: ").append(toIndentedString(merchantPostalZipCode)).append("\n");
        sb.append("    merchantProvinceState: ").append(toIndentedString(merchantProvinceState)).append("\n");
        sb.append("    online: ").append(toIndentedString(online)).append("\n");
        sb.append("    disputed: ").append(toIndentedString(disputed)).append("\n");
        sb.append("    disputable: ").append(toIndentedString(disputable)).append("\n");
        sb.append("    originalAmount: ").append(toIndentedString(originalAmount)).append("\n");
        sb.append("    originalCurrencyCode: ").append(toIndentedString(originalCurrencyCode)).append("\n");
        sb.append("    authUser: ").append(toIndentedString(authUser)).append("\n");
        // No newline follows the closing brace, so a caller embedding this text decides what comes
        // after it.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Fluent form for transactionId; like every fluent method here, it returns the same instance,
     * not a new one.
     */
    public TransactionAuthCreditDetailsJO transactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    public TransactionAuthCreditDetailsJO transactionTimestamp(OffsetDateTime transactionTimestamp) {
        this.transactionTimestamp = transactionTimestamp;
        return this;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null values become the literal text null, so toString never throws on unset fields.
        if (o == null) {
            return "null";
        }
        // Every newline gains four spaces after it, so nested output lines up under the field
        // label: "a\nb" becomes "a\n    b". The label and leading indent before the first line
        // come from toString.
        return o.toString().replace("\n", "\n    ");
    }

}
