/*
 * The operations the card activation presenter uses to switch the loading, content, card list and
 * button areas, reset views and show the empty state.
 */
package app.login.activation;

import app.presenter.BaseView;

import com.garvolia.phoenix.api.swagger.models.CardJO;

public interface CardActivationView extends BaseView {
   void showCard(CardJO card, int position);

   void showEmptyState();

   void resetViews();

   void setButtonVisible(boolean visible);

   void setCardsVisible(boolean visible);

   void setContentVisible(boolean visible);

   void setLoadingVisible(boolean visible);
}
