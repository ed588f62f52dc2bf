/*
 * When a view attaches, it is cast to GoalsView and shown the status given by the stored
 * consumer's index. A host of any other type throws ClassCastException.
 */
package app.dashboard;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

public final class DashboardClickAction<V extends PresenterHost> implements Presenter.ViewAttachListener {
   public final ResponseConsumer clickAction;

   public DashboardClickAction(ResponseConsumer clickAction) {
      this.clickAction = clickAction;
   }

   @Override
   public void onAttach(PresenterHost host) {
      ((GoalsView)host).showStatusRes(this.clickAction.index);
   }
}
