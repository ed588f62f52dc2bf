/*
 * Wraps the EditEftContact command for editing a linked external account. submitScreenData writes
 * the nickname and account id into the one shared command and returns that command's Single. A
 * null command is rejected at construction.
 */
package app.cards.eft.link;

import kotlin.jvm.internal.Intrinsics;

import app.api.billing.request.EditEftContact;
import app.presenter.BasePresenter;

public final class EditEftContactController extends BasePresenter<EditEftContactView> {
  public final EditEftContact editContactCommand;

  public EditEftContactController(EditEftContact editEftContactCommand) {
    Intrinsics.checkNotNullParameter(editEftContactCommand, "editEftContactCommand");
    this.editContactCommand = editEftContactCommand;
  }

  /**
   * Sends the new nickname of the linked external account.
   */
  public final io.reactivex.Single submitScreenData(String nickname, String eftExternalAccountId) {
    // The same command object serves every call, and both fields are replaced before the Single is
    // built.
    editContactCommand.nickName = nickname;
    editContactCommand.eftExternalAccountId = eftExternalAccountId;
    return editContactCommand.toSingle();
  }
}
