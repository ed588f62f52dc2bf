package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Gson model of a general inquiry. All three fields start null and stay null when their keys are
 * absent from the JSON.
 */
public class GeneralInquiry implements Serializable {
  public static final long serialVersionUID = 1L;

  @SerializedName("message")
  public MessageRequest message = null;

  @SerializedName("topic")
  public String topic = null;

  @SerializedName("accountId")
  public String accountId = null;

  /**
   * Indents continuation lines by four spaces so a nested message with a multi-line toString stays
   * aligned under its "message:" label. A null value prints as "null".
   */
  private String toIndentedString(Object object) {
    if (object == null) {
      return "null";
    }
    return object.toString().replace("\n", "\n    ");
  }


  /**
   * GeneralInquiry accountId property method.
   * 
   * @param accountId {@link String accountId}
   * @return the same instance of type {@link GeneralInquiry GeneralInquiry}
   */
  public GeneralInquiry accountId(String accountId) {
    this.accountId = accountId;
    return this;
  }

  /**
   * accountId
   * @return {@link String accountId}
   */

  public String getAccountId() {
    return accountId;
  }

  /**
   * message
   * @return {@link MessageRequest message}
   */

  public MessageRequest getMessage() {
    return message;
  }

  /**
   * topic
   * @return {@link String topic}
   */

  public String getTopic() {
    return topic;
  }


  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares. Change both together so that equal
    // objects keep equal hashes.
    return Objects.hash(message, topic, accountId);
  }

  
  /**
   * GeneralInquiry message property method.
   * 
   * @param message {@link MessageRequest message}
   * @return the same instance of type {@link GeneralInquiry GeneralInquiry}
   */
  public GeneralInquiry message(MessageRequest message) {
    this.message = message;
    return this;
  }


  
  /**
   * Sets <code>accountId</code> property.
   * 
   * @param accountId {@link String accountId}
   */
  public void setAccountId(String accountId) {
    this.accountId = accountId;
  }

  /**
   * Sets <code>message</code> property.
   * 
   * @param message {@link MessageRequest message}
   */
  public void setMessage(MessageRequest message) {
    this.message = message;
  }

  /**
   * Sets <code>topic</code> property.
   * 
   * @param topic {@link String topic}
   */
  public void setTopic(String topic) {
    this.topic = topic;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("class GeneralInquiry {\n");
    
    builder.append("    message: ").append(toIndentedString(this.message)).append("\n");
    builder.append("    topic: ").append(toIndentedString(this.topic)).append("\n");
    builder.append("    accountId: ").append(toIndentedString(this.accountId)).append("\n");
    builder.append("}");
    return builder.toString();
  }


  /**
   * GeneralInquiry topic property method.
   * 
   * @param topic {@link String topic}
   * @return the same instance of type {@link GeneralInquiry GeneralInquiry}
   */
  public GeneralInquiry topic(String topic) {
    this.topic = topic;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
	boolean eq = false;
    if (this == o) {
      return true;
    }
    // This compares the exact class, so a subclass instance never compares equal.
    if (o == null || GeneralInquiry.class != o.getClass()) {
	return eq;
    }
    GeneralInquiry generalInquiry = (GeneralInquiry) o;
    // The comparison tolerates nulls, so two null message fields count as equal. Equality of
    // non-null messages relies on MessageRequest's own equals.
    return Objects.equals(this.message, generalInquiry.message) &&
        Objects.equals(this.topic, generalInquiry.topic) &&
        Objects.equals(this.accountId, generalInquiry.accountId);
  }

}
