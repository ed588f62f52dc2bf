/*
 * Holds one in-app message as a Gson-mapped data object. Public fields carry the JSON keys given
 * in their @SerializedName annotations, and four nested enums limit category, pages, severity and
 * frequency to fixed wire strings. Each enum has its own TypeAdapter, bound through @JsonAdapter,
 * that writes a constant's wire string and reads one back through fromValue, so an unrecognised
 * string becomes null rather than an error. Fields can be set directly, through setters, or
 * through fluent methods that return this for chaining, and list fields also take single items
 * appended to the list already held. equals, hashCode and toString all cover the same ten fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonWriter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements Serializable, so for Java serialization to succeed every non-transient field value
 * must also be serializable, including each InAppMessageCtaJO element in ctAs.
 */
public class InAppMessageJO implements Serializable {

  /**
   * Java serialization compares this value when reading; changing it makes instances serialized
   * earlier fail to deserialize with InvalidClassException.
   */
  public static final long serialVersionUID = 1L;

  @SerializedName(value = "name")
  public String name = null;

  @SerializedName(value = "id")
  public String id = null;

  /**
   * Category of the Message
   */
  @com.google.gson.annotations.JsonAdapter(CategoryEnum.Adapter.class)
  public enum CategoryEnum {

    DIALOGUE_AND("DIALOGUE_AND"),

    DIALOGUE_IOS("DIALOGUE_IOS"),

    DIALOGUE_SSITE("DIALOGUE_SSITE"),

    BANNER_TOP_AND("BANNER_TOP_AND"),

    BANNER_TOP_IOS("BANNER_TOP_IOS"),

    BANNER_TOP_SSITE("BANNER_TOP_SSITE"),

    BANNER_BOTTOM_AND("BANNER_BOTTOM_AND"),

    BANNER_BOTTOM_IOS("BANNER_BOTTOM_IOS"),

    BANNER_BOTTOM_SSITE("BANNER_BOTTOM_SSITE");

    /**
     * The wire string the adapter writes and matches on; for every constant here it is spelled the
     * same as the constant's name, so JSON and Java spellings coincide.
     */
    public String value;

    CategoryEnum(String value) {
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
     * Linear, case-sensitive scan over all constants comparing wire strings. "DIALOGUE_IOS" gives
     * DIALOGUE_IOS, but "dialogue_ios" or any unknown word gives null; a null argument also gives
     * null, since equals(null) is false.
     */
    public static CategoryEnum fromValue(String text) {
      for (CategoryEnum b : CategoryEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<CategoryEnum> {

      @Override
      public void write(JsonWriter jsonWriter, CategoryEnum enumeration) throws IOException {
        // Emits the wire string rather than relying on Enum.name(), so the JSON contract follows
        // the value field even if a constant's name were changed.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CategoryEnum read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number token and returns its text, which then matches no
        // constant and yields null; an array or object token makes nextString throw
        // IllegalStateException.
        Object value = jsonReader.nextString();
        return CategoryEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Starts as an empty list so addCategoryItem works on a new instance; Gson replaces it when the
   * JSON has a "category" array, and an unknown string inside that array becomes a null element.
   */
  @SerializedName(value = "category")
  public List<CategoryEnum> category = new ArrayList<>();

  /**
   * The pages where this message should appear.
   */
  @com.google.gson.annotations.JsonAdapter(PagesEnum.Adapter.class)
  public enum PagesEnum {

    DASHBOARD("DASHBOARD"),

    TRANSACTIONS_PCMC("TRANSACTIONS_PCMC"),

    TRANSACTIONS_EA("TRANSACTIONS_EA"),

    TRANSACTIONS_PCO("TRANSACTIONS_PCO"),

    FENTETIX_PCMC("FENTETIX_PCMC"),

    FENTETIX_EA("FENTETIX_EA"),

    INSIGHTS_PCMC("INSIGHTS_PCMC"),

    INSIGHTS_EA("INSIGHTS_EA"),

    ACCOUNT_PAGE("ACCOUNT_PAGE"),

    CARDS_PAGE("CARDS_PAGE"),

    NOTIFICATION_PREFERENCES_PCMC("NOTIFICATION_PREFERENCES_PCMC"),

    NOTIFICATION_PREFERENCES_EA("NOTIFICATION_PREFERENCES_EA"),

    MORE("MORE"),

    MY_PROFILE("MY_PROFILE"),

    NOTIFICATION_CENTRE("NOTIFICATION_CENTRE"),

    PAY_BILLS("PAY_BILLS"),

    RALLAREN_SEND("RALLAREN_SEND"),

    RALLAREN_REQUEST("RALLAREN_REQUEST"),

    RALLAREN_AUTO_DEPOSIT("RALLAREN_AUTO_DEPOSIT"),

    MOVEMONEY("MOVEMONEY"),

    SCHEDULED_PENDING_PAYMENTS("SCHEDULED_PENDING_PAYMENTS"),

    SUPPORT_CENTRE("SUPPORT_CENTRE");

    public String value;

    PagesEnum(String value) {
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
     * Same exact, case-sensitive lookup as CategoryEnum.fromValue; "MOVEMONEY" matches,
     * "MOVE_MONEY" gives null.
     */
    public static PagesEnum fromValue(String text) {
      for (PagesEnum b : PagesEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<PagesEnum> {

      @Override
      public void write(JsonWriter jsonWriter, PagesEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PagesEnum read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        Object value = jsonReader.nextString();
        return PagesEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Empty until filled; like category, a JSON array here replaces the list, and unrecognised page
   * strings arrive as null elements.
   */
  @SerializedName(value = "pages")
  public List<PagesEnum> pages = new ArrayList<>();

  /**
   * The severity of the message.
   */
  @com.google.gson.annotations.JsonAdapter(SeverityEnum.Adapter.class)
  public enum SeverityEnum {

    ERROR("ERROR"),

    WARNING("WARNING"),

    INFORMATION("INFORMATION"),

    SUCCESS("SUCCESS");

    public String value;

    SeverityEnum(String value) {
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
     * Returns null for any string outside the four wire strings, e.g. "INFO" instead of
     * "INFORMATION".
     */
    public static SeverityEnum fromValue(String text) {
      for (SeverityEnum b : SeverityEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<SeverityEnum> {

      @Override
      public void write(JsonWriter jsonWriter, SeverityEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public SeverityEnum read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        Object value = jsonReader.nextString();
        return SeverityEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Null until set or read from JSON; an unrecognised severity string also leaves it null through
   * SeverityEnum.fromValue.
   */
  @SerializedName(value = "severity")
  public SeverityEnum severity = null;

  /**
   * How often the message should display: once, or recurring.
   */
  @com.google.gson.annotations.JsonAdapter(FrequencyEnum.Adapter.class)
  public enum FrequencyEnum {

    ONCE("ONCE"),

    RECURRING("RECURRING");

    public String value;

    FrequencyEnum(String value) {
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
     * Only "ONCE" and "RECURRING" match; anything else, including lower case, gives null.
     */
    public static FrequencyEnum fromValue(String text) {
      for (FrequencyEnum b : FrequencyEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<FrequencyEnum> {

      @Override
      public void write(JsonWriter jsonWriter, FrequencyEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public FrequencyEnum read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        Object value = jsonReader.nextString();
        return FrequencyEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Null means either no frequency was sent or the sent string matched neither constant; the field
   * alone cannot tell which.
   */
  @SerializedName(value = "frequency")
  public FrequencyEnum frequency = null;

  @SerializedName(value = "header")
  public String header = null;

  @SerializedName(value = "body")
  public String body = null;

  /**
   * The JSON key is "CTAs" while the Java field is ctAs; the annotation is what ties them, so
   * renaming the field leaves the wire format unchanged.
   */
  @SerializedName(value = "CTAs")
  public List<InAppMessageCtaJO> ctAs = new ArrayList<>();

  @SerializedName(value = "iconUrl")
  public String iconUrl = null;

  /**
   * Assigns and returns this so calls chain, e.g. new
   * InAppMessageJO().name("n").severity(SeverityEnum.ERROR).addPagesItem(PagesEnum.DASHBOARD).
   */
  public InAppMessageJO name(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public InAppMessageJO id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Unique identifier for the Message.
   *
   * @return id
   **/
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * Stores the caller's list reference without copying, so later changes made through either
   * reference are seen by both.
   */
  public InAppMessageJO category(List<CategoryEnum> category) {
    this.category = category;
    return this;
  }

  /**
   * Appends to whatever list is currently held; after category(null) or setCategory(null) this
   * throws NullPointerException, and if an unmodifiable list was passed in, add throws
   * UnsupportedOperationException.
   */
  public InAppMessageJO addCategoryItem(CategoryEnum categoryItem) {
    category.add(categoryItem);
    return this;
  }

  /**
   * Category of the Message
   *
   * @return category
   **/
  public List<CategoryEnum> getCategory() {
    return category;
  }

  public void setCategory(List<CategoryEnum> category) {
    this.category = category;
  }

  public InAppMessageJO pages(List<PagesEnum> pages) {
    this.pages = pages;
    return this;
  }

  /**
   * Same rules as addCategoryItem: the held pages list must be non-null and modifiable.
   */
  public InAppMessageJO addPagesItem(PagesEnum pagesItem) {
    pages.add(pagesItem);
    return this;
  }

  /**
   * The pages where this message should appear.
   *
   * @return pages
   **/
  public List<PagesEnum> getPages() {
    return pages;
  }

  public void setPages(List<PagesEnum> pages) {
    this.pages = pages;
  }

  public InAppMessageJO severity(SeverityEnum severity) {
    this.severity = severity;
    return this;
  }

  /**
   * The severity of the message.
   *
   * @return severity
   **/
  public SeverityEnum getSeverity() {
    return severity;
  }

  public void setSeverity(SeverityEnum severity) {
    this.severity = severity;
  }

  public InAppMessageJO frequency(FrequencyEnum frequency) {
    this.frequency = frequency;
    return this;
  }

  /**
   * How often the message should display: once, or recurring.
   *
   * @return frequency
   **/
  public FrequencyEnum getFrequency() {
    return frequency;
  }

  public void setFrequency(FrequencyEnum frequency) {
    this.frequency = frequency;
  }

  public InAppMessageJO header(String header) {
    this.header = header;
    return this;
  }

  public String getHeader() {
    return header;
  }

  public void setHeader(String header) {
    this.header = header;
  }

  public InAppMessageJO body(String body) {
    this.body = body;
    return this;
  }

  public String getBody() {
    return body;
  }

  public void setBody(String body) {
    this.body = body;
  }

  /**
   * Stores the reference as given; the InAppMessageCtaJO elements are shared with the caller, not
   * copied.
   */
  public InAppMessageJO ctAs(List<InAppMessageCtaJO> ctAs) {
    this.ctAs = ctAs;
    return this;
  }

  /**
   * Requires a non-null, modifiable ctAs list, as with the other add methods.
   */
  public InAppMessageJO addCtAsItem(InAppMessageCtaJO ctAsItem) {
    ctAs.add(ctAsItem);
    return this;
  }

  public List<InAppMessageCtaJO> getCtAs() {
    return ctAs;
  }

  public void setCtAs(List<InAppMessageCtaJO> ctAs) {
    this.ctAs = ctAs;
  }

  public InAppMessageJO iconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
    return this;
  }

  public String getIconUrl() {
    return iconUrl;
  }

  public void setIconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes, so an instance of a subclass is never equal to an InAppMessageJO
    // even with identical fields.
    if (o == null || InAppMessageJO.class != o.getClass()) {
      return false;
    }
    InAppMessageJO inAppMessageJO = (InAppMessageJO) o;
    // List fields compare element by element in order, so the same pages in a different order make
    // two messages unequal; two null fields count as equal.
    return Objects.equals(this.name, inAppMessageJO.name) &&
        Objects.equals(this.id, inAppMessageJO.id) &&
        Objects.equals(this.category, inAppMessageJO.category) &&
        Objects.equals(this.pages, inAppMessageJO.pages) &&
        Objects.equals(this.severity, inAppMessageJO.severity) &&
        Objects.equals(this.frequency, inAppMessageJO.frequency) &&
        Objects.equals(this.header, inAppMessageJO.header) &&
        Objects.equals(this.body, inAppMessageJO.body) &&
        Objects.equals(this.ctAs, inAppMessageJO.ctAs) &&
        Objects.equals(this.iconUrl, inAppMessageJO.iconUrl);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, so equal messages always have equal hash
    // codes.
    return Objects.hash(name, id, category, pages, severity, frequency, header, body, ctAs, iconUrl);
  }


  @Override
  public java.lang.String toString() {

    StringBuilder sb = new StringBuilder();
    // Produces a multi-line dump with one indented "field: value" line per field between braces;
    // nested values are indented further by toIndentedString.
    sb.append("class InAppMessageJO {\n");

    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    category: ").append(toIndentedString(category)).append("\n");
    sb.append("    pages: ").append(toIndentedString(pages)).append("\n");
    sb.append("    severity: ").append(toIndentedString(severity)).append("\n");
    sb.append("    frequency: ").append(toIndentedString(frequency)).append("\n");
    sb.append("    header: ").append(toIndentedString(header)).append("\n");
    sb.append("    body: ").append(toIndentedString(body)).append("\n");
    sb.append("    ctAs: ").append(toIndentedString(ctAs)).append("\n");
    sb.append("    iconUrl: ").append(toIndentedString(iconUrl)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Inserts four spaces after every line break in a nested value's toString, so a multi-line
   * nested object lines up under its field label; null prints as the text null.
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
