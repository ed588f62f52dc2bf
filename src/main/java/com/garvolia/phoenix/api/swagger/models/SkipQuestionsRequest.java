/*
 * Holds a single pcfApplicationID string that Gson maps to and from the JSON key of the same name,
 * with value-based equality and a readable toString. The field is public and is also reachable
 * through a getter, a void setter and a fluent setter that returns this for chaining.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class SkipQuestionsRequest implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName(value = "pcfApplicationID")
    public String pcfApplicationID = null;

    /**
     * Prints null fields as the text null, and indents every line break of a nested value by four
     * spaces so it lines up under its field label.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || SkipQuestionsRequest.class != o.getClass()) {
            return false;
        }
        SkipQuestionsRequest skipQuestionsRequest = (SkipQuestionsRequest) o;
        return Objects.equals(this.pcfApplicationID, skipQuestionsRequest.pcfApplicationID);
    }

    public String getPcfApplicationID() {
        return pcfApplicationID;
    }

    @Override
    public int hashCode() {
        return Objects.hash(pcfApplicationID);
    }

    public SkipQuestionsRequest pcfApplicationID(String pcfApplicationID) {
        this.pcfApplicationID = pcfApplicationID;
        return this;
    }

    public void setPcfApplicationID(String pcfApplicationID) {
        this.pcfApplicationID = pcfApplicationID;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SkipQuestionsRequest {\n").append("    pcfApplicationID: ").append(toIndentedString(this.pcfApplicationID)).append("\n").append("}");
        return sb.toString();
    }
}
