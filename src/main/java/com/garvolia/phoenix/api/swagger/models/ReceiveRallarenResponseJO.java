/*
 * Carries one instruction id string under the JSON key instructionId and compares, hashes and
 * prints by that value alone.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ReceiveRallarenResponseJO implements Serializable {

    public static final long serialVersionUID = 1L;

    @SerializedName("instructionId")
    public String instructionId = null;

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class check, so only another ReceiveRallarenResponseJO can be equal.
        if (o == null || ReceiveRallarenResponseJO.class != o.getClass()) {
            return false;
        }
        ReceiveRallarenResponseJO receiveRallarenResponse = (ReceiveRallarenResponseJO) o;
        // Equal when both ids are equal strings or both null.
        return Objects.equals(this.instructionId, receiveRallarenResponse.instructionId);
    }

    public String getInstructionId() {
        return instructionId;
    }

    @Override
    public int hashCode() {
        // Objects.hash with one argument wraps it in an array, so the result differs from
        // instructionId.hashCode() but stays consistent with equals.
        return Objects.hash(instructionId);
    }

    /**
     * Sets the id and returns this, so a response can be built as new
     * ReceiveRallarenResponseJO().instructionId(id).
     */
    public ReceiveRallarenResponseJO instructionId(String instructionId) {
        this.instructionId = instructionId;
        return this;
    }

    public void setInstructionId(String instructionId) {
        this.instructionId = instructionId;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("class ReceiveRallarenResponseJO {\n").toString()

                        + new StringBuilder().append("    instructionId: ").append(toIndentedString(instructionId)).toString()

                        + "\n" + "}";
    }
}
