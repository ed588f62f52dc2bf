package app.profile.phone.validation;

import app.form.model.Validator;
import app.form.model.Validators;

import java.util.Locale;

/**
 * Canadian postal code checked against the selected province. One instance serves the postal code
 * field and the province dropdown (AddressFormSection, EmploymentPresenter): the dropdown keeps the
 * province code in value. A code passes when it reads A1A 1A1 (the space is optional) and its first
 * letter is one that Canada Post gives to that province; with no province chosen the form alone
 * decides.
 */
public final class FieldValidator implements Validator<String> {
    public final int errorCode;
    public String value;

    public FieldValidator(int errorCode, String value) {
        this.errorCode = errorCode;
        this.value = value;
    }

    public FieldValidator(int errorCode) {
        this(errorCode, null);
    }

    @Override
    public boolean matches(String postalCode) {
        if (postalCode == null) {
            return false;
        }
        String code = postalCode.trim().toUpperCase(Locale.CANADA);
        if (!code.matches("[ABCEGHJ-NPRSTVXY]\\d[ABCEGHJ-NPRSTV-Z] ?\\d[ABCEGHJ-NPRSTV-Z]\\d")) {
            return false;
        }
        String firstLetters = firstLettersOf(value);
        return firstLetters == null || firstLetters.indexOf(code.charAt(0)) >= 0;
    }

    /** The first letters of the province's postal codes, or null for no or an unknown province. */
    public static String firstLettersOf(String province) {
        if (province == null) {
            return null;
        }
        switch (province.toUpperCase(Locale.CANADA)) {
            case "NL": return "A";
            case "NS": return "B";
            case "PE": return "C";
            case "NB": return "E";
            case "QC": return "GHJ";
            case "ON": return "KLMNP";
            case "MB": return "R";
            case "SK": return "S";
            case "AB": return "T";
            case "BC": return "V";
            case "NT":
            case "NU": return "X";
            case "YT": return "Y";
            default: return null;
        }
    }

    @Override
    public boolean isValid() {
        return Validators.isValid(this);
    }

    @Override
    public int errorCode() {
        return this.errorCode;
    }
}
