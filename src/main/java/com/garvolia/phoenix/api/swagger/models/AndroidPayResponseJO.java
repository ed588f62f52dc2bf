package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class AndroidPayResponseJO implements Serializable {
    /**
     * Declared explicitly so the serialized form is identified by this number rather than by one
     * the JVM computes from the class shape.
     */
    public static final long serialVersionUID = 1L;

    @SerializedName("encryptedData")
    public String encryptedData = null;

    @SerializedName("publicKeyFingerprint")
    public String publicKeyFingerprint = null;

    @SerializedName("encryptedKey")
    public String encryptedKey = null;

    @SerializedName("oaepHashingAlgorithm")
    public String oaepHashingAlgorithm = null;

    @SerializedName("iv")
    public String iv = null;

    @SerializedName("tokenizationAuthenticationValue")
    public String tokenizationAuthenticationValue = null;

    public String getEncryptedData() {
        return encryptedData;
    }
    /**
     * Like the other chainable setters, this assigns the field and returns this, so new
     * AndroidPayResponseJO().iv(a).encryptedKey(b) builds an instance in one expression. No value
     * is checked, and null is accepted.
     */
    public AndroidPayResponseJO encryptedData(String encryptedData) {
        this.encryptedData = encryptedData;
        return this;
    }

    public String getEncryptedKey() {
        return encryptedKey;
    }
    public AndroidPayResponseJO encryptedKey(String encryptedKey) {
        this.encryptedKey = encryptedKey;
        return this;
    }

    public String getIv() {
        return iv;
    }
    public AndroidPayResponseJO iv(String iv) {
        this.iv = iv;
        return this;
    }

    public String getOaepHashingAlgorithm() {
        return oaepHashingAlgorithm;
    }
    public AndroidPayResponseJO oaepHashingAlgorithm(String oaepHashingAlgorithm) {
        this.oaepHashingAlgorithm = oaepHashingAlgorithm;
        return this;
    }

    public String getPublicKeyFingerprint() {
        return publicKeyFingerprint;
    }
    public AndroidPayResponseJO publicKeyFingerprint(String publicKeyFingerprint) {
        this.publicKeyFingerprint = publicKeyFingerprint;
        return this;
    }

    public String getTokenizationAuthenticationValue() {
        return tokenizationAuthenticationValue;
    }
    public AndroidPayResponseJO tokenizationAuthenticationValue(String tokenizationAuthenticationValue) {
        this.tokenizationAuthenticationValue = tokenizationAuthenticationValue;
        return this;
    }

    public void setEncryptedData(String encryptedData) {
        this.encryptedData = encryptedData;
    }
    public void setEncryptedKey(String encryptedKey) {
        this.encryptedKey = encryptedKey;
    }
    public void setIv(String iv) {
        this.iv = iv;
    }
    public void setOaepHashingAlgorithm(String oaepHashingAlgorithm) {
        this.oaepHashingAlgorithm = oaepHashingAlgorithm;
    }
    public void setPublicKeyFingerprint(String publicKeyFingerprint) {
        this.publicKeyFingerprint = publicKeyFingerprint;
    }
    public void setTokenizationAuthenticationValue(String tokenizationAuthenticationValue) {
        this.tokenizationAuthenticationValue = tokenizationAuthenticationValue;
    }
    /**
     * A null value prints as "null". Any newline inside a value gains four spaces of indent so it
     * stays under its label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    " );
    }

    @Override
    public String toString() {
        // Builds the text form field by field in declaration order. Each value passes through
        // toIndentedString, so a null field prints as null instead of throwing.
        StringBuilder sb = AppUtils.concatStrings("class AndroidPayResponseJO {\n", "    encryptedData: ");
        AppUtils.appendStrings(sb, toIndentedString(encryptedData), "\n", "    publicKeyFingerprint: ");
        AppUtils.appendStrings(sb, toIndentedString(publicKeyFingerprint), "\n", "    encryptedKey: ");
        AppUtils.appendStrings(sb, toIndentedString(encryptedKey), "\n", "    oaepHashingAlgorithm: ");
        AppUtils.appendStrings(sb, toIndentedString(oaepHashingAlgorithm), "\n", "    iv: ");
        AppUtils.appendStrings(sb, toIndentedString(iv), "\n", "    tokenizationAuthenticationValue: ");

        return AppUtils.finishString(sb, toIndentedString(tokenizationAuthenticationValue), "\n", "}");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Compares exact classes rather than using instanceof, so a subclass instance is never
        // equal to this class, which keeps equals symmetric.
        if ((o == null) || (AndroidPayResponseJO.class != o.getClass())) {
            return false;
        }

        AndroidPayResponseJO androidPayResponseJO = (AndroidPayResponseJO) o;

        // Objects.equals counts two nulls as equal, so two fresh instances with no fields set
        // compare equal.
        return Objects.equals(this.encryptedData, androidPayResponseJO.encryptedData)
            && Objects.equals(this.publicKeyFingerprint, androidPayResponseJO.publicKeyFingerprint)
            && Objects.equals(this.encryptedKey, androidPayResponseJO.encryptedKey)
            && Objects.equals(this.oaepHashingAlgorithm, androidPayResponseJO.oaepHashingAlgorithm)
            && Objects.equals(this.iv, androidPayResponseJO.iv)
            && Objects.equals(this.tokenizationAuthenticationValue, androidPayResponseJO.tokenizationAuthenticationValue);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects get equal hash codes. The
        // fields are mutable, so changing one while the object is a HashMap key makes it
        // unfindable there.
        return Objects.hash(encryptedData, publicKeyFingerprint, encryptedKey, oaepHashingAlgorithm, iv, tokenizationAuthenticationValue);
    }
}
