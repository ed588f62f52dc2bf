/*
 * Describes one statement record from an eStatement search: file name, end date, language, source,
 * page count and an impression number. Gson reads each from JSON, and each has a getter.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class EStatementSearchRecordJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("affFileName")
    public String affFileName;

    @SerializedName("endDate")
    public String endDate;

    @SerializedName("impressionNumber")
    public Integer impressionNumber;

    @SerializedName("languageCode")
    public String languageCode;

    /**
     * pageCount and impressionNumber are boxed, so either is null when its key is missing, and
     * unboxing it into an int would then throw.
     */
    @SerializedName("pageCount")
    public Integer pageCount;

    @SerializedName("source")
    public String source;

    public String getAffFileName() {
        return affFileName;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getImpressionNumber() {
        return impressionNumber;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public Integer getPageCount() {
        return pageCount;
    }

    public String getSource() {
        return source;
    }
}
