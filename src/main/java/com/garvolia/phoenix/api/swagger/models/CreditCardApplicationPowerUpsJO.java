/*
 * Holds the optional add-on choices of a credit card application: balance protection consent, a
 * payment support plan with its product code and e-signature, authorized users with their consent,
 * and electronic delivery with its consent. Gson maps each field to the JSON key named in
 * @SerializedName, and the nested enum has its own adapter so the product code is written as its
 * string value. The authorized user list can be replaced whole with authUsers or setAuthUsers, or
 * built one entry at a time with addAuthUsersItem, which creates the list on first use. equals,
 * hashCode and toString read all eight fields, so a new field must be added to each of them.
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
import java.util.Objects;

public class CreditCardApplicationPowerUpsJO implements Serializable {

    /**
     * Java serialization also writes the list and the nested objects, so the list implementation
     * and every element type must be Serializable.
     */
    public static final long serialVersionUID = 1L;

    @SerializedName("consentBalanceProtection")
    public ConsentJO consentBalanceProtection = null;

    /**
     * Boxed Boolean, so null means the choice was not supplied, which is distinct from false.
     */
    @SerializedName("activatePaymentSupportPlan")
    public Boolean activatePaymentSupportPlan = null;

    /**
     * Deserialized through the enum's Adapter; a JSON string other than STANDARD leaves this null
     * rather than causing a failure.
     */
    @SerializedName("paymentSupportPlanProductCode")
    public PaymentSupportPlanProductCodeEnum paymentSupportPlanProductCode = null;

    @SerializedName("paymentSupportPlanTermsAndConditionsESignature")
    public PaymentSupportPlanTermsAndConditionsESignatureJO paymentSupportPlanTermsAndConditionsESignature = null;

    /**
     * Starts as null, not empty. addAuthUsersItem creates an ArrayList on first use, while
     * authUsers and setAuthUsers store the caller's own list.
     */
    @SerializedName("authUsers")
    public List<ApplicationAuthorizedUserCreationRequestJO> authUsers = null;

    @SerializedName("authorizedUserConsent")
    public ConsentJO authorizedUserConsent = null;

    /**
     * Because the name starts with a lower-case e, the accessors are isEDelivery and setEDelivery,
     * while the JSON key stays eDelivery.
     */
    @SerializedName("eDelivery")
    public Boolean eDelivery = null;

    @SerializedName("eDeliveryConsent")
    public ConsentJO eDeliveryConsent = null;

    public CreditCardApplicationPowerUpsJO activatePaymentSupportPlan(Boolean activatePaymentSupportPlan) {
        this.activatePaymentSupportPlan = activatePaymentSupportPlan;
        return this;
    }

    public CreditCardApplicationPowerUpsJO addAuthUsersItem(ApplicationAuthorizedUserCreationRequestJO authUsersItem) {
        // Creates the list lazily so a fresh object can take entries without a prior setAuthUsers
        // call; after authUsers(null) and two calls here, the list holds two entries. If a list
        // was stored earlier, the item goes into that same list, which the caller also sees, so
        // that list must support add.
        if (this.authUsers == null) {
            this.authUsers = new ArrayList<ApplicationAuthorizedUserCreationRequestJO>();
        }
        this.authUsers.add(authUsersItem);
        return this;
    }

    /**
     * Stores the reference without copying, so later changes to the list by either side are
     * shared; passing null returns the field to its unset state.
     */
    public CreditCardApplicationPowerUpsJO authUsers(List<ApplicationAuthorizedUserCreationRequestJO> authUsers) {
        this.authUsers = authUsers;
        return this;
    }

    public CreditCardApplicationPowerUpsJO authorizedUserConsent(ConsentJO authorizedUserConsent) {
        this.authorizedUserConsent = authorizedUserConsent;
        return this;
    }

    public CreditCardApplicationPowerUpsJO consentBalanceProtection(ConsentJO consentBalanceProtection) {
        this.consentBalanceProtection = consentBalanceProtection;
        return this;
    }

    public CreditCardApplicationPowerUpsJO eDelivery(Boolean eDelivery) {
        this.eDelivery = eDelivery;
        return this;
    }

    public CreditCardApplicationPowerUpsJO eDeliveryConsent(ConsentJO eDeliveryConsent) {
        this.eDeliveryConsent = eDeliveryConsent;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || CreditCardApplicationPowerUpsJO.class != o.getClass()) {
            return false;
        }
        CreditCardApplicationPowerUpsJO creditCardApplicationPowerUps = (CreditCardApplicationPowerUpsJO) o;
        // The list is compared with List.equals, which checks order, so the same users in a
        // different order make the two objects unequal.
        return Objects.equals(this.consentBalanceProtection, creditCardApplicationPowerUps.consentBalanceProtection) &&
                Objects.equals(this.activatePaymentSupportPlan, creditCardApplicationPowerUps.activatePaymentSupportPlan) &&
                Objects.equals(this.paymentSupportPlanProductCode, creditCardApplicationPowerUps.paymentSupportPlanProductCode) &&
                Objects.equals(this.paymentSupportPlanTermsAndConditionsESignature, creditCardApplicationPowerUps.paymentSupportPlanTermsAndConditionsESignature) &&
                Objects.equals(this.authUsers, creditCardApplicationPowerUps.authUsers) &&
                Objects.equals(this.authorizedUserConsent, creditCardApplicationPowerUps.authorizedUserConsent) &&
                Objects.equals(this.eDelivery, creditCardApplicationPowerUps.eDelivery) &&
                Objects.equals(this.eDeliveryConsent, creditCardApplicationPowerUps.eDeliveryConsent);
    }

    /**
     * Get authUsers
     *
     * @return authUsers
     **/
    public List<ApplicationAuthorizedUserCreationRequestJO> getAuthUsers() {
        return authUsers;
    }

    /**
     * Get authorizedUserConsent
     *
     * @return authorizedUserConsent
     **/
    public ConsentJO getAuthorizedUserConsent() {
        return authorizedUserConsent;
    }

    /**
     * Get consentBalanceProtection
     *
     * @return consentBalanceProtection
     **/
    public ConsentJO getConsentBalanceProtection() {
        return consentBalanceProtection;
    }

    /**
     * Get eDeliveryConsent
     *
     * @return eDeliveryConsent
     **/
    public ConsentJO getEDeliveryConsent() {
        return eDeliveryConsent;
    }

    /**
     * Get paymentSupportPlanProductCode
     *
     * @return paymentSupportPlanProductCode
     **/
    public PaymentSupportPlanProductCodeEnum getPaymentSupportPlanProductCode() {
        return paymentSupportPlanProductCode;
    }

    /**
     * Get paymentSupportPlanTermsAndConditionsESignature
     *
     * @return paymentSupportPlanTermsAndConditionsESignature
     **/
    public PaymentSupportPlanTermsAndConditionsESignatureJO getPaymentSupportPlanTermsAndConditionsESignature() {
        return paymentSupportPlanTermsAndConditionsESignature;
    }

    @Override
    public int hashCode() {
        // Covers the same eight fields as equals. Because the list's hash depends on its elements,
        // the object should not be changed while it is a key in a hash-based collection.
        return Objects.hash(consentBalanceProtection, activatePaymentSupportPlan, paymentSupportPlanProductCode,
                paymentSupportPlanTermsAndConditionsESignature, authUsers, authorizedUserConsent, eDelivery, eDeliveryConsent);
    }

    /**
     * Get activatePaymentSupportPlan
     *
     * @return activatePaymentSupportPlan
     **/
    public Boolean isActivatePaymentSupportPlan() {
        // Returns the boxed value, which may be null; unboxing it to boolean would then throw
        // NullPointerException.
        return activatePaymentSupportPlan;
    }

    /**
     * Get eDelivery
     *
     * @return eDelivery
     **/
    public Boolean isEDelivery() {
        return eDelivery;
    }

    public CreditCardApplicationPowerUpsJO paymentSupportPlanProductCode(PaymentSupportPlanProductCodeEnum paymentSupportPlanProductCode) {
        this.paymentSupportPlanProductCode = paymentSupportPlanProductCode;
        return this;
    }

    public CreditCardApplicationPowerUpsJO paymentSupportPlanTermsAndConditionsESignature(PaymentSupportPlanTermsAndConditionsESignatureJO paymentSupportPlanTermsAndConditionsESignature) {
        this.paymentSupportPlanTermsAndConditionsESignature = paymentSupportPlanTermsAndConditionsESignature;
        return this;
    }

    public void setActivatePaymentSupportPlan(Boolean activatePaymentSupportPlan) {
        this.activatePaymentSupportPlan = activatePaymentSupportPlan;
    }

    public void setAuthUsers(List<ApplicationAuthorizedUserCreationRequestJO> authUsers) {
        this.authUsers = authUsers;
    }

    public void setAuthorizedUserConsent(ConsentJO authorizedUserConsent) {
        this.authorizedUserConsent = authorizedUserConsent;
    }

    public void setConsentBalanceProtection(ConsentJO consentBalanceProtection) {
        this.consentBalanceProtection = consentBalanceProtection;
    }

    public void setEDelivery(Boolean eDelivery) {
        this.eDelivery = eDelivery;
    }

    public void setEDeliveryConsent(ConsentJO eDeliveryConsent) {
        this.eDeliveryConsent = eDeliveryConsent;
    }

    public void setPaymentSupportPlanProductCode(PaymentSupportPlanProductCodeEnum paymentSupportPlanProductCode) {
        this.paymentSupportPlanProductCode = paymentSupportPlanProductCode;
    }

    public void setPaymentSupportPlanTermsAndConditionsESignature(PaymentSupportPlanTermsAndConditionsESignatureJO paymentSupportPlanTermsAndConditionsESignature) {
        this.paymentSupportPlanTermsAndConditionsESignature = paymentSupportPlanTermsAndConditionsESignature;
    }

    @Override
    public java.lang.String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class CreditCardApplicationPowerUpsJO {\n");
        sb.append("    consentBalanceProtection: ").append(toIndentedString(consentBalanceProtection)).append("\n");
        sb.append("    activatePaymentSupportPlan: ").append(toIndentedString(activatePaymentSupportPlan)).append("\n");
        sb.append("    paymentSupportPlanProductCode: ").append(toIndentedString(paymentSupportPlanProductCode)).append("\n");
        sb.append("    paymentSupportPlanTermsAndConditionsESignature: ").append(toIndentedString(paymentSupportPlanTermsAndConditionsESignature)).append("\n");
        // The list prints through its own toString, and any line breaks in its elements' output
        // get the same four-space indent.
        sb.append("    authUsers: ").append(toIndentedString(authUsers)).append("\n");
        sb.append("    authorizedUserConsent: ").append(toIndentedString(authorizedUserConsent)).append("\n");
        sb.append("    eDelivery: ").append(toIndentedString(eDelivery)).append("\n");
        sb.append("    eDeliveryConsent: ").append(toIndentedString(eDeliveryConsent)).append("\n");
        sb.append("}");

        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Puts four extra spaces after each line feed, so nested objects line up one level deeper
        // than this object's labels.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Gets or Sets paymentSupportPlanProductCode
     */
    @JsonAdapter(PaymentSupportPlanProductCodeEnum.Adapter.class)
    public enum PaymentSupportPlanProductCodeEnum {

        /**
         * This is the only constant. Its value string is exactly what appears in JSON, and
         * fromValue matches it case-sensitively.
         */
        STANDARD("STANDARD");

        /**
         * Public and not final, so reassigning it would change both what the adapter writes and
         * what fromValue accepts.
         */
        public String value;

        PaymentSupportPlanProductCodeEnum(String value) {
            this.value = value;
        }

        /**
         * Scans the constants in order and compares each value to text with equals. For example,
         * fromValue("STANDARD") returns STANDARD, while "standard", any unknown text or null
         * yields null instead of an exception.
         */
        public static PaymentSupportPlanProductCodeEnum fromValue(String text) {
            for (PaymentSupportPlanProductCodeEnum b : PaymentSupportPlanProductCodeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public String getValue() {
            return value;
        }

        @Override
        public java.lang.String toString() {
            // Returns the wire value, so string concatenation and toIndentedString both show
            // STANDARD.
            return String.valueOf(value);
        }

        public static class Adapter extends TypeAdapter<PaymentSupportPlanProductCodeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final PaymentSupportPlanProductCodeEnum enumeration) throws IOException {
                // Writes the value string rather than the constant name; the two match for
                // STANDARD but would differ for a constant whose value is spelled differently.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public PaymentSupportPlanProductCodeEnum read(final JsonReader jsonReader) throws IOException {
                // Reads the next token as a string and passes it to fromValue, so an unrecognized
                // code deserializes to null instead of raising an error.
                String value = String.valueOf(jsonReader.nextString());
                return PaymentSupportPlanProductCodeEnum.fromValue((String) (value));
            }
        }
    }

}
