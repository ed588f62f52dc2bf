package amountinput;

import app.form.items.LocaleUtils;

import java.math.BigDecimal;

import app.form.header.TextItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * A text field read and written as BigDecimal. DecimalFieldDelegate copies decimalPlaces into the
 * holder's max-digits filter.
 */
public final class DecimalFieldItem extends TextItem {
    public final int decimalPlaces;
    // Whether the field shows a character counter; the builder sets none, so it starts off.
    public boolean showCounter;

    public DecimalFieldItem(int decimalPlaces, TextItem.Builder builder) {
        super(builder);
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.decimalPlaces = decimalPlaces;
    }

    @Override
    public boolean isMultiline() {
        return true;
    }

    public final void setValue(BigDecimal bigDecimal) {
        String str;
        // Null writes an empty text. Otherwise the value is written in plain notation with the
        // current locale's decimal separator, so getDecimalValue reads it back.
        if (bigDecimal == null || (str = bigDecimal.toPlainString().replace('.', LocaleUtils.getDecimalFormatSymbols().getDecimalSeparator())) == null) {
            str = "";
        }
        setText(str);
    }

    public final BigDecimal getDecimalValue() {
        // Parsed with the current locale's decimal format symbols.
        String str = (String) valueHolder.value;
        Intrinsics.checkNotNullExpressionValue(str, "value");
        return e.f.a.b.e.s.d.a(str, LocaleUtils.getDecimalFormatSymbols());
    }
}
