/*
 * Wraps a single transaction category for Gson, mapping the JSON key type to a nested enum whose
 * adapter writes and reads each constant's string value. equals, hashCode and toString depend only
 * on that one field.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

public class TransactionTypeJO implements Serializable {
  public static final long serialVersionUID = 1L;
  @SerializedName("type")
  public TypeEnum type = null;
  
  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true; 
    if (o == null || TransactionTypeJO.class != o.getClass())
      return false; 
    TransactionTypeJO transactionType = (TransactionTypeJO)o;
    // The double negation leaves the Objects.equals result unchanged, so two instances match when
    // their types are equal or both are null.
    return !!Objects.equals(this.type, transactionType.type);
  }
  
  public TypeEnum getType() {
    return this.type;
  }
  
  @Override
  public int hashCode() {
    // Hashes only type, matching equals; changing type after the object is placed in a hash-based
    // collection strands the entry.
    return Objects.hash(new Object[] { this.type });
  }
  
  public void setType(TypeEnum type) {
    this.type = type;
  }
  
  public TransactionTypeJO type(TypeEnum type) {
    this.type = type;
    return this;
  }
  
  @Override
  public String toString() {

    
    return "class TransactionTypeJO {\n    type: "
            + toIndentedString(this.type)
            + "\n}";
  }
  
  private String toIndentedString(Object o) {
    if (o == null)
      return "null"; 
    return o.toString().replace("\n", "\n    ");
  }
  
  /**
   * Has the same constants as TransactionSummaryJO.TypeEnum but is a distinct type; values move
   * between the two only by string, through getValue and fromValue.
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    PAYMENT("PAYMENT"),
    PURCHASE("PURCHASE"),
    REFUND("REFUND"),
    FEES("FEES"),
    UNCATEGORIZED("UNCATEGORIZED"),
    WITHDRAWAL("WITHDRAWAL"),
    DEPOSIT("DEPOSIT"),
    TRANSFER("TRANSFER"),
    INTEREST("INTEREST");
    
    public String value;
    
    TypeEnum(String value) {
      this.value = value;
    }
    
    /**
     * Case-sensitive linear lookup by wire string; unknown text or null yields null.
     */
    public static TypeEnum fromValue(String text) {
      TypeEnum[] arrayOfTypeEnum;
      int i;
      byte index;
      for (arrayOfTypeEnum = values(), i = arrayOfTypeEnum.length, index = 0; index < i; ) {
        TypeEnum candidate = arrayOfTypeEnum[index];
        if (String.valueOf(candidate.value).equals(text))
          return candidate; 
        index++;
      } 
      return null;
    }
    
    public String getValue() {
      return this.value;
    }
    
    @Override
    public String toString() {
      return String.valueOf(this.value);
    }
    
    /**
     * Reading an unrecognised JSON string leaves type null instead of failing the parse.
     */
    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(JsonWriter jsonWriter, TransactionTypeJO.TypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }
      
      @Override
      public TransactionTypeJO.TypeEnum read(JsonReader jsonReader) throws IOException {
        return TransactionTypeJO.TypeEnum.fromValue(String.valueOf(jsonReader.nextString()));
      }
    }
  }
}
