/*
 * Wraps a single nullable Boolean status that Gson maps to the "markDeviceSafeStatus" JSON key,
 * with a getter, setters, equality and a text dump over that one field.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class MarkDeviceSafeResponse implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * Boolean rather than boolean, so it has three states: true, false, and null when the key is
     * absent; in equals a null matches only another null.
     */
    @SerializedName("markDeviceSafeStatus")
    public Boolean markDeviceSafeStatus = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (MarkDeviceSafeResponse.class == obj.getClass()) {
                return Objects.equals(this.markDeviceSafeStatus, ((MarkDeviceSafeResponse) obj).markDeviceSafeStatus);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.markDeviceSafeStatus);
    }

    /**
     * Returns the wrapper object, so assigning the result to a primitive boolean throws
     * NullPointerException while the status is still null.
     */
    public Boolean isMarkDeviceSafeStatus() {
        return this.markDeviceSafeStatus;
    }

    public MarkDeviceSafeResponse markDeviceSafeStatus(Boolean bool) {
        this.markDeviceSafeStatus = bool;
        return this;
    }

    public void setMarkDeviceSafeStatus(Boolean bool) {
        this.markDeviceSafeStatus = bool;
    }

    @Override
    public String toString() {
        StringBuilder concatStrings = AppUtils.concatStrings("class MarkDeviceSafeResponse {\n", "    markDeviceSafeStatus: ");
        return AppUtils.appendPartsToString(concatStrings, toIndentedString(this.markDeviceSafeStatus), "\n", "}");
    }
}
