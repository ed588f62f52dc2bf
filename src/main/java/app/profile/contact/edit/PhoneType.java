/*
 * Tells which of the customer's two phone slots a phone change targets.
 */
package app.profile.contact.edit;

public enum PhoneType {
  PRIMARY_PHONE, ADDITIONAL_PHONE
}
