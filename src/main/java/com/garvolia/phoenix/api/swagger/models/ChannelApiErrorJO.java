/*
 * Models an error body returned by a channel API: a Status, an AdditionalStatus and lists of field
 * errors and form errors, all mapped by Gson under their annotated keys. Callers can fill it one
 * field at a time or chain the fluent methods, and the two add…Item methods grow each list lazily
 * from null. Equality, hashing and toString all cover the same four fields in the same order.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChannelApiErrorJO implements Serializable {
  public static final long serialVersionUID = 1L;

  @SerializedName("status")
  public Status status = null;

  @SerializedName("additionalStatus")
  public AdditionalStatus additionalStatus = null;

  /**
   * Stays null until it is set or an item is first added; a null list and an empty list are not
   * equal under equals.
   */
  @SerializedName("fieldErrors")
  public List<FieldError> fieldErrors = null;

  @SerializedName("formErrors")
  public List<FormError> formErrors = null;

  /**
   * Get status
   * @return status
   **/
  public Status getStatus() {
    return status;
  }

  public ChannelApiErrorJO status(Status status) {
    this.status = status;
    return this;
  }

  public void setStatus(Status status) {
    this.status = status;
  }

  /**
   * Get additionalStatus
   * @return additionalStatus
   **/
  public AdditionalStatus getAdditionalStatus() {
    return additionalStatus;
  }

  public ChannelApiErrorJO additionalStatus(AdditionalStatus additionalStatus) {
    this.additionalStatus = additionalStatus;
    return this;
  }

  public void setAdditionalStatus(AdditionalStatus additionalStatus) {
    this.additionalStatus = additionalStatus;
  }

  /**
   * Get fieldErrors
   * @return fieldErrors
   **/
  public List<FieldError> getFieldErrors() {
    return fieldErrors;
  }

  public ChannelApiErrorJO fieldErrors(List<FieldError> fieldErrors) {
    this.fieldErrors = fieldErrors;
    return this;
  }

  public void setFieldErrors(List<FieldError> fieldErrors) {
    this.fieldErrors = fieldErrors;
  }

  /**
   * Creates the list on the first call, and later calls append in call order; that order matters
   * to equals because List.equals compares element by element.
   */
  public ChannelApiErrorJO addFieldErrorsItem(FieldError fieldErrorsItem) {
    if (this.fieldErrors == null) {
      this.fieldErrors = new ArrayList<>();
    }
    this.fieldErrors.add(fieldErrorsItem);
    return this;
  }

  /**
   * Get formErrors
   * @return formErrors
   **/
  public List<FormError> getFormErrors() {
    return formErrors;
  }

  public ChannelApiErrorJO formErrors(List<FormError> formErrors) {
    this.formErrors = formErrors;
    return this;
  }

  public void setFormErrors(List<FormError> formErrors) {
    this.formErrors = formErrors;
  }

  /**
   * Creates formErrors lazily, the same way addFieldErrorsItem does; if an earlier call stored a
   * list from List.of or Collections.emptyList, add throws UnsupportedOperationException.
   */
  public ChannelApiErrorJO addFormErrorsItem(FormError formErrorsItem) {
    if (this.formErrors == null) {
      this.formErrors = new ArrayList<>();
    }
    this.formErrors.add(formErrorsItem);
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || ChannelApiErrorJO.class != o.getClass()) {
      return false;
    }
    ChannelApiErrorJO channelApiErrorJO = (ChannelApiErrorJO) o;
    return Objects.equals(this.status, channelApiErrorJO.status) &&
        Objects.equals(this.additionalStatus, channelApiErrorJO.additionalStatus) &&
        Objects.equals(this.fieldErrors, channelApiErrorJO.fieldErrors) &&
        Objects.equals(this.formErrors, channelApiErrorJO.formErrors);
  }

  @Override
  public int hashCode() {
    return Objects.hash(status, additionalStatus, fieldErrors, formErrors);
  }

  @Override
  public String toString() {
    // Passes each field value through toIndentedString and hands it to AppUtils together with a
    // newline and the next field's label; the last field goes through finishFields with the
    // closing brace.
    StringBuilder sb = AppUtils.concatStrings("class ChannelApiErrorJO {\n", "    status: ");
    AppUtils.appendFields(sb, toIndentedString(status), "\n", "    additionalStatus: ");
    AppUtils.appendFields(sb, toIndentedString(additionalStatus), "\n", "    fieldErrors: ");
    AppUtils.appendFields(sb, toIndentedString(fieldErrors), "\n", "    formErrors: ");
    return AppUtils.finishFields(sb, toIndentedString(formErrors), "\n", "}");
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
