/*
 * Wraps one email validation response as a no-argument function queued on the presenter. Invoking
 * it schedules an EmailValidationAction on the view, and that action reads the response and owner
 * back from this object.
 */
package app.profile.contact.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.network.result.ApiResult;

public final class EmailValidationHandler extends Lambda implements Function0 {
  public final EmailValidationSubscriber owner;
  public final ApiResult response;

  public EmailValidationHandler(EmailValidationSubscriber owner, ApiResult response) {
    super(0);
    this.owner = owner;
    this.response = response;
  }

  @Override
  public Object invoke() {
    this.owner.presenter.runOnView(new EmailValidationAction(this));
    return Unit.INSTANCE;
  }
}
