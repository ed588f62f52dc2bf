/*
 * A serializable model that Gson maps to and from JSON, pairing one funds-move type with a list of
 * party options. The fluent methods and the plain setters write the same public fields, so either
 * style can build an instance, and the fluent ones return this for chaining. The nested enum
 * carries its own Gson adapter, which writes each constant's code string and reads it back through
 * fromValue. equals, hashCode and toString all use both fields, so two instances with equal fields
 * behave alike in hashed collections and print alike.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FundsMovePartyOptionsJO implements Serializable {
  public static final long serialVersionUID = 1L;

  
  @SerializedName("fundsMoveType")
  public FundsMoveTypeEnum fundsMoveType = null;  
  @SerializedName("partyOptions")
  public List<FundsMovePartyJO> partyOptions = null;  

  /**
   * Indents every line after the first by four spaces, so a nested object's multi-line toString
   * lines up under its label; a null value prints as the text "null".
   */
  private String toIndentedString(Object object) {
    if (object == null) {
      return "null";
    }
    return object.toString().replace("\n", "\n    ");
  }


  
  /**
   * Add a single <code>FundsMovePartyJO</code> instance to <code>partyOptions</code>.
   * 
   * @param partyOptionsItem the item to add
   * @return the same instance of type {@link FundsMovePartyOptionsJO FundsMovePartyOptionsJO}
   */

  public FundsMovePartyOptionsJO addPartyOptionsItem(FundsMovePartyJO partyOptionsItem) {
    // The field starts as null, so the first add creates the list. A list supplied through
    // partyOptions or setPartyOptions is appended to in place and must therefore accept add.
    if (this.partyOptions == null) {
      this.partyOptions = new ArrayList<FundsMovePartyJO>();
    }
    this.partyOptions.add(partyOptionsItem);
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
	  boolean eq = false;
    if (this == o) {
      return true;
    }
    // Compares exact classes rather than using instanceof, so an instance of a subclass is never
    // equal to this one.
    if (o == null || FundsMovePartyOptionsJO.class != o.getClass()) {
	return eq;
    }
    FundsMovePartyOptionsJO fundsMovePartyOptionsJO = (FundsMovePartyOptionsJO) o;
    // Objects.equals lets either field be null on both sides; the lists compare element by
    // element, in order.
    return Objects.equals(this.fundsMoveType, fundsMovePartyOptionsJO.fundsMoveType) &&
        Objects.equals(this.partyOptions, fundsMovePartyOptionsJO.partyOptions);
  }


  
  /**
   * FundsMovePartyOptionsJO fundsMoveType property method.
   * 
   * @param fundsMoveType {@link FundsMoveTypeEnum FundsMoveTypeEnum}
   * @return the same instance of type {@link FundsMovePartyOptionsJO FundsMovePartyOptionsJO}
   */
  public FundsMovePartyOptionsJO fundsMoveType(FundsMoveTypeEnum fundsMoveType) {
    this.fundsMoveType = fundsMoveType;
    return this;
  }

  /**
   * Type of Funds move transaction
   * @return {@link FundsMoveTypeEnum fundsMoveType}
   */

  public FundsMoveTypeEnum getFundsMoveType() {
    return fundsMoveType;
  }

  /**
   * partyOptions
   * @return {@link List<FundsMovePartyJO> partyOptions}
   */

  public List<FundsMovePartyJO> getPartyOptions() {
    return partyOptions;
  }


  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal instances always share a hash
    // code.
    return Objects.hash(fundsMoveType, partyOptions);
  }

  
  /**
   * FundsMovePartyOptionsJO partyOptions property method.
   * 
   * @param partyOptions {@link List<FundsMovePartyJO> partyOptions}
   * @return the same instance of type {@link FundsMovePartyOptionsJO FundsMovePartyOptionsJO}
   */
  public FundsMovePartyOptionsJO partyOptions(List<FundsMovePartyJO> partyOptions) {
    // Keeps the caller's list reference rather than a copy, so later changes to that list show up
    // here and in equals.
    this.partyOptions = partyOptions;
    return this;
  }



  /**
   * Sets <code>fundsMoveType</code> property.
   * 
   * @param fundsMoveType {@link FundsMoveTypeEnum fundsMoveType}
   */
  public void setFundsMoveType(FundsMoveTypeEnum fundsMoveType) {
    this.fundsMoveType = fundsMoveType;
  }

  /**
   * Sets <code>partyOptions</code> property.
   * 
   * @param partyOptions {@link List<FundsMovePartyJO> partyOptions}
   */

  public void setPartyOptions(List<FundsMovePartyJO> partyOptions) {
    this.partyOptions = partyOptions;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("class FundsMovePartyOptionsJO {\n");
    
    // For example, with BPAY set this appends "    fundsMoveType: BPAY", because the enum's
    // toString returns its code string.
    builder.append("    fundsMoveType: ").append(toIndentedString(this.fundsMoveType)).append("\n");
    builder.append("    partyOptions: ").append(toIndentedString(this.partyOptions)).append("\n");
    builder.append("}");
    return builder.toString();
  }

  /**
   * Type of Funds move transaction
   */
  @JsonAdapter(FundsMoveTypeEnum.Adapter.class)
  public enum FundsMoveTypeEnum {
    
    BPAY("BPAY"),
    
    BTFR("BTFR"),
    
    EPSH("EPSH"),
    
    EPUL("EPUL"),
    
    ECBR("ECBR"),
    
    MVMN("MVMN"),
    
    MCBR("MCBR"),
    
    INSE("INSE"),
    
    INRC("INRC"),
    
    INCA("INCA"),
    
    INMR("INMR"),
    
    INRR("INRR"),
    
    INAD("INAD"),
    
    INAR("INAR");

    public String value;

    FundsMoveTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans the constants in declaration order and matches the code exactly and case-sensitively.
     * Unknown text or null returns null rather than throwing.
     */
    public static FundsMoveTypeEnum fromValue(String text) {
      for (FundsMoveTypeEnum b : FundsMoveTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    public static class Adapter extends TypeAdapter<FundsMoveTypeEnum> {
      @Override
      public void write(JsonWriter jsonWriter, FundsMoveTypeEnum enumeration) throws IOException {
        // Writes the constant's code string, so BTFR becomes the JSON string "BTFR" instead of an
        // object.
        jsonWriter.value(enumeration.getValue());
      }
      @Override
      public FundsMoveTypeEnum read(JsonReader jsonReader) throws IOException {
        // An unrecognised code in the JSON leaves the field null instead of failing the whole
        // parse.
        String value = String.valueOf(jsonReader.nextString());
        return FundsMoveTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }
}
