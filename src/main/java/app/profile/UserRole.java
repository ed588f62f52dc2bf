/*
 * Four user roles, from primary card holder to joint user.
 */
package app.profile;

public enum UserRole {
    PRIMARY_CARD_HOLDER,
    AUTHORIZED_USER,
    ADDITIONAL_USER,
    JOINT_USER;

    UserRole() {
    }
}
