/*
 * A stateless navigation listener, used through its single shared instance, that casts the
 * attached host to the card activation view and shows its empty state.
 */
package app.login.activation;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyStateCallback<V extends PresenterHost> implements Presenter.NavigationListener {
   public static final EmptyStateCallback instance = new EmptyStateCallback();

   @Override
   public void onNavigate(PresenterHost host, boolean firstAttach, boolean restoring) {
      CardActivationView view = (CardActivationView)host;
      Intrinsics.checkNotNullParameter(view, "view");
      view.showEmptyState();
   }
}
