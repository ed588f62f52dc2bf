/*
 * On any click, shows the customer loading state on the fragment presenter's current view. If no
 * view is attached, the click does nothing.
 */
package app.dashboard;

import android.view.View;

public final class DashboardClickListener implements View.OnClickListener {
   public final DashboardFragment host;

   public DashboardClickListener(DashboardFragment host) {
      this.host = host;
   }

   @Override
   public final void onClick(View clickedView) {
      GoalsView view = (GoalsView)this.host.getPresenter().getView();
      if (view != null) {
         view.showCustomerLoading();
      }

   }
}
