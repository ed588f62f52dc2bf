/*
 * Screen contract the CVC presenter drives. showCvcSuccess and showPinSetup open the next step
 * with request codes 15 and 16, while setStep, resetCvcInput and showNextStep advance the form
 * after a returned result.
 */
package cardmanagement.confirmcvc;

import app.analytics.ProductAndAccountAnalyticsData;
import app.cards.manage.details.base.CardView;
import app.card.activate.flow.ReducedCardInfo;
import com.garvolia.phoenix.api.swagger.models.CvcValidationResponseJO;

public interface ConfirmCvcView extends CardView {
  void showCvcSuccess(ReducedCardInfo reducedCardInfo, String referenceId, ProductAndAccountAnalyticsData productAccountData, int requestCode);

  void showPinSetup(ProductAndAccountAnalyticsData productAccountData, ReducedCardInfo cardData, String referenceId, CvcValidationResponseJO.SetPinFlagEnum setPinFlag, int requestCode);

  void setStep(int step);

  void resetCvcInput();

  void showNextStep();
}
