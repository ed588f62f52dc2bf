/*
 * A standalone funds-move type enum that Gson maps to JSON through its own adapter. The adapter
 * writes each constant as its code string and reads a code back through fromValue. This enum lists
 * more codes than the enum nested in FundsMovePartyOptionsJO, and the two types are separate.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Type of Funds move transaction
 */
@JsonAdapter(FundsMoveType.Adapter.class)
public enum FundsMoveType  {
  
  EMPTY(""),
  
  BPAY("BPAY"),
  
  BTFR("BTFR"),
  
  EDI("EDI"),
  
  TLPY("TLPY"),
  
  EPSH("EPSH"),
  
  EPUL("EPUL"),
  
  ECBR("ECBR"),
  
  CCBR("CCBR"),
  
  MCBR("MCBR"),
  
  INSE("INSE"),
  
  INRC("INRC"),
  
  INCA("INCA"),
  
  INMR("INMR"),
  
  INRR("INRR"),
  
  INAD("INAD"),
  
  INAR("INAR"),
  
  PAD("PAD"),
  
  MVMN("MVMN"),
  
  NPFI("NPFI"),
  
  NPFO("NPFO"),
  
  FEE("FEE");

  public String value;

  FundsMoveType(String value) {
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
   * Checks the constants in declaration order for an exact, case-sensitive match. No match,
   * including null input, returns null.
   */
  public static FundsMoveType fromValue(String text) {
    for (FundsMoveType b : FundsMoveType.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }
  public static class Adapter extends TypeAdapter<FundsMoveType> {
    @Override
    public void write(JsonWriter jsonWriter, FundsMoveType enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }
    @Override
    public FundsMoveType read(JsonReader jsonReader) throws IOException {
      // The adapter returns whatever fromValue gives, so unknown codes deserialize to null rather
      // than raising an error.
      String value = String.valueOf(jsonReader.nextString());
      return FundsMoveType.fromValue(String.valueOf(value));
    }
  }
}
