/*
 * Models the kinds of contact edit a user can submit as value types under one abstract base. They
 * are an email change, a single phone change tagged with its PhoneType and an intent code, and a
 * paired change of both phones. Each subtype rejects null fields when it is built and defines
 * equals, hashCode and toString over all of its fields. Two changes holding the same data
 * therefore compare equal and can serve as set members or map keys. The single-phone change is
 * what the single-phone validation path carries through to deciding whether to save a number or
 * ask the user to confirm it.
 */
package app.profile.contact.edit;

import com.garvolia.phoenix.api.swagger.models.PhoneContactJO;

import kotlin.jvm.internal.Intrinsics;

/**
 * The base holds no state; each subtype carries its own data.
 */
public abstract class ContactChange {
  public ContactChange() {
  }

  /**
   * Change for email contact detail.
   */
  public static final class EmailChange extends ContactChange {
    public final String emailFromForm;

    public EmailChange(String emailFromForm) {
      // Rejects a null email, so every instance holds a string; an empty string is still accepted.
      Intrinsics.checkParameterIsNotNull(emailFromForm, "emailFromForm");
      this.emailFromForm = emailFromForm;
    }

    @Override public boolean equals(Object o) {
      // Identity returns true at once; otherwise only another EmailChange with an equal email
      // string matches.
      if (this != o) {
        if (o instanceof EmailChange) {
          EmailChange other = (EmailChange) o;
          if (Intrinsics.areEqual((Object) this.emailFromForm, (Object) other.emailFromForm)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override public int hashCode() {
      String emailFromForm = this.emailFromForm;
      // Uses the string's own hash, so equal emails give equal hashes, as equals requires.
      return emailFromForm != null ? emailFromForm.hashCode() : 0;
    }

    @Override public String toString() {
      StringBuilder builder = new StringBuilder("Email(emailFromForm=");
      builder.append(this.emailFromForm);
      builder.append(")");
      return builder.toString();
    }
  }

  /**
   * Change for primary and/or additional phone contact details. Validation involves two validation
   * requests, one for primary phone contact detail and one for secondary phone contact detail. The
   * sum of the response for these two requests provides the final result.
   */
  public static final class BothPhonesChange extends ContactChange {
    public final PhoneContactJO primaryPhoneContactJO, secondaryPhoneContactJO;

    public BothPhonesChange(PhoneContactJO primaryPhoneContactJO, PhoneContactJO secondaryPhoneContactJO) {
      // Both phone objects must be non-null; each check throws naming its own parameter.
      Intrinsics.checkParameterIsNotNull(primaryPhoneContactJO, "primaryPhoneContactJO");
      Intrinsics.checkParameterIsNotNull(secondaryPhoneContactJO, "secondaryPhoneContactJO");
      this.primaryPhoneContactJO = primaryPhoneContactJO;
      this.secondaryPhoneContactJO = secondaryPhoneContactJO;
    }

    @Override public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof BothPhonesChange) {
          BothPhonesChange other = (BothPhonesChange) o;
          // Equality needs both the primary and the secondary phones to match, each compared
          // through its own equals.
          if (Intrinsics.areEqual(this.primaryPhoneContactJO, other.primaryPhoneContactJO)
              && Intrinsics.areEqual(this.secondaryPhoneContactJO, other.secondaryPhoneContactJO)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override public int hashCode() {
      PhoneContactJO primaryPhoneContactJO = this.primaryPhoneContactJO;
      // Combines as primaryHash * 31 + secondaryHash. For example, hashes 2 and 5 give 2*31+5 =
      // 67, while swapping the two phones gives 5*31+2 = 157, so order matters.
      int result = (primaryPhoneContactJO != null ? primaryPhoneContactJO.hashCode() : 0) * 31;
      PhoneContactJO secondaryPhoneContactJO = this.secondaryPhoneContactJO;
      return result + (secondaryPhoneContactJO != null ? secondaryPhoneContactJO.hashCode() : 0);
    }

    @Override public String toString() {
      StringBuilder builder = new StringBuilder("BothPhones(primaryPhoneContactJO=");
      builder.append(this.primaryPhoneContactJO);
      builder.append(", secondaryPhoneContactJO=");
      builder.append(this.secondaryPhoneContactJO);
      builder.append(")");
      return builder.toString();
    }
  }

  /**
   * Change for primary contact detail, or additional contact detail individually.
   */
  public static final class PhoneChange extends ContactChange {
    public final PhoneContactJO phoneContactJO;
    public final PhoneType type;
    /**
     * Carried unchanged to the view's phone confirmation when validation asks the user to confirm
     * the number.
     */
    public final int experianIntentCode;

    public PhoneChange(PhoneContactJO phoneContactJO, PhoneType type, int experianIntentCode) {
      Intrinsics.checkParameterIsNotNull(phoneContactJO, "phoneContactJO");
      Intrinsics.checkParameterIsNotNull(type, "type");
      this.phoneContactJO = phoneContactJO;
      this.type = type;
      this.experianIntentCode = experianIntentCode;
    }

    @Override public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof PhoneChange) {
          PhoneChange other = (PhoneChange) o;
          // All three fields must match, and the intent code is compared by value.
          if (Intrinsics.areEqual(this.phoneContactJO, other.phoneContactJO)
              && Intrinsics.areEqual(this.type, other.type)
              && this.experianIntentCode == other.experianIntentCode) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override public int hashCode() {
      PhoneContactJO phoneContactJO = this.phoneContactJO;
      int result = (phoneContactJO != null ? phoneContactJO.hashCode() : 0) * 31;
      PhoneType type = this.type;
      // Folds as ((phoneHash * 31) + typeHash) * 31 + code. With hashes 1 and 2 and code 3, this
      // is (31+2)*31+3 = 1026.
      return (result + (type != null ? type.hashCode() : 0)) * 31 + this.experianIntentCode;
    }

    @Override public String toString() {
      // Prints the short label Phone rather than the class name, followed by every field.
      StringBuilder builder = new StringBuilder("Phone(phoneContactJO=");
      builder.append(this.phoneContactJO);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", experianIntentCode=");
      builder.append(this.experianIntentCode);
      builder.append(")");
      return builder.toString();
    }
  }
}
