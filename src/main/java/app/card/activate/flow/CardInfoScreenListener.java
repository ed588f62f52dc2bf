/*
 * Declares the callbacks a card information screen reports to its host. They cover the card info
 * being shown, hidden or dismissed; binding a card; per-card events that carry analytics data and
 * a card count; finishing with an int code; and a retry request.
 */
package app.card.activate.flow;

import com.garvolia.phoenix.api.swagger.models.CardJO;

import app.analytics.ProductAndAccountAnalyticsData;
import app.dashboard.model.AccountKind;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface CardInfoScreenListener {
    void onCardInfoShown();

    void onCardInfoHidden();

    /**
     * fragmentCreator takes a ReducedCardInfo and returns a no-argument function; when either is
     * called is up to the implementer.
     */
    void bindCardInfo(CardJO cardInfo, Function1<? super ReducedCardInfo, ? extends Function0<Unit>> fragmentCreator);

    void onCardSelected(ProductAndAccountAnalyticsData productAndAccountAnalyticsData, int cardCount);

    void onCardValidated(ProductAndAccountAnalyticsData productAndAccountAnalyticsData, int cardCount, AccountKind accountKind, boolean isPhotoEligible);

    void onCardToggled(ProductAndAccountAnalyticsData productAndAccountAnalyticsData, int cardCount, boolean isActivated);

    void onCardRemoved(ProductAndAccountAnalyticsData productAndAccountAnalyticsData, int cardCount);

    void onCardUpdated(ProductAndAccountAnalyticsData productAndAccountAnalyticsData, int cardCount);

    void onCardDeleted(ProductAndAccountAnalyticsData productAndAccountAnalyticsData, int cardCount);

    void finishWithCode(int i);

    void onRetryRequested(Function0<Unit> function0);

    void onCardInfoDismissed();
}
