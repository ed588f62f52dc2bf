/*
 * Assembles the body of a pre-authentication request from three nested parts, the cookie list,
 * session data and user data. Each part is set separately before Gson writes the object as JSON.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class PreAuthRequest implements Serializable {
    public static final long serialVersionUID = 1L;

    /**
     * A part that is never set stays null.
     */
    @SerializedName("cookieList")
    public PreAuthRequestCookieList cookieList;

    @SerializedName("sessionData")
    public PreAuthRequestSessionData sessionData;

    @SerializedName("userData")
    public PreAuthRequestUserData userData;

    public void setCookieList(PreAuthRequestCookieList cookieList) {
        this.cookieList = cookieList;
    }

    public void setSessionData(PreAuthRequestSessionData sessionData) {
        this.sessionData = sessionData;
    }

    public void setUserData(PreAuthRequestUserData userData) {
        this.userData = userData;
    }
}
