/*
 * Handles the cards summary that MainPresenter.handleUrl fetches for card deep links. It hides the
 * loading indicator on every result and treats a missing value or numRetrieved as zero cards. When
 * at least one card was retrieved, it scans the card list for the first non-credit card
 * (CARDS_PCMA) or the first credit card (CARDS_PCMC). The stored callback runs only when such a
 * card exists, and the card itself is not passed to it.
 */
package app.home;

import com.garvolia.phoenix.api.swagger.models.CardJO;
import com.garvolia.phoenix.api.swagger.models.CardSummaryResponseJO;

import app.torvidex.DeepLinkAction;
import app.network.result.ApiResult;
import app.profile.ProductCategory;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;

public final class CardSelectionConsumer<T> implements Consumer {
    public final MainPresenter presenter;
    public final DeepLinkAction cardsType;
    public final Function0 onSelected;

    @Override
    public void accept(Object o) {
        ApiResult result = (ApiResult) o;
        // Hiding runs before the result is checked, so a Failure or an empty result still clears
        // the spinner that handleUrl showed.
        NavigationView view = (NavigationView) presenter.getView();
        if (view != null) {
            view.hideLoading();
        }

        if (result instanceof ApiResult.Success) {
            ApiResult.Success success = (ApiResult.Success) result;
            CardSummaryResponseJO value = (CardSummaryResponseJO) success.value;
            Integer numRetrieved;
            int count;
            // numRetrieved decides, not the list: when it is null or 0, nothing is scanned even if
            // getCards holds items.
            if (value != null && (numRetrieved = value.getNumRetrieved()) != null) {
                count = numRetrieved;
            } else {
                count = 0;
            }
            if (count > 0) {
                CardSummaryResponseJO cards = (CardSummaryResponseJO) success.value;
                Iterable cardList = cards != null ? cards.getCards() : null;
                DeepLinkAction cardsType = this.cardsType;
                // Any other cardsType passes both checks, and nothing is invoked; after the
                // CARDS_PCMA branch the CARDS_PCMC test below cannot match, because cardsType is
                // unchanged.
                if (cardsType == DeepLinkAction.CARDS_PCMA && cardList != null) {
                    CardJO card = null;
                    for (Object element : cardList) {
                        CardJO it = (CardJO) element;
                        if (e.f.a.b.e.s.d.a(it) != ProductCategory.CREDIT) {
                            card = it;
                            break;
                        }
                    }
                    if (card != null) {
                        onSelected.invoke();
                    }
                }

                if (cardsType == DeepLinkAction.CARDS_PCMC && cardList != null) {
                    CardJO card = null;
                    for (Object element : cardList) {
                        CardJO it = (CardJO) element;
                        if (e.f.a.b.e.s.d.a(it) == ProductCategory.CREDIT) {
                            card = it;
                            break;
                        }
                    }
                    if (card != null) {
                        onSelected.invoke();
                    }
                    return;
                }
            }
        }
    }

    public CardSelectionConsumer(MainPresenter presenter, DeepLinkAction cardsType, Function0 onSelected) {
        this.presenter = presenter;
        this.cardsType = cardsType;
        this.onSelected = onSelected;
    }
}
