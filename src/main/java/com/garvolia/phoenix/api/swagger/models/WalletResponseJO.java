/*
 * Wraps the list of wallet tokens returned under the JSON key "tokens", with one WalletJO per
 * entry. The list can be set as a whole or grown one token at a time.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import app.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WalletResponseJO implements Serializable {
    public static final long serialVersionUID = 1;
    @SerializedName("tokens")
    public List<WalletJO> tokens = null;

    /**
     * Creates the list on the first add, so adding to a fresh object works even though tokens
     * starts as null.
     */
    public WalletResponseJO addTokensItem(WalletJO walletJO) {
        if (this.tokens == null) {
            this.tokens = new ArrayList();
        }
        this.tokens.add(walletJO);
        return this;
    }

    /**
     * Stores the given list itself, so later changes to that list also show up here.
     */
    public WalletResponseJO tokens(List<WalletJO> list) {
        this.tokens = list;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || WalletResponseJO.class != obj.getClass()) {
            return false;
        }
        // List equality depends on order, and a null list never equals an empty one.
        return Objects.equals(this.tokens, ((WalletResponseJO) obj).tokens);
    }

    public List<WalletJO> getTokens() {
        return this.tokens;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.tokens);
    }

    public void setTokens(List<WalletJO> list) {
        this.tokens = list;
    }

    @Override
    public String toString() {
        StringBuilder builder = AppUtils.newBuilder("class WalletResponseJO {\n", "    tokens: ");
        return AppUtils.appendPartsAndBuild(builder, toIndentedString(this.tokens), "\n", "}");
    }

    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }
}
