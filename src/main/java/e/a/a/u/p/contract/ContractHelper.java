/*
 * Final class with no members.
 */
package e.a.a.u.p.contract;

public final class ContractHelper {}
