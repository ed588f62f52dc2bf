/*
 * Models a dispute reason with an id, an enum code string, a label and a list of required document
 * names, each mapped by Gson to its SerializedName key. The list starts null and is created lazily
 * by addRequiredDocumentsItem, while requiredDocuments and setRequiredDocuments store the caller's
 * list itself. Equality and hashing compare all four fields, the list included, through
 * Objects.equals and Objects.hash.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DisputeReason implements Serializable {
  @SerializedName("disputeReasonId")
  public String disputeReasonId = null;

  /**
   * Named _enum because enum is a reserved word in Java; the annotation keeps the JSON key as
   * enum, and getEnum and setEnum expose it.
   */
  @SerializedName("enum")
  public String _enum = null;

  @SerializedName("label")
  public String label = null;

  /**
   * Null until first added to or assigned; a null list and an empty list are not equal under
   * equals.
   */
  @SerializedName("requiredDocuments")
  public List<String> requiredDocuments = null;

  public static final long serialVersionUID = 1L;

  // Indents every continuation line of a nested value's text.
  private String toIndentedString(Object o) {
   	 if (o == null) {
   				return "null";
   			}

   		return o.toString().replace("\n", "\n    ");
  }

  public DisputeReason _enum(String _enum) {
    this._enum = _enum;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so this works on a fresh instance; if a list was assigned
   * earlier the item goes into that same list, which must accept add.
   */
  public DisputeReason addRequiredDocumentsItem(String requiredDocumentsItem) {
    if(this.requiredDocuments == null) {
	    this.requiredDocuments = new ArrayList<String>();
	  }
  	this.requiredDocuments.add(requiredDocumentsItem);
    return this;
  }

  public DisputeReason disputeReasonId(String disputeReasonId) {
    this.disputeReasonId = disputeReasonId;
    return this;
  }

  @Override
  public boolean equals(Object obj) {

 		if (this == obj) {
 				return true;
 			}

 		if (obj == null) {
 			return false;
 		}

 		final Class<?> otherClass = obj.getClass();

 		if (DisputeReason.class != otherClass) {
 				return false;
 			}

 		final DisputeReason other = (DisputeReason) obj;

    // The list comparison follows List.equals, so the same documents in a different order count as
    // unequal.
    if(!Objects.equals(this.disputeReasonId, other.disputeReasonId) || !Objects.equals(this._enum, other._enum) || !Objects.equals(this.label, other.label) || !Objects.equals(this.requiredDocuments, other.requiredDocuments)) {
		      return false;
		    }
    else {
      return true;
    }
  }

   public String getEnum() {
     return this._enum;
   }


  public String getDisputeReasonId() {
    return this.disputeReasonId;
  }

  public String getLabel() {
    return this.label;
  }

  public List<String> getRequiredDocuments() {
    return this.requiredDocuments;
  }

  @Override
  public int hashCode() {
    return Objects.hash(new Object[]{this.disputeReasonId, this._enum, this.label, this.requiredDocuments});
  }

  public DisputeReason label(String label) {
    this.label = label;
    return this;
  }

  /**
   * Stores the given reference without copying, so later changes to that list show in this object.
   */
  public DisputeReason requiredDocuments(List<String> requiredDocuments) {
    this.requiredDocuments = requiredDocuments;
    return this;
  }

  public void setDisputeReasonId(String disputeReasonId) {
    this.disputeReasonId = disputeReasonId;
  }

   public void setEnum(String _enum) {
     this._enum = _enum;
   }


   public void setLabel(String label) {
     this.label = label;
   }


  public void setRequiredDocuments(List<String> requiredDocuments) {
    this.requiredDocuments = requiredDocuments;
  }

  @Override
  public String toString() {
    final StringBuilder buf = AppUtils.concatStrings("class DisputeReason {\n", "    disputeReasonId: ");
    AppUtils.appendPart(buf, toIndentedString(this.disputeReasonId), "\n", "    _enum: ");
    AppUtils.appendPart(buf, toIndentedString(this._enum), "\n", "    label: ");
    AppUtils.appendPart(buf, toIndentedString(this.label), "\n", "    requiredDocuments: ");
    return AppUtils.finishPart(buf, toIndentedString(this.requiredDocuments), "\n", "}");
  }
}
