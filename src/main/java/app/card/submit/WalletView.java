package app.card.submit;

import com.google.android.gms.identity.intents.model.UserAddress;
import com.garvolia.phoenix.api.swagger.models.CardJO;
import com.garvolia.phoenix.api.swagger.models.WalletJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.analytics.ProductAndAccountAnalyticsData;
import app.inapp.handler.ErrorStateListener;
import app.presenter.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * View of the card wallet screen.
 */
public interface WalletView extends BaseView, ErrorStateListener {

  /**
   * Display the card.
   *
   * @param card The card to render.
   */
  void showCard(@NotNull final CardJO card);

  /**
   * Receives the payment card bytes and the address built by CombineWalletAddress.
   */
  void showWalletPayment(@NotNull final CardJO card, final byte[] opc, final UserAddress address);

  /**
   * Shows one token. The presenter steps to the next one with showNextWalletToken.
   */
  void showWalletToken(@NotNull final WalletJO walletToken);

  void showConfirmation(@NotNull final CardJO card,
                        @NotNull final Function0<Unit> onAddCard, @NotNull final Function0<Unit> onDismiss);

  void showGooglePayEnabled();


  void showProgress();
  void hideProgress();
  void showLoading();
  void hideLoading();

  void showWalletTokenPrompt();

  /**
   * Shown when no tokens are left, none were returned, or the token request failed.
   */
  void showWalletEmpty();

  void showCardHeader(@NotNull final CardJO card);

  void showMaskedCardNumber(@NotNull final String maskedCardNumber);

  void showFooter();

  void hideFooter();

  void showAction(@NotNull final Function0<Unit> listener);

  void showAccountSummary(@NotNull final AccountImageAndDataView.AccountData data);

  void showErrorMessage(@NotNull final String errorMessage);

  void showSecondaryText(@NotNull final String s);

  void showCardStatus(@NotNull final CardJO card, final int status);

  void showAnalyticsEvent(@NotNull final String messageImpression, final boolean isSuccess,
                          @NotNull final ProductAndAccountAnalyticsData analyticsData);

  void refreshView();

  void showAccountImage(@NotNull final AccountImageAndDataView.ImageApiResponse imageResponse);

  void showPinSetPrompt();

  void showPinPrompt();

  void hidePinBanner();

  void showPinBanner();

  void hideCardActions();

  void showCardDetails();

  /**
   * The presenter may call this several times during one entitlements load; the last call decides.
   */
  void setGooglePayVisible(final boolean visible);

  void showWalletUnavailable();

  void hideMainContent();

  /**
   * Takes an int rather than text. The presenter passes the value of getImageDrawable(card).
   */
  void setTitle(final int string);

  void hideError();

  void showRetry();

  void hideRetry();

  /** Shows the card's display name. */
  void showCardName(@NotNull final CardJO card);

  /** Shows the card's actions (report lost or damaged). */
  void showCardActions();

  void hidePinSetPrompt();

  /** Shows the card's picture, a drawable resource. */
  void showCardImage(final int imageRes);

  /** Shown when the card is already in Google Pay. */
  void showGooglePayAdded();

  /** Shows the error view with its retry. */
  void showErrorView();

  /** Checks the card's wallet tokens against Google Pay. */
  void determinePaymentFlow();
}
