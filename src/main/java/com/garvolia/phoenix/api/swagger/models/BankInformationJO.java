/*
 * Read-only view of bank details from JSON: account, institution and transit numbers, the holder's
 * given name and surname, and two addresses. Only getters are defined, so values come from
 * deserialization or from direct assignment to the public fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class BankInformationJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("accountNumber")
    public String accountNumber;

    @SerializedName("bankAddress")
    public AddressJO bankAddress;

    @SerializedName("givenName")
    public String givenName;

    @SerializedName("institutionNumber")
    public String institutionNumber;

    @SerializedName("primaryAddress")
    public AddressContactJO primaryAddress;

    @SerializedName("surname")
    public String surname;

    @SerializedName("transitNumber")
    public String transitNumber;

    public String getAccountNumber() {
        return accountNumber;
    }

    public AddressJO getBankAddress() {
        return bankAddress;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getInstitutionNumber() {
        return institutionNumber;
    }

    public AddressContactJO getPrimaryAddress() {
        return primaryAddress;
    }

    public String getSurname() {
        return surname;
    }

    public String getTransitNumber() {
        return transitNumber;
    }
}
