/*
 * Wraps six application slots: external, credit card, individual, joint, additional and goal
 * account, each of its own model type and tied by SerializedName to an upper-case JSON key.
 * Nothing in the class limits how many slots are filled, and keys absent from the JSON leave their
 * fields null. The chaining methods have the same upper-case names as the fields, while the
 * getters and setters drop the underscores, as in getJOINTACCOUNTAPPLICATION. equals and hashCode
 * use all six slots and defer to each nested type's own equals and hashCode.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class SecureSiteApplicationJO  implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * Gson fills this only when the JSON carries the EXTERNAL_APPLICATION key; otherwise it stays
     * null.
     */
    @SerializedName("EXTERNAL_APPLICATION")
    public ExternalApplicationJO EXTERNAL_APPLICATION;

    /**
     * The field, key, getter and setter share a name that differs from the type
     * CreditCardApplicationJO; when tracing this slot, search by the field name, not the type.
     */
    @SerializedName("MASTERCARD_APPLICATION")
    public CreditCardApplicationJO MASTERCARD_APPLICATION;

    @SerializedName("INDIVIDUAL_ACCOUNT_APPLICATION")
    public IndividualAccountApplicationJO INDIVIDUAL_ACCOUNT_APPLICATION;

    @SerializedName("JOINT_ACCOUNT_APPLICATION")
    public JointAccountApplicationJO JOINT_ACCOUNT_APPLICATION;

    @SerializedName("ADDITIONAL_ACCOUNT_APPLICATION")
    public AdditionalAccountApplicationJO ADDITIONAL_ACCOUNT_APPLICATION;

    @SerializedName("GOAL_ACCOUNT_APPLICATION")
    public GoalAccountApplicationJO GOAL_ACCOUNT_APPLICATION;

    /**
     * Indents every line after the first of a nested application's text by four spaces; a null
     * slot prints as "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }

    /**
     * Each chaining method replaces one slot and returns this, so new
     * SecureSiteApplicationJO().EXTERNAL_APPLICATION(e).GOAL_ACCOUNT_APPLICATION(g) fills two
     * slots in one expression.
     */
    public SecureSiteApplicationJO ADDITIONAL_ACCOUNT_APPLICATION(AdditionalAccountApplicationJO additionalAccountApplication) {
        this.ADDITIONAL_ACCOUNT_APPLICATION = additionalAccountApplication;
        return this;
    }

    public SecureSiteApplicationJO EXTERNAL_APPLICATION(ExternalApplicationJO externalApplication) {
        this.EXTERNAL_APPLICATION = externalApplication;
        return this;
    }

    public SecureSiteApplicationJO GOAL_ACCOUNT_APPLICATION(GoalAccountApplicationJO goalAccountApplication) {
        this.GOAL_ACCOUNT_APPLICATION = goalAccountApplication;
        return this;
    }

    public SecureSiteApplicationJO INDIVIDUAL_ACCOUNT_APPLICATION(IndividualAccountApplicationJO individualAccountApplication) {
        this.INDIVIDUAL_ACCOUNT_APPLICATION = individualAccountApplication;
        return this;
    }

    public SecureSiteApplicationJO JOINT_ACCOUNT_APPLICATION(JointAccountApplicationJO jointAccountApplication) {
        this.JOINT_ACCOUNT_APPLICATION = jointAccountApplication;
        return this;
    }

    public SecureSiteApplicationJO MASTERCARD_APPLICATION(CreditCardApplicationJO mastercardApplication) {
        this.MASTERCARD_APPLICATION = mastercardApplication;
        return this;
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        // Uses getClass equality rather than instanceof, so only two objects of exactly this class
        // can compare equal.
        if (SecureSiteApplicationJO.class != o.getClass())
            return false;
        SecureSiteApplicationJO o2 = (SecureSiteApplicationJO)o;
        // Stops at the first differing slot in declaration order; two instances with all six slots
        // null are equal.
        return Objects.equals(EXTERNAL_APPLICATION, o2.EXTERNAL_APPLICATION) &&
                Objects.equals(MASTERCARD_APPLICATION, o2.MASTERCARD_APPLICATION) &&
                Objects.equals(INDIVIDUAL_ACCOUNT_APPLICATION, o2.INDIVIDUAL_ACCOUNT_APPLICATION) &&
                Objects.equals(JOINT_ACCOUNT_APPLICATION, o2.JOINT_ACCOUNT_APPLICATION) &&
                Objects.equals(ADDITIONAL_ACCOUNT_APPLICATION, o2.ADDITIONAL_ACCOUNT_APPLICATION) &&
                Objects.equals(GOAL_ACCOUNT_APPLICATION, o2.GOAL_ACCOUNT_APPLICATION);
    }

    /**
     * Getter and setter names are the field names without underscores; code that finds accessors
     * by field name must use this form.
     */
    public AdditionalAccountApplicationJO getADDITIONALACCOUNTAPPLICATION() {
        return this.ADDITIONAL_ACCOUNT_APPLICATION;
    }

    public ExternalApplicationJO getEXTERNALAPPLICATION() {
        return this.EXTERNAL_APPLICATION;
    }

    public GoalAccountApplicationJO getGOALACCOUNTAPPLICATION() {
        return this.GOAL_ACCOUNT_APPLICATION;
    }

    public IndividualAccountApplicationJO getINDIVIDUALACCOUNTAPPLICATION() {
        return this.INDIVIDUAL_ACCOUNT_APPLICATION;
    }

    public JointAccountApplicationJO getJOINTACCOUNTAPPLICATION() {
        return this.JOINT_ACCOUNT_APPLICATION;
    }

    public CreditCardApplicationJO getMASTERCARDAPPLICATION() {
        return this.MASTERCARD_APPLICATION;
    }

    /**
     * Hashes the same six slots that equals compares; a change to the field set must be made in
     * both, so equal objects keep equal hashes.
     */
    public int hashCode() {
        return Objects.hash(EXTERNAL_APPLICATION, MASTERCARD_APPLICATION, INDIVIDUAL_ACCOUNT_APPLICATION, JOINT_ACCOUNT_APPLICATION,
                ADDITIONAL_ACCOUNT_APPLICATION, GOAL_ACCOUNT_APPLICATION);
    }

    /**
     * Each void setter is the counterpart of a chaining method; it overwrites one slot and leaves
     * the other five untouched.
     */
    public void setADDITIONALACCOUNTAPPLICATION(AdditionalAccountApplicationJO additionalAccountApplication) {
        this.ADDITIONAL_ACCOUNT_APPLICATION = additionalAccountApplication;
    }

    public void setEXTERNALAPPLICATION(ExternalApplicationJO externalApplication) {
        this.EXTERNAL_APPLICATION = externalApplication;
    }

    public void setGOALACCOUNTAPPLICATION(GoalAccountApplicationJO goalAccountApplication) {
        this.GOAL_ACCOUNT_APPLICATION = goalAccountApplication;
    }

    public void setINDIVIDUALACCOUNTAPPLICATION(IndividualAccountApplicationJO individualAccountApplication) {
        this.INDIVIDUAL_ACCOUNT_APPLICATION = individualAccountApplication;
    }

    public void setJOINTACCOUNTAPPLICATION(JointAccountApplicationJO jointAccountApplication) {
        this.JOINT_ACCOUNT_APPLICATION = jointAccountApplication;
    }

    public void setMASTERCARDAPPLICATION(CreditCardApplicationJO mastercardApplication) {
        this.MASTERCARD_APPLICATION = mastercardApplication;
    }

    /**
     * Passes each label and the nested value's indented text to the AppUtils helpers in
     * declaration order; every slot is printed, null or not.
     */
    public String toString() {
        StringBuilder sb = AppUtils.concatStrings("class SecureSiteApplicationJO {\n", "    EXTERNAL_APPLICATION: ");
        AppUtils.appendPart(sb, toIndentedString(EXTERNAL_APPLICATION), "\n", "    MASTERCARD_APPLICATION: ");
        AppUtils.appendPart(sb, toIndentedString(MASTERCARD_APPLICATION), "\n", "    INDIVIDUAL_ACCOUNT_APPLICATION: ");
        AppUtils.appendPart(sb, toIndentedString(INDIVIDUAL_ACCOUNT_APPLICATION), "\n", "    JOINT_ACCOUNT_APPLICATION: ");
        AppUtils.appendPart(sb, toIndentedString(JOINT_ACCOUNT_APPLICATION), "\n", "    ADDITIONAL_ACCOUNT_APPLICATION: ");
        AppUtils.appendPart(sb, toIndentedString(ADDITIONAL_ACCOUNT_APPLICATION), "\n", "    GOAL_ACCOUNT_APPLICATION: ");
        return AppUtils.finishBuilder(sb, toIndentedString(GOAL_ACCOUNT_APPLICATION), "\n", "}");
    }
}
