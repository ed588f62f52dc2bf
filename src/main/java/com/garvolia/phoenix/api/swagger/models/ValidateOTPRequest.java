/*
 * Models a one-time-code validation request with three nullable fields: a challenge type, the code
 * and a number, each mapped to its own JSON key. The nested enum converts the challenge type to
 * and from wire strings such as "ChallengeSMS" through its own Gson adapter. Because of that
 * adapter, the JSON holds the string value rather than the constant name. Chaining methods and
 * plain setters write the same fields that equals, hashCode and toString read.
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

public class ValidateOTPRequest implements Serializable {

  public static final long serialVersionUID = 1L;
  /**
   * The annotation makes Gson use the nested Adapter wherever this enum type is serialized, in
   * place of its default mapping by constant name.
   */
  @JsonAdapter(ChallengeTypeEnum.Adapter.class) public enum ChallengeTypeEnum {
	  
    CHALLENGEEMAIL("ChallengeEmail"),
    CHALLENGESMS("ChallengeSMS"),
    CHALLENGEVOICE("ChallengeVoice");
	
    /**
     * Wire string that is sent and read in JSON; both fromValue and the adapter go through it.
     */
    public String value;
	
    ChallengeTypeEnum(String value) {
      this.value = value;
    }
	
    /**
     * Scans the constants in declaration order and returns the first whose value equals text
     * exactly, case included. "ChallengeSMS" gives CHALLENGESMS, while "challengesms", an unknown
     * string or null gives null rather than an exception.
     */
    public static ChallengeTypeEnum fromValue(String text) {
      for (ChallengeTypeEnum b : ChallengeTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
	
    public String getValue() {
      return value;
    }
    
    @Override
    public String toString() {
      return String.valueOf(value);
    }
    
    public static class Adapter extends TypeAdapter<ChallengeTypeEnum> {

      @Override
      public ChallengeTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as a string and maps it through fromValue, so an unrecognized value
        // becomes a null field instead of a parse failure.
        Object value = jsonReader.nextString();
        return ChallengeTypeEnum.fromValue(String.valueOf(value));
      }

      @Override
      public void write(final JsonWriter jsonWriter, final ChallengeTypeEnum enumeration) throws IOException {
        // Writes the wire string, for example "ChallengeVoice" for CHALLENGEVOICE, not the
        // constant name.
        jsonWriter.value(enumeration.getValue());
      }
    }
  }

  @SerializedName("challengeType")
  public ChallengeTypeEnum challengeType = null;
  @SerializedName("otpCode")
  public String otpCode = null;
  @SerializedName("otpNumber")
  public String otpNumber = null;
  
  /** Convert the given object to string with each line indented by 4 spaces (except the first line). */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
  public ValidateOTPRequest challengeType(ChallengeTypeEnum challengeType) {
    this.challengeType = challengeType;
    return this;
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match, so subclasses never compare equal.
    if (o == null || ValidateOTPRequest.class != o.getClass()) {
      return false;
    }
    ValidateOTPRequest validateOTPRequest = (ValidateOTPRequest) o;
    return Objects.equals(this.challengeType, validateOTPRequest.challengeType) && Objects.equals(this.otpCode, validateOTPRequest.otpCode) && Objects.equals(this.otpNumber, validateOTPRequest.otpNumber);
  }
  
  public ChallengeTypeEnum getChallengeType() {
    return challengeType;
  }
  
  public String getOtpCode() {
    return otpCode;
  }
  
  public String getOtpNumber() {
    return otpNumber;
  }
  
  @Override
  public int hashCode() {
    return Objects.hash(challengeType, otpCode, otpNumber);
  }
  
  public ValidateOTPRequest otpCode(String otpCode) {
    this.otpCode = otpCode;
    return this;
  }
  
  public ValidateOTPRequest otpNumber(String otpNumber) {
    this.otpNumber = otpNumber;
    return this;
  }
  
  public void setChallengeType(ChallengeTypeEnum challengeType) {
    this.challengeType = challengeType;
  }
  
  public void setOtpCode(String otpCode) {
    this.otpCode = otpCode;
  }
  
  public void setOtpNumber(String otpNumber) {
    this.otpNumber = otpNumber;
  }
  
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ValidateOTPRequest {\n");
    sb.append("    challengeType: ").append(toIndentedString(challengeType)).append("\n");
    sb.append("    otpCode: ").append(toIndentedString(otpCode)).append("\n");
    sb.append("    otpNumber: ").append(toIndentedString(otpNumber)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
