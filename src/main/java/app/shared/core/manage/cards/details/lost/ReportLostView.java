package app.shared.core.manage.cards.details.lost;

import app.analytics.ProductAndAccountAnalyticsData;
import app.errorstate.ErrorStates.ErrorState;
import app.shared.core.manage.cards.details.common.CardActionView;

/**
 * The lost/damaged card screen: a CVC field for a damaged card, a fraud switch for a lost one, and
 * the ways on (the address screen, the card-blocked page) and out.
 */
public interface ReportLostView extends CardActionView {
    void setupCvcInput();

    void setupCheckBox();

    void openConfirmAddress(String cardId, boolean addressChange, int requestCode, ProductAndAccountAnalyticsData productAndAccountAnalyticsData);

    void openConfirmAddress(String cardId, boolean addressChange, String cvc, int requestCode, ProductAndAccountAnalyticsData productAndAccountAnalyticsData);

    void setResultCode(int resultCode);

    void clearCvcInput();

    void setTitleResId(int titleResId);

    void submitReport();

    void showErrorState(ErrorState errorState, boolean fullScreen);

    void showErrorDialog();

    void showIncorrectInfoDialog();

    void showSuccess(ProductAndAccountAnalyticsData productAndAccountAnalyticsData);
}
