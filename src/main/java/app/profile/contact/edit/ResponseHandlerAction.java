/*
 * The queued form of one single-phone validation response. When invoked, it sends a failure to
 * ViewResetAction, which shows an error. It sends a success to PhoneValidationAction along with
 * the change held by the owning ValidationSubscriber.
 */
package app.profile.contact.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.network.result.ApiResult;

public final class ResponseHandlerAction extends Lambda implements Function0 {
  public final ValidationSubscriber owner;
  public final ApiResult response;

  public ResponseHandlerAction(ValidationSubscriber owner, ApiResult response) {
    super(0);
    this.owner = owner;
    this.response = response;
  }

  @Override
  public Object invoke() {
    EmploymentPresenter presenter = owner.presenter;
    ApiResult response = this.response;
    Intrinsics.checkExpressionValueIsNotNull((Object)response, "response");
    ContactChange.PhoneChange phoneChange = owner.phoneChange;
    if (presenter == null) {
      throw null;
    }

    // A response that is neither Failure nor Success schedules nothing.
    if (response instanceof ApiResult.Failure) {
      presenter.runOnView(ViewResetAction.INSTANCE);
    } else if (response instanceof ApiResult.Success) {
      presenter.runOnView(new PhoneValidationAction(presenter, response, phoneChange));
    }
    return Unit.INSTANCE;
  }
}
