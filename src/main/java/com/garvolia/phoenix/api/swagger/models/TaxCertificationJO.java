/*
 * Records three boxed flags, canTaxResidentInd, usaTaxResidentInd and otherTaxResidentInd,
 * together with a list of TaxInformationJO entries, all bound by Gson to JSON keys of the same
 * names. The list starts empty and grows one entry at a time through addTaxInfoItem, or is
 * replaced whole by setTaxInfo or the fluent taxInfo method. equals and hashCode cover all four
 * fields and compare the list element by element in order.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TaxCertificationJO implements Serializable {
    public static final long serialVersionUID = 1L;

    /**
     * Uses Boolean wrappers so each flag has three states: true, false, or null when it is unset
     * or absent from the JSON.
     */
    @SerializedName(value = "canTaxResidentInd")
    public Boolean canTaxResidentInd = null;

    @SerializedName(value = "usaTaxResidentInd")
    public Boolean usaTaxResidentInd = null;

    @SerializedName(value = "otherTaxResidentInd")
    public Boolean otherTaxResidentInd = null;

    /**
     * Starts as an empty ArrayList, so addTaxInfoItem works on a fresh instance without a prior
     * setTaxInfo.
     */
    @SerializedName(value = "taxInfo")
    public List<TaxInformationJO> taxInfo = new ArrayList<>();

    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    /**
     * Appends to whatever list taxInfo currently refers to, so after taxInfo(list) or
     * setTaxInfo(list) the item goes into the caller's list object. After setTaxInfo(null), this
     * call throws NullPointerException.
     */
    public TaxCertificationJO addTaxInfoItem(TaxInformationJO taxInformationJO) {
        this.taxInfo.add(taxInformationJO);
        return this;
    }

    public TaxCertificationJO canTaxResidentInd(Boolean bool) {
        this.canTaxResidentInd = bool;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TaxCertificationJO.class != o.getClass()) {
            return false;
        }
        TaxCertificationJO taxCertificationJO = (TaxCertificationJO) o;
        return Objects.equals(this.canTaxResidentInd, taxCertificationJO.canTaxResidentInd) && Objects.equals(this.usaTaxResidentInd, taxCertificationJO.usaTaxResidentInd) && Objects.equals(this.otherTaxResidentInd, taxCertificationJO.otherTaxResidentInd) && Objects.equals(this.taxInfo, taxCertificationJO.taxInfo);
    }

    /**
     * Returns the live list, not a copy, so changes a caller makes through it show up in this
     * object and in equals and hashCode.
     */
    public List<TaxInformationJO> getTaxInfo() {
        return this.taxInfo;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.canTaxResidentInd, this.usaTaxResidentInd, this.otherTaxResidentInd, this.taxInfo);
    }

    public Boolean isCanTaxResidentInd() {
        return this.canTaxResidentInd;
    }

    public Boolean isOtherTaxResidentInd() {
        return this.otherTaxResidentInd;
    }

    public Boolean isUsaTaxResidentInd() {
        return this.usaTaxResidentInd;
    }

    public TaxCertificationJO otherTaxResidentInd(Boolean bool) {
        this.otherTaxResidentInd = bool;
        return this;
    }

    public void setCanTaxResidentInd(Boolean bool) {
        this.canTaxResidentInd = bool;
    }

    public void setOtherTaxResidentInd(Boolean bool) {
        this.otherTaxResidentInd = bool;
    }

    public void setTaxInfo(List<TaxInformationJO> list) {
        this.taxInfo = list;
    }

    public void setUsaTaxResidentInd(Boolean bool) {
        this.usaTaxResidentInd = bool;
    }

    public TaxCertificationJO taxInfo(List<TaxInformationJO> list) {
        this.taxInfo = list;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TaxCertificationJO {\n").append("    canTaxResidentInd: ").append(toIndentedString(this.canTaxResidentInd)).append("\n").append("    usaTaxResidentInd: ").append(toIndentedString(this.usaTaxResidentInd)).append("\n").append("    otherTaxResidentInd: ").append(toIndentedString(this.otherTaxResidentInd)).append("\n").append("    taxInfo: ").append(toIndentedString(this.taxInfo)).append("\n").append("}");
        return sb.toString();
    }

    public TaxCertificationJO usaTaxResidentInd(Boolean bool) {
        this.usaTaxResidentInd = bool;
        return this;
    }
}
