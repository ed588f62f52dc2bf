package app.addaccount.contract;

/**
 * Final class with no members; its instances carry no state or behavior.
 */
public final class AddAccountRouter {
}
