/*
 * Callback that takes a dashboard card and asks the presenter's interactor to load it. On success
 * it reports the loaded card to the presenter as a click at position 0.
 */
package app.dashboard;

import app.network.result.ApiResult;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Kotlin one-argument function wrapper. invoke casts its argument to DashboardCard, hands it to
 * observeAccounts and returns Unit.
 */
public final class AccountSubscriber extends Lambda implements Function1 {
  public final DashboardPresenter presenter;

  /**
   * Only the presenter is kept; super(1) declares the function's arity of one.
   */
  public AccountSubscriber(DashboardPresenter dashboardPresenter, List list) {
    super(1);
    this.presenter = dashboardPresenter;
  }

  @Override
  public Object invoke(Object p1) {
    observeAccounts((DashboardCard)p1);
    return Unit.INSTANCE;
  }

  public final void observeAccounts(DashboardCard dashboardItem) {
    // A null card does nothing, so no load is started.
    if (dashboardItem != null) {
      this.presenter.dashboardInteractor.loadCard(dashboardItem).subscribe(new Consumer() {
        @Override
        public void accept(Object o) {
          ApiResult result = (ApiResult)o;
          // Only a Success with a non-null value reaches onItemClicked; any other result is
          // dropped without notice.
          if (result instanceof ApiResult.Success) {
            Object value = ((ApiResult.Success)result).value;
            if (value != null) {
              AccountSubscriber.this.presenter.onItemClicked(0, (DashboardCard)value, null);
            }
          }
        }
      });
    }
  }
}
