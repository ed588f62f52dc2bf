/*
 * Holds a presentation's media phrases, more-info data, presentation point, offer and template
 * codes, template URL and URL map, each bound to its JSON key by Gson's @SerializedName. Callers
 * fill it through the void setters, through the same-named fluent methods that return this for
 * chaining, or by assigning the public fields directly. equals, hashCode and toString all read the
 * same seven fields, so instances built in either style with the same values compare equal and
 * hash alike.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class PresentationJO implements Serializable {

    /**
     * Fixes the stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with an InvalidClassException.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Each field starts as null and stays null until set, and every method here accepts null
     * values.
     */
    @SerializedName("mediaPhrases")
    public MediaPhraseJO mediaPhrases = null;

    @SerializedName("moreInfo")
    public MoreInfoJO moreInfo = null;

    @SerializedName("presentationPoint")
    public String presentationPoint = null;

    @SerializedName("offerCode")
    public String offerCode = null;

    @SerializedName("templateCode")
    public String templateCode = null;

    @SerializedName("templateUrl")
    public String templateUrl = null;

    @SerializedName("urlMap")
    public MediaUrlWrapper urlMap = null;

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null value prints as the text null rather than throwing, so toString works on partly
        // filled objects.
        if (o == null) {
            return "null";
        }
        // Shifts every line after the first four spaces right so a nested multi-line toString
        // lines up under its label, e.g. "class X {\n    a: 1\n}" becomes "class X {\n        a:
        // 1\n    }".
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Objects.equals on each field lets nulls compare without errors; the objects are equal only
     * if all seven fields match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes, so a subclass instance never equals a PresentationJO and
        // equals stays symmetric.
        if (o == null || PresentationJO.class != o.getClass()) {
            return false;
        }
        PresentationJO _presentation = (PresentationJO) o;
        return (Objects.equals(this.mediaPhrases, _presentation.mediaPhrases)) && Objects.equals(this.moreInfo, _presentation.moreInfo)
                        && Objects.equals(this.presentationPoint, _presentation.presentationPoint)
                        && Objects.equals(this.offerCode, _presentation.offerCode)
                        && Objects.equals(this.templateCode, _presentation.templateCode)
                        && Objects.equals(this.templateUrl, _presentation.templateUrl)
                        && Objects.equals(this.urlMap, _presentation.urlMap);
    }

    public MediaPhraseJO getMediaPhrases() {
        return mediaPhrases;
    }

    public MoreInfoJO getMoreInfo() {
        return moreInfo;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public String getPresentationPoint() {
        return presentationPoint;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

    public MediaUrlWrapper getUrlMap() {
        return urlMap;
    }

    /**
     * Hashes the same seven fields that equals compares, so equal objects get the same hash; a
     * field added to one must be added to the other.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mediaPhrases, moreInfo, presentationPoint, offerCode, templateCode, templateUrl, urlMap);
    }

    /**
     * Stores the value and returns this, so new PresentationJO().offerCode(a).templateCode(b)
     * builds an instance in one expression.
     */
    public PresentationJO mediaPhrases(MediaPhraseJO mediaPhrases) {
        this.mediaPhrases = mediaPhrases;
        return this;
    }

    public PresentationJO moreInfo(MoreInfoJO moreInfo) {
        this.moreInfo = moreInfo;
        return this;
    }

    public PresentationJO offerCode(String offerCode) {
        this.offerCode = offerCode;
        return this;
    }

    public PresentationJO presentationPoint(String presentationPoint) {
        this.presentationPoint = presentationPoint;
        return this;
    }

    /**
     * Writes the same field as the fluent method, so both styles can be mixed on one object.
     */
    public void setMediaPhrases(MediaPhraseJO mediaPhrases) {
        this.mediaPhrases = mediaPhrases;
    }

    public void setMoreInfo(MoreInfoJO moreInfo) {
        this.moreInfo = moreInfo;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public void setPresentationPoint(String presentationPoint) {
        this.presentationPoint = presentationPoint;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public void setTemplateUrl(String templateUrl) {
        this.templateUrl = templateUrl;
    }

    public void setUrlMap(MediaUrlWrapper urlMap) {
        this.urlMap = urlMap;
    }

    public PresentationJO templateCode(String templateCode) {
        this.templateCode = templateCode;
        return this;
    }

    public PresentationJO templateUrl(String templateUrl) {
        this.templateUrl = templateUrl;
        return this;
    }

    /**
     * Prints the fields in declaration order, one per line and indented four spaces; an empty
     * object prints every field as null.
     */
    @Override
    public String toString() {
        return new StringBuilder().append("class PresentationJO {\n").toString()

                        + new StringBuilder().append("    mediaPhrases: ").append(toIndentedString(mediaPhrases)).toString()

                        + "\n"
                        + new StringBuilder().append("    moreInfo: ").append(toIndentedString(moreInfo)).toString()

                        + "\n"
                        + new StringBuilder().append("    presentationPoint: ").append(toIndentedString(presentationPoint)).toString()

                        + "\n"
                        + new StringBuilder().append("    offerCode: ").append(toIndentedString(offerCode)).toString()

                        + "\n"
                        + new StringBuilder().append("    templateCode: ").append(toIndentedString(templateCode)).toString()

                        + "\n"
                        + new StringBuilder().append("    templateUrl: ").append(toIndentedString(templateUrl)).toString()

                        + "\n"
                        + new StringBuilder().append("    urlMap: ").append(toIndentedString(urlMap)).toString()

                        + "\n" + "}";
    }

    public PresentationJO urlMap(MediaUrlWrapper urlMap) {
        this.urlMap = urlMap;
        return this;
    }
}
