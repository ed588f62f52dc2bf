/*
 * Holds three strings read from the JSON keys "0", "1" and "2"; because Java names cannot begin
 * with a digit, SerializedName maps them onto the fields _0, _1 and _2.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class MoreInfoJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("0")
    public String _0;

    @SerializedName("1")
    public String _1;

    @SerializedName("2")
    public String _2;

    public String get0() {
        return _0;
    }

    public String get1() {
        return _1;
    }

    public String get2() {
        return _2;
    }
}
