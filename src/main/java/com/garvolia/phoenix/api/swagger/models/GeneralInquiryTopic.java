package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Gson model of one inquiry topic, made of an id, a code held in _enum, and a label. All three
 * start null.
 */
public class GeneralInquiryTopic implements Serializable {
  public static final long serialVersionUID = 1L;

  @SerializedName("generalInquiryTopicId")
  public String generalInquiryTopicId = null;

  /**
   * The JSON key is "enum", but the field carries a leading underscore because enum is a reserved
   * word in Java. Its accessors are named getEnum and setEnum.
   */
  @SerializedName("enum")
  public String _enum = null;

  @SerializedName("label")
  public String label = null;

  /**
   * Indents lines after the first by four spaces, turning "a\nb" into "a\n    b". Null prints as
   * "null".
   */
  private String toIndentedString(Object object) {
    if (object == null) {
      return "null";
    }
    return object.toString().replace("\n", "\n    ");
  }


  /**
   * GeneralInquiryTopic _enum property method.
   * 
   * @param _enum {@link String _enum}
   * @return the same instance of type {@link GeneralInquiryTopic GeneralInquiryTopic}
   */
  public GeneralInquiryTopic _enum(String _enum) {
    this._enum = _enum;
    return this;
  }

  /**
   * _enum
   * @return {@link String _enum}
   */

  public String getEnum() {
    return _enum;
  }

  /**
   * generalInquiryTopicId
   * @return {@link String generalInquiryTopicId}
   */

  public String getGeneralInquiryTopicId() {
    return generalInquiryTopicId;
  }

  /**
   * label
   * @return {@link String label}
   */

  public String getLabel() {
    return label;
  }


  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares. Keep the two lists of fields identical.
    return Objects.hash(generalInquiryTopicId, _enum, label);
  }

  
  /**
   * GeneralInquiryTopic label property method.
   * 
   * @param label {@link String label}
   * @return the same instance of type {@link GeneralInquiryTopic GeneralInquiryTopic}
   */
  public GeneralInquiryTopic label(String label) {
    this.label = label;
    return this;
  }


  
  /**
   * Sets <code>_enum</code> property.
   * 
   * @param _enum {@link String _enum}
   */
  public void setEnum(String _enum) {
    this._enum = _enum;
  }

  /**
   * Sets <code>generalInquiryTopicId</code> property.
   * 
   * @param generalInquiryTopicId {@link String generalInquiryTopicId}
   */
  public void setGeneralInquiryTopicId(String generalInquiryTopicId) {
    this.generalInquiryTopicId = generalInquiryTopicId;
  }

  /**
   * Sets <code>label</code> property.
   * 
   * @param label {@link String label}
   */
  public void setLabel(String label) {
    this.label = label;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("class GeneralInquiryTopic {\n");
    
    builder.append("    generalInquiryTopicId: ").append(toIndentedString(this.generalInquiryTopicId)).append("\n");
    builder.append("    _enum: ").append(toIndentedString(this._enum)).append("\n");
    builder.append("    label: ").append(toIndentedString(this.label)).append("\n");
    builder.append("}");
    return builder.toString();
  }


  /**
   * GeneralInquiryTopic generalInquiryTopicId property method.
   * 
   * @param generalInquiryTopicId {@link String generalInquiryTopicId}
   * @return the same instance of type {@link GeneralInquiryTopic GeneralInquiryTopic}
   */
  public GeneralInquiryTopic generalInquiryTopicId(String generalInquiryTopicId) {
    this.generalInquiryTopicId = generalInquiryTopicId;
    return this;
  }


  
  @Override
  public boolean equals(java.lang.Object o) {
	boolean eq = false;
    if (this == o) {
      return true;
    }
    // This compares the exact class, so a subclass instance never compares equal.
    if (o == null || GeneralInquiryTopic.class != o.getClass()) {
	return eq;
    }
    GeneralInquiryTopic generalInquiryTopic = (GeneralInquiryTopic) o;
    // All three fields must match, label included, so the same id with a different label compares
    // unequal.
    return Objects.equals(this.generalInquiryTopicId, generalInquiryTopic.generalInquiryTopicId) &&
        Objects.equals(this._enum, generalInquiryTopic._enum) &&
        Objects.equals(this.label, generalInquiryTopic.label);
  }

}
