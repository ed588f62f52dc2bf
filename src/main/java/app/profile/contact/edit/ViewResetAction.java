/*
 * A stateless shared action that shows the error state on the profile edit view;
 * ResponseHandlerAction uses its single INSTANCE for failed phone validations.
 */
package app.profile.contact.edit;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

import kotlin.jvm.internal.Intrinsics;

public final class ViewResetAction<V extends PresenterHost> implements Presenter.NavigationListener {
  public static final ViewResetAction INSTANCE = new ViewResetAction();

  @Override public void onNavigate(PresenterHost view, boolean isBackNavigating, boolean targetRestored) {
    ProfileEditView nineAway = (ProfileEditView) view;
    Intrinsics.checkParameterIsNotNull(nineAway, "view");
    nineAway.showError();
  }
}
