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
    EMPLOYMENT
}
