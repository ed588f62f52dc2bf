/*
 * Holds one transaction record as a flat set of nullable values that Gson maps to and from JSON
 * using the key in each @SerializedName. Four nested enums cover the coded fields, and each has
 * its own Gson TypeAdapter, so those fields travel as their wire strings. An unrecognised code is
 * read back as null rather than failing the parse. Every field can be set three ways: directly,
 * because all fields are public; through setX; or through the same-named method that returns this
 * for chaining. None of these validate or copy the value. equals, hashCode and toString all cover
 * the full set of nineteen fields, so a new field must be added to all three.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.threeten.bp.OffsetDateTime;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

/**
 * Neither Java serialization nor Gson goes through the accessors; both read and write the fields
 * themselves, so the accessors add no logic.
 */
public class PcoTransactionsJO implements Serializable {

  /**
   * Fixed at 1, so Java serialization accepts streams written by any shape of this class that kept
   * the same value; change it when a field change should make earlier serialized forms unreadable.
   */
  public static final long serialVersionUID = 1L;

  /**
   * Gets or Sets bullseyeBannerId
   */
  @JsonAdapter(BullseyeBannerIdEnum.Adapter.class)
  public enum BullseyeBannerIdEnum {
    /**
     * Each constant is paired with a wire string. Here that string equals the constant name, but
     * fromValue and the adapter match on the string, never on name().
     */
    LCL("LCL"),
    
    SDM("SDM"),
    
    NONE("NONE");

    /**
     * This is the JSON text for the constant; both Adapter.write and fromValue go through it, so
     * this string, not the Java name, is what the wire format depends on.
     */
    public String value;

    BullseyeBannerIdEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string, so string concatenation and the enclosing class's toString print
      // LCL, SDM or NONE exactly as getValue would.
      return String.valueOf(value);
    }

    
    /**
     * Scans values() in declaration order with an exact, case-sensitive comparison and returns
     * null when nothing matches. So "lcl", an empty string or a null text all yield null instead
     * of the exception Enum.valueOf would throw, and callers must handle null for unknown codes.
     */
    public static BullseyeBannerIdEnum fromValue(String text) {
      for (BullseyeBannerIdEnum b : BullseyeBannerIdEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    
    public static class Adapter extends TypeAdapter<BullseyeBannerIdEnum> {
      
     @Override
      public void write(JsonWriter jsonWriter, BullseyeBannerIdEnum enumeration) throws IOException {
        // Writes the wire string as a JSON string; for example, SDM becomes "SDM".
        jsonWriter.value(enumeration.getValue());
      }
      
      @Override
      public BullseyeBannerIdEnum read(JsonReader jsonReader) throws IOException {
        // Reads the next token as a string and maps it through fromValue, so an unlisted code such
        // as "XYZ" leaves the field null instead of raising a parse error.
        return BullseyeBannerIdEnum.fromValue(String.valueOf(jsonReader.nextString()));
      }
    }
  }
  /**
   * Null when the JSON omits the key, because the initializer sets null and Gson leaves the field
   * untouched; also null when the code is not one of the three listed, because the adapter returns
   * null.
   */
  @SerializedName("bullseyeBannerId")
  public BullseyeBannerIdEnum bullseyeBannerId = null;

  /**
   * A ThreeTen backport OffsetDateTime, so the value keeps its UTC offset. equals compares it
   * through OffsetDateTime.equals, so the same instant recorded at two different offsets makes two
   * records unequal.
   */
  @SerializedName("date")
  public OffsetDateTime date = null;

  /**
   * Integer rather than int, so an absent amount stays null and is distinguishable from zero. The
   * getter returns the boxed value, and unboxing a null throws NullPointerException.
   */
  @SerializedName("dollarSavingsTotal")
  public Integer dollarSavingsTotal = null;

  @SerializedName("dollarTotal")
  public Integer dollarTotal = null;

  /**
   * Stored as received. Nothing in this class relates it to the points fields or to dollarTotal.
   */
  @SerializedName("dollarValuePointsRedeemed")
  public Integer dollarValuePointsRedeemed = null;

  /**
   * A plain string identifier. It takes part in equals like every other field, so two records with
   * the same id but any other differing field are not equal.
   */
  @SerializedName("id")
  public String id = null;

  /**
   * identityIdentifier, identityNickname and identityType are plain strings rather than enums, so
   * any value, including an empty one, round-trips unchanged.
   */
  @SerializedName("identityIdentifier")
  public String identityIdentifier = null;

  @SerializedName("identityNickname")
  public String identityNickname = null;

  @SerializedName("identityType")
  public String identityType = null;

  /**
   * Gets or Sets pointEventCategory
   */
  @JsonAdapter(PointEventCategoryEnum.Adapter.class)
  public enum PointEventCategoryEnum {
    /**
     * Five categories, each with a wire string equal to its constant name. Lookup and JSON
     * conversion follow the same rules as BullseyeBannerIdEnum.
     */
    GROCERY("GROCERY"),
    
    SHOPPERS("SHOPPERS"),
    
    FUEL("FUEL"),
    
    PCF("PCF"),
    
    OTHER("OTHER");

    public String value;

    PointEventCategoryEnum(String value) {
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
     * Exact, case-sensitive match on the wire string. An unknown or null text returns null, for
     * example "grocery" in lowercase.
     */
    public static PointEventCategoryEnum fromValue(String text) {
      for (PointEventCategoryEnum b : PointEventCategoryEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    
    public static class Adapter extends TypeAdapter<PointEventCategoryEnum> {
      
     @Override
      public void write(JsonWriter jsonWriter, PointEventCategoryEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }
      
      @Override
      public PointEventCategoryEnum read(JsonReader jsonReader) throws IOException {
        // Delegates to fromValue, so an unrecognised category deserializes to a null field rather
        // than an error.
        return PointEventCategoryEnum.fromValue(String.valueOf(jsonReader.nextString()));
      }
    }
  }
  /**
   * Null if the key is absent or the category is not one of the five listed.
   */
  @SerializedName("pointEventCategory")
  public PointEventCategoryEnum pointEventCategory = null;

  /**
   * pointsCredited, pointsRedeemed and pointsRefunded are separate nullable counts. Nothing here
   * derives one from another or checks their signs.
   */
  @SerializedName("pointsCredited")
  public Integer pointsCredited = null;

  @SerializedName("pointsRedeemed")
  public Integer pointsRedeemed = null;

  @SerializedName("pointsRefunded")
  public Integer pointsRefunded = null;

  /**
   * A free-text string with no length or content checks.
   */
  @SerializedName("title")
  public String title = null;

  /**
   * Gets or Sets storeBanner
   */
  @JsonAdapter(StoreBannerEnum.Adapter.class)
  public enum StoreBannerEnum {
    /**
     * The largest code set: 37 constants, each with a wire string equal to its name, matched the
     * same way as the other enums.
     */
    REAL_CANADIAN_LIQUORSTORE("REAL_CANADIAN_LIQUORSTORE"),
    
    VALUMART("VALUMART"),
    
    ZEHRS("ZEHRS"),
    
    NOFRILLS("NOFRILLS"),
    
    ATLANTIC_SUPERSTORE("ATLANTIC_SUPERSTORE"),
    
    DOMINION("DOMINION"),
    
    LOBLAWS("LOBLAWS"),
    
    REAL_CANADIAN_SUPERSTORE("REAL_CANADIAN_SUPERSTORE"),
    
    FORTINOS("FORTINOS"),
    
    YIG("YIG"),
    
    EXTRA_FOODS("EXTRA_FOODS"),
    
    MAXI("MAXI"),
    
    MAXI_CIE("MAXI_CIE"),
    
    PROVIGO("PROVIGO"),
    
    PROVIGO_MARCHE("PROVIGO_MARCHE"),
    
    WHOLESALE_CLUB("WHOLESALE_CLUB"),
    
    CLUB_ENTREPOT("CLUB_ENTREPOT"),
    
    JOE_FRESH("JOE_FRESH"),
    
    INDEPENDENT_CITY_MARKET("INDEPENDENT_CITY_MARKET"),
    
    LOBLAWS_CITY_MARKET("LOBLAWS_CITY_MARKET"),
    
    HOME_HEALTH_CARE("HOME_HEALTH_CARE"),
    
    MURALE("MURALE"),
    
    PHARMAPRIX("PHARMAPRIX"),
    
    PHARMAPRIX_SIMPLEMENT("PHARMAPRIX_SIMPLEMENT"),
    
    SHOPPERS_DRUGMART("SHOPPERS_DRUGMART"),
    
    SHOPPERS_SIMPLY_PHARMACY("SHOPPERS_SIMPLY_PHARMACY"),
    
    WELLWISE("WELLWISE"),
    
    BEAUTY_CLINIC("BEAUTY_CLINIC"),
    
    BG_FUELS("BG_FUELS"),
    
    ESSO("ESSO"),
    
    ESSO_MOBIL("ESSO_MOBIL"),
    
    PCEXPRESS_DELIVERY("PCEXPRESS_DELIVERY"),
    
    INSTACART("INSTACART"),
    
    BEAUTY_ONLINE("BEAUTY_ONLINE"),
    
    JOE_FRESH_ONLINE("JOE_FRESH_ONLINE"),
    
    PCEXPRESS_MARKETPLACE("PCEXPRESS_MARKETPLACE"),
    
    /**
     * UNKNOWN is chosen only when the JSON literally says "UNKNOWN"; any other unlisted string
     * still deserializes to null, so a maintainer must handle both UNKNOWN and null.
     */
    UNKNOWN("UNKNOWN");

    public String value;

    StoreBannerEnum(String value) {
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
     * Walks all constants on every call, so a miss costs a full pass before it returns null.
     */
    public static StoreBannerEnum fromValue(String text) {
      for (StoreBannerEnum b : StoreBannerEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    
    public static class Adapter extends TypeAdapter<StoreBannerEnum> {
      
     @Override
      public void write(JsonWriter jsonWriter, StoreBannerEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }
      
      @Override
      public StoreBannerEnum read(JsonReader jsonReader) throws IOException {
        // Maps the raw string through fromValue; a newly added banner code that is not listed
        // above reads as null until a constant is added here.
        return StoreBannerEnum.fromValue(String.valueOf(jsonReader.nextString()));
      }
    }
  }
  /**
   * Nullable, and independent of storeBannerId; no code in this class checks that the two agree.
   */
  @SerializedName("storeBanner")
  public StoreBannerEnum storeBanner = null;

  /**
   * Gets or Sets storeBannerId
   */
  @JsonAdapter(StoreBannerIdEnum.Adapter.class)
  public enum StoreBannerIdEnum {
    /**
     * Shares several wire strings with StoreBannerEnum and two with BullseyeBannerIdEnum, yet each
     * is a distinct type. A constant of one cannot be assigned to a field of another, and equals
     * never treats them as equal.
     */
    LCL("LCL"),
    
    SDM("SDM"),
    
    BG_FUELS("BG_FUELS"),
    
    ESSO("ESSO"),
    
    ESSO_MOBIL("ESSO_MOBIL"),
    
    PCEXPRESS_DELIVERY("PCEXPRESS_DELIVERY"),
    
    INSTACART("INSTACART"),
    
    PCEXPRESS_MARKETPLACE("PCEXPRESS_MARKETPLACE");

    public String value;

    StoreBannerIdEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    
    public static StoreBannerIdEnum fromValue(String text) {
      for (StoreBannerIdEnum b : StoreBannerIdEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    
    public static class Adapter extends TypeAdapter<StoreBannerIdEnum> {
      
     @Override
      public void write(JsonWriter jsonWriter, StoreBannerIdEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }
      
      @Override
      public StoreBannerIdEnum read(JsonReader jsonReader) throws IOException {
        return StoreBannerIdEnum.fromValue(String.valueOf(jsonReader.nextString()));
      }
    }
  }
  /**
   * Null when the key is absent or the code is not among the eight listed.
   */
  @SerializedName("storeBannerId")
  public StoreBannerIdEnum storeBannerId = null;

  @SerializedName("storeId")
  public String storeId = null;

  /**
   * A plain String rather than an enum, so any value is accepted and kept as is.
   */
  @SerializedName("type")
  public String type = null;

  /**
   * Declared last, but equals, hashCode and toString handle it ninth, right after identityType.
   */
  @SerializedName("walletName")
  public String walletName = null;

  /**
   * Fluent form of setBullseyeBannerId: it assigns the same field and returns this, so calls
   * chain, as in new PcoTransactionsJO().id("a").title("b"). Each same-named method below follows
   * this pattern.
   */
  public PcoTransactionsJO bullseyeBannerId(BullseyeBannerIdEnum bullseyeBannerId) {
    this.bullseyeBannerId = bullseyeBannerId;
    return this;
  }

  /**
   * Get bullseyeBannerId
   * @return bullseyeBannerId
  **/
  public BullseyeBannerIdEnum getBullseyeBannerId() {
    return bullseyeBannerId;
  }

  /**
   * Accepts null, which clears the field and makes it serialize the same as an absent key.
   */
  public void setBullseyeBannerId(BullseyeBannerIdEnum bullseyeBannerId) {
    this.bullseyeBannerId = bullseyeBannerId;
  }

  public PcoTransactionsJO date(OffsetDateTime date) {
    this.date = date;
    return this;
  }

  /**
   * Get date
   * @return date
  **/
  public OffsetDateTime getDate() {
    return date;
  }

  /**
   * No check or conversion is applied, so the offset passed in is the offset kept.
   */
  public void setDate(OffsetDateTime date) {
    this.date = date;
  }

  public PcoTransactionsJO dollarSavingsTotal(Integer dollarSavingsTotal) {
    this.dollarSavingsTotal = dollarSavingsTotal;
    return this;
  }

  /**
   * Get dollarSavingsTotal
   * @return dollarSavingsTotal
  **/
  public Integer getDollarSavingsTotal() {
    return dollarSavingsTotal;
  }

  public void setDollarSavingsTotal(Integer dollarSavingsTotal) {
    this.dollarSavingsTotal = dollarSavingsTotal;
  }

  public PcoTransactionsJO dollarTotal(Integer dollarTotal) {
    this.dollarTotal = dollarTotal;
    return this;
  }

  /**
   * Get dollarTotal
   * @return dollarTotal
  **/
  public Integer getDollarTotal() {
    return dollarTotal;
  }

  public void setDollarTotal(Integer dollarTotal) {
    this.dollarTotal = dollarTotal;
  }

  public PcoTransactionsJO dollarValuePointsRedeemed(Integer dollarValuePointsRedeemed) {
    this.dollarValuePointsRedeemed = dollarValuePointsRedeemed;
    return this;
  }

  /**
   * Get dollarValuePointsRedeemed
   * @return dollarValuePointsRedeemed
  **/
  public Integer getDollarValuePointsRedeemed() {
    return dollarValuePointsRedeemed;
  }

  public void setDollarValuePointsRedeemed(Integer dollarValuePointsRedeemed) {
    this.dollarValuePointsRedeemed = dollarValuePointsRedeemed;
  }

  public PcoTransactionsJO id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
  **/
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public PcoTransactionsJO identityIdentifier(String identityIdentifier) {
    this.identityIdentifier = identityIdentifier;
    return this;
  }

  /**
   * Get identityIdentifier
   * @return identityIdentifier
  **/
  public String getIdentityIdentifier() {
    return identityIdentifier;
  }

  public void setIdentityIdentifier(String identityIdentifier) {
    this.identityIdentifier = identityIdentifier;
  }

  public PcoTransactionsJO identityNickname(String identityNickname) {
    this.identityNickname = identityNickname;
    return this;
  }

  /**
   * Get identityNickname
   * @return identityNickname
  **/
  public String getIdentityNickname() {
    return identityNickname;
  }

  public void setIdentityNickname(String identityNickname) {
    this.identityNickname = identityNickname;
  }

  public PcoTransactionsJO identityType(String identityType) {
    this.identityType = identityType;
    return this;
  }

  /**
   * Get identityType
   * @return identityType
  **/
  public String getIdentityType() {
    return identityType;
  }

  public void setIdentityType(String identityType) {
    this.identityType = identityType;
  }

  public PcoTransactionsJO pointEventCategory(PointEventCategoryEnum pointEventCategory) {
    this.pointEventCategory = pointEventCategory;
    return this;
  }

  /**
   * Get pointEventCategory
   * @return pointEventCategory
  **/
  public PointEventCategoryEnum getPointEventCategory() {
    return pointEventCategory;
  }

  public void setPointEventCategory(PointEventCategoryEnum pointEventCategory) {
    this.pointEventCategory = pointEventCategory;
  }

  public PcoTransactionsJO pointsCredited(Integer pointsCredited) {
    this.pointsCredited = pointsCredited;
    return this;
  }

  /**
   * Get pointsCredited
   * @return pointsCredited
  **/
  public Integer getPointsCredited() {
    return pointsCredited;
  }

  public void setPointsCredited(Integer pointsCredited) {
    this.pointsCredited = pointsCredited;
  }

  public PcoTransactionsJO pointsRedeemed(Integer pointsRedeemed) {
    this.pointsRedeemed = pointsRedeemed;
    return this;
  }

  /**
   * Get pointsRedeemed
   * @return pointsRedeemed
  **/
  public Integer getPointsRedeemed() {
    return pointsRedeemed;
  }

  public void setPointsRedeemed(Integer pointsRedeemed) {
    this.pointsRedeemed = pointsRedeemed;
  }

  public PcoTransactionsJO pointsRefunded(Integer pointsRefunded) {
    this.pointsRefunded = pointsRefunded;
    return this;
  }

  /**
   * Get pointsRefunded
   * @return pointsRefunded
  **/
  public Integer getPointsRefunded() {
    return pointsRefunded;
  }

  public void setPointsRefunded(Integer pointsRefunded) {
    this.pointsRefunded = pointsRefunded;
  }

  public PcoTransactionsJO title(String title) {
    this.title = title;
    return this;
  }

  /**
   * Get title
   * @return title
  **/
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public PcoTransactionsJO storeBanner(StoreBannerEnum storeBanner) {
    this.storeBanner = storeBanner;
    return this;
  }

  /**
   * Get storeBanner
   * @return storeBanner
  **/
  public StoreBannerEnum getStoreBanner() {
    return storeBanner;
  }

  public void setStoreBanner(StoreBannerEnum storeBanner) {
    this.storeBanner = storeBanner;
  }

  public PcoTransactionsJO storeBannerId(StoreBannerIdEnum storeBannerId) {
    this.storeBannerId = storeBannerId;
    return this;
  }

  /**
   * Get storeBannerId
   * @return storeBannerId
  **/
  public StoreBannerIdEnum getStoreBannerId() {
    return storeBannerId;
  }

  public void setStoreBannerId(StoreBannerIdEnum storeBannerId) {
    this.storeBannerId = storeBannerId;
  }

  public PcoTransactionsJO storeId(String storeId) {
    this.storeId = storeId;
    return this;
  }

  /**
   * Get storeId
   * @return storeId
  **/
  public String getStoreId() {
    return storeId;
  }

  public void setStoreId(String storeId) {
    this.storeId = storeId;
  }

  public PcoTransactionsJO type(String type) {
    this.type = type;
    return this;
  }

  /**
   * Get type
   * @return type
  **/
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public PcoTransactionsJO walletName(String walletName) {
    this.walletName = walletName;
    return this;
  }

  /**
   * Get walletName
   * @return walletName
  **/
  public String getWalletName() {
    return walletName;
  }

  public void setWalletName(String walletName) {
    this.walletName = walletName;
  }


  /**
   * Objects.equals treats two nulls as equal, so two freshly built records compare equal. The
   * getClass test makes an instance of any subclass unequal to a PcoTransactionsJO, even with
   * identical fields.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || PcoTransactionsJO.class != o.getClass()) {
      return false;
    }
    PcoTransactionsJO pcoTransactions = (PcoTransactionsJO) o;
    // Compares all nineteen fields in an order that differs from declaration. Order does not
    // change the result, but the field set must stay in step with hashCode.
    return Objects.equals(this.date, pcoTransactions.date) &&
        Objects.equals(this.dollarSavingsTotal, pcoTransactions.dollarSavingsTotal) &&
        Objects.equals(this.dollarTotal, pcoTransactions.dollarTotal) &&
        Objects.equals(this.dollarValuePointsRedeemed, pcoTransactions.dollarValuePointsRedeemed) &&
        Objects.equals(this.id, pcoTransactions.id) &&
        Objects.equals(this.identityIdentifier, pcoTransactions.identityIdentifier) &&
        Objects.equals(this.identityNickname, pcoTransactions.identityNickname) &&
        Objects.equals(this.identityType, pcoTransactions.identityType) &&
        Objects.equals(this.walletName, pcoTransactions.walletName) &&
        Objects.equals(this.pointEventCategory, pcoTransactions.pointEventCategory) &&
        Objects.equals(this.pointsCredited, pcoTransactions.pointsCredited) &&
        Objects.equals(this.pointsRedeemed, pcoTransactions.pointsRedeemed) &&
        Objects.equals(this.pointsRefunded, pcoTransactions.pointsRefunded) &&
        Objects.equals(this.title, pcoTransactions.title) &&
        Objects.equals(this.storeBanner, pcoTransactions.storeBanner) &&
        Objects.equals(this.storeBannerId, pcoTransactions.storeBannerId) &&
        Objects.equals(this.storeId, pcoTransactions.storeId) &&
        Objects.equals(this.bullseyeBannerId, pcoTransactions.bullseyeBannerId) &&
        Objects.equals(this.type, pcoTransactions.type);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, which keeps equal objects at equal hashes. Enum
    // constants hash by identity, so the number can differ between runs and must not be persisted.
    return Objects.hash(date, dollarSavingsTotal, dollarTotal, dollarValuePointsRedeemed, id, identityIdentifier, identityNickname, identityType, walletName, pointEventCategory, pointsCredited, pointsRedeemed, pointsRefunded, title, storeBanner, storeBannerId, storeId, bullseyeBannerId, type);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump: a header line, then one line per field indented four spaces, such
    // as "    id: a", and a closing brace. Enum fields print their wire strings.
    StringBuilder sb = new StringBuilder();
    sb.append("class PcoTransactionsJO {\n");
    
    // OffsetDateTime prints in ISO-8601 form with its offset, for example 2020-01-02T03:04:05Z.
    sb.append("    date: ").append(toIndentedString(date)).append("\n");
    sb.append("    dollarSavingsTotal: ").append(toIndentedString(dollarSavingsTotal)).append("\n");
    sb.append("    dollarTotal: ").append(toIndentedString(dollarTotal)).append("\n");
    sb.append("    dollarValuePointsRedeemed: ").append(toIndentedString(dollarValuePointsRedeemed)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    identityIdentifier: ").append(toIndentedString(identityIdentifier)).append("\n");
    sb.append("    identityNickname: ").append(toIndentedString(identityNickname)).append("\n");
    sb.append("    identityType: ").append(toIndentedString(identityType)).append("\n");
    sb.append("    walletName: ").append(toIndentedString(walletName)).append("\n");
    sb.append("    pointEventCategory: ").append(toIndentedString(pointEventCategory)).append("\n");
    sb.append("    pointsCredited: ").append(toIndentedString(pointsCredited)).append("\n");
    sb.append("    pointsRedeemed: ").append(toIndentedString(pointsRedeemed)).append("\n");
    sb.append("    pointsRefunded: ").append(toIndentedString(pointsRefunded)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    storeBanner: ").append(toIndentedString(storeBanner)).append("\n");
    sb.append("    storeBannerId: ").append(toIndentedString(storeBannerId)).append("\n");
    sb.append("    storeId: ").append(toIndentedString(storeId)).append("\n");
    sb.append("    bullseyeBannerId: ").append(toIndentedString(bullseyeBannerId)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the word null; without this check o.toString() would throw.
    if (o == null) {
      return "null";
    }
    // Indents the continuation lines of a nested value. A value printing as A, then B on the next
    // line, appears as A followed by a line of four spaces and B, which lines B up under the field
    // labels.
    return o.toString().replace("\n", "\n    ");
  }

}
