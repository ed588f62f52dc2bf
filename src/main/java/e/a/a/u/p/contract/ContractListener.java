/*
 * Marker interface that declares no methods.
 */
package e.a.a.u.p.contract;

public interface ContractListener {
}
