/*
 * Retry action installed after a failed freeze or unfreeze. It sends the same request again,
 * because isUnfreezing is unchanged, and records a self-serve completion event.
 */
package cardmanagement.freezecard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FreezeToggleAction extends Lambda implements Function0 {
  public final FreezeUnfreezePresenter presenter;

  @Override
  public Object invoke() {
    FreezeUnfreezePresenter.toggleCardFreeze(presenter);
    FreezeUnfreezePresenter.trackFreezeCompletion(presenter);
    return Unit.INSTANCE;
  }

  public FreezeToggleAction(FreezeUnfreezePresenter presenter) {
    super(0);
    this.presenter = presenter;
  }
}
