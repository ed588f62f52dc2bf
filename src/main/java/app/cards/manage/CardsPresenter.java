/*
 * Drives the manage cards tab. On each attach it starts the offer fetch for the cards tab
 * placement and loads the cards summary, switching the view among loading, list, empty and error
 * states. A pending cards deep link is read before the request and, once cards arrive, opens the
 * first matching card. Opening a card either shows a locked-card error for fraud-flagged cards or
 * opens its details with request code 14, whose result reloads the list. It also acts as the offer
 * navigator, sending offer button clicks and actions back through the shared interactor. Every
 * view call is skipped while no view is attached.
 */
package app.cards.manage;

import android.annotation.SuppressLint;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CardJO;
import com.garvolia.phoenix.api.swagger.models.CardSummaryResponseJO;
import com.garvolia.phoenix.api.swagger.models.OfferJO;

import app.account.cache.OfferPlacement;
import app.account.cache.EntitlementsRepository;
import app.account.cache.OfferRepository;
import app.torvidex.DeepLinkAction;
import app.errorstate.ErrorStates.ErrorState;
import app.mvp.lifecycle.PresenterHost;
import app.network.result.ApiResult;
import app.presenter.BasePresenter;
import app.profile.ProductCategory;
import app.profile.offer.OfferAction;
import app.profile.offer.OfferInteractor;
import app.profile.offer.OfferNavigator;
import app.profile.offer.OfferView;
import app.session2.LocalStore;
import app.ui.common.NavButton;
import app.util2.ExtensionsKt;

import java.util.Iterator;
import java.util.List;

/**
 * @param interactor For offer actions and the cards summary call
 * @param cmeOffersRepository For offers shown on the cards tab
 * @param localStore For getting card deeplink action
 * @param entitlementsRepository For offers shown on the cards tab
 */
public final class CardsPresenter extends BasePresenter<CardsView> implements OfferNavigator {
    /**
     * Shared with the offer flow; it also supplies the cards summary call used by loadCards.
     */
    public final CardsOfferInteractor interactor;
    public final OfferRepository cmeOffersRepository;
    public final LocalStore localStore;
    public final EntitlementsRepository entitlementsRepository;

    public CardsPresenter(CardsOfferInteractor interactor, OfferRepository cmeOffersRepository, LocalStore localStore, EntitlementsRepository entitlementsRepository) {
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(cmeOffersRepository, "cmeOffersRepository");
        Intrinsics.checkNotNullParameter(localStore, "localStore");
        Intrinsics.checkNotNullParameter(entitlementsRepository, "entitlementsRepository");

        this.interactor = interactor;
        this.cmeOffersRepository = cmeOffersRepository;
        this.localStore = localStore;
        this.entitlementsRepository = entitlementsRepository;
    }

    @SuppressLint("CheckResult")
    @Override
    public void startOfferFlow(OfferRepository cmeOffersRepository, EntitlementsRepository entitlementsRepository, OfferPlacement position, Function0<? extends Object> onComplete) {
        Intrinsics.checkNotNullParameter(cmeOffersRepository, "cmeOffersRepository");
        Intrinsics.checkNotNullParameter(entitlementsRepository, "entitlementsRepository");
        Intrinsics.checkNotNullParameter(position, "position");

        // Uses the repositories and placement passed by the caller, not the presenter's own
        // fields.
        ExtensionsKt.fetchOffer(this, cmeOffersRepository, entitlementsRepository, position, onComplete);
    }

    @Override
    public OfferView getOfferFlow() {
        // Null when no view is attached.
        OfferView view = getView();
        return view;
    }

    @Override
    public void showOfferActions(OfferInteractor interactor, OfferJO offer) {
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(offer, "offer");

        ExtensionsKt.handleOffer(interactor, offer);
    }

    @SuppressLint("CheckResult")
    public final void loadCards() {
        // The list and empty state are hidden and the spinner is shown before the request, so a
        // reload starts from a clean loading state.
        CardsView view = getView();
        if (view != null) {
            view.hideCardsList();
        }

        view = getView();
        if (view != null) {
            view.hideEmptyState();
        }

        view = getView();
        if (view != null) {
            view.showLoading();
        }

        // A pending cards deep link is consumed once
        DeepLinkAction deepLinkAction = this.localStore.getDeepLinkAction();
        // Only the two cards actions are cleared from the store, and any other action stays
        // pending. The value read stays in this local, so the callback still sees it after the
        // store is cleared.
        if (deepLinkAction == DeepLinkAction.CARDS_PCMA || deepLinkAction == DeepLinkAction.CARDS_PCMC) {
            this.localStore.setDeepLinkAction((DeepLinkAction) null);
        }

        // The result arrives later, so getView is read again at each step in case the view has
        // detached meanwhile. A result that is neither Success nor Failure only hides the spinner.
        this.interactor.cardsSummaryCommand.toSingle().subscribe(new Consumer<ApiResult<?, CardSummaryResponseJO>>() {
            @Override
            public void accept(ApiResult<?, CardSummaryResponseJO> result) {
                List<CardJO> cards = null;

                CardsView view = getView();
                if (view != null) {
                    view.hideLoading();
                }

                if (result instanceof ApiResult.Success) {
                    ApiResult.Success success = (ApiResult.Success) result;
                    CardSummaryResponseJO response = (CardSummaryResponseJO) success.value;
                    // The reported retrieved count, not the list size, chooses between list and
                    // empty state. A null response or a null count counts as 0 and leads to the
                    // empty state.
                    int numRetrieved = 0;
                    if (response != null) {
                        Integer retrieved = response.getNumRetrieved();
                        if (retrieved != null) {
                            numRetrieved = retrieved;
                        }
                    }

                    if (numRetrieved > 0) {
                        CardSummaryResponseJO cardsResponse = (CardSummaryResponseJO) success.value;
                        if (cardsResponse != null) {
                            // getCards can still give null here, in which case showCards receives
                            // null and no deep link card is opened.
                            cards = cardsResponse.getCards();
                        }

                        view = getView();
                        if (view != null) {
                            view.showCards(cards);
                        }

                        view = getView();
                        if (view != null) {
                            view.showCardsList();
                        }

                        // Deep link handling runs after the list is shown. Example: with cards
                        // ordered credit, non-credit, non-credit, CARDS_PCMA opens the card at
                        // index 1 and CARDS_PCMC opens index 0. If no card matches, nothing opens.
                        if (deepLinkAction != null) {
                            // PCMA opens the first card that is not a credit card
                            if (deepLinkAction == DeepLinkAction.CARDS_PCMA && cards != null) {
                                CardJO actionCard = null;
                                Iterator<CardJO> iterator = cards.iterator();
                                while (iterator.hasNext()) {
                                    CardJO card = iterator.next();
                                    // A null entry in the list fails this check and throws inside
                                    // the callback.
                                    Intrinsics.checkExpressionValueIsNotNull(card, "it");
                                    if (ExtensionsKt.getCardAccountType(card) != ProductCategory.CREDIT) {
                                        actionCard = card;
                                        break;
                                    }
                                }

                                if (actionCard != null) {
                                    CardsPresenter.this.openCard(actionCard);
                                }
                            }

                            // PCMC opens the first credit card
                            if (deepLinkAction == DeepLinkAction.CARDS_PCMC && cards != null) {
                                CardJO actionCard = null;
                                Iterator<CardJO> iterator = cards.iterator();

                                while (iterator.hasNext()) {
                                    CardJO card = iterator.next();
                                    Intrinsics.checkExpressionValueIsNotNull(card, "it");
                                    if (ExtensionsKt.getCardAccountType(card) == ProductCategory.CREDIT) {
                                        actionCard = card;
                                        break;
                                    }
                                }
                                if (actionCard != null) {
                                    CardsPresenter.this.openCard(actionCard);
                                }
                            }
                        }
                    } else {
                        // Success with a count of 0 or less shows the empty state; the list is
                        // still hidden from the start of loadCards.
                        CardsView emptyView = getView();
                        if (emptyView != null) {
                            emptyView.showEmptyState();
                        }
                    }
                } else if (result instanceof ApiResult.Failure) {
                    // On failure the list and empty state stay hidden and only the error is shown.
                    CardsView errorView = getView();
                    if (errorView != null) {
                        errorView.showError();
                    }
                }
            }
        });
    }

    @Override
    public OfferAction createPresenter(NavButton button, OfferJO offerJO) {
        Intrinsics.checkNotNullParameter(button, "button");
        Intrinsics.checkNotNullParameter(offerJO, "offerJO");

        // Maps the pressed button to the offer action for this offer.
        return ExtensionsKt.getOfferActionForButton(button, offerJO);
    }

    @Override
    public void bindView(PresenterHost view, boolean refresh, boolean firstLoad) {
        CardsView cardsView = (CardsView) view;
        // The cast runs before the null check, so a host that is not a CardsView throws
        // ClassCastException.
        Intrinsics.checkNotNullParameter(cardsView, "view");

        // Starts the cards-tab offer fetch with no completion callback, before the card load, on
        // every bind.
        ExtensionsKt.fetchOffer$default(this, cmeOffersRepository, entitlementsRepository, OfferPlacement.CARDS_TAB, null, 8, null);
        // The list's top spacing is added before loadCards switches the screen to loading.
        if (refresh) {
            cardsView.addTopSpacing();
        }

        loadCards();
    }

    public final void openCard(CardJO card) {
        Intrinsics.checkNotNullParameter(card, "card");
        // A null fraud flag fails this check instead of being treated as false.
        Boolean fraud = card.isFraud();
        Intrinsics.checkExpressionValueIsNotNull(fraud, "card.isFraud");
        CardsView view;
        if (fraud) {
            view = getView();
            if (view != null) {
                view.showCardLocked(ErrorState.LOCKED_CARD);
            }
        } else {
            view = getView();
            if (view != null) {
                // Cards without the fraud flag open their details with request code 14.
                view.openCardDetails(card, 14);
            }
        }
    }

    @Override
    public void navigateToOffer(OfferJO offer) {
        Intrinsics.checkNotNullParameter(offer, "offer");
        OfferView view = getView();
        if (view != null) {
            // The button callback forwards the offer and the pressed button, with this presenter
            // as navigator and the shared interactor as the one doing the work.
            view.showOfferButtons(offer, new Function2<OfferJO, NavButton, Unit>() {
                @Override
                public Unit invoke(OfferJO offerJo, NavButton button) {
                    Intrinsics.checkNotNullParameter(offerJo, "offerJo");
                    Intrinsics.checkNotNullParameter(button, "button");

                    ExtensionsKt.handleOfferButtonClick(CardsPresenter.this, CardsPresenter.this.interactor, offerJo, button);
                    return Unit.INSTANCE;
                }
            });
            // The offer is deferred right after its buttons are shown, using the default callback;
            // nothing is shown or deferred when no view is attached.
            ExtensionsKt.deferOffer$default(this.interactor, offer, null, 2, null);
        }

    }

    /**
     * A result from a card's screen (the request code openCard passes) loads the cards again, since
     * the card may have changed there.
     */
    public final void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // resultCode and data are not checked, so any outcome from the card screen, including a
        // cancel, reloads the list.
        if (requestCode == 14) {
            loadCards();
        }
    }

    /** Each attach binds the cards tab (bindView): the refresh spacing on the first one, then the cards load. */
    @Override
    public void attachView(CardsView view, boolean firstAttach, boolean restored) {
        bindView(view, firstAttach, restored);
    }
}
