/*
 * Turns the entitlements map from one load into the rows of the account management list and hands
 * them to the presenter's view. It takes the presenter and account id from the
 * AccountDetailsObserver it was built with and narrows the presenter's cards to that account. A
 * role is taken from the card whose account-customer id matches customerId. Only action items that
 * are allowed for that role and entitled in the map are kept, in the presenter's item order, with
 * the cards header and card rows after them. Last, it hides the skeleton and runs a pending
 * add-overdraft deep link once.
 */
package app.accountmanagement.list;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CardJO;

import app.torvidex.DeepLinkAction;
import app.dashboard.model.ServiceFeature;
import app.dashboard.model.CollectionUtils;
import app.profile.UserRole;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds the account management list from the loaded entitlements map.
 */
public final class AccountManageResponseConsumer<T> implements Consumer {
    /**
     * Matched against each card's account-customer id to find the card whose role decides the
     * filtering.
     */
    public final String customerId;
    public final AccountDetailsObserver requestParams;

    @Override
    public void accept(Object response) {
        Map responseMap = (Map) response;
        AccountDetailsObserver observer = this.requestParams;
        BaseAccountPresenter presenter = observer.presenter;
        String customerId = this.customerId;
        String accountId = observer.accountId;
        Intrinsics.checkExpressionValueIsNotNull(responseMap, "response");
        if (presenter == null) {
            throw null;
        }
        // An empty map means no entitlement came through; the skeleton is toggled on and the list
        // is not rebuilt.
        if (responseMap.isEmpty()) {
            presenter.toggleSkeleton(true);
        } else {
            presenter.targetToActionMap = responseMap;
            // When the presenter has no cards, presenter.cards keeps the card items it held
            // before.
            Iterable cards = presenter.getCards();
            if (cards != null) {
                ArrayList accountCards = new ArrayList<>();
                for (Object card : cards) {
                    // Only cards whose account id equals this screen's account id become rows;
                    // e.g. of three cards with two on this account, two CardItems are made.
                    if (Intrinsics.areEqual(((CardJO) card).getAccountId(), accountId)) {
                        accountCards.add(card);
                    }
                }
                ArrayList cardItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(accountCards, 10));
                for (CardJO card : (ArrayList<CardJO>) accountCards) {
                    cardItems.add(new AccountListItem.CardItem(card));
                }
                presenter.cards = cardItems;
            }
            Map allowedItems = MapsKt.toMutableMap(presenter.getItemTypeMap());
            Iterable cardItems = presenter.cards;
            UserRole role;
            if (cardItems != null) {
                Iterator iterator = cardItems.iterator();
                Object item;
                // Picks the first card item whose account-customer id equals customerId. With no
                // match, or with no card items, role stays null and every item type stays allowed.
                do {
                    if (!iterator.hasNext()) {
                        item = null;
                        break;
                    }
                    item = iterator.next();
                } while (!Intrinsics.areEqual(((AccountListItem.CardItem) item).card.getAccountCustomerId(), customerId));
                AccountListItem.CardItem customerCardItem = (AccountListItem.CardItem) item;
                if (customerCardItem != null) {
                    CardJO card = customerCardItem.card;
                    if (card != null) {
                        role = e.f.a.b.e.s.d.b(card);
                    } else {
                        role = null;
                    }
                } else {
                    role = null;
                }
            } else {
                role = null;
            }
            // This role only gets the nickname and e-statement items
            if (role != null && role.ordinal() == 1) {
                Map itemMap = presenter.getItemTypeMap();
                // Keeps only the NICKNAME and ESTATEMENT entries of the item map, in their
                // original order.
                LinkedHashMap filteredItems = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) itemMap.entrySet()) {
                    if (kotlin.collections.SetsKt.setOf(new ServiceFeature[]{ServiceFeature.NICKNAME, ServiceFeature.ESTATEMENT}).contains(entry.getKey())) {
                        filteredItems.put(entry.getKey(), entry.getValue());
                    }
                }
                allowedItems = filteredItems;
            }
            ArrayList items = new ArrayList<>();
            Iterable features = presenter.getItemTypeMap().keySet();
            Intrinsics.checkExpressionValueIsNotNull(features, "targetToAccountItemMap.keys");
            // Rows follow the order of the item map's keys. A feature is shown when it is allowed
            // and either is present in responseMap, which never counts for
            // ACCOUNT_BALANCE_PROTECTION, or is CARD_INSURANCE, which needs no entitlement.
            // Example: with NICKNAME and CARD_INSURANCE allowed and responseMap holding only
            // ESTATEMENT, just the card insurance row is shown.
            for (ServiceFeature feature : (Iterable<ServiceFeature>) features) {
                if (allowedItems.keySet().contains(feature) && (responseMap.containsKey(feature) && feature != ServiceFeature.ACCOUNT_BALANCE_PROTECTION
                        || feature == ServiceFeature.CARD_INSURANCE)) {
                    AccountListItem.AccountItem accountItem = (AccountListItem.AccountItem) presenter.getItemTypeMap().get(feature);
                    if (accountItem != null) {
                        Intrinsics.checkExpressionValueIsNotNull(accountItem, "it");
                        items.add(accountItem);
                    }
                }
            }
            List cardItemList = presenter.cards;
            if (cardItemList != null) {
                AccountManageItems instance = AccountManageItems.INSTANCE;
                // The header is added whenever the card item list exists, even if that list is
                // empty.
                items.add(AccountManageItems.cardsHeaderItem);
                items.addAll(cardItemList);
            }
            AccountView view = (AccountView) presenter.getView();
            if (view != null) {
                view.showItems(CollectionsKt.toList(items));
            }
            // The skeleton is hidden only after the rows have been handed to the view.
            presenter.toggleSkeleton(false);
            DeepLinkAction pendingAction = presenter.localStore.getDeepLinkAction();
            // The pending deep link is cleared before it is acted on, so ADD_OVERDRAFT opens the
            // overdraft item once and not on every reload.
            if (pendingAction != null && pendingAction == DeepLinkAction.ADD_OVERDRAFT) {
                presenter.localStore.setDeepLinkAction((DeepLinkAction) null);
                presenter.onItemClicked(AccountManageItemType.OVERDRAFT);
            }
        }
    }

    /**
     * The marker argument is ignored; it only gives this constructor a distinct signature.
     */
    public AccountManageResponseConsumer(String customerId, AccountDetailsObserver requestParams,
            DefaultConstructorMarker marker) {
        this.customerId = customerId;
        this.requestParams = requestParams;
    }

    /** The form the details observer calls: the flag it hands on is not read here. */
    public AccountManageResponseConsumer(String customerId, AccountDetailsObserver requestParams,
            kotlin.jvm.internal.Ref.BooleanRef noFollowUp) {
        this(customerId, requestParams, (DefaultConstructorMarker) null);
    }
}
