/*
 * Builds the employer part of an employment form from an employment detail object: three optional
 * text items for the employer name, the business phone and its extension. The constructor copies
 * the name, phone and extension out of the object into fields, turns a missing value into an empty
 * initial value, and adds the items to the group in the order name, phone, extension.
 * getBusinessPhoneValue reads the phone back as raw text or as normalized text, depending on
 * whether the phone item is being edited.
 */
package app.employment.edit;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.EmploymentDetailJO;

import app.profile.phone.validation.NameRule;
import app.profile.phone.validation.SixDigitRule;
import app.form.items.FormItemFactory;

import ui.group.ItemGroup;
import app.form.header.TextItem;
import app.input.MaxLengthFilter;
import ui.text.format.PhoneNormalizer;

public final class EmployerSection extends ItemGroup {
    public final String businessPhone;
    public final String businessPhoneExtension;
    public final TextItem businessPhoneItem;
    public final TextItem employerItem;
    public final String employerName;
    public final TextItem extensionItem;
    public final PhoneNormalizer phoneNormalizer;

    public EmployerSection(EmploymentDetailJO employmentDetailJO) {
        String str;
        // A null detail object leaves all three copied values null, and each item then starts with
        // an empty string.
        this.employerName = employmentDetailJO != null ? employmentDetailJO.getEmployer() : null;
        this.businessPhone = employmentDetailJO != null ? employmentDetailJO.getBusinessPhoneNumber() : null;
        this.businessPhoneExtension = employmentDetailJO != null ? employmentDetailJO.getBusinessPhoneNumberExtension() : null;
        if (employmentDetailJO != null) {
            employmentDetailJO.getEmployerAddress();
        }
        this.phoneNormalizer = new PhoneNormalizer();
        TextItem.Builder builder = new TextItem.Builder(R.string.employer_label);
        // The name is checked by NameRule and cut to at most 30 characters by the filter; since it
        // is not required, it may stay empty.
        builder.validators.add(new NameRule());
        builder.inputFilter = new MaxLengthFilter(30);
        builder.required = false;
        String str3 = this.employerName;
        if (str3 == null) {
            str3 = "";
        }
        builder.initialValue = str3;
        this.employerItem = builder.build();
        FormItemFactory formItemFactory = FormItemFactory.INSTANCE;
        String str4 = this.businessPhone;
        // The phone item comes from the shared factory, and it starts with the stored number or an
        // empty string.
        this.businessPhoneItem = FormItemFactory.createPhoneItem$default(formItemFactory, false, str4 == null ? "" : str4, R.string.employer_phone_label, false, 8);
        TextItem.Builder builder2 = new TextItem.Builder(R.string.extension_label);
        // The extension is capped at six characters by the filter and checked by SixDigitRule.
        builder2.validators.add(new SixDigitRule());
        builder2.inputType = 2;
        builder2.inputFilter = new MaxLengthFilter(6);
        builder2.required = false;
        String str5 = this.businessPhoneExtension;
        if (str5 != null) {
            str = str5;
        } else {
            str = "";
        }
        builder2.initialValue = str;
        this.extensionItem = builder2.build();
        addItem(this.employerItem);
        addItem(this.businessPhoneItem);
        addItem(this.extensionItem);
    }

    // While the field is being edited its value is raw; otherwise the display formatting is stripped
    public final String getBusinessPhoneValue() {
        return this.businessPhoneItem.isEditing() ? this.businessPhoneItem.getValue() : this.phoneNormalizer.normalize(this.businessPhoneItem.getValue());
    }

    public EmployerSection(EmploymentDetailJO employmentDetailJO, int i) {
        // When bit 1 of the mask is set, the given object is ignored and the section starts empty,
        // as with the no-argument constructor.
        this((i & 1) != 0 ? null : employmentDetailJO);
    }

    /** A section with no saved employer: every field starts empty. */
    public EmployerSection() {
        this((EmploymentDetailJO) null);
    }

    /** The employer's name field, under the edit screen's name. */
    public final TextItem getEmployerNameItem() {
        return employerItem;
    }

    /** The business phone's extension field, under the edit screen's name. */
    public final TextItem getEmployerPhoneExtensionItem() {
        return extensionItem;
    }
}
