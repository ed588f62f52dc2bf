/*
 * Holds up to five phrase strings keyed in JSON by the numeric names "0" to "4". A Java identifier
 * cannot start with a digit, so the fields are named _0 to _4 and @SerializedName ties each one to
 * its numeric key. The getters and void setters drop the underscore (get0, set0) while the
 * chainable setters keep it (_0). equals, hashCode and toString cover all five fields in index
 * order.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class MediaPhraseJO implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * The annotation string is the JSON key; the underscored field name matters only to Java
     * callers, so editing the annotation changes which key is read and written.
     */
    @SerializedName("0")
    public String _0 = null;
    @SerializedName("1")
    public String _1 = null;
    @SerializedName("2")
    public String _2 = null;
    @SerializedName("3")
    public String _3 = null;
    @SerializedName("4")
    public String _4 = null;

    /**
     * Renders a value for toString: null becomes "null" and each newline gains four following
     * spaces.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Returns this same instance, so calls such as _0(a)._1(b) fill one object.
     */
    public MediaPhraseJO _0(String str) {
        this._0 = str;
        return this;
    }

    public MediaPhraseJO _1(String str) {
        this._1 = str;
        return this;
    }

    public MediaPhraseJO _2(String str) {
        this._2 = str;
        return this;
    }

    public MediaPhraseJO _3(String str) {
        this._3 = str;
        return this;
    }

    public MediaPhraseJO _4(String str) {
        this._4 = str;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (MediaPhraseJO.class == obj.getClass()) {
                MediaPhraseJO mediaPhraseJO = (MediaPhraseJO) obj;
                // Compares slot by slot, so equal strings in different slots make two objects
                // unequal: _0 set to "x" against _1 set to "x" fails at the very first check,
                // since "x" is compared with null.
                if (!Objects.equals(this._0, mediaPhraseJO._0) || !Objects.equals(this._1, mediaPhraseJO._1) || !Objects.equals(this._2, mediaPhraseJO._2) || !Objects.equals(this._3, mediaPhraseJO._3) || !Objects.equals(this._4, mediaPhraseJO._4)) {
                    result = false;
                }
                return result;
            }
        }
        return false;
    }

    public String get0() {
        return this._0;
    }

    public String get1() {
        return this._1;
    }

    public String get2() {
        return this._2;
    }

    public String get3() {
        return this._3;
    }

    public String get4() {
        return this._4;
    }

    @Override
    public int hashCode() {
        // Objects.hash depends on argument position, so moving a value from one slot to another
        // usually changes the hash, matching the slot-by-slot equality.
        return Objects.hash(this._0, this._1, this._2, this._3, this._4);
    }

    public void set0(String str) {
        this._0 = str;
    }

    public void set1(String str) {
        this._1 = str;
    }

    public void set2(String str) {
        this._2 = str;
    }

    public void set3(String str) {
        this._3 = str;
    }

    public void set4(String str) {
        this._4 = str;
    }

    /**
     * The labels in the dump are the Java field names "_0" to "_4", not the JSON keys.
     */
    @Override
    public String toString() {
        StringBuilder concatStrings = AppUtils.concatStrings("class MediaPhraseJO {\n", "    _0: ");
        AppUtils.appendParts(concatStrings, toIndentedString(this._0), "\n", "    _1: ");
        AppUtils.appendParts(concatStrings, toIndentedString(this._1), "\n", "    _2: ");
        AppUtils.appendParts(concatStrings, toIndentedString(this._2), "\n", "    _3: ");
        AppUtils.appendParts(concatStrings, toIndentedString(this._3), "\n", "    _4: ");
        return AppUtils.appendPartsToString(concatStrings, toIndentedString(this._4), "\n", "}");
    }
}
