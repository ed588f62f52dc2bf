/*
 * Holds a campaign type, an Integer cmeId and a presentation point, the same three keys
 * DispositionJO carries but without a disposition state. Gson fills the public fields by their
 * SerializedName keys, and code can set them through chaining methods or setters. Equality,
 * hashing and the printed text are all built from these three fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class DispositionRefJO implements Serializable {
  @SerializedName("campaignType")
  public String campaignType = null;

  /**
   * Boxed, so a missing id stays null and is distinguishable from zero; a null prints as null in
   * toString.
   */
  @SerializedName("cmeId")
  public Integer cmeId = null;

  @SerializedName("presentationPoint")
  public String presentationPoint = null;

  public static final long serialVersionUID = 1L;

  // Indents every continuation line of a nested value's text.
  private String toIndentedString(Object o) {
   	 if (o == null) {
   				return "null";
   			}

   		return o.toString().replace("\n", "\n    ");
  }

  /**
   * Returns this so further setters can be chained on the same instance.
   */
  public DispositionRefJO campaignType(String campaignType) {
    this.campaignType = campaignType;
    return this;
  }
  public DispositionRefJO cmeId(Integer cmeId) {
    this.cmeId = cmeId;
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

 		// Exact class test: a DispositionJO holding matching values is never equal to an instance
 		// of this type.
 		if (DispositionRefJO.class != otherClass) {
 				return false;
 			}

 		final DispositionRefJO other = (DispositionRefJO) obj;

    if(!Objects.equals(this.campaignType, other.campaignType) || !Objects.equals(this.cmeId, other.cmeId) || !Objects.equals(this.presentationPoint, other.presentationPoint)) {
		      return false;
		    }
    else {
      return true;
    }
  }

  public java.lang.String getCampaignType() {
     return this.campaignType;
   }
   public java.lang.Integer getCmeId() {
      return this.cmeId;
    }
  public java.lang.String getPresentationPoint() {
    return this.presentationPoint;
  }

  @Override
  public int hashCode() {
    // With campaignType "a" (hash 97) and the other two null: ((31+97)*31+0)*31+0 = 123008.
    return Objects.hash(new Object[]{this.campaignType, this.cmeId, this.presentationPoint});
  }
  public DispositionRefJO presentationPoint(String presentationPoint) {
     this.presentationPoint = presentationPoint;
     return this;
   }
   public void setCampaignType(java.lang.String campaignType) {
      this.campaignType = campaignType;
    }
    public void setCmeId(java.lang.Integer cmeId) {
       this.cmeId = cmeId;
     }
   public void setPresentationPoint(java.lang.String presentationPoint) {
     this.presentationPoint = presentationPoint;
   }
  @Override
  public String toString() {
    // Labels follow declaration order, each value passed through toIndentedString so nulls show as
    // null.
    final StringBuilder buf = AppUtils.concatStrings("class DispositionRefJO {\n", "    campaignType: ");
    AppUtils.appendPart(buf, toIndentedString(this.campaignType), "\n", "    cmeId: ");
    AppUtils.appendPart(buf, toIndentedString(this.cmeId), "\n", "    presentationPoint: ");
    return AppUtils.finishPart(buf, toIndentedString(this.presentationPoint), "\n", "}");
  }
}
