/*
 * Two contact kinds, each carrying a lowercase string value.
 */
package app.dashboard.model;

public enum ContactType {
    EMAIL("email"),
    PHONE("phone");
    
    public final String value;

    private ContactType(String value) {
        this.value = value;
    }
}
