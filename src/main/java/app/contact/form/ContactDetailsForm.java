package app.contact.form;

import android.content.Context;

import ca.pcfinancial.bank.R;

import app.form.header.TextItem;
import app.form.items.FormItemFactory;
import app.form.spinner.ChoiceItem;
import app.form.spinner.SpinnerItem;
import app.validation.NotBlankValidator;
import ui.group.ItemGroup;

/**
 * The contact details of an Interac contact as the add and edit screens show them: the name, the
 * contact method picker with the email or the phone field under it (only one of the two at a
 * time), and the language the contact is notified in.
 */
public final class ContactDetailsForm extends ItemGroup {

    /** The languages a contact can be notified in, with the label the picker shows. */
    public enum Language {
        ENGLISH(R.string.english_label),
        FRENCH(R.string.french_label);

        public final int labelRes;

        Language(int labelRes) {
            this.labelRes = labelRes;
        }
    }

    public final Context context;
    /** Asked before a method switch would throw away what the user typed in the other field. */
    public final ConfirmationCallback listener;
    public TextItem contactNameItem;
    public ChoiceItem contactMethodItem;
    public TextItem contactEmailItem;
    public TextItem contactPhoneNumberItem;
    public ChoiceItem languagePreferenceItem;

    public <A extends Context & ConfirmationCallback> ContactDetailsForm(A activity) {
        this.context = activity;
        this.listener = activity;

        TextItem.Builder nameBuilder = new TextItem.Builder(R.string.name_label);
        nameBuilder.validators.add(new NotBlankValidator(R.string.er_08_0026));
        nameBuilder.initialValue = "";
        nameBuilder.required = true;
        nameBuilder.enabled = true;
        contactNameItem = new TextItem(nameBuilder);

        String[] methodLabels = new String[ContactMethod.values().length];
        for (int i = 0; i < methodLabels.length; i++) {
            methodLabels[i] = label(activity, ContactMethod.values()[i].labelResId);
        }
        // the pickers say what they ask above their choice (the labelled spinner's label)
        SpinnerItem.Builder methodBuilder = new SpinnerItem.Builder(true, 0, 0, methodLabels);
        methodBuilder.labelString = label(activity, R.string.communication_chanel_label);
        methodBuilder.initialValue = methodLabels[0];
        contactMethodItem = new SpinnerItem(methodBuilder);

        contactEmailItem = FormItemFactory.createValidatedTextItem$default(FormItemFactory.INSTANCE, "", false, false, 0, null, null, 0, 124);
        contactPhoneNumberItem = FormItemFactory.createPhoneItem$default(FormItemFactory.INSTANCE, false, "", R.string.phone_number_placeholder, false, 8);

        String[] languageLabels = new String[Language.values().length];
        for (int i = 0; i < languageLabels.length; i++) {
            languageLabels[i] = label(activity, Language.values()[i].labelRes);
        }
        SpinnerItem.Builder languageBuilder = new SpinnerItem.Builder(true, 0, 0, languageLabels);
        languageBuilder.labelString = label(activity, R.string.notification_language_label);
        languageBuilder.initialValue = languageLabels[0];
        languagePreferenceItem = new SpinnerItem(languageBuilder);

        // Email is the first method, so its field sits under the picker to begin with.
        addItem(contactNameItem);
        addItem(contactMethodItem);
        addItem(contactEmailItem);
        addItem(languagePreferenceItem);
        contactMethodItem.valueObservers.add(new ContactFieldListener(this));
    }

    /** The language picked, matched by its label; anything else reads as French. */
    public Language getSelectedLanguage() {
        String selected = languagePreferenceItem.getSelectedValue();
        return context.getString(Language.ENGLISH.labelRes).equals(selected) ? Language.ENGLISH : Language.FRENCH;
    }

    /**
     * Puts the email field under the method picker in place of the phone field, and blanks the
     * phone so that only one method is sent. Nothing happens while the email field is shown.
     */
    public void switchToEmail(String email) {
        if (!containsItem(contactEmailItem)) {
            if (containsItem(contactPhoneNumberItem)) {
                removeItem(contactPhoneNumberItem);
            }
            contactPhoneNumberItem.setValue("");
            contactEmailItem = FormItemFactory.createValidatedTextItem$default(FormItemFactory.INSTANCE, email, false, false, 0, null, null, 0, 124);
            insertItem(contactEmailItem, 2);
        }
    }

    /** The same swap the other way: the phone field in place of the email field. */
    public void switchToPhone(String phone) {
        if (!containsItem(contactPhoneNumberItem)) {
            if (containsItem(contactEmailItem)) {
                removeItem(contactEmailItem);
            }
            contactEmailItem.setValue("");
            contactPhoneNumberItem = FormItemFactory.createPhoneItem$default(FormItemFactory.INSTANCE, false, phone, R.string.phone_number_placeholder, false, 8);
            insertItem(contactPhoneNumberItem, 2);
        }
    }

    public static void switchToEmail$default(ContactDetailsForm form, String email, int mask) {
        form.switchToEmail((mask & 1) != 0 ? "" : email);
    }

    public static void switchToPhone$default(ContactDetailsForm form, String phone, int mask) {
        form.switchToPhone((mask & 1) != 0 ? "" : phone);
    }

    /** A label; an activity still being constructed (add-contact builds its form then) has no resources yet, so the application's are read. */
    static String label(Context activity, int resId) {
        return activity instanceof android.content.ContextWrapper && ((android.content.ContextWrapper) activity).getBaseContext() == null
                ? com.garvolia.phoenix.App.component.context.get().getString(resId) : activity.getString(resId);
    }
}
