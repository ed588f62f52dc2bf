/*
 * Builds a form group of a validated, formatted phone text field followed by a switch that marks
 * the number as mobile. buildContact reads both items back into a phone contact for the API. The
 * constructor's last parameter is a bit mask that can force two of its flags to false before
 * anything is built.
 */
package app.profile;

import app.form.format.PhoneNumberFormatter;
import app.form.header.TextItem;
import app.form.model.ChangeObserver;
import app.form.toggle.SwitchItem;
import app.profile.phone.validation.PhoneNumberRule;
import app.util.AppUtils;
import app.validation.NotEmptyValidator;
import kotlin.jvm.internal.Intrinsics;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.api.swagger.models.PhoneContactJO;
import ui.group.ItemGroup;

public final class PhoneNumberSection extends ItemGroup {
    public final SwitchItem checkBoxItem;
    public final TextItem phoneItem;

    public PhoneNumberSection(int labelRes, String initialPhoneNumber, boolean isMobile, ChangeObserver checkBoxValueChangedListener, boolean optional, boolean disabled, int defaultsMask) {
        // bit 0x10 resets "optional" and bit 0x20 resets "disabled" to false
        if ((defaultsMask & 16) != 0) {
            optional = false;
        }
        // The null checks come after the optional reset but before any item is built, so a null
        // number or listener fails without creating items.
        Intrinsics.checkNotNullParameter(initialPhoneNumber, "initialPhoneNumber");
        Intrinsics.checkNotNullParameter(checkBoxValueChangedListener, "checkBoxValueChangedListener");
        boolean disabledValue = (defaultsMask & 32) != 0 ? false : disabled;
        TextItem.Builder phoneValidatedItemBuilder = AppUtils.createTextItemBuilder(initialPhoneNumber, "initialValue", labelRes);
        // The phone rule is always added and is told whether the field may be blank; the not-empty
        // check is added separately, and only for required fields.
        phoneValidatedItemBuilder.validators.add(new PhoneNumberRule(optional));
        phoneValidatedItemBuilder.formatter = new PhoneNumberFormatter();
        phoneValidatedItemBuilder.singleLine = true;
        // 3 is the phone input type
        phoneValidatedItemBuilder.inputType = 3;
        phoneValidatedItemBuilder.disabled = disabledValue;
        phoneValidatedItemBuilder.originalValue = initialPhoneNumber;
        // Example: optional passed as true with mask 0x10 becomes false, so the field gets both
        // the phone rule and a not-empty validator carrying er_04_0020.
        if (!optional) {
            phoneValidatedItemBuilder.validators.add(new NotEmptyValidator(R.string.er_04_0020));
        }
        TextItem textItem = phoneValidatedItemBuilder.build();
        Intrinsics.checkExpressionValueIsNotNull(textItem, "phoneValidatedItemBuilder.build()");
        this.phoneItem = textItem;
        SwitchItem.Builder builder = new SwitchItem.Builder(R.string.mobile_phone_checkbox);
        builder.checked = isMobile;
        // The caller's listener is registered on the switch only, so it hears mobile-flag toggles
        // and not phone text edits.
        builder.addChangeObserver(checkBoxValueChangedListener);
        this.checkBoxItem = new SwitchItem(builder);
        // The phone item is added before the switch, which fixes their order in the group.
        addItem(this.phoneItem);
        addItem(this.checkBoxItem);
    }

    public final PhoneContactJO buildContact() {
        PhoneContactJO phoneContactJO = new PhoneContactJO();
        phoneContactJO.setIsMobile(this.checkBoxItem.getValue());
        String number = this.phoneItem.getValue();
        // A phone item without a value yields an empty number string rather than null.
        if (number == null) {
            number = "";
        }
        phoneContactJO.setNumber(number);
        return phoneContactJO;
    }
}
