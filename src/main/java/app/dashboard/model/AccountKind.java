/*
 * Enumerates five account kinds, with NOT_AVAILABLE as the first constant.
 */
package app.dashboard.model;

public enum AccountKind {
    NOT_AVAILABLE,
    PHX_PRIMARY,
    PCMC_PRIMARY,
    PHX_ADDITIONAL,
    PCMC_AUTHORIZED;
}
