/*
 * Models a customer profile: name, birth date, two phones, email, the primary, mailing and
 * temporary mailing addresses, employment details and a disposition reference, each mapped by Gson
 * through its @SerializedName key. Every field has a getter. Setters exist for the two phones,
 * email, mailing and primary addresses, disposition and employment detail, but not for the names,
 * birth date or temporary mailing address.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class CustomerJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("alternatePhone")
    public PhoneContactJO alternatePhone;

    /**
     * Held as a raw string; no date format is parsed or checked here.
     */
    @SerializedName("birthDate")
    public String birthDate;

    @SerializedName("disposition")
    public DispositionRefJO disposition;

    @SerializedName("email")
    public EmailContactJO email;

    @SerializedName("employmentDetail")
    public EmploymentDetailJO employmentDetail;

    @SerializedName("givenName")
    public String givenName;

    @SerializedName("mailingAddress")
    public AddressContactJO mailingAddress;

    @SerializedName("primaryAddress")
    public AddressContactJO primaryAddress;

    @SerializedName("primaryPhone")
    public PhoneContactJO primaryPhone;

    @SerializedName("surname")
    public String surname;

    @SerializedName("temporaryMailingAddress")
    public TemporaryAddressContactJO temporaryMailingAddress;

    public PhoneContactJO getAlternatePhone() {
        return alternatePhone;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public DispositionRefJO getDisposition() {
        return disposition;
    }

    public EmailContactJO getEmail() {
        return email;
    }

    public EmploymentDetailJO getEmploymentDetail() {
        return employmentDetail;
    }

    public String getGivenName() {
        return givenName;
    }

    public AddressContactJO getMailingAddress() {
        return mailingAddress;
    }

    public AddressContactJO getPrimaryAddress() {
        return primaryAddress;
    }

    public PhoneContactJO getPrimaryPhone() {
        return primaryPhone;
    }

    public String getSurname() {
        return surname;
    }

    public TemporaryAddressContactJO getTemporaryMailingAddress() {
        return temporaryMailingAddress;
    }

    public void setAlternatePhone(PhoneContactJO alternatePhone) {
        this.alternatePhone = alternatePhone;
    }

    public void setDisposition(DispositionRefJO disposition) {
        this.disposition = disposition;
    }

    public void setEmail(EmailContactJO email) {
        this.email = email;
    }

    public void setEmploymentDetail(EmploymentDetailJO employmentDetail) {
        this.employmentDetail = employmentDetail;
    }

    public void setMailingAddress(AddressContactJO mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    public void setPrimaryAddress(AddressContactJO primaryAddress) {
        this.primaryAddress = primaryAddress;
    }

    public void setPrimaryPhone(PhoneContactJO primaryPhone) {
        this.primaryPhone = primaryPhone;
    }

    /**
     * Fluent twin of setEmploymentDetail that assigns the same field but returns this, so a call
     * such as customer.employmentDetail(detail).getEmail() can be chained.
     */
    public CustomerJO employmentDetail(EmploymentDetailJO employmentDetail) {
        this.employmentDetail = employmentDetail;
        return this;
    }
}
