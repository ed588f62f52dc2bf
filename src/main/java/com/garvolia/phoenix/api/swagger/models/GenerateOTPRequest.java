package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.Serializable;
import java.util.Objects;

/**
 * Gson model for requesting a one-time code. primaryInd defaults to true and doubleOptInd to
 * false, while the other fields start null.
 */
public class GenerateOTPRequest implements Serializable {
  public static final long serialVersionUID = 1L;

  @SerializedName("userName")
  public String userName = null;

  @SerializedName("requestId")
  public String requestId = null;

  @SerializedName("challengeType")
  public ChallengeTypeEnum challengeType = null;

  /**
   * The default survives when Gson builds the object through the no-arg constructor and the JSON
   * omits the key. An explicit JSON null still overwrites it with null.
   */
  @SerializedName("primaryInd")
  public Boolean primaryInd = true;

  @SerializedName("doubleOptInd")
  public Boolean doubleOptInd = false;

  private String toIndentedString(Object object) {
    if (object == null) {
      return "null";
    }
    return object.toString().replace("\n", "\n    ");
  }


  /**
   * GenerateOTPRequest challengeType property method.
   * 
   * @param challengeType {@link ChallengeTypeEnum challengeType}
   * @return the same instance of type {@link GenerateOTPRequest GenerateOTPRequest}
   */
  public GenerateOTPRequest challengeType(ChallengeTypeEnum challengeType) {
    this.challengeType = challengeType;
    return this;
  }


  
  /**
   * GenerateOTPRequest doubleOptInd property method.
   * 
   * @param doubleOptInd {@link Boolean doubleOptInd}
   * @return the same instance of type {@link GenerateOTPRequest GenerateOTPRequest}
   */
  public GenerateOTPRequest doubleOptInd(Boolean doubleOptInd) {
    this.doubleOptInd = doubleOptInd;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
	boolean eq = false;
    if (this == o) {
      return true;
    }
    // This compares the exact class, so a subclass instance never compares equal.
    if (o == null || GenerateOTPRequest.class != o.getClass()) {
	return eq;
    }
    GenerateOTPRequest generateOTPRequest = (GenerateOTPRequest) o;
    return Objects.equals(this.userName, generateOTPRequest.userName) &&
        Objects.equals(this.requestId, generateOTPRequest.requestId) &&
        Objects.equals(this.challengeType, generateOTPRequest.challengeType) &&
        Objects.equals(this.primaryInd, generateOTPRequest.primaryInd) &&
        Objects.equals(this.doubleOptInd, generateOTPRequest.doubleOptInd);
  }


  
  /**
   * challengeType
   * @return {@link ChallengeTypeEnum challengeType}
   */

  public ChallengeTypeEnum getChallengeType() {
    return challengeType;
  }

  /**
   * Get primaryInd
   * @return {@link Boolean primaryInd}
   */

  public Boolean isPrimaryInd() {
    // Returns the boxed value, which can be null after setPrimaryInd(null). Unboxing that null
    // into a boolean throws NullPointerException.
    return primaryInd;
  }

  /**
   * Get doubleOptInd
   * @return {@link Boolean doubleOptInd}
   */

  public Boolean isDoubleOptInd() {
    // Can also return null after setDoubleOptInd(null), so callers must check before unboxing.
    return doubleOptInd;
  }

  /**
   * requestId
   * @return {@link String requestId}
   */

  public String getRequestId() {
    return requestId;
  }

  /**
   * userName
   * @return {@link String userName}
   */

  public String getUserName() {
    return userName;
  }


  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares. Change both together.
    return Objects.hash(userName, requestId, challengeType, primaryInd, doubleOptInd);
  }

  
  /**
   * GenerateOTPRequest primaryInd property method.
   * 
   * @param primaryInd {@link Boolean primaryInd}
   * @return the same instance of type {@link GenerateOTPRequest GenerateOTPRequest}
   */
  public GenerateOTPRequest primaryInd(Boolean primaryInd) {
    this.primaryInd = primaryInd;
    return this;
  }


  
  /**
   * GenerateOTPRequest requestId property method.
   * 
   * @param requestId {@link String requestId}
   * @return the same instance of type {@link GenerateOTPRequest GenerateOTPRequest}
   */
  public GenerateOTPRequest requestId(String requestId) {
    this.requestId = requestId;
    return this;
  }


  
  /**
   * Sets <code>challengeType</code> property.
   * 
   * @param challengeType {@link ChallengeTypeEnum challengeType}
   */
  public void setChallengeType(ChallengeTypeEnum challengeType) {
    this.challengeType = challengeType;
  }

  /**
   * Sets <code>doubleOptInd</code> property.
   * 
   * @param doubleOptInd {@link Boolean doubleOptInd}
   */
  public void setDoubleOptInd(Boolean doubleOptInd) {
    this.doubleOptInd = doubleOptInd;
  }

  /**
   * Sets <code>primaryInd</code> property.
   * 
   * @param primaryInd {@link Boolean primaryInd}
   */
  public void setPrimaryInd(Boolean primaryInd) {
    this.primaryInd = primaryInd;
  }

  /**
   * Sets <code>requestId</code> property.
   * 
   * @param requestId {@link String requestId}
   */
  public void setRequestId(String requestId) {
    this.requestId = requestId;
  }

  /**
   * Sets <code>userName</code> property.
   * 
   * @param userName {@link String userName}
   */
  public void setUserName(String userName) {
    this.userName = userName;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("class GenerateOTPRequest {\n");
    
    builder.append("    userName: ").append(toIndentedString(this.userName)).append("\n");
    builder.append("    requestId: ").append(toIndentedString(this.requestId)).append("\n");
    builder.append("    challengeType: ").append(toIndentedString(this.challengeType)).append("\n");
    builder.append("    primaryInd: ").append(toIndentedString(this.primaryInd)).append("\n");
    builder.append("    doubleOptInd: ").append(toIndentedString(this.doubleOptInd)).append("\n");
    builder.append("}");
    return builder.toString();
  }


  /**
   * GenerateOTPRequest userName property method.
   * 
   * @param userName {@link String userName}
   * @return the same instance of type {@link GenerateOTPRequest GenerateOTPRequest}
   */
  public GenerateOTPRequest userName(String userName) {
    this.userName = userName;
    return this;
  }


  @JsonAdapter(ChallengeTypeEnum.Adapter.class)
  public enum ChallengeTypeEnum {
    
    /**
     * Wire values are mixed case and matched exactly. "ChallengeSMS" maps to CHALLENGESMS, while
     * "challengesms" maps to null.
     */
    CHALLENGEEMAIL("ChallengeEmail"),
    
    CHALLENGESMS("ChallengeSMS"),
    
    CHALLENGEVOICE("ChallengeVoice");

    public String value;

    ChallengeTypeEnum(String value) {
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
     * Returns null rather than throwing for any text that matches no constant.
     */
    public static ChallengeTypeEnum fromValue(String text) {
      for (ChallengeTypeEnum b : ChallengeTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    public static class Adapter extends TypeAdapter<ChallengeTypeEnum> {
      @Override
      public void write(JsonWriter jsonWriter, ChallengeTypeEnum enumeration) throws IOException {
        // enumeration must be non-null, because getValue() is called on it directly.
        jsonWriter.value(enumeration.getValue());
      }
      @Override
      public ChallengeTypeEnum read(JsonReader jsonReader) throws IOException {
        String value = String.valueOf(jsonReader.nextString());
        return ChallengeTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }
}
