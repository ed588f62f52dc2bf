/*
 * Holds the data of a goal account application, which Gson maps to and from JSON through each
 * field's @SerializedName key. The fields are customer and role strings, strategy settings, the
 * goal's name, target amount and category, and three nested detail objects. The category is a
 * nested enum whose own Gson adapter converts between its wire strings and constants, turning
 * unknown strings into null. Every field starts null and has a fluent method returning this, a
 * getter and a void setter, none of which validate. equals and hashCode cover all ten fields, and
 * toString nests each child's text with extra indentation.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

public class GoalAccountApplicationJO implements Serializable {
  public static final long serialVersionUID = 1L;

  @SerializedName("pcfCustomerId")
  public String pcfCustomerId = null;

  @SerializedName("role")
  public String role = null;

  @SerializedName("strategyName")
  public String strategyName = null;

  @SerializedName("strategyScreenSet")
  public String strategyScreenSet = null;

  @SerializedName("goalName")
  public String goalName = null;

  /**
   * The target amount is text rather than a number; nothing here parses it, so its format is
   * whatever the JSON supplied.
   */
  @SerializedName("targetAmount")
  public String targetAmount = null;

  /**
   * The category of the goal
   */
  @JsonAdapter(GoalCategoryCodeEnum.Adapter.class)
  public enum GoalCategoryCodeEnum {
    CELEBRATION("CELEBRATION"),

    EDUCATION("EDUCATION"),

    ENTERTAINMENT("ENTERTAINMENT"),

    FAMILY("FAMILY"),

    GADGETS("GADGETS"),

    HEALTH("HEALTH"),

    HOME("HOME"),

    OTHER("OTHER"),

    /**
     * Constant names match their wire strings except this one. The JSON form uses a hyphen, which
     * a Java identifier cannot hold, so RAINY_DAY is sent and read as RAINY-DAY.
     */
    RAINY_DAY("RAINY-DAY"),

    TRANSPORTATION("TRANSPORTATION"),

    TRAVEL("TRAVEL");

    /**
     * Wire string for the constant; write emits it and fromValue matches against it.
     */
    public String value;

    GoalCategoryCodeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    /**
     * Returns the wire string rather than the constant name, so RAINY_DAY prints as RAINY-DAY,
     * including in the parent's toString.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Linear scan over all constants with an exact, case-sensitive match. Null text, and text that
     * matches none, such as "rainy-day" or the constant name "RAINY_DAY", yield null instead of an
     * exception.
     */
    public static GoalCategoryCodeEnum fromValue(String text) {
      for (GoalCategoryCodeEnum b : GoalCategoryCodeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends
        com.google.gson.TypeAdapter<GoalCategoryCodeEnum> {
      @Override
      public void write(final com.google.gson.stream.JsonWriter jsonWriter,
          final GoalCategoryCodeEnum enumeration) throws IOException {
        String value = enumeration.getValue();
        jsonWriter.value(value);
      }

      @Override
      public GoalCategoryCodeEnum read(final com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number token and returns its text, which then matches no
        // constant, so the field ends up null rather than failing the parse.
        Object value = jsonReader.nextString();
        return GoalCategoryCodeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Null when the key is absent or when its string matched no constant in fromValue.
   */
  @SerializedName("goalCategoryCode")
  public GoalCategoryCodeEnum goalCategoryCode = null;

  /**
   * Nested objects appear as JSON objects under upper-case keys; their contents are mapped by
   * their own classes.
   */
  @SerializedName("APPLICATION_CONTACT_DETAILS")
  public ContactDetailsJO APPLICATION_CONTACT_DETAILS = null;

  @SerializedName("APPLICATION_EMPLOYMENT_DETAILS")
  public EmploymentDetailsJO APPLICATION_EMPLOYMENT_DETAILS = null;

  @SerializedName("APPLICATION_TERMS_CONDITIONS")
  public ApplicationTermsConditionsJO APPLICATION_TERMS_CONDITIONS = null;

  public GoalAccountApplicationJO pcfCustomerId(String pcfCustomerId) {
    this.pcfCustomerId = pcfCustomerId;
    return this;
  }

  

  /**
   * Customer ID
   *
   * @return pcfCustomerId
   */
  public String getPcfCustomerId() {
    return pcfCustomerId;
  }

  public void setPcfCustomerId(String pcfCustomerId) {
    this.pcfCustomerId = pcfCustomerId;
  }

  public GoalAccountApplicationJO role(String role) {
    this.role = role;
    return this;
  }

  

  /**
   * Get role
   *
   * @return role
   */
  public String getRole() {
    return role;
  }

  public void setRole(String role) {
    this.role = role;
  }

  public GoalAccountApplicationJO strategyName(String strategyName) {
    this.strategyName = strategyName;
    return this;
  }

  

  /**
   * Strategy Name
   *
   * @return strategyName
   */
  public String getStrategyName() {
    return strategyName;
  }

  public void setStrategyName(String strategyName) {
    this.strategyName = strategyName;
  }

  public GoalAccountApplicationJO strategyScreenSet(String strategyScreenSet) {
    this.strategyScreenSet = strategyScreenSet;
    return this;
  }

  

  /**
   * Strategy Screen Set
   *
   * @return strategyScreenSet
   */
  public String getStrategyScreenSet() {
    return strategyScreenSet;
  }

  public void setStrategyScreenSet(String strategyScreenSet) {
    this.strategyScreenSet = strategyScreenSet;
  }

  public GoalAccountApplicationJO goalName(String goalName) {
    this.goalName = goalName;
    return this;
  }

  

  /**
   * Goal Name
   *
   * @return goalName
   */
  public String getGoalName() {
    return goalName;
  }

  public void setGoalName(String goalName) {
    this.goalName = goalName;
  }

  public GoalAccountApplicationJO targetAmount(String targetAmount) {
    this.targetAmount = targetAmount;
    return this;
  }

  

  /**
   * Target Amount
   *
   * @return targetAmount
   */
  public String getTargetAmount() {
    return targetAmount;
  }

  public void setTargetAmount(String targetAmount) {
    this.targetAmount = targetAmount;
  }

  public GoalAccountApplicationJO goalCategoryCode(GoalCategoryCodeEnum goalCategoryCode) {
    this.goalCategoryCode = goalCategoryCode;
    return this;
  }

  

  /**
   * The category of the goal
   *
   * @return goalCategoryCode
   */
  public GoalCategoryCodeEnum getGoalCategoryCode() {
    return goalCategoryCode;
  }

  public void setGoalCategoryCode(GoalCategoryCodeEnum goalCategoryCode) {
    this.goalCategoryCode = goalCategoryCode;
  }

  /**
   * The fluent method keeps the field's underscored name, while the getter and setter below drop
   * the underscores.
   */
  public GoalAccountApplicationJO APPLICATION_CONTACT_DETAILS(ContactDetailsJO APPLICATION_CONTACT_DETAILS) {
    this.APPLICATION_CONTACT_DETAILS = APPLICATION_CONTACT_DETAILS;
    return this;
  }

  

  /**
   * Get APPLICATION_CONTACT_DETAILS
   *
   * @return APPLICATION_CONTACT_DETAILS
   */
  public ContactDetailsJO getAPPLICATIONCONTACTDETAILS() {
    // Gson reads and writes the field itself, so the JSON key stays APPLICATION_CONTACT_DETAILS
    // whatever this getter is called.
    return APPLICATION_CONTACT_DETAILS;
  }

  public void setAPPLICATIONCONTACTDETAILS(ContactDetailsJO APPLICATION_CONTACT_DETAILS) {
    this.APPLICATION_CONTACT_DETAILS = APPLICATION_CONTACT_DETAILS;
  }

  public GoalAccountApplicationJO APPLICATION_EMPLOYMENT_DETAILS(EmploymentDetailsJO APPLICATION_EMPLOYMENT_DETAILS) {
    this.APPLICATION_EMPLOYMENT_DETAILS = APPLICATION_EMPLOYMENT_DETAILS;
    return this;
  }

  

  /**
   * Get APPLICATION_EMPLOYMENT_DETAILS
   *
   * @return APPLICATION_EMPLOYMENT_DETAILS
   */
  public EmploymentDetailsJO getAPPLICATIONEMPLOYMENTDETAILS() {
    return APPLICATION_EMPLOYMENT_DETAILS;
  }

  public void setAPPLICATIONEMPLOYMENTDETAILS(EmploymentDetailsJO APPLICATION_EMPLOYMENT_DETAILS) {
    this.APPLICATION_EMPLOYMENT_DETAILS = APPLICATION_EMPLOYMENT_DETAILS;
  }

  public GoalAccountApplicationJO APPLICATION_TERMS_CONDITIONS(ApplicationTermsConditionsJO APPLICATION_TERMS_CONDITIONS) {
    this.APPLICATION_TERMS_CONDITIONS = APPLICATION_TERMS_CONDITIONS;
    return this;
  }

  

  /**
   * Get APPLICATION_TERMS_CONDITIONS
   *
   * @return APPLICATION_TERMS_CONDITIONS
   */
  public ApplicationTermsConditionsJO getAPPLICATIONTERMSCONDITIONS() {
    return APPLICATION_TERMS_CONDITIONS;
  }

  public void setAPPLICATIONTERMSCONDITIONS(ApplicationTermsConditionsJO APPLICATION_TERMS_CONDITIONS) {
    this.APPLICATION_TERMS_CONDITIONS = APPLICATION_TERMS_CONDITIONS;
  }



  /**
   * Equality needs the same runtime class and all ten fields equal under Objects.equals, with two
   * nulls counting as equal.
   */
  @Override
  public boolean equals(java.lang.Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    GoalAccountApplicationJO goalAccountApplicationJO = (GoalAccountApplicationJO) obj;
    // The three nested objects are compared with their own equals. Whether two applications with
    // separately built but identical details match therefore depends on those classes.
    return Objects.equals(this.pcfCustomerId, goalAccountApplicationJO.pcfCustomerId) &&
        Objects.equals(this.role, goalAccountApplicationJO.role) &&
        Objects.equals(this.strategyName, goalAccountApplicationJO.strategyName) &&
        Objects.equals(this.strategyScreenSet, goalAccountApplicationJO.strategyScreenSet) &&
        Objects.equals(this.goalName, goalAccountApplicationJO.goalName) &&
        Objects.equals(this.targetAmount, goalAccountApplicationJO.targetAmount) &&
        Objects.equals(this.goalCategoryCode, goalAccountApplicationJO.goalCategoryCode) &&
        Objects.equals(this.APPLICATION_CONTACT_DETAILS, goalAccountApplicationJO.APPLICATION_CONTACT_DETAILS) &&
        Objects.equals(this.APPLICATION_EMPLOYMENT_DETAILS, goalAccountApplicationJO.APPLICATION_EMPLOYMENT_DETAILS) &&
        Objects.equals(this.APPLICATION_TERMS_CONDITIONS, goalAccountApplicationJO.APPLICATION_TERMS_CONDITIONS);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, so equal applications hash alike; a nested
    // object's hash comes from its own hashCode.
    return Objects.hash(pcfCustomerId, role, strategyName, strategyScreenSet, goalName, targetAmount, goalCategoryCode, APPLICATION_CONTACT_DETAILS, APPLICATION_EMPLOYMENT_DETAILS, APPLICATION_TERMS_CONDITIONS);
  }



  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // A nested object's multi-line text is indented one level further through toIndentedString,
    // and the category prints as its wire string, e.g. "    goalCategoryCode: RAINY-DAY".
    sb.append("class GoalAccountApplicationJO {\n");
    
    sb.append("    pcfCustomerId: ").append(toIndentedString(pcfCustomerId)).append("\n");
    sb.append("    role: ").append(toIndentedString(role)).append("\n");
    sb.append("    strategyName: ").append(toIndentedString(strategyName)).append("\n");
    sb.append("    strategyScreenSet: ").append(toIndentedString(strategyScreenSet)).append("\n");
    sb.append("    goalName: ").append(toIndentedString(goalName)).append("\n");
    sb.append("    targetAmount: ").append(toIndentedString(targetAmount)).append("\n");
    sb.append("    goalCategoryCode: ").append(toIndentedString(goalCategoryCode)).append("\n");
    sb.append("    APPLICATION_CONTACT_DETAILS: ").append(toIndentedString(APPLICATION_CONTACT_DETAILS)).append("\n");
    sb.append("    APPLICATION_EMPLOYMENT_DETAILS: ").append(toIndentedString(APPLICATION_EMPLOYMENT_DETAILS)).append("\n");
    sb.append("    APPLICATION_TERMS_CONDITIONS: ").append(toIndentedString(APPLICATION_TERMS_CONDITIONS)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Each line break in the value gains four spaces after it. A nested block "class X {\n    a:
    // 1\n}" becomes "class X {\n        a: 1\n    }", one level deeper than the parent's own
    // fields.
    return o.toString().replace("\n", "\n    ");
  }

}
