/*
 * A stateless navigation listener, shared through its single instance, that casts the attached
 * host to the login view and moves it on to the next step.
 */
package app.login;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import kotlin.jvm.internal.Intrinsics;

public final class ProceedCallback<V extends PresenterHost> implements Presenter.NavigationListener {
   public static final ProceedCallback instance = new ProceedCallback();

   @Override
   public void onNavigate(PresenterHost host, boolean firstAttach, boolean restoring) {
      LoginView2 view = (LoginView2)host;
      Intrinsics.checkNotNullParameter(view, "view");
      view.proceedToNext();
   }
}
