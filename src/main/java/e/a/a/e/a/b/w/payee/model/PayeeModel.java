/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package e.a.a.e.a.b.w.payee.model;

public interface PayeeModel {
}
