/*
 * Carries three response values, customerID, migratedUsername and emailAvailable, which Gson binds
 * to JSON keys of the same names. Each has a getter, a void setter and a fluent setter returning
 * this, so a caller can build one as new
 * SkipQuestionsResponse().customerID(a).emailAvailable(true). equals and hashCode both use all
 * three fields, so instances that agree field by field hash alike and can serve as map keys.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class SkipQuestionsResponse implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName(value = "customerID")
    public String customerID = null;

    @SerializedName(value = "migratedUsername")
    public String migratedUsername = null;

    /**
     * This is a boxed Boolean rather than a boolean, so a response without this key leaves it
     * null, which is distinct from false. Callers that unbox it must handle null.
     */
    @SerializedName(value = "emailAvailable")
    public Boolean emailAvailable = null;

    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    public SkipQuestionsResponse customerID(String customerID) {
        this.customerID = customerID;
        return this;
    }

    public SkipQuestionsResponse emailAvailable(Boolean emailAvailable) {
        this.emailAvailable = emailAvailable;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so an instance of a subclass never equals this one, even
        // with the same field values.
        if (o == null || SkipQuestionsResponse.class != o.getClass()) {
            return false;
        }
        SkipQuestionsResponse skipQuestionsResponse = (SkipQuestionsResponse) o;
        return Objects.equals(this.customerID, skipQuestionsResponse.customerID) &&
                Objects.equals(this.migratedUsername, skipQuestionsResponse.migratedUsername) &&
                Objects.equals(this.emailAvailable, skipQuestionsResponse.emailAvailable);
    }

    public String getCustomerID() {
        return customerID;
    }

    public String getMigratedUsername() {
        return migratedUsername;
    }

    @Override
    public int hashCode() {
        return Objects.hash(customerID, migratedUsername, emailAvailable);
    }

    public SkipQuestionsResponse migratedUsername(String migratedUsername) {
        this.migratedUsername = migratedUsername;
        return this;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setEmailAvailable(Boolean emailAvailable) {
        this.emailAvailable = emailAvailable;
    }

    public void setMigratedUsername(String migratedUsername) {
        this.migratedUsername = migratedUsername;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SkipQuestionsResponse {\n").append("    customerID: ").append(toIndentedString(this.customerID)).append("\n").append("    migratedUsername: ").append(toIndentedString(this.migratedUsername)).append("\n").append("    emailAvailable: ").append(toIndentedString(this.emailAvailable)).append("\n").append("}");
        return sb.toString();
    }

    /**
     * Returns the boxed value as it is, so the result may be null when the flag was never set.
     */
    public Boolean isEmailAvailable() {
        return emailAvailable;
    }
}
