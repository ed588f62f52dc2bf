package app.profile.contact.edit;

import app.profile.edit.state.ContactSection;
import app.ui.common.ButtonState;

import com.garvolia.phoenix.api.swagger.models.CustomerJO;

/**
 * Callbacks for contact edits. onContactChanged receives the progress view together with the
 * edited section.
 */
public interface ContactEditCallback {

  void showEmailMessage(String message);

  void showError(ButtonState state);

  void setLoading(boolean isLoading);

  void showCustomer(CustomerJO customerJO);

  void onContactChanged(ProgressView progressView, ContactSection section);

  /** The state of the screen's confirm button. */
  void setButtonState(ButtonState state);

  /** An enabled button is NORMAL, a disabled one DISABLED. */
  default void setButtonEnabled(boolean enabled) {
    setButtonState(enabled ? ButtonState.NORMAL : ButtonState.DISABLED);
  }
}
