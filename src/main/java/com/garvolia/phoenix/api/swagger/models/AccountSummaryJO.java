/*
 * Holds one account's summary as a Gson-mapped value object. Each field is bound to a JSON key by
 * @SerializedName, and the two nested enums carry their own TypeAdapter so that their wire text
 * (for example "CREDIT-CARD") can differ from the Java constant name. Callers fill an instance
 * through the fluent methods, which return this for chaining, or through the plain setters; both
 * write the same public fields. equals, hashCode and toString all read the same nine fields, and
 * every field starts as null with nothing here requiring any of them to be filled.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Summary of customer account.
 */
public class AccountSummaryJO implements Serializable {
    /**
     * Fixed class version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize.
     */
    public static final long serialVersionUID = 1L;

    @SerializedName("productType")
    public ProductTypeEnum productType = null;

    /**
     * Stays null until a list is assigned or addOtherUsersItem runs; Gson also leaves it null when
     * the key is missing from the JSON.
     */
    @SerializedName("otherUsers")
    public List<OtherUserJO> otherUsers = null;

    @SerializedName("goalId")
    public String goalId = null;

    @SerializedName("currentUserAccountCustomerId")
    public String currentUserAccountCustomerId = null;

    @SerializedName("currentUserRole")
    public CurrentUserRoleEnum currentUserRole = null;

    @SerializedName("accountId")
    public String accountId = null;

    @SerializedName("maskedCardNumber")
    public String maskedCardNumber = null;

    @SerializedName("maskedPcbAccountNumber")
    public String maskedPcbAccountNumber = null;

    @SerializedName("accountNickname")
    public String accountNickname = null;

    /**
     * Gets or Sets currentUserRole
     */
    @JsonAdapter(CurrentUserRoleEnum.Adapter.class)
    public enum CurrentUserRoleEnum {
        /**
         * Each constant pairs a Java name with the hyphenated text used on the wire, so
         * PRIMARY_CARD_HOLDER is written and read as "PRIMARY-CARD-HOLDER"; SECONDARY is the only
         * one whose text matches its name.
         */
        PRIMARY_CARD_HOLDER("PRIMARY-CARD-HOLDER"),

        AUTHORIZED_USER("AUTHORIZED-USER"),

        ADDITIONAL_USER("ADDITIONAL-USER"),

        SECONDARY("SECONDARY");

        /**
         * The wire text, which toString also returns, so printed output shows "AUTHORIZED-USER"
         * and not the constant name.
         */
        public String value;

        CurrentUserRoleEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Scans every constant for an exact, case-sensitive text match: "SECONDARY" returns
         * SECONDARY, but "secondary" or the constant name "ADDITIONAL_USER" matches nothing, and
         * null is returned instead of an exception.
         */
        public static CurrentUserRoleEnum fromValue(String text) {
            for (CurrentUserRoleEnum b : CurrentUserRoleEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<CurrentUserRoleEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final CurrentUserRoleEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public CurrentUserRoleEnum read(final JsonReader jsonReader) throws IOException {
                // nextString also accepts a JSON number token and returns its text; a string with
                // no matching constant becomes a null field, not a parse error.
                Object value = jsonReader.nextString();
                return CurrentUserRoleEnum.fromValue(String.valueOf(value));
            }
        }
    }

    /**
     * Gets or Sets productType
     */
    @JsonAdapter(ProductTypeEnum.Adapter.class)
    public enum ProductTypeEnum {
        /**
         * Uses the same scheme as the role enum: CREDIT_CARD travels as "CREDIT-CARD", so reading
         * "CREDIT_CARD" yields null, while the other four constants use their own names as text.
         */
        CREDIT_CARD("CREDIT-CARD"),

        INDIVIDUAL("INDIVIDUAL"),

        GOAL("GOAL"),

        JOINT("JOINT"),

        ADDITIONAL("ADDITIONAL");

        public String value;

        ProductTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static ProductTypeEnum fromValue(String text) {
            for (ProductTypeEnum b : ProductTypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<ProductTypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final ProductTypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public ProductTypeEnum read(final JsonReader jsonReader) throws IOException {
                Object value = jsonReader.nextString();
                return ProductTypeEnum.fromValue(String.valueOf(value));
            }
        }
    }

    /**
     * Stores the caller's list reference as given, so later changes through either reference are
     * visible to both.
     */
    public AccountSummaryJO otherUsers(List<OtherUserJO> otherUsers) {
        this.otherUsers = otherUsers;
        return this;
    }

    /**
     * Creates an ArrayList on first use when the field is null; otherwise it appends to the list
     * already held, which may be one the caller passed in earlier and still sees. No duplicate or
     * null check is made.
     */
    public AccountSummaryJO addOtherUsersItem(OtherUserJO otherUsersItem) {
        if (this.otherUsers == null) {
            this.otherUsers = new ArrayList<>();
        }
        this.otherUsers.add(otherUsersItem);
        return this;
    }

    /**
     * List of the other users.
     * @return otherUsers
     **/
    public List<OtherUserJO> getOtherUsers() {
        return otherUsers;
    }

    /**
     * Does the same assignment as setAccountId but returns this, so calls chain, e.g. new
     * AccountSummaryJO().accountId(a).goalId(g).
     */
    public AccountSummaryJO accountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    /**
     * Id of the account.
     * @return accountId
     **/
    public String getAccountId() {
        return accountId;
    }

    public AccountSummaryJO maskedCardNumber(String maskedCardNumber) {
        this.maskedCardNumber = maskedCardNumber;
        return this;
    }

    /**
     * Get maskedCardNumber
     * @return maskedCardNumber
     **/
    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }


    public AccountSummaryJO maskedPcbAccountNumber(String maskedPcbAccountNumber) {
        this.maskedPcbAccountNumber = maskedPcbAccountNumber;
        return this;
    }

    /**
     * Masked PCB Account number
     * @return maskedPcbAccountNumber
     **/
    public String getMaskedPcbAccountNumber() {
        return maskedPcbAccountNumber;
    }


    public AccountSummaryJO accountNickname(String accountNickname) {
        this.accountNickname = accountNickname;
        return this;
    }

    /**
     * Nickname of the account.
     * @return accountNickname
     **/
    public String getAccountNickname() {
        return accountNickname;
    }


    public AccountSummaryJO goalId(String goalId) {
        this.goalId = goalId;
        return this;
    }

    /**
     * Id of the goal.
     * @return goalId
     **/
    public String getGoalId() {
        return goalId;
    }

    public AccountSummaryJO currentUserAccountCustomerId(String currentUserAccountCustomerId) {
        this.currentUserAccountCustomerId = currentUserAccountCustomerId;
        return this;
    }

    /**
     * Account customer id of the current user.
     * @return currentUserAccountCustomerId
     **/
    public String getCurrentUserAccountCustomerId() {
        return currentUserAccountCustomerId;
    }

    public AccountSummaryJO currentUserRole(CurrentUserRoleEnum currentUserRole) {
        this.currentUserRole = currentUserRole;
        return this;
    }

    /**
     * Get currentUserRole
     * @return currentUserRole
     **/
    public CurrentUserRoleEnum getCurrentUserRole() {
        return currentUserRole;
    }

    public AccountSummaryJO productType(ProductTypeEnum productType) {
        this.productType = productType;
        return this;
    }

    /**
     * Get productType
     * @return productType
     **/
    public ProductTypeEnum getProductType() {
        return productType;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountNickname(String accountNickname) {
        this.accountNickname = accountNickname;
    }

    public void setCurrentUserAccountCustomerId(String currentUserAccountCustomerId) {
        this.currentUserAccountCustomerId = currentUserAccountCustomerId;
    }

    public void setCurrentUserRole(CurrentUserRoleEnum currentUserRole) {
        this.currentUserRole = currentUserRole;
    }

    public void setGoalId(String goalId) {
        this.goalId = goalId;
    }

    public void setMaskedCardNumber(String maskedCardNumber) {
        this.maskedCardNumber = maskedCardNumber;
    }

    public void setMaskedPcbAccountNumber(String maskedPcbAccountNumber) {
        this.maskedPcbAccountNumber = maskedPcbAccountNumber;
    }

    /**
     * Replaces the list reference, discarding any items gathered by addOtherUsersItem rather than
     * merging them.
     */
    public void setOtherUsers(List<OtherUserJO> otherUsers) {
        this.otherUsers = otherUsers;
    }

    public void setProductType(ProductTypeEnum productType) {
        this.productType = productType;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // this type, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountSummaryJO accountSummaryJO = (AccountSummaryJO) o;
        // Objects.equals treats two nulls as equal; for otherUsers, List.equals also requires the
        // same item order.
        return Objects.equals(this.accountId, accountSummaryJO.accountId) &&
                Objects.equals(this.goalId, accountSummaryJO.goalId) &&
                Objects.equals(this.productType, accountSummaryJO.productType) &&
                Objects.equals(this.currentUserAccountCustomerId, accountSummaryJO.currentUserAccountCustomerId) &&
                Objects.equals(this.currentUserRole, accountSummaryJO.currentUserRole) &&
                Objects.equals(this.otherUsers, accountSummaryJO.otherUsers) &&
                Objects.equals(this.maskedCardNumber, accountSummaryJO.maskedCardNumber) &&
                Objects.equals(this.maskedPcbAccountNumber, accountSummaryJO.maskedPcbAccountNumber) &&
                Objects.equals(this.accountNickname, accountSummaryJO.accountNickname);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, which keeps the two consistent; changing a
        // field while the object is a HashMap key or a HashSet member changes its hash.
        return Objects.hash(accountId, goalId, productType, currentUserAccountCustomerId, currentUserRole, otherUsers,
	        maskedCardNumber, maskedPcbAccountNumber, accountNickname);
    }

    @Override
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
	    sb.append("class AccountSummaryJO {\n");
        sb.append("    accountId: ").append(toIndentedString(accountId)).append("\n");
        sb.append("    goalId: ").append(toIndentedString(goalId)).append("\n");
        sb.append("    productType: ").append(toIndentedString(productType)).append("\n");
        sb.append("    currentUserAccountCustomerId: ").append(toIndentedString(currentUserAccountCustomerId)).append("\n");
        sb.append("    currentUserRole: ").append(toIndentedString(currentUserRole)).append("\n");
        sb.append("    otherUsers: ").append(toIndentedString(otherUsers)).append("\n");
        sb.append("    maskedCardNumber: ").append(toIndentedString(maskedCardNumber)).append("\n");
        sb.append("    maskedPcbAccountNumber: ").append(toIndentedString(maskedPcbAccountNumber)).append("\n");
        sb.append("    accountNickname: ").append(toIndentedString(accountNickname)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     * @param o object to stringify
     * @return String
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Example: a nested value printing "class X {\n    a: 1\n}" becomes "class X {\n        a:
        // 1\n    }", so its inner lines sit four spaces deeper and its closing brace lines up with
        // this object's fields.
        return o.toString().replace("\n", "\n    ");
    }
}
