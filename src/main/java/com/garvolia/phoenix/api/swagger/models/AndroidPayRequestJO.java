/*
 * Holds a single wallet identifier, which Gson reads from and writes to the JSON key walletId. It
 * has a getter, a setter and a chainable setter that returns the same instance. Equality, hashing
 * and the text form all depend on that one field.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class AndroidPayRequestJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("walletId")
    public String walletId = null;

    public String getWalletId() {
        return walletId;
    }
    public AndroidPayRequestJO walletId(String walletId) {
        this.walletId = walletId;
        return this;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }
    /**
     * Returns "null" for a missing value. Otherwise it indents every line after the first by four
     * spaces, so a multi-line value stays nested under its label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    " );
    }

    @Override
    public String toString() {
        StringBuilder sb = AppUtils.concatStrings("class AndroidPayRequestJO {\n", "    walletId: ");
        return AppUtils.finishString(sb, toIndentedString(walletId), "\n", "}");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if ((o == null) || (AndroidPayRequestJO.class != o.getClass())) {
            return false;
        }

        AndroidPayRequestJO androidPayRequestJO = (AndroidPayRequestJO) o;

        return Objects.equals(this.walletId, androidPayRequestJO.walletId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(walletId);
    }
}
