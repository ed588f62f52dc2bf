/*
 * Holds one pending entry's request id, number strings, nickname and status, mapped to JSON by
 * Gson through the @SerializedName keys. The status is a nested enum whose constants carry the
 * exact text used on the wire. A Gson TypeAdapter attached to the enum converts between that text
 * and the constant. Fields are set by void setters or by same-named fluent methods that return
 * this. equals, hashCode and toString all cover the same six fields in the same order.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import app.util.AppUtils;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonWriter;

import java.io.Serializable;
import java.util.Objects;

/**
 * An account request still in progress, identified by velroVioRequestId and carrying a status.
 */
public class EftPendingAccounts  implements Serializable {
  public static final long serialVersionUID = 1L;

  @SerializedName("velroVioRequestId")
  public String velroVioRequestId = null;

  @SerializedName("institutionNumber")
  public String institutionNumber = null;

  @SerializedName("transitNumber")
  public String transitNumber = null;

  @SerializedName("accountNumber")
  public String accountNumber = null;

  @SerializedName("nickname")
  public String nickname = null;

  @SerializedName("status")
  public StatusEnum status = null;

  public EftPendingAccounts accountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
    return this;
  }

  public EftPendingAccounts velroVioRequestId(String velroVioRequestId) {
    this.velroVioRequestId = velroVioRequestId;
    return this;
  }

  /**
   * Requires an exact class match and compares fields in declaration order, stopping at the first
   * mismatch. Status constants compare by identity through Objects.equals, so two entries that
   * differ only in status are unequal.
   */
  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null) {
      if (EftPendingAccounts.class != o.getClass()) {
        return false;
      } else {
        EftPendingAccounts other = (EftPendingAccounts)o;
        return !Objects.equals(this.velroVioRequestId, other.velroVioRequestId) ? false :
            (!Objects.equals(this.institutionNumber, other.institutionNumber) ? false :
                (!Objects.equals(this.transitNumber, other.transitNumber) ? false :
                    (!Objects.equals(this.accountNumber, other.accountNumber) ? false : (!Objects.equals(this.nickname, other.nickname) ? false : Objects.equals(this.status, other.status)))));
      }
    } else {
      return false;
    }
  }

  public String getAccountNumber() {
    return this.accountNumber;
  }

  public String getVelroVioRequestId() {
    return this.velroVioRequestId;
  }

  public String getInstitutionNumber() {
    return this.institutionNumber;
  }

  public String getNickname() {
    return this.nickname;
  }

  public StatusEnum getStatus() {
    return this.status;
  }

  public String getTransitNumber() {
    return this.transitNumber;
  }

  @Override public int hashCode() {
    // Hashes the same six fields that equals compares, so equal entries hash alike. Changing any
    // field, status included, changes the hash, which matters while an entry sits in a hash-based
    // set or map.
    return Objects.hash(this.velroVioRequestId, this.institutionNumber, this.transitNumber, this.accountNumber, this.nickname, this.status);
  }

  public EftPendingAccounts institutionNumber(String institutionNumber) {
    this.institutionNumber = institutionNumber;
    return this;
  }

  public EftPendingAccounts nickname(String nickname) {
    this.nickname = nickname;
    return this;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public void setVelroVioRequestId(String velroVioRequestId) {
    this.velroVioRequestId = velroVioRequestId;
  }

  public void setInstitutionNumber(String institutionNumber) {
    this.institutionNumber = institutionNumber;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  public void setTransitNumber(String transitNumber) {
    this.transitNumber = transitNumber;
  }

  public EftPendingAccounts status(StatusEnum status) {
    this.status = status;
    return this;
  }

  @Override public String toString() {
    StringBuilder builder = AppUtils.concatStrings("class EftPendingAccounts {\n", "    velroVioRequestId: ");
    AppUtils.appendParts(builder, this.toIndentedString(this.velroVioRequestId), "\n", "    institutionNumber: ");
    AppUtils.appendParts(builder, this.toIndentedString(this.institutionNumber), "\n", "    transitNumber: ");
    AppUtils.appendParts(builder, this.toIndentedString(this.transitNumber), "\n", "    accountNumber: ");
    AppUtils.appendParts(builder, this.toIndentedString(this.accountNumber), "\n", "    nickname: ");
    AppUtils.appendParts(builder, this.toIndentedString(this.nickname), "\n", "    status: ");
    return AppUtils.appendPartsToString(builder, this.toIndentedString(this.status), "\n", "}");
  }

  private String toIndentedString(Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

  public EftPendingAccounts transitNumber(String transitNumber) {
    this.transitNumber = transitNumber;
    return this;
  }

  /**
   * This annotation makes Gson use Adapter for every StatusEnum, reading and writing each
   * constant's value string instead of handling the enum by its constant name.
   */
  @com.google.gson.annotations.JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    PENDING_PROCESSING("PENDING_PROCESSING"),
    PENDING_VERIFICATION("PENDING_VERIFICATION"),
    FULFILLMENT_SUBMITTED("FULFILLMENT_SUBMITTED");

    /**
     * The text each constant stands for in JSON; fromValue, getValue, toString and the adapter all
     * go through it.
     */
    public String value;

    /**
     * Scans the constants in declaration order and returns the first whose value equals text
     * exactly, case-sensitively. For "PENDING_VERIFICATION" the loop stops at index 1. For
     * "pending_verification", an unknown word or null it runs all three steps and returns null.
     */
    public static StatusEnum fromValue(String text) {
      StatusEnum[] allValues = values();
      int count = allValues.length;
      int index = 0;

      StatusEnum result;
      while(true) {
        // Reaching the end of the constants without a match is the only path that returns null.
        if(index >= count) {
          result = null;
          break;
        }

        StatusEnum candidate = allValues[index];
        if(String.valueOf(candidate.value).equals(text)) {
          result = candidate;
          break;
        }

        ++index;
      }

      return result;
    }

    public String getValue() {
      return this.value;
    }

    private StatusEnum(String value) {
      this.value = value;
    }

    /**
     * Returns the wire text, so the parent's toString prints, for example, PENDING_PROCESSING
     * after the status label.
     */
    @Override public String toString() {
      return String.valueOf(this.value);
    }

    public static class Adapter extends TypeAdapter<StatusEnum> {
      @Override public StatusEnum read(com.google.gson.stream.JsonReader reader) throws IOException {
        // Unrecognized text reaches the model as a null status rather than an exception, because
        // fromValue returns null when nothing matches. JsonReader.nextString also accepts a JSON
        // number and returns its text, which then fails to match.
        return StatusEnum.fromValue(String.valueOf(reader.nextString()));
      }

      @Override public void write(JsonWriter writer, StatusEnum statusEnum) throws IOException {
        // Writes the same string that fromValue matches on, so a written status reads back as the
        // identical constant.
        writer.value(statusEnum.getValue());
      }
    }

  }
}
