package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ApplePayResponseJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("passData")
    public String passData = null;

    @SerializedName("key")
    public String key = null;

    @SerializedName("activationData")
    public String activationData = null;

    public String getPassData() {
        return passData;
    }
    public ApplePayResponseJO passData(String passData) {
        this.passData = passData;
        return this;
    }

    public void setPassData(String passData) {
        this.passData = passData;
    }

    public String getKey() {
        return key;
    }

    public ApplePayResponseJO key(String key) {
        this.key = key;
        return this;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getActivationData() {
        return activationData;
    }

   public ApplePayResponseJO activationData(String activationData) {
        this.activationData = activationData;
        return this;
   }

   public void setActivationData(String activationData) {
        this.activationData = activationData;
   }
   /**
    * A null value prints as "null". Any newline inside a value gains four spaces so it stays
    * nested under its label.
    */
   private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    " );
   }

   @Override
   public String toString() {
        StringBuilder sb = AppUtils.concatStrings("class ApplePayResponseJO {\n", "    passData: ");
        AppUtils.appendStrings(sb, toIndentedString(passData), "\n", "    key: ");
        AppUtils.appendStrings(sb, toIndentedString(key), "\n", "    activationData: ");

        return AppUtils.finishString(sb, toIndentedString(activationData), "\n", "}");
   }

   @Override
   public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Compares exact classes rather than using instanceof, so a subclass instance never equals
        // this one.
        if ((o == null) || (ApplePayResponseJO.class != o.getClass())) {
            return false;
        }

        ApplePayResponseJO applePayResponseJO = (ApplePayResponseJO) o;

        return Objects.equals(this.passData, applePayResponseJO.passData)
            && Objects.equals(this.key, applePayResponseJO.key)
            && Objects.equals(this.activationData, applePayResponseJO.activationData);
   }

   @Override
   public int hashCode() {
        // Hashes the same three fields equals compares, so equal objects share a hash code.
        // Changing a field after storing the object as a HashMap key makes it unfindable.
        return Objects.hash(passData, key, activationData);
   }
}
