package cardmanagement.freezecard;

import c1.Unit;
import c1.t.b.Function0;
import c1.t.c.Lambda;

/**
 * Retry action installed after a failed request. It resends the toggle, then tracks self-serve
 * completion for the current mode.
 */
public final class FreezeToggleAction extends Lambda implements Function0 {
  public final FreezeUnfreezePresenter presenter;

  @Override
  public Object invoke() {
    FreezeUnfreezePresenter.toggleCardFreeze(presenter);
    FreezeUnfreezePresenter.trackFreezeCompletion(presenter);
    return Unit.a;
  }

  public FreezeToggleAction(FreezeUnfreezePresenter presenter) {
    super(0);
    this.presenter = presenter;
  }
}
