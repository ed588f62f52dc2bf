package ui.text.format;

/**
 * Turns a phone number as shown in a form field, e.g. "(416) 555-0199", back into the digits the
 * server takes ("4165550199"). A null number gives an empty string.
 */
public final class PhoneNormalizer {

    public String normalize(String formatted) {
        if (formatted == null) {
            return "";
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < formatted.length(); i++) {
            char c = formatted.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }
}
