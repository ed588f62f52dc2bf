package app.common.internal;

/**
 * Empty type with no members; ToStringHelper's constructor takes one as an argument.
 */
public final class Placeholder {
}
