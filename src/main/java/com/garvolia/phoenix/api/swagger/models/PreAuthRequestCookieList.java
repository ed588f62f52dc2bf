/*
 * Wraps one cookie-data entry under the key "cookieList" of a pre-auth request. The field holds a
 * single object, not an array.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class PreAuthRequestCookieList implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("cookieData")
    public PreAuthRequestCookieListCookieData cookieData;

    public PreAuthRequestCookieListCookieData getCookieData() {
        return cookieData;
    }

    public void setCookieData(PreAuthRequestCookieListCookieData cookieData) {
        this.cookieData = cookieData;
    }
}
