/*
 * Wraps a single application identifier string for Gson under the JSON key pcmcApplicationId, and
 * compares, hashes and prints by that one value.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class PCMCApplicationIdJO implements Serializable {

    public static final long serialVersionUID = 1L;

    @SerializedName("pcmcApplicationId")
    public String pcmcApplicationId = null;

    /**
     * Get pcmcApplicationId
     *
     * @return pcmcApplicationId
     **/
    public String getPcmcApplicationId() {
        return pcmcApplicationId;
    }

    @Override
    public int hashCode() {
        // Hashes the one field; a null id still hashes to a fixed value without error.
        return Objects.hash(pcmcApplicationId);
    }

    /**
     * Set pcmcApplicationId
     *
     * @param pcmcApplicationId
     */
    public void setPcmcApplicationId(String pcmcApplicationId) {
        this.pcmcApplicationId = pcmcApplicationId;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("class PCMCApplicationIdJO {\n")
                .append("    pcmcApplicationId: ")
                .append(toIndentedString(pcmcApplicationId))
                .append("\n")
                .append("}")
                .toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Returns this, so the wrapper can be built and passed on in one expression.
     */
    public PCMCApplicationIdJO pcmcApplicationId(String pcmcApplicationId) {
        this.pcmcApplicationId = pcmcApplicationId;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Needs an exact class match, so subclasses never compare equal.
        if (o == null || o.getClass() != PCMCApplicationIdJO.class) {
            return false;
        }
        PCMCApplicationIdJO o1 = (PCMCApplicationIdJO) o;
        // True exactly when both ids are equal by String.equals or are both null; case and
        // whitespace count, so "ab" and "AB" differ.
        return !Objects.equals(this.pcmcApplicationId, o1.pcmcApplicationId) ? false : true;
    }
}
