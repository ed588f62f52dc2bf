/*
 * Validates a ten-digit number string with two lazily compiled patterns built from three fixed
 * lists. One pattern rejects listed whole-number sequences and reserved leading prefixes. The
 * other requires a first digit from 1 to 9 and rejects seven identical digits after the first
 * three. Both patterns must pass, and the length check runs before either pattern is built.
 */
package app.profile.phone.validation;

import ca.pcfinancial.bank.R;

import app.dashboard.model.CollectionUtils;
import app.form.model.Validator;
import app.form.model.Validators;
import app.util.AppUtils;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import java.util.List;
import java.util.regex.Pattern;

public final class PhoneNumberRule implements Validator {
  public final boolean allowEmpty;
  /**
   * Seven-digit runs tested against the digits that follow the first three.
   */
  public final List<String> repeatedDigits;
  public final List<String> reservedPrefixes;
  public final List<String> sequentialNumbers;
  public final Lazy areaCodePattern;
  public final Lazy numberPattern;

  public PhoneNumberRule(boolean allowEmpty) {
    this.allowEmpty = allowEmpty;
    this.sequentialNumbers = CollectionUtils.listOf(
        "1234567890","2345678901", "3456789012", "4567890123", "5678901234", "6789012345", "7890123456", "8901234567",
        "9012345678","9876543210", "0987654321", "1098765432", "2109876543", "3210987654", "4321098765", "5432109876", 
        "6543210987", "7654321098", "1111111111", "2222222222", "3333333333", "4444444444", "5555555555", "6666666666", 
        "7777777777", "8888888888", "9999999999", "0000000000", "8765432109");
    // Tested only at the start of the number, so 8005551234 fails while 4168005551 passes.
    this.reservedPrefixes = CollectionUtils.listOf("411", "911", "311", "000", "800", "866", "888", "833", "844", "855", "877", "900");
    this.repeatedDigits = CollectionUtils.listOf("1111111","2222222","3333333","4444444","5555555","6666666","7777777","8888888","9999999","0000000");

    numberPattern = CollectionUtils.lazy(new Function0<Regex>() {
      @Override
      public Regex invoke() {
        String sequential = CollectionsKt.joinToString(sequentialNumbers, "|", "", "", -1, "...", null);
        String rsvd = CollectionsKt.joinToString(reservedPrefixes, "|", "", "", -1, "...", null);
        String seq = AppUtils.joinParts("(?!(", sequential, ")$)");
        String reserved = AppUtils.joinParts("((?!", rsvd, ").*$)");
        // With joinParts joining its parts in order, this reads
        // ^(?!(sequences)$)((?!prefixes).*$), and Regex.matches must consume the whole input.
        String formatted = "^" + seq + reserved;
        return new Regex(formatted);
      }
    });
    areaCodePattern = CollectionUtils.lazy(new Function0<Pattern>() {
      @Override
      public Pattern invoke() {
        // lookingAt needs only a prefix match, but the lookahead's $ still refers to the end of
        // the input: 4161111111 fails, 4165550123 passes, and 0123456789 fails on its leading
        // zero.
        Pattern pattern = Pattern.compile("^[1-9][0-9]{2}(?!(" + CollectionsKt.joinToString(repeatedDigits, "|", "", "", -1, "...", null) + ")$)");
        return pattern;
      }
    });
  }
  
  @Override
  public boolean matches(Object obj) {
    boolean prefixes;
    String it = (String) obj;
    if (it == null) {
      return false;
    }
    // Empty input passes only with allowEmpty; otherwise it fails the length check below.
    if (it.length() == 0 && allowEmpty) {
      return true;
    }
    // Runs before the patterns, so an input of the wrong length never causes them to compile.
    if (it.length() != 10) {
      return false;
    }
    boolean rules2 = ((Regex) numberPattern.getValue()).matches(it);
    if ((((Pattern) areaCodePattern.getValue()).matcher(it).lookingAt())) {
      prefixes = true;
    } else  {
      prefixes = false;  
    }

    return rules2 && prefixes;
  }
  
  @Override
  public boolean isValid() {
    return Validators.isValid(this);
  }
  
  @Override
  public int errorCode() {
    return R.string.er_04_0004;
  }
}
