/*
 * Holds the primary and secondary phone validation responses together with the
 * ContactMergeFunction that owns the submitted phones. Invoking it schedules a
 * PhonesValidationAction on the presenter, reached as owner.owner, and that action reads
 * everything back from this object.
 */
package app.profile.contact.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.network.result.ApiResult;

public final class PhonesValidationHandler extends Lambda implements Function0 {
  public final ContactMergeFunction owner;
  public final ApiResult primaryResponse;
  public final ApiResult secondaryResponse;

  public PhonesValidationHandler(ContactMergeFunction owner, ApiResult primaryResponse, ApiResult secondaryResponse) {
    super(0);
    this.owner = owner;
    this.primaryResponse = primaryResponse;
    this.secondaryResponse = secondaryResponse;
  }

  @Override
  public Object invoke() {
    this.owner.owner.runOnView(new PhonesValidationAction(this));
    return Unit.INSTANCE;
  }
}
