/*
 * Gson-mapped pair of media URL objects for high and low resolution; either getter returns null
 * when its key is absent, and nothing here falls back from one to the other.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class MediaUrlWrapper implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("mobileNativeHighRes")
    public MediaUrlJO mobileNativeHighRes;

    @SerializedName("mobileNativeLowRes")
    public MediaUrlJO mobileNativeLowRes;

    public MediaUrlJO getMobileNativeHighRes() {
        return mobileNativeHighRes;
    }

    public MediaUrlJO getMobileNativeLowRes() {
        return mobileNativeLowRes;
    }
}
