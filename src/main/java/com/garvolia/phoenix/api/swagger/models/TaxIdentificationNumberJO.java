package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class TaxIdentificationNumberJO implements Serializable {
    public static final long serialVersionUID = 1L;

    /** The country of tax residence (its code, as MissingTaxInformationJO names it). */
    @SerializedName("country")
    public String country;

    /** The customer's tax identification number for that country. */
    @SerializedName("taxIdentificationNumber")
    public String taxIdentificationNumber;

    public void setCountry(String country) {
        this.country = country;
    }

    public void setTaxIdentificationNumber(String taxIdentificationNumber) {
        this.taxIdentificationNumber = taxIdentificationNumber;
    }
}
