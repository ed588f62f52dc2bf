/*
 * Models a validation error body that holds only the field-error and form-error lists, mapped by
 * Gson under the same keys as in ChannelApiErrorJO but with no status fields. Each list can be
 * replaced whole through a setter or fluent method, or grown one item at a time. equals, hashCode
 * and toString cover both lists.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChannelApiValidationErrorJO implements Serializable {
  public static final long serialVersionUID = 1L;

  @SerializedName("fieldErrors")
  public List<FieldError> fieldErrors = null;

  @SerializedName("formErrors")
  public List<FormError> formErrors = null;

  /**
   * Get fieldErrors
   * @return fieldErrors
   **/
  public List<FieldError> getFieldErrors() {
    return fieldErrors;
  }

  public ChannelApiValidationErrorJO fieldErrors(List<FieldError> fieldErrors) {
    this.fieldErrors = fieldErrors;
    return this;
  }

  public void setFieldErrors(List<FieldError> fieldErrors) {
    this.fieldErrors = fieldErrors;
  }

  /**
   * setFieldErrors stores the reference it receives, so an item added here after that call also
   * appears in the caller's list.
   */
  public ChannelApiValidationErrorJO addFieldErrorsItem(FieldError fieldErrorsItem) {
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

  public ChannelApiValidationErrorJO formErrors(List<FormError> formErrors) {
    this.formErrors = formErrors;
    return this;
  }

  public void setFormErrors(List<FormError> formErrors) {
    this.formErrors = formErrors;
  }

  /**
   * Starting from null, two calls leave a two-element ArrayList in call order; a null item is
   * accepted and stored as a null element.
   */
  public ChannelApiValidationErrorJO addFormErrorsItem(FormError formErrorsItem) {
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
    if (o == null || ChannelApiValidationErrorJO.class != o.getClass()) {
      return false;
    }
    ChannelApiValidationErrorJO channelApiValidationErrorJO = (ChannelApiValidationErrorJO) o;
    // Both lists are compared through Objects.equals, so two nulls match, but null and an empty
    // list do not.
    return Objects.equals(this.fieldErrors, channelApiValidationErrorJO.fieldErrors) &&
        Objects.equals(this.formErrors, channelApiValidationErrorJO.formErrors);
  }

  @Override
  public int hashCode() {
    return Objects.hash(fieldErrors, formErrors);
  }

  @Override
  public String toString() {
    StringBuilder sb = AppUtils.concatStrings("class ChannelApiValidationErrorJO {\n", "    fieldErrors: ");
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
    // Null was handled above, so only non-null values reach this line; every newline inside the
    // text, as in a multi-line list element, gets four spaces after it.
    return o.toString().replace("\n", "\n    ");
  }
}
