/*
 * Final class with no fields or methods, so its instances carry no data.
 */
package e.a.a.e.a.b.w.payee.model;

public final class PayeeRow {

}
