/*
 * Retry action installed after a successful freeze or unfreeze. It closes the screen if one is
 * attached and records the self-serve completion event for the current mode.
 */
package cardmanagement.freezecard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FreezeToggleDismissAction extends Lambda implements Function0 {
  public final FreezeUnfreezePresenter presenter;

  @Override
  public Object invoke() {
    FreezeUnfreezeView view = presenter.getView();
    if (view != null) {
      view.closeScreen();
    }
    FreezeUnfreezePresenter.trackFreezeCompletion(presenter);
    return Unit.INSTANCE;
  }

  public FreezeToggleDismissAction(FreezeUnfreezePresenter presenter) {
    super(0);
    this.presenter = presenter;
  }
}
