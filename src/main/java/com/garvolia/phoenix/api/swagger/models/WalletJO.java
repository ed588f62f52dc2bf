/*
 * Describes one wallet token with three string fields, a reference id, a status and nbr, each
 * mapped by Gson to a JSON key of the same name. Values are stored as given. Fluent setters allow
 * chained construction, and equality, hashing and the text form each cover all three fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import app.util.AppUtils;

import java.io.Serializable;
import java.util.Objects;

public class WalletJO implements Serializable {
    public static final long serialVersionUID = 1;
    @SerializedName("tokenReferenceId")
    public String tokenReferenceId = null;
    @SerializedName("status")
    public String status = null;
    @SerializedName("nbr")
    public String nbr = null;

    public WalletJO tokenReferenceId(String str) {
        this.tokenReferenceId = str;
        return this;
    }

    public WalletJO status(String str) {
        this.status = str;
        return this;
    }

    public WalletJO nbr(String str) {
        this.nbr = str;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || WalletJO.class != obj.getClass()) {
            return false;
        }
        WalletJO walletJO = (WalletJO) obj;
        // Two tokens are equal only if all three fields match as case-sensitive strings, with null
        // matching null.
        if (!Objects.equals(this.tokenReferenceId, walletJO.tokenReferenceId) || !Objects.equals(this.status, walletJO.status) || !Objects.equals(this.nbr, walletJO.nbr)) {
            return false;
        }
        return true;
    }

    public String getNbr() {
        return this.nbr;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTokenReferenceId() {
        return this.tokenReferenceId;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal tokens hash alike.
        return Objects.hash(this.tokenReferenceId, this.status, this.nbr);
    }

    public void setNbr(String str) {
        this.nbr = str;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    public void setTokenReferenceId(String str) {
        this.tokenReferenceId = str;
    }

    @Override
    public String toString() {
        // Each field is printed on a labelled line in declaration order: tokenReferenceId, then
        // status, then nbr.
        StringBuilder builder = AppUtils.newBuilder("class WalletJO {\n", "    tokenReferenceId: ");
        AppUtils.appendParts(builder, toIndentedString(this.tokenReferenceId), "\n", "    status: ");
        AppUtils.appendParts(builder, toIndentedString(this.status), "\n", "    nbr: ");
        return AppUtils.appendPartsAndBuild(builder, toIndentedString(this.nbr), "\n", "}");
    }

    /**
     * Null fields print as "null", and line breaks inside a value are indented four spaces.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }
}
