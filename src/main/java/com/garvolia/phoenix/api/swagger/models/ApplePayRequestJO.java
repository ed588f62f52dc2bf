package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApplePayRequestJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("publicCertificate")
    public List<String> publicCertificate = new ArrayList<String>();

    @SerializedName("nonce")
    public String nonce = null;

    @SerializedName("nonceSignature")
    public String nonceSignature = null;

    public List<String> getPublicCertificate() {
        return publicCertificate;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to it show up
     * here. Passing null makes a later addPublicCertificateItem throw NullPointerException.
     */
    public ApplePayRequestJO publicCertificate(List<String> publicCertificate) {
        this.publicCertificate = publicCertificate;
        return this;
    }

    /**
     * Appends to whatever list the field holds at that moment, and duplicates are kept. An
     * unmodifiable list set earlier makes this throw UnsupportedOperationException.
     */
    public ApplePayRequestJO addPublicCertificateItem(String publicCertificateItem) {
        this.publicCertificate.add(publicCertificateItem);
        return this;
    }

    public void setPublicCertificate(List<String> publicCertificate) {
        this.publicCertificate = publicCertificate;
    }

    public String getNonce() {
        return nonce;
    }

    public ApplePayRequestJO nonce(String nonce) {
        this.nonce = nonce;
        return this;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getNonceSignature() {
       return nonceSignature;
    }

    public ApplePayRequestJO nonceSignature(String nonceSignature) {
        this.nonceSignature = nonceSignature;
        return this;
    }

    public void setNonceSignature(String nonceSignature) {
        this.nonceSignature = nonceSignature;
    }
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    " );
    }

    @Override
    public String toString() {
        StringBuilder sb = AppUtils.concatStrings("class ApplePayRequestJO {\n", "    publicCertificate: ");
        AppUtils.appendStrings(sb, toIndentedString(publicCertificate), "\n", "    nonce: ");
        AppUtils.appendStrings(sb, toIndentedString(nonce), "\n", "    nonceSignature: ");

        return AppUtils.finishString(sb, toIndentedString(nonceSignature), "\n", "}");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if ((o == null) || (ApplePayRequestJO.class != o.getClass())) {
            return false;
        }

        ApplePayRequestJO applePayRequestJO = (ApplePayRequestJO) o;

        // List equality is element by element in order, so ["a","b"] and ["b","a"] make two
        // requests unequal.
        return Objects.equals(this.publicCertificate, applePayRequestJO.publicCertificate)
            && Objects.equals(this.nonce, applePayRequestJO.nonce)
            && Objects.equals(this.nonceSignature, applePayRequestJO.nonceSignature);
    }

    @Override
    public int hashCode() {
        return Objects.hash(publicCertificate, nonce, nonceSignature);
    }
}
