/*
 * Defines what the auto-deposit contact screen can be asked to show: loading and contact states,
 * confirmation and error dialogs, navigation to adding a contact or to status, and the outcomes of
 * saving, editing and deleting.
 */
package app.torvidex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public interface TorviDexContactView extends BaseDepositView {
    void hideContactLoading();

    /**
     * The dialog takes the action to run, so the caller decides what happens once the user
     * confirms.
     */
    void showConfirmDialog(Function0<Unit> function0);

    void showContact(TorvidexAccountData torvidexAccountData);

    void showContacts(List<TorvidexAccountData> list);

    void hideError();

    void openAddContact();

    void openStatus();

    void showErrorDialog();

    void showLoadingContacts();

    void showEditSuccess();

    void showPhoneError();

    void showSaved();

    void showDeletedMessage();

    /** The auto-deposit registration was removed. */
    void showDeleteSuccess();

    void showError();
}
