/*
 * Gathers the data for disputing transactions: a reason id, a free-text comment, optional document
 * ids and the ids of the transactions concerned, each mapped by Gson through its SerializedName
 * key. transactionIds begins as an empty ArrayList while documentIds begins null and is created
 * only by addDocumentIdsItem, so the two add methods need different starting states. The list
 * setters store the caller's list directly. Equality, hashing and toString use all four fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DisputeTransactionData implements Serializable {
  @SerializedName("reasonId")
  public String reasonId = null;

  @SerializedName("comment")
  public String comment = null;

  @SerializedName("documentIds")
  public List<String> documentIds = null;

  /**
   * Initialised to an empty list, so a new instance prints an empty list here rather than null,
   * and differs under equals from one whose list was set to null.
   */
  @SerializedName("transactionIds")
  public List<String> transactionIds = new ArrayList<String>();

  public static final long serialVersionUID = 1L;

  // Indents every continuation line of a nested value's text.
  private String toIndentedString(Object o) {
   	 if (o == null) {
   				return "null";
   			}

   		return o.toString().replace("\n", "\n    ");
  }

  /**
   * Lazily creates documentIds, so two calls on a fresh instance leave a two-item list.
   */
  public DisputeTransactionData addDocumentIdsItem(String documentIdsItem) {
    if(this.documentIds == null) {
	    this.documentIds = new ArrayList<String>();
	  }
  	this.documentIds.add(documentIdsItem);
    return this;
  }

  /**
   * No null check: this relies on transactionIds still holding a list that accepts add, as the
   * field initialiser provides.
   */
  public DisputeTransactionData addTransactionIdsItem(String transactionIdsItem) {
    this.transactionIds.add(transactionIdsItem);
    return this;
  }

  public DisputeTransactionData comment(String comment) {
    this.comment = comment;
    return this;
  }

  public DisputeTransactionData documentIds(List<String> documentIds) {
    this.documentIds = documentIds;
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

 		if (DisputeTransactionData.class != otherClass) {
 				return false;
 			}

 		final DisputeTransactionData other = (DisputeTransactionData) obj;

    // Both lists compare element by element in order; a null and an empty documentIds count as
    // different.
    if(!Objects.equals(this.reasonId, other.reasonId) || !Objects.equals(this.comment, other.comment) || !Objects.equals(this.documentIds, other.documentIds) || !Objects.equals(this.transactionIds, other.transactionIds)) {
		      return false;
		    }
    else {
      return true;
    }
  }

  public String getComment() {
    return this.comment;
  }

  public List<String> getDocumentIds() {
    return this.documentIds;
  }

  public String getReasonId() {
    return this.reasonId;
  }

  public List<String> getTransactionIds() {
    return this.transactionIds;
  }

  @Override
  public int hashCode() {
    return Objects.hash(new Object[]{this.reasonId, this.comment, this.documentIds, this.transactionIds});
  }

  public DisputeTransactionData reasonId(String reasonId) {
    this.reasonId = reasonId;
    return this;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public void setDocumentIds(List<String> documentIds) {
    this.documentIds = documentIds;
  }

   public void setReasonId(String reasonId) {
     this.reasonId = reasonId;
   }


   public void setTransactionIds(List<String> transactionIds) {
     this.transactionIds = transactionIds;
   }


  @Override
  public String toString() {
    final StringBuilder buf = AppUtils.concatStrings("class DisputeTransactionData {\n", "    reasonId: ");
    AppUtils.appendPart(buf, toIndentedString(this.reasonId), "\n", "    comment: ");
    AppUtils.appendPart(buf, toIndentedString(this.comment), "\n", "    documentIds: ");
    AppUtils.appendPart(buf, toIndentedString(this.documentIds), "\n", "    transactionIds: ");
    return AppUtils.finishPart(buf, toIndentedString(this.transactionIds), "\n", "}");
  }

  /**
   * Replaces the initial empty list with the given reference, without copying it.
   */
  public DisputeTransactionData transactionIds(List<String> transactionIds) {
    this.transactionIds = transactionIds;
    return this;
  }
}
