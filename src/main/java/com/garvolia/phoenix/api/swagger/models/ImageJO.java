/*
 * Gson-mapped image holding its content as one string, kept exactly as received with no decoding
 * here.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class ImageJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("content")
    public String content;

    public String getContent() {
        return content;
    }
}
