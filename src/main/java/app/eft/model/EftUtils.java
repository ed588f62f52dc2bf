/*
 * Final class with no members, so it holds no state and no behaviour.
 */
package app.eft.model;

public final class EftUtils {
}
