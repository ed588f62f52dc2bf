/*
 * Models a JSON object whose keys are the strings "0" to "4", each holding a TargetedVarJO, as
 * five fixed fields, since a Java field name cannot begin with a digit. Gson fills _0 to _4 from
 * those keys, and any slot absent from the JSON stays null. Each slot has a getter, a void setter
 * and a fluent setter named after the field, and get(int) reaches the same slots by number. equals
 * and hashCode compare all five slots, delegating to TargetedVarJO for each.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class TargetedVarListJO implements Serializable {
    public static final long serialVersionUID = 1L;

    /**
     * The JSON key is "0" while the Java name is _0; the other four slots follow the same pattern.
     */
    @SerializedName(value = "0")
    public TargetedVarJO _0 = null;

    @SerializedName(value = "1")
    public TargetedVarJO _1 = null;

    @SerializedName(value = "2")
    public TargetedVarJO _2 = null;

    @SerializedName(value = "3")
    public TargetedVarJO _3 = null;

    @SerializedName(value = "4")
    public TargetedVarJO _4 = null;

    /**
     * A nested TargetedVarJO prints on several lines, and replacing each line break with a break
     * plus four spaces pushes those lines one level in. For example, its variableType line ends up
     * indented eight spaces in total.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    public TargetedVarListJO _0(TargetedVarJO targetedVarJO) {
        this._0 = targetedVarJO;
        return this;
    }

    public TargetedVarListJO _1(TargetedVarJO targetedVarJO) {
        this._1 = targetedVarJO;
        return this;
    }

    public TargetedVarListJO _2(TargetedVarJO targetedVarJO) {
        this._2 = targetedVarJO;
        return this;
    }

    public TargetedVarListJO _3(TargetedVarJO targetedVarJO) {
        this._3 = targetedVarJO;
        return this;
    }

    public TargetedVarListJO _4(TargetedVarJO targetedVarJO) {
        this._4 = targetedVarJO;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TargetedVarListJO.class != o.getClass()) {
            return false;
        }
        TargetedVarListJO targetedVarListJO = (TargetedVarListJO) o;
        // Compares slots position by position, so the same variables in a different order are not
        // equal.
        return Objects.equals(this._0, targetedVarListJO._0) && Objects.equals(this._1, targetedVarListJO._1) && Objects.equals(this._2, targetedVarListJO._2) && Objects.equals(this._3, targetedVarListJO._3) && Objects.equals(this._4, targetedVarListJO._4);
    }

    public TargetedVarJO get0() {
        return this._0;
    }

    public TargetedVarJO get1() {
        return this._1;
    }

    public TargetedVarJO get2() {
        return this._2;
    }

    public TargetedVarJO get3() {
        return this._3;
    }

    public TargetedVarJO get4() {
        return this._4;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this._0, this._1, this._2, this._3, this._4);
    }

    public void set0(TargetedVarJO targetedVarJO) {
        this._0 = targetedVarJO;
    }

    public void set1(TargetedVarJO targetedVarJO) {
        this._1 = targetedVarJO;
    }

    public void set2(TargetedVarJO targetedVarJO) {
        this._2 = targetedVarJO;
    }

    public void set3(TargetedVarJO targetedVarJO) {
        this._3 = targetedVarJO;
    }

    public void set4(TargetedVarJO targetedVarJO) {
        this._4 = targetedVarJO;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TargetedVarListJO {\n").append("    _0: ").append(toIndentedString(this._0)).append("\n").append("    _1: ").append(toIndentedString(this._1)).append("\n").append("    _2: ").append(toIndentedString(this._2)).append("\n").append("    _3: ").append(toIndentedString(this._3)).append("\n").append("    _4: ").append(toIndentedString(this._4)).append("\n").append("}");
        return sb.toString();
    }

    /** The variable at the index (0 to 4), as the offer screens read the list; any other index throws. */
    public TargetedVarJO get(int index) {
        // A slot that was never filled returns null here rather than throwing. Only an index
        // outside 0 to 4, such as 5 or -1, reaches the exception.
        switch (index) {
            case 0: return this._0;
            case 1: return this._1;
            case 2: return this._2;
            case 3: return this._3;
            case 4: return this._4;
            default: throw new IndexOutOfBoundsException("Index: " + index);
        }
    }
}
