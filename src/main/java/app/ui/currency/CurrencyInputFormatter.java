/*
 * Input rules for a currency field. normalize strips everything but digits and separators, and
 * sanitize reformats the kept text with the NumberFormat, choosing how many fraction digits to
 * show from what was typed. sanitize changes the format's fraction-digit settings on each call, so
 * anyone sharing that NumberFormat sees the last settings. maxLength sets no limit.
 */
package app.ui.currency;

import app.util2.d;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import text.filter.InputRules;

import java.text.NumberFormat;
import java.util.List;

public final class CurrencyInputFormatter implements InputRules {
  public final NumberFormat currencyFormat;
  public final char decimalSeparator;

  /** Keeps only digits, the decimal separator and '.'. */
  @Override
  public final String normalize(String str) {
    String str2;
    // Null yields "". With ',' as the separator, "$1 2,5x" becomes "12,5".
    if (str != null) {
      StringBuilder stringBuilder = new StringBuilder();
      int length = str.length();
      for (int i2 = 0; i2 < length; i2++) {
        char ch = str.charAt(i2);

        boolean allowed;
        if (Character.isDigit(ch) || ch == this.decimalSeparator || ch == '.') {
          allowed = true;
        } else {
          allowed = false;
        }
        if (allowed) {
          stringBuilder.append(ch);
        }
      }

      str2 = stringBuilder.toString();
      Intrinsics.checkNotNullExpressionValue(str2, "filterTo(StringBuilder(), predicate).toString()");
    } else {
      str2 = "";
    }
    return str2;
  }

  @Override
  public final String sanitize(String str) {
    if (str == null || str.length() == 0) {
      return "";
    }
    // Each '.' is first turned into the separator, so either mark splits. With ',' as the
    // separator, "12.5" becomes "12,5" and splits into "12" and "5".
    List parts = StringsKt.split(
            StringsKt.replace(str, '.', this.decimalSeparator, false), new char[]{this.decimalSeparator}, false, 0);
    // A trailing separator with no digits yet must survive formatting
    boolean insertSeparator;
    // "12" gets no fraction digits. "12," gets none, and the separator is added back afterwards.
    // "12,5" shows exactly one digit. "12,50" or anything longer shows two.
    if (parts.size() > 1) {
      if (((CharSequence) parts.get(1)).length() == 0) {
        this.currencyFormat.setMaximumFractionDigits(0);
        insertSeparator = true;
      } else {
        if (((String) parts.get(1)).length() == 1) {
          this.currencyFormat.setMaximumFractionDigits(1);
          this.currencyFormat.setMinimumFractionDigits(1);
        } else {
          this.currencyFormat.setMaximumFractionDigits(2);
          this.currencyFormat.setMinimumFractionDigits(2);
        }
        insertSeparator = false;
      }
    } else {
      this.currencyFormat.setMaximumFractionDigits(0);
      insertSeparator = false;
    }

    // The whole part and the first fraction part are joined with '.' for parsing. A missing whole
    // part counts as 0, and anything after a second separator is dropped.
    String whole = ((String) parts.get(0)).length() == 0 ? "0" : (String) parts.get(0);
    // Expects text that has already passed through normalize; any other character makes
    // parseDouble throw NumberFormatException. ",5" parses as 0.5 because the empty whole part
    // becomes "0".
    double parseDouble = Double.parseDouble(parts.size() > 1 ? whole + "." + parts.get(1) : whole);
    String format = this.currencyFormat.format(parseDouble);
    if (insertSeparator) {
      StringBuilder sb = new StringBuilder(format);
      Intrinsics.checkNotNullExpressionValue(format, "formatted");
      format = sb.insert(d.a(format, this.decimalSeparator) + 1, this.decimalSeparator).toString();
      Intrinsics.checkNotNullExpressionValue(format, "StringBuilder(formatted)\u2026              .toString()");
    } else {
      Intrinsics.checkNotNullExpressionValue(format, "formatted");
    }
    return format;
  }

  /** No length limit. */
  @Override
  public final int maxLength(String str) {
    return Integer.MAX_VALUE;
  }

  public CurrencyInputFormatter(NumberFormat currencyFormat, char c) {
    Intrinsics.checkNotNullParameter(currencyFormat, "currencyFormat");
    this.currencyFormat = currencyFormat;
    this.decimalSeparator = c;
  }
}
