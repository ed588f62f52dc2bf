/*
 * Empty marker interface; it declares no methods, so implementing it adds nothing.
 */
package app.addaccount.contract;

public interface AddAccountCallback {
}
