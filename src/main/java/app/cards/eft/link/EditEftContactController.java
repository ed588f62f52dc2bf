package app.cards.eft.link;

import kotlin.jvm.internal.Intrinsics;

import app.api.billing.request.EditEftContact;
import app.presenter.BasePresenter;

/**
 * Holds the edit command for other code to use; this class never runs it.
 */
public final class EditEftContactController extends BasePresenter<EditEftContactView> {
  public final EditEftContact editContactCommand;

  public EditEftContactController(EditEftContact editEftContactCommand) {
    Intrinsics.checkNotNullParameter(editEftContactCommand, "editEftContactCommand");
    this.editContactCommand = editEftContactCommand;
  }
}
