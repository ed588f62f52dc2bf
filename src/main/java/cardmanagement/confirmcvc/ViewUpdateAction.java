/*
 * Navigation step that finishes the CVC confirmation screen as cancelled; onActivityResult uses it
 * for result code 2.
 */
package cardmanagement.confirmcvc;

import app.cards.manage.details.base.CardView;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import kotlin.jvm.internal.Intrinsics;

public final class ViewUpdateAction<V extends PresenterHost> implements Presenter.NavigationListener {
  public static final ViewUpdateAction INSTANCE = new ViewUpdateAction<>();

  @Override
  public void onNavigate(PresenterHost view, boolean firstAttach, boolean recreated) {
    // The cast fails with ClassCastException if the host is not a ConfirmCvcView.
    CardView cardView = (ConfirmCvcView) view;
    Intrinsics.checkNotNullParameter(cardView, "view");
    cardView.finishWithCancel();
  }
}
