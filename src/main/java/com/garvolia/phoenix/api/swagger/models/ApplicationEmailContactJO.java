/*
 * Holds one email address with two optional flags, mapped to and from JSON by Gson. The chainable
 * and set* methods write the same three fields. equals and hashCode compare all three, counting
 * null as a value of its own, and toString prints each field on its own line.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ApplicationEmailContactJO implements Serializable {

    public static final long serialVersionUID = 1L;
    @SerializedName("address")
    public String address = null;

    /**
     * A wrapper Boolean, so an absent key leaves null, which stays distinct from false.
     */
    @SerializedName("validated")
    public Boolean validated = null;

    @SerializedName("overridden")
    public Boolean overridden = null;

    private static String toIndentedString(Object value) {
        if (value ==  null) {
            return "null";
        }
        return value.toString().replace("\n", "\n    ");
    }

    public ApplicationEmailContactJO address(String address) {
        this.address = address;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj ==  null || ApplicationEmailContactJO.class != obj.getClass()) {
            return false;
        }
        ApplicationEmailContactJO Obj = (ApplicationEmailContactJO) obj;
        // An address whose validated flag is null is not equal to the same address with validated
        // set to false, because Objects.equals tells null apart from Boolean.FALSE.
        return Objects.equals(this.address, Obj.address) && Objects.equals(this.validated, Obj.validated) && Objects.equals(this.overridden, Obj.overridden);
    }

    public String getAddress() {
        return this.address;
    }

    @Override
    public int hashCode() {
        // With every field null this gives Objects.hash(null, null, null) = 31 * 31 * 31 = 29791,
        // a value that all empty instances share.
        return Objects.hash(this.address, this.validated, this.overridden);
    }

    /**
     * Returns the wrapper itself, so unboxing it directly throws NullPointerException when the
     * flag was never set.
     */
    public Boolean isOverridden() {
        return this.overridden;
    }

    public Boolean isValidated() {
        return this.validated;
    }

    public ApplicationEmailContactJO overridden(Boolean overridden) {
        this.overridden = overridden;
        return this;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setOverridden(Boolean overridden) {
        this.overridden = overridden;
    }

    public void setValidated(Boolean validated) {
        this.validated = validated;
    }

	@Override
	public String toString() {
		StringBuilder builder = AppUtils.concatStrings("class ApplicationEmailContactJO {\n", "    address: ");
		AppUtils.appendField(builder, toIndentedString(this.address), "\n", "    validated: ");
		AppUtils.appendField(builder, toIndentedString(this.validated), "\n", "    overridden: ");
		return AppUtils.finishBuilder(builder, toIndentedString(this.overridden), "\n", "}");
	}

    public ApplicationEmailContactJO validated(Boolean validated) {
        this.validated = validated;
        return this;
    }
}
