package app.profile.edit.state;

/**
 * Which part of the profile is being edited. The presenter starts at PRIMARY_ADDRESS.
 */
public enum ContactSection {
    PRIMARY_ADDRESS,
    MAILING_ADDRESS,
    PRIMARY_PHONE,
    ALTERNATE_PHONE,
    EMAIL,
    EMPLOYMENT;

    // The KYC screen's names for the same sections.
    public static final ContactSection PRIMARY = PRIMARY_ADDRESS;
    public static final ContactSection MAILING = MAILING_ADDRESS;
    public static final ContactSection ALT_PHONE = ALTERNATE_PHONE;
}
