/*
 * Handles clicks for the card activation screen, choosing a branch by the id given at
 * construction. Id 0, the CTA, takes the presenter's selected card and asks its view to show it
 * with request code 16, which SplashActivateCardActivity.onActivityResult checks for. Id 1, Try
 * again, reloads the inactive cards. The target is cast to SplashActivateCardActivity on each
 * click.
 */
package com.garvolia.phoenix.login.activate;

import android.view.View;

import com.garvolia.phoenix.api.swagger.models.CardJO;

import app.login.activation.CardActivationPresenter;
import app.login.activation.CardActivationView;

public final class SplashActivateClickListener implements View.OnClickListener {

  public final int id;
  public final Object target;

  @Override
  public final void onClick(View v) {
    switch(id) {
      case 0:
        CardActivationPresenter presenter = (CardActivationPresenter) ((SplashActivateCardActivity) this.target)
            .mvpDelegate.presenter;
        // The card comes from presenter state rather than from the clicked view.
        CardJO selectedCard = presenter.selectedCard;
        // With no selected card, or no attached view, the click does nothing.
        if(selectedCard != null) {
          CardActivationView view = (CardActivationView)presenter.getView();
          if(view != null) {
            view.showCard(selectedCard, 16);
          }
        }

        return;
      case 1:
        ((CardActivationPresenter) ((SplashActivateCardActivity) this.target)
            .mvpDelegate.presenter).loadInactiveCards();
        return;
      default:
        // Any id other than 0 or 1 throws a NullPointerException.
        throw null;
    }
  }

  public SplashActivateClickListener(int id, Object target) {
    this.id = (int)id;
    this.target = (Object)target;
  }
}
