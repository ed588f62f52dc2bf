/*
 * Describes one disposition: a campaign type, a numeric cmeId, a presentation point and a state
 * taken from the nested four-value enum. Gson maps each field by its SerializedName key, and the
 * enum's Adapter converts the state to and from the capitalised words Presented, Acceptance, Defer
 * and Decline. Fields are filled through chaining methods that return this or through plain
 * setters, and read through getters. Equality, hashing and toString cover all four fields, so two
 * instances agreeing on everything also hash alike.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import app.util.AppUtils;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.Serializable;
import java.util.Objects;

public class DispositionJO implements Serializable {
  @SerializedName("campaignType")
  public String campaignType = null;

  /**
   * Boxed Integer, so an absent id stays null rather than defaulting to zero, and equals compares
   * it by value through Objects.equals.
   */
  @SerializedName("cmeId")
  public Integer cmeId = null;

  @SerializedName("presentationPoint")
  public String presentationPoint = null;

  @JsonAdapter(DispositionStateEnum.Adapter.class)
  public enum DispositionStateEnum {
    PRESENTED("Presented"),

    ACCEPTANCE("Acceptance"),

    DEFER("Defer"),

    DECLINE("Decline");

    /**
     * Wire string of each constant; it is capitalised unlike the constant names, so "Defer" is the
     * JSON form of DEFER.
     */
    public String value;

    DispositionStateEnum(String value) {
      this.value = value;
    }

    public String toString() {
      return String.valueOf(this.value);
    }

    public String getValue() {
      return this.value;
    }

    /**
     * Case-sensitive exact match over all four constants: "Decline" yields DECLINE, but "DECLINE",
     * "decline" or null yield null.
     */
    public static DispositionStateEnum fromValue(String text) {
      for (DispositionStateEnum b : DispositionStateEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    // Reads and writes the enum by its wire value.
    public static class Adapter extends TypeAdapter<DispositionStateEnum> {
      @Override
      public void write(JsonWriter out, DispositionStateEnum enumeration) throws IOException {
        out.value(enumeration.getValue());
      }

      @Override
      public DispositionStateEnum read(JsonReader in) throws IOException {
        // A state string outside the four values becomes a null dispositionState rather than an
        // exception.
        return DispositionStateEnum.fromValue(String.valueOf(in.nextString()));
      }
    }
  }

  @SerializedName("dispositionState")
  public DispositionStateEnum dispositionState = null;

  public static final long serialVersionUID = 1L;

  // Indents every continuation line of a nested value's text.
  private String toIndentedString(Object o) {
   	 if (o == null) {
   				return "null";
   			}

   		return o.toString().replace("\n", "\n    ");
  }

  /**
   * Each chaining method assigns one field and returns this, so an instance can be built in one
   * expression, e.g. new
   * DispositionJO().campaignType(t).cmeId(7).dispositionState(DispositionStateEnum.PRESENTED).
   */
  public DispositionJO campaignType(String campaignType) {
    this.campaignType = campaignType;
    return this;
  }
  public DispositionJO cmeId(Integer cmeId) {
    this.cmeId = cmeId;
    return this;
  }
  public DispositionJO dispositionState(DispositionStateEnum dispositionState) {
    this.dispositionState = dispositionState;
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

 		// Requires the exact same class, so a DispositionRefJO with identical campaignType, cmeId
 		// and presentationPoint is still unequal.
 		if (DispositionJO.class != otherClass) {
 				return false;
 			}

 		final DispositionJO other = (DispositionJO) obj;

    if(!Objects.equals(this.campaignType, other.campaignType) || !Objects.equals(this.cmeId, other.cmeId) || !Objects.equals(this.presentationPoint, other.presentationPoint) || !Objects.equals(this.dispositionState, other.dispositionState)) {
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
  public DispositionStateEnum getDispositionState() {
    return this.dispositionState;
  }
  public java.lang.String getPresentationPoint() {
    return this.presentationPoint;
  }

  @Override
  public int hashCode() {
    // Field order here matches equals; with all four fields null the result is 31^4 = 923521.
    return Objects.hash(new Object[]{this.campaignType, this.cmeId, this.presentationPoint, this.dispositionState});
  }
  public DispositionJO presentationPoint(String presentationPoint) {
     this.presentationPoint = presentationPoint;
     return this;
   }
   public void setCampaignType(java.lang.String campaignType) {
      this.campaignType = campaignType;
    }
    public void setCmeId(java.lang.Integer cmeId) {
       this.cmeId = cmeId;
     }
   public void setDispositionState(DispositionStateEnum dispositionState) {
     this.dispositionState = dispositionState;
   }
   public void setPresentationPoint(java.lang.String presentationPoint) {
      this.presentationPoint = presentationPoint;
    }
  @Override
  public String toString() {
    final StringBuilder buf = AppUtils.concatStrings("class DispositionJO {\n", "    campaignType: ");
    AppUtils.appendPart(buf, toIndentedString(this.campaignType), "\n", "    cmeId: ");
    AppUtils.appendPart(buf, toIndentedString(this.cmeId), "\n", "    presentationPoint: ");
    AppUtils.appendPart(buf, toIndentedString(this.presentationPoint), "\n", "    dispositionState: ");
    // The state prints through the enum's toString, so the text shows its wire word, for example
    // Acceptance.
    return AppUtils.finishPart(buf, toIndentedString(this.dispositionState), "\n", "}");
  }
}
