/*
 * Declares an interface with no methods or constants of its own.
 */
package e.a.a.b0.link.state;

public interface LinkStateContract {
}
