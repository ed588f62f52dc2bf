/*
 * Holds the single instructionId value of a scheduled-payment response, bound by Gson's
 * SerializedName to the JSON key of the same name. Callers fill it with setInstructionId, with the
 * chaining instructionId method, or directly through the public field. equals and hashCode both
 * use only that one field.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ScheduledPaymentResponseJO  implements Serializable {

    public static final long serialVersionUID = 1L;

    @SerializedName("instructionId")
    public String instructionId;

    /**
     * Returns "null" for a null value; otherwise every newline gets four spaces after it, so
     * "a\nb" becomes "a\n    b".
     */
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
        if (ScheduledPaymentResponseJO.class != o.getClass())
            return false;
        ScheduledPaymentResponseJO o2 = (ScheduledPaymentResponseJO)o;
        return Objects.equals(instructionId, o2.instructionId);
    }

    public String getInstructionId() {
        return this.instructionId;
    }

    /**
     * Objects.hash wraps the field in a one-element array, so a null instructionId hashes to 31 *
     * 1 + 0 = 31, not 0.
     */
    public int hashCode() {
        return Objects.hash(instructionId);
    }

    public ScheduledPaymentResponseJO instructionId(String instructionId) {
        this.instructionId = instructionId;
        return this;
    }

    public void setInstructionId(String instructionId) {
        this.instructionId = instructionId;
    }

    public String toString() {
        StringBuilder sb = AppUtils.concatStrings("class ScheduledPaymentResponseJO {\n", "    instructionId: ");
        return AppUtils.finishBuilder(sb, toIndentedString(instructionId), "\n", "}");
    }
}
