/*
 * Groups up to three application objects, one external, one for a credit card and one for an
 * individual account, under their upper-case JSON keys. Each slot is independent and may stay
 * null, and nothing here requires exactly one of them to be set. The fluent methods keep the
 * upper-case field names, while the getters and setters drop the underscores, so
 * getEXTERNALAPPLICATION reads EXTERNAL_APPLICATION. equals, hashCode and toString cover all three
 * slots in the same order.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class PublicApplicationsDataJO implements Serializable {

    public static final long serialVersionUID = 1L;

    @SerializedName("EXTERNAL_APPLICATION")
    public ExternalApplicationJO EXTERNAL_APPLICATION = null;

    @SerializedName("MASTERCARD_APPLICATION")
    public CreditCardApplicationJO MASTERCARD_APPLICATION = null;

    @SerializedName("INDIVIDUAL_ACCOUNT_APPLICATION")
    public IndividualAccountApplicationJO INDIVIDUAL_ACCOUNT_APPLICATION = null;

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Named exactly like the field; stores the given object and returns this for chaining.
     */
    public PublicApplicationsDataJO EXTERNAL_APPLICATION(ExternalApplicationJO external_application) {
        this.EXTERNAL_APPLICATION = external_application;
        return this;
    }

    public PublicApplicationsDataJO INDIVIDUAL_ACCOUNT_APPLICATION(IndividualAccountApplicationJO individual_account_application) {
        this.INDIVIDUAL_ACCOUNT_APPLICATION = individual_account_application;
        return this;
    }

    public PublicApplicationsDataJO MASTERCARD_APPLICATION(CreditCardApplicationJO mastercard_application) {
        this.MASTERCARD_APPLICATION = mastercard_application;
        return this;
    }

    /**
     * Equal only when all three slots match, each compared with Objects.equals and so with the
     * nested types' own equals; two empty instances are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PublicApplicationsDataJO.class != o.getClass()) {
            return false;
        }
        PublicApplicationsDataJO publicApplicationsData = (PublicApplicationsDataJO) o;
        return (Objects.equals(this.EXTERNAL_APPLICATION, publicApplicationsData.EXTERNAL_APPLICATION))
                        && Objects.equals(this.MASTERCARD_APPLICATION, publicApplicationsData.MASTERCARD_APPLICATION) && Objects
                                        .equals(this.INDIVIDUAL_ACCOUNT_APPLICATION, publicApplicationsData.INDIVIDUAL_ACCOUNT_APPLICATION);
    }

    public ExternalApplicationJO getEXTERNALAPPLICATION() {
        return EXTERNAL_APPLICATION;
    }

    public IndividualAccountApplicationJO getINDIVIDUALACCOUNTAPPLICATION() {
        return INDIVIDUAL_ACCOUNT_APPLICATION;
    }

    public CreditCardApplicationJO getMASTERCARDAPPLICATION() {
        return MASTERCARD_APPLICATION;
    }

    @Override
    public int hashCode() {
        // Hashes the three slots in the order equals compares them, so equal instances hash alike.
        return Objects.hash(EXTERNAL_APPLICATION, MASTERCARD_APPLICATION, INDIVIDUAL_ACCOUNT_APPLICATION);
    }

    /**
     * Writes the same field as the fluent EXTERNAL_APPLICATION method.
     */
    public void setEXTERNALAPPLICATION(ExternalApplicationJO external_application) {
        this.EXTERNAL_APPLICATION = external_application;
    }

    public void setINDIVIDUALACCOUNTAPPLICATION(IndividualAccountApplicationJO individual_account_application) {
        this.INDIVIDUAL_ACCOUNT_APPLICATION = individual_account_application;
    }

    public void setMASTERCARDAPPLICATION(CreditCardApplicationJO mastercard_application) {
        this.MASTERCARD_APPLICATION = mastercard_application;
    }

    @Override
    public String toString() {
        // Each nested object's own toString is indented by toIndentedString so its lines sit under
        // their label.
        return new StringBuilder().append("class PublicApplicationsDataJO {\n").toString()

                        + new StringBuilder().append("    EXTERNAL_APPLICATION: ").append(toIndentedString(EXTERNAL_APPLICATION)).toString()

                        + "\n"
                        + new StringBuilder().append("    MASTERCARD_APPLICATION: ").append(toIndentedString(MASTERCARD_APPLICATION))
                                        .toString()

                        + "\n"
                        + new StringBuilder().append("    INDIVIDUAL_ACCOUNT_APPLICATION: ")
                                        .append(toIndentedString(INDIVIDUAL_ACCOUNT_APPLICATION)).toString()

                        + "\n" + "}";
    }
}
