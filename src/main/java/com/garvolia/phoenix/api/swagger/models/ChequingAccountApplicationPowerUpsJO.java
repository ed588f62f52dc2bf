/*
 * Records whether the overdraft power-up was chosen in a chequing account application, together
 * with its consent as a nested ConsentJO. Gson maps the two fields by their SerializedName keys.
 * Equality and hashing delegate to the nested consent's own equals and hashCode. In toString, the
 * consent's multi-line text is indented one level under its label.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Power ups selected in a chequing account application, with their consents.
 */

public class ChequingAccountApplicationPowerUpsJO implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * Boxed flag: null means no choice was recorded, which differs from an explicit false.
     */
    @SerializedName("overdraftSelected")
    public Boolean overdraftSelected = null;

    /**
     * Nested object read from a JSON object under this key; it stays null when the key is absent.
     */
    @SerializedName("overdraftConsent")
    public ConsentJO overdraftConsent = null;

    /**
     * Returns this so the consent can be chained right after the selection.
     */
    public ChequingAccountApplicationPowerUpsJO overdraftSelected(Boolean overdraftSelected) {
        this.overdraftSelected = overdraftSelected;
        return this;
    }

    /**
     * Indicates whether or not the user has selected the overdraft feature.
     *
     * @return overdraftSelected
     **/
    public Boolean isOverdraftSelected() {
        // Returned boxed; unboxing a null value into a boolean throws NullPointerException.
        return overdraftSelected;
    }

    public void setOverdraftSelected(Boolean overdraftSelected) {
        this.overdraftSelected = overdraftSelected;
    }

    public ChequingAccountApplicationPowerUpsJO overdraftConsent(ConsentJO overdraftConsent) {
        this.overdraftConsent = overdraftConsent;
        return this;
    }

    /**
     * The consent given for the overdraft feature.
     *
     * @return overdraftConsent
     **/
    public ConsentJO getOverdraftConsent() {
        return overdraftConsent;
    }

    public void setOverdraftConsent(ConsentJO overdraftConsent) {
        this.overdraftConsent = overdraftConsent;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ChequingAccountApplicationPowerUpsJO.class != o.getClass()) {
            return false;
        }
        ChequingAccountApplicationPowerUpsJO chequingAccountApplicationPowerUps = (ChequingAccountApplicationPowerUpsJO) o;
        // The consent comparison calls ConsentJO.equals, so this result depends on how that class
        // defines equality.
        return Objects.equals(this.overdraftSelected, chequingAccountApplicationPowerUps.overdraftSelected)
            && Objects.equals(this.overdraftConsent, chequingAccountApplicationPowerUps.overdraftConsent);
    }

    @Override
    public int hashCode() {
        // Objects.hash calls the consent's hashCode, keeping this consistent with equals only if
        // ConsentJO's pair is consistent.
        return Objects.hash(overdraftSelected, overdraftConsent);
    }

    @Override
    public String toString() {
        StringBuilder sb = AppUtils.concatStrings("class ChequingAccountApplicationPowerUpsJO {\n", "    overdraftSelected: ");
        AppUtils.appendParts(sb, toIndentedString(overdraftSelected), "\n", "    overdraftConsent: ");
        return AppUtils.appendPartsToString(sb, toIndentedString(overdraftConsent), "\n", "}");
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }

        // For the nested consent, each line break in its text gains four spaces, so its fields
        // print one level deeper than this object's.
        return o.toString()
                .replace("\n", "\n    ");
    }
}
