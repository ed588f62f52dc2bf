/*
 * Holds the two amounts a customer enters to check micro-deposits, serialized by Gson under the
 * keys in the annotations. Both amounts start as null. Each fluent method sets one field and
 * returns this, so a request can be built in one chain, e.g. new
 * VerifyEftMicroDepositRequest().customerSubmittedAmount1(12).customerSubmittedAmount2(7).
 * Equality and hashing use both amounts together.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import app.util.AppUtils;

import java.io.Serializable;
import java.util.Objects;

public class VerifyEftMicroDepositRequest implements Serializable {
    public static final long serialVersionUID = 1;
    /**
     * Integer rather than int, so an amount left unset stays null and can be told apart from zero.
     */
    @SerializedName("customerSubmittedAmount1")
    public Integer customerSubmittedAmount1 = null;
    @SerializedName("customerSubmittedAmount2")
    public Integer customerSubmittedAmount2 = null;

    public VerifyEftMicroDepositRequest customerSubmittedAmount1(Integer num) {
        this.customerSubmittedAmount1 = num;
        return this;
    }

    public VerifyEftMicroDepositRequest customerSubmittedAmount2(Integer num) {
        this.customerSubmittedAmount2 = num;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || VerifyEftMicroDepositRequest.class != obj.getClass()) {
            return false;
        }
        VerifyEftMicroDepositRequest verifyEftMicroDepositRequest = (VerifyEftMicroDepositRequest) obj;
        // Objects.equals treats two nulls as equal, so two requests with both amounts unset are
        // equal.
        if (!Objects.equals(this.customerSubmittedAmount1, verifyEftMicroDepositRequest.customerSubmittedAmount1) || !Objects.equals(this.customerSubmittedAmount2, verifyEftMicroDepositRequest.customerSubmittedAmount2)) {
            return false;
        }
        return true;
    }

    public Integer getCustomerSubmittedAmount1() {
        return this.customerSubmittedAmount1;
    }

    public Integer getCustomerSubmittedAmount2() {
        return this.customerSubmittedAmount2;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal requests always give equal
        // hash codes.
        return Objects.hash(this.customerSubmittedAmount1, this.customerSubmittedAmount2);
    }

    public void setCustomerSubmittedAmount1(Integer num) {
        this.customerSubmittedAmount1 = num;
    }

    public void setCustomerSubmittedAmount2(Integer num) {
        this.customerSubmittedAmount2 = num;
    }

    @Override
    public String toString() {
        // The text form lists each amount on its own labelled line and prints null for any unset
        // amount.
        StringBuilder builder = AppUtils.newBuilder("class VerifyEftMicroDepositRequest {\n", "    customerSubmittedAmount1: ");
        AppUtils.appendParts(builder, toIndentedString(this.customerSubmittedAmount1), "\n", "    customerSubmittedAmount2: ");
        return AppUtils.appendPartsAndBuild(builder, toIndentedString(this.customerSubmittedAmount2), "\n", "}");
    }

    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }
}
