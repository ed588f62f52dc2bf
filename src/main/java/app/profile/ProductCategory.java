/*
 * Eight product groupings, such as credit, goals, joint or external.
 */
package app.profile;

public enum ProductCategory {
    ADDITIONAL,
    CREDIT,
    GOALS,
    JOINT,
    INDIVIDUAL,
    LOYALTY,
    EXTERNAL,
    CONTACT;

    ProductCategory() {
    }
}
