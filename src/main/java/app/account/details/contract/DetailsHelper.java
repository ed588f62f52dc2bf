/*
 * An empty final class that declares no members and holds no behaviour.
 */
package app.account.details.contract;

public final class DetailsHelper {
}
