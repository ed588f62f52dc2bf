/*
 * Records one intended use of funds as a Gson-mapped pair: a free-form UID string and a code
 * restricted to FundsIntendedUseIdEnum. The enum's adapter, bound by @JsonAdapter, writes each
 * constant's wire string and maps incoming strings back through fromValue, so an unknown code
 * arrives as null. Both fields can be set through setters or fluent methods that return this, and
 * equals, hashCode and toString use both.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonWriter;

import java.io.Serializable;
import java.util.Objects;

public class IntendedUseOfFundsJO implements Serializable {

  public static final long serialVersionUID = 1L;

  /**
   * Nothing checks its format; any string, or null, is stored as given.
   */
  @SerializedName(value = "fundsIntendedUseUID")
  public String fundsIntendedUseUID = null;

  /**
   * Intended Use of funds ID.
   */
  @com.google.gson.annotations.JsonAdapter(FundsIntendedUseIdEnum.Adapter.class)
  public enum FundsIntendedUseIdEnum {

    DAILY_BKNG("DAILY_BKNG"),

    DEPOSIT_INCOME("DEPOSIT_INCOME"),

    EDUCATION("EDUCATION"),

    RETIREMENT("RETIREMENT"),

    VACATION("VACATION"),

    EMERGENCY("EMERGENCY"),

    KIDS("KIDS");

    public String value;

    FundsIntendedUseIdEnum(String value) {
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
     * Exact, case-sensitive match on the wire string: "EDUCATION" gives EDUCATION, while
     * "Education" or an unknown code gives null.
     */
    public static FundsIntendedUseIdEnum fromValue(String text) {
      for (FundsIntendedUseIdEnum b : FundsIntendedUseIdEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<FundsIntendedUseIdEnum> {

      @Override
      public void write(JsonWriter jsonWriter, FundsIntendedUseIdEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public FundsIntendedUseIdEnum read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A number token is returned as text and then matches no constant, giving null; an array
        // or object token makes nextString throw IllegalStateException.
        Object value = jsonReader.nextString();
        return FundsIntendedUseIdEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName(value = "fundsIntendedUseId")
  public FundsIntendedUseIdEnum fundsIntendedUseId = null;

  public IntendedUseOfFundsJO fundsIntendedUseUID(String fundsIntendedUseUID) {
    this.fundsIntendedUseUID = fundsIntendedUseUID;
    return this;
  }

  public String getFundsIntendedUseUID() {
    return fundsIntendedUseUID;
  }

  public void setFundsIntendedUseUID(String fundsIntendedUseUID) {
    this.fundsIntendedUseUID = fundsIntendedUseUID;
  }

  /**
   * Returns this for chaining, e.g. new
   * IntendedUseOfFundsJO().fundsIntendedUseUID("u").fundsIntendedUseId(FundsIntendedUseIdEnum.KIDS).
   */
  public IntendedUseOfFundsJO fundsIntendedUseId(
      FundsIntendedUseIdEnum fundsIntendedUseId) {
    this.fundsIntendedUseId = fundsIntendedUseId;
    return this;
  }

  /**
   * Intended Use of funds ID.
   *
   * @return fundsIntendedUseId
   **/
  public FundsIntendedUseIdEnum getFundsIntendedUseId() {
    return fundsIntendedUseId;
  }

  public void setFundsIntendedUseId(FundsIntendedUseIdEnum fundsIntendedUseId) {
    this.fundsIntendedUseId = fundsIntendedUseId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison, so subclass instances never compare equal.
    if (o == null || IntendedUseOfFundsJO.class != o.getClass()) {
      return false;
    }
    IntendedUseOfFundsJO intendedUseOfFundsJO = (IntendedUseOfFundsJO) o;
    // Enum constants are singletons, so the code comparison is effectively identity; two nulls
    // count as equal.
    return Objects.equals(this.fundsIntendedUseUID, intendedUseOfFundsJO.fundsIntendedUseUID) &&
        Objects.equals(this.fundsIntendedUseId, intendedUseOfFundsJO.fundsIntendedUseId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(fundsIntendedUseUID, fundsIntendedUseId);
  }

  @Override
  public java.lang.String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class IntendedUseOfFundsJO {\n");
    sb.append("    fundsIntendedUseUID: ").append(toIndentedString(fundsIntendedUseUID)).append("\n");
    sb.append("    fundsIntendedUseId: ").append(toIndentedString(fundsIntendedUseId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Indents continuation lines of a nested value by four spaces; null prints as the text null.
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
