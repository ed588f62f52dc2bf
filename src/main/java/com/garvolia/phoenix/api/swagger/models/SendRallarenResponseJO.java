/*
 * Holds the instructionId returned for a send request, under the JSON key instructionId. It has
 * the same shape as ScheduledPaymentResponseJO, but the exact-class check in equals keeps
 * instances of the two apart even when the ids match.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class SendRallarenResponseJO  implements Serializable {

    public static final long serialVersionUID = 1L;

    @SerializedName("instructionId")
    public String instructionId;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (SendRallarenResponseJO.class != o.getClass())
            return false;
        SendRallarenResponseJO o2 = (SendRallarenResponseJO)o;
        return Objects.equals(instructionId, o2.instructionId);
    }

    public String getInstructionId() {
        return this.instructionId;
    }

    /**
     * A null instructionId hashes to 31, because Objects.hash computes 31 * 1 + 0 over a
     * one-element array.
     */
    public int hashCode() {
        return Objects.hash(instructionId);
    }

    public SendRallarenResponseJO instructionId(String instructionId) {
        this.instructionId = instructionId;
        return this;
    }

    public void setInstructionId(String instructionId) {
        this.instructionId = instructionId;
    }

    public String toString() {
        StringBuilder sb = AppUtils.concatStrings("class SendRallarenResponseJO {\n", "    instructionId: ");
        return AppUtils.finishBuilder(sb, toIndentedString(instructionId), "\n", "}");
    }
}
