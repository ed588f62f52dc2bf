/*
 * Holds the two values of a credit balance refund response, the instruction identifier and whether
 * a customer service request was created, under the JSON keys named in Gson's @SerializedName.
 * Callers fill it through the chaining methods, which return this, or through the void setters;
 * both write the same public fields, which can also be assigned directly. equals, hashCode and
 * toString all read both fields, so a new field has to be added to all three.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class CreditBalanceRefundResponseJO implements Serializable {

    /**
     * Kept at 1 for Java serialization; changing it makes previously serialized instances fail to
     * deserialize.
     */
    public static final long serialVersionUID = 1L;

    @SerializedName("instructionId")
    public String instructionId = null;

    /**
     * Boxed so that null can mean the key was absent; it stays null until something sets it.
     */
    @SerializedName("csrServiceRequestCreated")
    public Boolean csrServiceRequestCreated = null;

    public CreditBalanceRefundResponseJO csrServiceRequestCreated(Boolean csrServiceRequestCreated) {
        this.csrServiceRequestCreated = csrServiceRequestCreated;
        return this;
    }

    /**
     * Get csrServiceRequestCreated
     *
     * @return csrServiceRequestCreated
     **/
    public Boolean isCsrServiceRequestCreated() {
        // May return null, and assigning that to a primitive boolean would throw
        // NullPointerException.
        return csrServiceRequestCreated;
    }

    public void setCsrServiceRequestCreated(Boolean csrServiceRequestCreated) {
        this.csrServiceRequestCreated = csrServiceRequestCreated;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so a subclass instance is never
        // equal to an instance of this class, which keeps equals symmetric.
        if (o == null || CreditBalanceRefundResponseJO.class != o.getClass()) {
            return false;
        }
        CreditBalanceRefundResponseJO creditBalanceRefundResponse = (CreditBalanceRefundResponseJO) o;
        return Objects.equals(this.instructionId, creditBalanceRefundResponse.instructionId) &&
                Objects.equals(this.csrServiceRequestCreated, creditBalanceRefundResponse.csrServiceRequestCreated);
    }

    /**
     * Get instructionId
     *
     * @return instructionId
     **/
    public String getInstructionId() {
        return instructionId;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects get equal hash codes.
        return Objects.hash(instructionId, csrServiceRequestCreated);
    }

    public CreditBalanceRefundResponseJO instructionId(String instructionId) {
        this.instructionId = instructionId;
        return this;
    }

    public void setInstructionId(String instructionId) {
        this.instructionId = instructionId;
    }

    @Override
    public java.lang.String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class CreditBalanceRefundResponseJO {\n");
        sb.append("    instructionId: ").append(toIndentedString(instructionId)).append("\n");
        sb.append("    csrServiceRequestCreated: ").append(toIndentedString(csrServiceRequestCreated)).append("\n");
        sb.append("}");

        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces so a nested multi-line value lines up
        // under its label; for example "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }


}
