/*
 * An AccountTypeListener subtype that adds no methods of its own.
 */
package app.ui.common;

public interface AccountTypeSelectionListener extends AccountTypeListener {
}
