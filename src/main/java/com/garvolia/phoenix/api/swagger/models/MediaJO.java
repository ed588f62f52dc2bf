/*
 * Holds the content of one media offer: eleven String fields, a list of PresentationJO items and
 * one TargetedVarListJO object, all mapped to JSON by Gson through their @SerializedName keys.
 * Every field can be written directly, with a void setter or with a chainable setter that returns
 * this, and the presentation list can also be grown item by item through addPresentationListItem.
 * equals, hashCode and toString walk all thirteen fields in the same order, so a field added later
 * must be added to each of them.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MediaJO implements Serializable {

    /**
     * Java serialization checks this value when reading a serialized MediaJO back, so changing it
     * makes older serialized data unreadable.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Gson uses the annotation string as the JSON key, so renaming a field keeps the wire format
     * while editing the annotation changes it. Each field starts null and stays null when its key
     * is missing from the JSON.
     */
    @SerializedName("customerMediaOfferDetail")
    public String customerMediaOfferDetail = null;
    @SerializedName("detailedOfferMsg")
    public String detailedOfferMsg = null;
    @SerializedName("legalDisclosure")
    public String legalDisclosure = null;
    @SerializedName("mediaOfferDetail")
    public String mediaOfferDetail = null;
    @SerializedName("noOfferAvailableMsg")
    public String noOfferAvailableMsg = null;
    @SerializedName("onAcceptanceMsg")
    public String onAcceptanceMsg = null;
    @SerializedName("onDeclineMsg")
    public String onDeclineMsg = null;
    @SerializedName("onDeferMsg")
    public String onDeferMsg = null;
    /**
     * Null until set or until the first addPresentationListItem call. Gson turns an empty JSON
     * array into an empty list, and equals treats that empty list as different from null.
     */
    @SerializedName("presentationList")
    public List<PresentationJO> presentationList = null;
    /**
     * Held as one nested object; equals and hashCode here rely on TargetedVarListJO's own equals
     * and hashCode.
     */
    @SerializedName("targetedVariables")
    public TargetedVarListJO targetedVariables = null;
    @SerializedName("textPresentation")
    public String textPresentation = null;
    @SerializedName("textVmail")
    public String textVmail = null;
    @SerializedName("whisperReference")
    public String whisperReference = null;

    /**
     * Renders a value for toString: null becomes "null", and each newline in the value's text is
     * followed by four spaces so nested multi-line output sits indented under its label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Creates an ArrayList only when the list is null, so three calls on a fresh MediaJO leave a
     * three-element list in call order. When a list was supplied earlier it is appended to in
     * place, changing the caller's list as well.
     */
    public MediaJO addPresentationListItem(PresentationJO presentationJO) {
        if (this.presentationList == null) {
            this.presentationList = new ArrayList<>();
        }
        this.presentationList.add(presentationJO);
        return this;
    }

    /**
     * Each chainable setter stores the value and returns this same instance, so a chain of calls
     * fills one object.
     */
    public MediaJO customerMediaOfferDetail(String str) {
        this.customerMediaOfferDetail = str;
        return this;
    }

    public MediaJO detailedOfferMsg(String str) {
        this.detailedOfferMsg = str;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (MediaJO.class == obj.getClass()) {
                // Reached only after the exact-class check, so the cast cannot fail; an instance
                // of a subclass is never equal to a MediaJO.
                MediaJO mediaJO = (MediaJO) obj;
                // Objects.equals treats two nulls as equal, and the || chain stops at the first
                // differing field; the list comparison is order-sensitive, so the same
                // presentations in another order make the objects unequal.
                if (!Objects.equals(this.customerMediaOfferDetail, mediaJO.customerMediaOfferDetail) || !Objects.equals(this.detailedOfferMsg, mediaJO.detailedOfferMsg) || !Objects.equals(this.legalDisclosure, mediaJO.legalDisclosure) || !Objects.equals(this.mediaOfferDetail, mediaJO.mediaOfferDetail) || !Objects.equals(this.noOfferAvailableMsg, mediaJO.noOfferAvailableMsg) || !Objects.equals(this.onAcceptanceMsg, mediaJO.onAcceptanceMsg) || !Objects.equals(this.onDeclineMsg, mediaJO.onDeclineMsg) || !Objects.equals(this.onDeferMsg, mediaJO.onDeferMsg) || !Objects.equals(this.presentationList, mediaJO.presentationList) || !Objects.equals(this.targetedVariables, mediaJO.targetedVariables) || !Objects.equals(this.textPresentation, mediaJO.textPresentation) || !Objects.equals(this.textVmail, mediaJO.textVmail) || !Objects.equals(this.whisperReference, mediaJO.whisperReference)) {
                    result = false;
                }
                return result;
            }
        }
        // Reached for a null argument and for any object of a different class.
        return false;
    }

    public String getCustomerMediaOfferDetail() {
        return this.customerMediaOfferDetail;
    }

    public String getDetailedOfferMsg() {
        return this.detailedOfferMsg;
    }

    public String getLegalDisclosure() {
        return this.legalDisclosure;
    }

    public String getMediaOfferDetail() {
        return this.mediaOfferDetail;
    }

    public String getNoOfferAvailableMsg() {
        return this.noOfferAvailableMsg;
    }

    public String getOnAcceptanceMsg() {
        return this.onAcceptanceMsg;
    }

    public String getOnDeclineMsg() {
        return this.onDeclineMsg;
    }

    public String getOnDeferMsg() {
        return this.onDeferMsg;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     */
    public List<PresentationJO> getPresentationList() {
        return this.presentationList;
    }

    public TargetedVarListJO getTargetedVariables() {
        return this.targetedVariables;
    }

    public String getTextPresentation() {
        return this.textPresentation;
    }

    public String getTextVmail() {
        return this.textVmail;
    }

    public String getWhisperReference() {
        return this.whisperReference;
    }

    /**
     * Hashes the same thirteen fields equals compares, so equal objects give equal hashes;
     * changing a field, or the list's contents, while the object is a HashMap key changes its hash
     * and the map can no longer find it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.customerMediaOfferDetail, this.detailedOfferMsg, this.legalDisclosure, this.mediaOfferDetail, this.noOfferAvailableMsg, this.onAcceptanceMsg, this.onDeclineMsg, this.onDeferMsg, this.presentationList, this.targetedVariables, this.textPresentation, this.textVmail, this.whisperReference);
    }

    public MediaJO legalDisclosure(String str) {
        this.legalDisclosure = str;
        return this;
    }

    public MediaJO mediaOfferDetail(String str) {
        this.mediaOfferDetail = str;
        return this;
    }

    public MediaJO noOfferAvailableMsg(String str) {
        this.noOfferAvailableMsg = str;
        return this;
    }

    public MediaJO onAcceptanceMsg(String str) {
        this.onAcceptanceMsg = str;
        return this;
    }

    public MediaJO onDeclineMsg(String str) {
        this.onDeclineMsg = str;
        return this;
    }

    public MediaJO onDeferMsg(String str) {
        this.onDeferMsg = str;
        return this;
    }

    /**
     * Stores the caller's list by reference; later addPresentationListItem calls append to that
     * same list.
     */
    public MediaJO presentationList(List<PresentationJO> list) {
        this.presentationList = list;
        return this;
    }

    /**
     * The void setters write the same fields as the chainable methods, so either style can be used
     * on one object.
     */
    public void setCustomerMediaOfferDetail(String str) {
        this.customerMediaOfferDetail = str;
    }

    public void setDetailedOfferMsg(String str) {
        this.detailedOfferMsg = str;
    }

    public void setLegalDisclosure(String str) {
        this.legalDisclosure = str;
    }

    public void setMediaOfferDetail(String str) {
        this.mediaOfferDetail = str;
    }

    public void setNoOfferAvailableMsg(String str) {
        this.noOfferAvailableMsg = str;
    }

    public void setOnAcceptanceMsg(String str) {
        this.onAcceptanceMsg = str;
    }

    public void setOnDeclineMsg(String str) {
        this.onDeclineMsg = str;
    }

    public void setOnDeferMsg(String str) {
        this.onDeferMsg = str;
    }

    public void setPresentationList(List<PresentationJO> list) {
        this.presentationList = list;
    }

    public void setTargetedVariables(TargetedVarListJO targetedVarListJO) {
        this.targetedVariables = targetedVarListJO;
    }

    public void setTextPresentation(String str) {
        this.textPresentation = str;
    }

    public void setTextVmail(String str) {
        this.textVmail = str;
    }

    public void setWhisperReference(String str) {
        this.whisperReference = str;
    }

    public MediaJO targetedVariables(TargetedVarListJO targetedVarListJO) {
        this.targetedVariables = targetedVarListJO;
        return this;
    }

    public MediaJO textPresentation(String str) {
        this.textPresentation = str;
        return this;
    }

    public MediaJO textVmail(String str) {
        this.textVmail = str;
        return this;
    }

    /**
     * The list and the nested TargetedVarListJO are printed through their own toString and
     * indented four spaces by toIndentedString. Each helper call pairs one value and a newline
     * with the label of the next field, and the final call adds the closing brace and returns the
     * String.
     */
    @Override
    public String toString() {
        StringBuilder concatStrings = AppUtils.concatStrings("class MediaJO {\n", "    customerMediaOfferDetail: ");
        AppUtils.appendParts(concatStrings, toIndentedString(this.customerMediaOfferDetail), "\n", "    detailedOfferMsg: ");
        AppUtils.appendParts(concatStrings, toIndentedString(this.detailedOfferMsg), "\n", "    legalDisclosure: ");
        AppUtils.appendParts(concatStrings, toIndentedString(this.legalDisclosure), "\n", "    mediaOfferDetail: ");
        AppUtils.appendParts(concatStrings, toIndentedString(this.mediaOfferDetail), "\n", "    noOfferAvailableMsg: ");
        AppUtils.appendParts(concatStrings, toIndentedString(this.noOfferAvailableMsg), "\n", "    onAcceptanceMsg: ");
        AppUtils.appendParts(concatStrings, toIndentedString(this.onAcceptanceMsg), "\n", "    onDeclineMsg: ");
        AppUtils.appendParts(concatStrings, toIndentedString(this.onDeclineMsg), "\n", "    onDeferMsg: ");
        AppUtils.appendParts(concatStrings, toIndentedString(this.onDeferMsg), "\n", "    presentationList: ");
        AppUtils.appendParts(concatStrings, toIndentedString(this.presentationList), "\n", "    targetedVariables: ");
        AppUtils.appendParts(concatStrings, toIndentedString(this.targetedVariables), "\n", "    textPresentation: ");
        AppUtils.appendParts(concatStrings, toIndentedString(this.textPresentation), "\n", "    textVmail: ");
        AppUtils.appendParts(concatStrings, toIndentedString(this.textVmail), "\n", "    whisperReference: ");
        return AppUtils.appendPartsToString(concatStrings, toIndentedString(this.whisperReference), "\n", "}");
    }

    public MediaJO whisperReference(String str) {
        this.whisperReference = str;
        return this;
    }
}
