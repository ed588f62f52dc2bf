/*
 * Holds one consent record as a data object that Gson reads from and writes to JSON. Each public
 * field is bound to a JSON key by @SerializedName, and two nested enums use their own type
 * adapters to convert the code and category between wire strings and constants. Callers can fill
 * an instance through plain setters or through chained methods that set a field and return the
 * same instance, and can read it through getters or the public fields directly. equals and
 * hashCode use the same sixteen fields, so instances with matching field values are equal and hash
 * alike, and toString renders every field with nested values indented.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import common.text.builder.support.PerfCalcCalendarForDb;

import org.threeten.bp.OffsetDateTime;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

public class ConsentJO implements Serializable {
  /**
   * Fixed at 1 so the serialized form keeps a stable stream identity; changing it makes previously
   * serialized instances fail to deserialize.
   */
  public static final long serialVersionUID = 1L;

  /**
   * Every field starts null and is public, so a JSON document that omits a key leaves that field
   * null, and code may read or write fields directly as well as through the accessors.
   */
  @SerializedName("id") public Integer id = null;

  @SerializedName("code") public CodeEnum code = null;

  @SerializedName("version") public String version = null;

  @SerializedName("language") public String language = null;

  @SerializedName("captureDate") public OffsetDateTime captureDate = null;

  /**
   * Boxed Boolean, so there are three states: true, false, and null when nothing set it;
   * isConsentStatus returns it as stored, and unboxing a null into a boolean throws
   * NullPointerException.
   */
  @SerializedName("consentStatus") public Boolean consentStatus = null;

  @SerializedName("signature") public String signature = null;

  @SerializedName("categoryCode") public CategoryCodeEnum categoryCode = null;

  @SerializedName("sourceOrgId") public Integer sourceOrgId = null;

  @SerializedName("sourceOrg") public String sourceOrg = null;

  /**
   * Boxed like consentStatus, so null means unset rather than false.
   */
  @SerializedName("oneTimeConsentFlag") public Boolean oneTimeConsentFlag = null;

  @SerializedName("eventTypeId") public Integer eventTypeId = null;

  @SerializedName("eventTypeName") public String eventTypeName = null;

  /**
   * Unlike captureDate and endDateTime, this is a raw String, so no date parsing or checking
   * happens on it.
   */
  @SerializedName("expiryDate") public String expiryDate = null;

  /**
   * Consent end date time
   */
  @SerializedName("endDateTime")
  public OffsetDateTime endDateTime = null;

  @SerializedName("signatureFlag") public Boolean signatureFlag = null;

  /**
   * The enumeration of values for CategoryCodeEnum.
   */
  @JsonAdapter(CategoryCodeEnum.Adapter.class)
  public enum CategoryCodeEnum {

    E("E"),

    I("I"),

    O("O");
    /**
     * This is the wire string for the constant, and for all three constants it equals the constant
     * name, so E is written and read as "E".
     */
    public String value;

    CategoryCodeEnum(String value) {
      this.value = value;
    }

    /**
     * Linear scan with a case-sensitive equals; an unknown string such as "e" or "X", or null,
     * returns null instead of throwing, so an unrecognized category in JSON becomes a null field.
     */
    public static ConsentJO.CategoryCodeEnum fromValue(String text) {
      for (ConsentJO.CategoryCodeEnum categoryCode : ConsentJO.CategoryCodeEnum.values()) {
        if (String.valueOf(categoryCode.value).equals(text)) {
          return categoryCode;
        }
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

    public static class Adapter extends TypeAdapter<ConsentJO.CategoryCodeEnum> {
      @Override
      public ConsentJO.CategoryCodeEnum read(JsonReader reader) throws IOException {
        // The token is read as a string and mapped through fromValue, so an unknown category
        // yields null rather than an error.
        String value = reader.nextString();
        return ConsentJO.CategoryCodeEnum.fromValue(String.valueOf(value));
      }

      @Override
      public void write(
          JsonWriter writer, ConsentJO.CategoryCodeEnum categoryCode)
          throws IOException {
        // getValue is called on the argument directly, so the constant passed in must not be null.
        writer.value(categoryCode.getValue());
      }
    }
  }

  @JsonAdapter(CodeEnum.Adapter.class)
  public enum CodeEnum {

    CLI_OFFER("CLI_OFFER"),

    E_STMT_ENROL("E_STMT_ENROL"),

    CLI_RQ("CLI_RQ"),

    CLI_RQ_LSR_AMT("CLI_RQ_LSR_AMT"),

    CON_CHQ("CON_CHQ"),

    AUTO_PAY("AUTO_PAY"),

    AUTO_PAY_ACC_OWNER("AUTO_PAY_ACC_OWNER"),

    CR_BAL_REF("CR_BAL_REF"),

    PCMC_APP_SUB("PCMC_APP_SUB"),

    ADD_AUTH_USER("ADD_AUTH_USER"),

    ENROLL_TO_DGTL("ENROLL_TO_DGTL"),

    UN_ENROLL_ESTMT("UN_ENROLL_ESTMT"),

    E_STMT_AND_DGTL_ENROLL("E_STMT_AND_DGTL_ENROLL"),

    COMM_PREF("COMM_PREF"),

    COMM_PREF_PRIVACY_POLICY("COMM_PREF_PRIVACY_POLICY"),

    ABP_STD("ABP_STD"),

    BAL_TRANSFER("BAL_TRANSFER"),

    DISCLOSURE_SUMMARY("DISCLOSURE_SUMMARY"),

    PRODUCT_UPGRADE("PRODUCT_UPGRADE"),

    ADD_PROFILE_IMG("ADD_PROFILE_IMG"),

    ADDTNL_ACCT("ADDTNL_ACCT"),

    GOAL_ACCT("GOAL_ACCT"),

    INDVL_ACCT("INDVL_ACCT"),

    INTERAC_TRNS("INTERAC_TRNS"),

    JOINT_ACCT("JOINT_ACCT"),

    LNK_EXT_ACCT("LNK_EXT_ACCT"),

    OD_RQ("OD_RQ"),

    OD_RQ_LSR_AMT("OD_RQ_LSR_AMT"),

    OD_ENROLL("OD_ENROLL"),

    OD_CSR("OD_CSR"),

    TAX_ID_NUM("TAX_ID_NUM"),

    TOUCH_ID_FACE_ID("TOUCH_ID_FACE_ID"),

    ENROLL_ESSO_EDP("ENROLL_ESSO_EDP"),

    REFER_A_FRIEND("REFER_A_FRIEND"),

    PSP_ENROLL_CSR("PSP_ENROLL_CSR"),

    PSP_ENROLL_ONLINE("PSP_ENROLL_ONLINE"),

    PSP_ENROLL_TABLET("PSP_ENROLL_TABLET");
    /**
     * For every constant in this enum the value equals the constant name. For example, AUTO_PAY is
     * carried as "AUTO_PAY", so the JSON string is exactly the name.
     */
    public String value;

    CodeEnum(String value) {
      this.value = value;
    }

    /**
     * Uses the same lookup as CategoryCodeEnum.fromValue: case-sensitive, returning the first
     * match; an unmatched string such as "auto_pay" returns null.
     */
    public static ConsentJO.CodeEnum fromValue(String text) {
      for (ConsentJO.CodeEnum code : ConsentJO.CodeEnum.values()) {
        if (String.valueOf(code.value).equals(text)) {
          return code;
        }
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

    public static class Adapter extends TypeAdapter<ConsentJO.CodeEnum> {
      @Override
      public ConsentJO.CodeEnum read(JsonReader reader) throws IOException {
        // Reads through fromValue, so a code this enum does not list comes back as a null code
        // field instead of failing the whole parse.
        String value = reader.nextString();
        return ConsentJO.CodeEnum.fromValue(String.valueOf(value));
      }

      @Override
      public void write(
          JsonWriter writer, ConsentJO.CodeEnum code)
          throws IOException {
        writer.value(code.getValue());
      }
    }
  }

  /**
   * Chained setters like this one assign the field and return this, so a record can be built in
   * one expression, e.g. new ConsentJO().id(7).code(CodeEnum.AUTO_PAY).consentStatus(true).
   */
  public ConsentJO captureDate(OffsetDateTime captureDate) {
    this.captureDate = captureDate;
    return this;
  }

  public ConsentJO categoryCode(CategoryCodeEnum categoryCode) {
    this.categoryCode = categoryCode;
    return this;
  }

  public ConsentJO code(CodeEnum code) {
    this.code = code;
    return this;
  }

  /**
   * Get consentStatus
   *
   * @return consentStatus
   */
  public Boolean isConsentStatus() {
    return this.consentStatus;
  }

  /**
   * Plain setter paired with isConsentStatus; consentStatus(Boolean) stores the same field but
   * returns this for chaining.
   */
  public void setConsentStatus(Boolean consentStatus) {
    this.consentStatus = consentStatus;
  }

  public ConsentJO consentStatus(Boolean consentStatus) {
    this.consentStatus = consentStatus;
    return this;
  }

  public ConsentJO endDateTime(OffsetDateTime endDateTime) {
    this.endDateTime = endDateTime;
    return this;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // The exact class check means a subclass instance is never equal to a ConsentJO, even with
    // identical fields.
    if (other == null || ConsentJO.class != other.getClass()) {
      return false;
    }
    ConsentJO consent = (ConsentJO) other;
    // Compares all sixteen fields with Objects.equals, which treats two nulls as equal; this field
    // list must stay in step with hashCode so equal objects keep equal hashes.
    return ((Objects.equals(this.id, consent.id))
        && (Objects.equals(this.code, consent.code))
        && (Objects.equals(this.version, consent.version))
        && (Objects.equals(this.language, consent.language))
        && (Objects.equals(this.captureDate, consent.captureDate))
        && (Objects.equals(this.consentStatus, consent.consentStatus))
        && (Objects.equals(this.signature, consent.signature))
        && (Objects.equals(this.categoryCode, consent.categoryCode))
        && (Objects.equals(this.sourceOrgId, consent.sourceOrgId))
        && (Objects.equals(this.sourceOrg, consent.sourceOrg))
        && (Objects.equals(this.oneTimeConsentFlag, consent.oneTimeConsentFlag))
        && (Objects.equals(this.eventTypeId, consent.eventTypeId))
        && (Objects.equals(this.eventTypeName, consent.eventTypeName))
        && (Objects.equals(this.expiryDate, consent.expiryDate))
        && (Objects.equals(this.endDateTime, consent.endDateTime))
        && (Objects.equals(this.signatureFlag, consent.signatureFlag)));
  }

  public ConsentJO eventTypeId(Integer eventTypeId) {
    this.eventTypeId = eventTypeId;
    return this;
  }

  public ConsentJO eventTypeName(String eventTypeName) {
    this.eventTypeName = eventTypeName;
    return this;
  }

  public ConsentJO expiryDate(String expiryDate) {
    this.expiryDate = expiryDate;
    return this;
  }

  /**
   * Get captureDate
   *
   * @return captureDate
   */
  public OffsetDateTime getCaptureDate() {
    return this.captureDate;
  }

  public void setCaptureDate(OffsetDateTime captureDate) {
    this.captureDate = captureDate;
  }

  /**
   * Get categoryCode
   *
   * @return categoryCode
   */
  public CategoryCodeEnum getCategoryCode() {
    return this.categoryCode;
  }

  public void setCategoryCode(CategoryCodeEnum categoryCode) {
    this.categoryCode = categoryCode;
  }

  /**
   * Get code
   *
   * @return code
   */
  public CodeEnum getCode() {
    return this.code;
  }

  public void setCode(CodeEnum code) {
    this.code = code;
  }

  /**
   * Consent end date time
   *
   * @return endDateTime
   */
  public OffsetDateTime getEndDateTime() {
    return this.endDateTime;
  }

  public void setEndDateTime(OffsetDateTime endDateTime) {
    this.endDateTime = endDateTime;
  }

  /**
   * Get eventTypeId
   *
   * @return eventTypeId
   */
  public Integer getEventTypeId() {
    return this.eventTypeId;
  }

  public void setEventTypeId(Integer eventTypeId) {
    this.eventTypeId = eventTypeId;
  }

  /**
   * Get eventTypeName
   *
   * @return eventTypeName
   */
  public String getEventTypeName() {
    return this.eventTypeName;
  }

  public void setEventTypeName(String eventTypeName) {
    this.eventTypeName = eventTypeName;
  }

  /**
   * Get expiryDate
   *
   * @return expiryDate
   */
  public String getExpiryDate() {
    return this.expiryDate;
  }

  public void setExpiryDate(String expiryDate) {
    this.expiryDate = expiryDate;
  }

  /**
   * Get id
   *
   * @return id
   */
  public Integer getId() {
    return this.id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  /**
   * Get version
   *
   * @return version
   */
  public String getVersion() {
    return this.version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  @Override
  public int hashCode() {
    // Hashes the same sixteen fields that equals compares; adding a field to one method but not
    // the other breaks the equals/hashCode contract for hash-based collections.
    return Objects.hash(
        this.id,
        this.code,
        this.version,
        this.language,
        this.captureDate,
        this.consentStatus,
        this.signature,
        this.categoryCode,
        this.sourceOrgId,
        this.sourceOrg,
        this.oneTimeConsentFlag,
        this.eventTypeId,
        this.eventTypeName,
        this.expiryDate,
        this.endDateTime,
        this.signatureFlag);
  }

  public ConsentJO id(Integer id) {
    this.id = id;
    return this;
  }

  public ConsentJO language(String language) {
    this.language = language;
    return this;
  }

  /**
   * Get language
   *
   * @return language
   */
  public String getLanguage() {
    return this.language;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  /**
   * Get oneTimeConsentFlag
   *
   * @return oneTimeConsentFlag
   */
  public Boolean isOneTimeConsentFlag() {
    return this.oneTimeConsentFlag;
  }

  public void setOneTimeConsentFlag(Boolean oneTimeConsentFlag) {
    this.oneTimeConsentFlag = oneTimeConsentFlag;
  }

  public ConsentJO oneTimeConsentFlag(Boolean oneTimeConsentFlag) {
    this.oneTimeConsentFlag = oneTimeConsentFlag;
    return this;
  }

  /**
   * Get signature
   *
   * @return signature
   */
  public String getSignature() {
    return this.signature;
  }

  public void setSignature(String signature) {
    this.signature = signature;
  }

  public ConsentJO signature(String signature) {
    this.signature = signature;
    return this;
  }

  /**
   * Get signatureFlag
   *
   * @return signatureFlag
   */
  public Boolean isSignatureFlag() {
    return this.signatureFlag;
  }

  public void setSignatureFlag(Boolean signatureFlag) {
    this.signatureFlag = signatureFlag;
  }

  public ConsentJO signatureFlag(Boolean signatureFlag) {
    this.signatureFlag = signatureFlag;
    return this;
  }

  /**
   * Get sourceOrg
   *
   * @return sourceOrg
   */
  public String getSourceOrg() {
    return this.sourceOrg;
  }

  public void setSourceOrg(String sourceOrg) {
    this.sourceOrg = sourceOrg;
  }

  public ConsentJO sourceOrg(String sourceOrg) {
    this.sourceOrg = sourceOrg;
    return this;
  }

  /**
   * Get sourceOrgId
   *
   * @return sourceOrgId
   */
  public Integer getSourceOrgId() {
    return this.sourceOrgId;
  }

  public void setSourceOrgId(Integer sourceOrgId) {
    this.sourceOrgId = sourceOrgId;
  }

  public ConsentJO sourceOrgId(Integer sourceOrgId) {
    this.sourceOrgId = sourceOrgId;
    return this;
  }

  @Override
  public String toString() {
    // Each helper call receives the indented value of one field, a newline and the label of the
    // next field, so each label is paired with the value passed in the following call; the last
    // call receives the closing brace.
    StringBuilder builder = PerfCalcCalendarForDb.create("class ConsentJO {\n", "    id: ");
    PerfCalcCalendarForDb.append(builder, toIndentedString(this.id), "\n", "    code: ");
    PerfCalcCalendarForDb.append(builder, toIndentedString(this.code), "\n", "    version: ");
    PerfCalcCalendarForDb.append(builder, toIndentedString(this.version), "\n", "    language: ");
    PerfCalcCalendarForDb.append(builder, toIndentedString(this.language), "\n", "    captureDate: ");
    PerfCalcCalendarForDb.append(builder, toIndentedString(this.captureDate), "\n", "    consentStatus: ");
    PerfCalcCalendarForDb.append(builder, toIndentedString(this.consentStatus), "\n", "    signature: ");
    PerfCalcCalendarForDb.append(builder, toIndentedString(this.signature), "\n", "    categoryCode: ");
    PerfCalcCalendarForDb.append(builder, toIndentedString(this.categoryCode), "\n", "    sourceOrgId: ");
    PerfCalcCalendarForDb.append(builder, toIndentedString(this.sourceOrgId), "\n", "    sourceOrg: ");
    PerfCalcCalendarForDb.append(builder, toIndentedString(this.sourceOrg), "\n", "    oneTimeConsentFlag: ");
    PerfCalcCalendarForDb.append(builder, toIndentedString(this.oneTimeConsentFlag), "\n", "    eventTypeId: ");
    PerfCalcCalendarForDb.append(builder, toIndentedString(this.eventTypeId), "\n", "    eventTypeName: ");
    PerfCalcCalendarForDb.append(builder, toIndentedString(this.eventTypeName), "\n", "    expiryDate: ");
    PerfCalcCalendarForDb.append(builder, toIndentedString(this.expiryDate), "\n", "    endDateTime: ");
    PerfCalcCalendarForDb.append(builder, toIndentedString(this.endDateTime), "\n", "    signatureFlag: ");
    return PerfCalcCalendarForDb.appendAndBuild(builder, toIndentedString(this.signatureFlag), "\n", "}");
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object value) {
    if (value == null) {
      return "null";
    }
    // Indents continuation lines of nested values; for example, a value whose toString is "a\nb"
    // becomes "a\n    b". A null value becomes the text "null" rather than throwing.
    return value.toString().replace("\n", "\n    ");
  }

  /**
   * Like the other chained setters, this one does no checking, so any string, including null, is
   * stored as given.
   */
  public ConsentJO version(String version) {
    this.version = version;
    return this;
  }
}
