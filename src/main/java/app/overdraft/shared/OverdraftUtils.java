/*
 * Final class with no members, so it adds no behavior and cannot be extended.
 */
package app.overdraft.shared;

public final class OverdraftUtils {

}
