/*
 * Presenter for the manage-accounts screen. On each attach it loads the account overview and shows
 * a spinner while waiting. It then shows either an error view or the account list, adds the
 * add-account row when the customer has reached their province's age of majority, and requests an
 * accounts-tab marketing offer. It also picks which customers' profile images an account card
 * needs and which management activity a tapped account opens, and a pending deep link read from
 * LocalStore can open a matching account right after loading. Each view call re-reads getView()
 * and is skipped when no view is attached, and offer handling is delegated to helpers in
 * app.util2.ExtensionsKt.
 */
package app.accounts.manage;

import android.annotation.SuppressLint;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.profile.overview.AccountOverviewLoader;
import app.profile.overview.AccountSummaryAndAomData;
import app.session2.LocalStore;
import app.account.cache.EntitlementsRepository;
import app.account.cache.OfferPlacement;
import app.account.cache.OfferRepository;
import app.torvidex.DeepLinkAction;
import app.network.result.ApiResult;
import app.presenter.BasePresenter;
import app.mvp.lifecycle.PresenterHost;
import app.profile.ProductCategory;
import app.profile.UserRole;
import app.profile.offer.OfferAction;
import app.profile.offer.OfferInteractor;
import app.profile.offer.OfferNavigator;
import app.profile.offer.OfferView;
import app.ui.common.NavButton;
import e.a.a.f.accountslist.AccountsListItem;
import app.dashboard.model.DateFormattingKt;

import com.garvolia.phoenix.api.swagger.models.AddressContactJO;
import com.garvolia.phoenix.api.swagger.models.AgeOfMajorityJO;
import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.garvolia.phoenix.api.swagger.models.ListAgeOfMajorityJO;
import com.garvolia.phoenix.api.swagger.models.OfferJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public final class ManageAccountsPresenter extends BasePresenter implements OfferNavigator {
    /**
     * Loads the account overview and also provides the profileImageRepository used by
     * fetchAccountImages.
     */
    public final AccountOverviewLoader interactor;
    public final OfferRepository cmeOffersRepository;
    public final LocalStore localStore;
    public final EntitlementsRepository entitlementsRepository;
    /**
     * Holds the items from the last successful load; onAccountsLoaded clears and refills it and
     * then passes it to showItems.
     */
    public final ArrayList<AccountsListItem> accounts;

    public ManageAccountsPresenter(AccountOverviewLoader interactor, OfferRepository cmeOffersRepository, LocalStore localStore, EntitlementsRepository entitlementsRepository) {
        super();
        this.interactor = interactor;
        this.cmeOffersRepository = cmeOffersRepository;
        this.localStore = localStore;
        this.entitlementsRepository = entitlementsRepository;
        this.accounts = new ArrayList<>();
    }

    /**
     * Static so the Rx consumer in loadAccounts can call it. It leaves only the error view
     * showing, and that view's retry button reloads through ActionClickListener code 1.
     */
    public static final void showLoadError(ManageAccountsPresenter manageAccountsPresenter) {
        AccountManageView f1 = (AccountManageView) manageAccountsPresenter.getView();
        if (f1 != null) {
            f1.hideAddAccountView();
        }
        AccountManageView f2 = (AccountManageView) manageAccountsPresenter.getView();
        if (f2 != null) {
            f2.hideItems();
        }
        AccountManageView f3 = (AccountManageView) manageAccountsPresenter.getView();
        if (f3 != null) {
            f3.setLoadingVisible(false);
        }
        AccountManageView f4 = (AccountManageView) manageAccountsPresenter.getView();
        if (f4 != null) {
            f4.setErrorVisible(true);
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void startOfferFlow(OfferRepository offerRepository, EntitlementsRepository entitlementsRepository, OfferPlacement offerPlacement, Function0<? extends Object> function0) {
        app.util2.ExtensionsKt.fetchOffer(this, offerRepository, entitlementsRepository, offerPlacement, function0);
    }

    @Override
    public void onViewAttached(PresenterHost presenterHost, boolean firstAttach, boolean restored) {
        // Hides the offer card on every attach; navigateToOffer shows it again when there is an
        // offer to display.
        OfferView offerView = (AccountManageView) presenterHost;
        if (offerView != null) {
            offerView.disableOfferButtons();
        }
    }

    @Override
    public OfferView getOfferFlow() {
        // Null while no view is attached.
        return (OfferView) getView();
    }

    @Override
    public OfferAction createPresenter(NavButton button, OfferJO offerJO) {
        return e.f.a.b.e.s.d.a(button, offerJO);
    }

    @Override
    public void attachView(PresenterHost presenterHost, boolean firstTime, boolean recreated) {
        AccountManageView accountManageView = (AccountManageView) presenterHost;
        // initViews runs only on the first attach, so listeners are not wired twice; the accounts
        // are reloaded on every attach, including after the view is recreated.
        if (firstTime) {
            accountManageView.initViews();
        }
        loadAccounts();
    }

    @Override
    public void showOfferActions(OfferInteractor offerInteractor, OfferJO offer) {
        app.util2.ExtensionsKt.handleOffer(offerInteractor, offer);
    }

    @Override
    public void navigateToOffer(OfferJO offer) {
        OfferView offerView = (AccountManageView) getView();
        if (offerView != null) {
            // Routes each button press on the offer card, with the offer and the pressed
            // NavButton, to handleOfferButtonClick together with this presenter and the overview
            // loader.
            final class OfferButtonListener extends Lambda implements Function2 {
                @Override
                public Object invoke(Object offerArg, Object buttonArg) {
                    OfferJO offerJO = (OfferJO) offerArg;
                    NavButton button = (NavButton) buttonArg;
                    app.util2.ExtensionsKt.handleOfferButtonClick(ManageAccountsPresenter.this, interactor, offerJO, button);
                    return Unit.INSTANCE;
                }

                public OfferButtonListener(OfferJO offerJO) {
                    super(2);
                }
            }
            offerView.showOfferButtons(offer, new OfferButtonListener(offer));
            e.f.a.b.e.s.d.c(interactor, offer, null, 2, null);
        }
    }

    @SuppressLint("CheckResult")
    public final void loadAccounts() {
        // Resets the screen to the loading state before the request: the add row, the list and the
        // error view are hidden and the spinner is shown.
        AccountManageView f1 = (AccountManageView) getView();
        if (f1 != null) {
            f1.hideAddAccountView();
        }
        AccountManageView f12 = (AccountManageView) getView();
        if (f12 != null) {
            f12.hideItems();
        }
        AccountManageView f13 = (AccountManageView) getView();
        if (f13 != null) {
            f13.setErrorVisible(false);
        }
        AccountManageView f14 = (AccountManageView) getView();
        if (f14 != null) {
            f14.setLoadingVisible(true);
        }
        // The deep link is read before the request and captured for the callback. ACCOUNTS_PCMA
        // and ACCOUNTS_PCMC are cleared from LocalStore here so a later reload does not act on
        // them again, while any other value stays stored.
        final DeepLinkAction accountsType = this.localStore.getDeepLinkAction();
        if (accountsType == DeepLinkAction.ACCOUNTS_PCMA || accountsType == DeepLinkAction.ACCOUNTS_PCMC) {
            this.localStore.setDeepLinkAction(null);
        }
        this.interactor.loadAccountOverview().subscribe(new Consumer<ApiResult>() {
            @Override
            public void accept(ApiResult apiResult) {
                // ApiResult values that are neither Failure nor Success change nothing, so the
                // spinner stays shown.
                if (apiResult instanceof ApiResult.Failure) {
                    ManageAccountsPresenter.showLoadError(ManageAccountsPresenter.this);
                } else if (apiResult instanceof ApiResult.Success) {
                    AccountSummaryAndAomData accountSummaryAndAomData = (AccountSummaryAndAomData) ((ApiResult.Success) apiResult).data;
                    // A Success without data is handled the same way as a failure.
                    if (accountSummaryAndAomData != null) {
                        ManageAccountsPresenter.this.onAccountsLoaded(accountSummaryAndAomData, accountsType);
                    } else {
                        ManageAccountsPresenter.showLoadError(ManageAccountsPresenter.this);
                    }
                }
            }
        });
    }

    // Requests the profile images of the customers shown on the account card.
    public final void fetchAccountImages(AccountImageAndDataView.AccountData accountInfo, Function1 callback) {
        AccountImageAndDataView.CurrentUserData currentUser = accountInfo.currentUser;
        // Nothing is requested when the card has no current user, so the callback is never called
        // in that case.
        if (currentUser != null) {
            ProductCategory accountType = accountInfo.accountType;
            UserRole currentUserRole = currentUser.role;
            String firstCustomerId = currentUser.customerId;
            AccountImageAndDataView.OtherUserData otherUser = accountInfo.otherUser;
            String otherCustomerId;
            if (otherUser != null) {
                otherCustomerId = otherUser.customerId;
            } else {
                otherCustomerId = null;
            }
            // A missing other customer becomes an empty id, which the blank check below treats as
            // absent.
            if (otherCustomerId == null) {
                otherCustomerId = "";
            }
            ArrayList<String> customerIds = new ArrayList<>();
            // The ids to request depend on the account type's ordinal. Ordinal 3 requests the
            // current and the other customer, and the other id may be empty. Ordinal 0 requests
            // only the other customer for a PRIMARY_CARD_HOLDER with a non-blank other id, only
            // the current customer for an ADDITIONAL_USER, and nothing for any other role. Any
            // other ordinal requests only the current customer. For example, ordinal 0 with a
            // primary holder and no other user requests an empty list.
            int ordinal = accountType.ordinal();
            if (ordinal != 0) {
                if (ordinal != 3) {
                    customerIds.add(firstCustomerId);
                } else {
                    customerIds.add(firstCustomerId);
                    customerIds.add(otherCustomerId);
                }
            } else if (currentUserRole == UserRole.PRIMARY_CARD_HOLDER && !StringsKt.isBlank(otherCustomerId)) {
                customerIds.add(otherCustomerId);
            } else if (currentUserRole == UserRole.ADDITIONAL_USER) {
                customerIds.add(firstCustomerId);
            }
            // Each emitted (id, image) pair reaches the callback through ImageResponseCallback.
            this.interactor.profileImageRepository.getImagesForIds(customerIds).subscribe(new ImageResponseCallback(this, accountInfo, callback));
        }
    }

    public final void onAccountSelected(AccountImageAndDataView.AccountData accountData) {
        AccountImageAndDataView.CurrentUserData currentUserData = accountData.currentUser;
        // Nothing opens when the account has no current user or no account id.
        if (currentUserData != null) {
            String str = currentUserData.accountId;
            if (str != null) {
                // Ordinal 1 opens credit management; ordinals 0, 3 and 4 fall through to chequing
                // management; any other ordinal returns without opening anything.
                int ordinal = accountData.accountType.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        AccountManageView f1 = (AccountManageView) getView();
                        if (f1 != null) {
                            f1.openCreditAccountManagement(str);
                        }
                        return;
                    }
                    if (ordinal != 3 && ordinal != 4) {
                        return;
                    }
                }
                AccountManageView f1 = (AccountManageView) getView();
                if (f1 != null) {
                    f1.openChequingAccountManagement(str);
                }
            }
        }
    }

    private void onAccountsLoaded(AccountSummaryAndAomData accountSummaryAndAomData, DeepLinkAction deepLinkAction) {
        List<AccountsListItem> list = accountSummaryAndAomData.accountsSummary;
        // The list is replaced rather than appended to, so repeated reloads do not duplicate
        // items.
        this.accounts.clear();
        this.accounts.addAll(list);
        Integer ageOfMajority = null;
        // A pending deep link opens the first matching account directly.
        if (deepLinkAction != null) {
            // Ordinal 8 opens the first account whose type is CREDIT; ordinals 9 and 17 open the
            // first account of any other type. An item without account data counts as non-CREDIT,
            // so if it comes first the search stops there and nothing opens.
            int ordinal = deepLinkAction.ordinal();
            if (ordinal == 8) {
                AccountsListItem found = null;
                Iterator<AccountsListItem> it = list.iterator();
                while (it.hasNext()) {
                    AccountsListItem next = it.next();
                    AccountImageAndDataView.AccountData accountData = next.accountData;
                    if ((accountData != null ? accountData.accountType : null) == ProductCategory.CREDIT) {
                        found = next;
                        break;
                    }
                }
                if (found != null) {
                    AccountImageAndDataView.AccountData accountData2 = found.accountData;
                    if (accountData2 != null) {
                        onAccountSelected(accountData2);
                    }
                }
            } else if (ordinal == 9 || ordinal == 17) {
                AccountsListItem found = null;
                Iterator<AccountsListItem> it = list.iterator();
                while (it.hasNext()) {
                    AccountsListItem next = it.next();
                    AccountImageAndDataView.AccountData accountData = next.accountData;
                    if ((accountData != null ? accountData.accountType : null) != ProductCategory.CREDIT) {
                        found = next;
                        break;
                    }
                }
                if (found != null) {
                    AccountImageAndDataView.AccountData accountData2 = found.accountData;
                    if (accountData2 != null) {
                        onAccountSelected(accountData2);
                    }
                }
            }
        }
        CustomerJO customerJO = accountSummaryAndAomData.customer;
        String birthDate;
        Calendar calendar;
        org.threeten.bp.LocalDate birthDay;
        // The birth date string is parsed into a Calendar and then into a LocalDate; a missing
        // customer, a missing date or a failed parse leaves birthDay null.
        if (customerJO != null && (birthDate = customerJO.getBirthDate()) != null
                && (calendar = e.f.a.b.e.s.d.g(birthDate)) != null) {
            birthDay = e.f.a.b.e.s.d.f(calendar);
        } else {
            birthDay = null;
        }
        CustomerJO customer = accountSummaryAndAomData.customer;
        // The age of majority is taken from the first entry whose province equals the customer's
        // primary-address province; if any link in that chain is missing, it stays null.
        if (customer != null) {
            AddressContactJO primaryAddress = customer.getPrimaryAddress();
            if (primaryAddress != null) {
                String provinceState = primaryAddress.getProvinceState();
                if (provinceState != null) {
                    ListAgeOfMajorityJO listAgeOfMajorityJO = accountSummaryAndAomData.ageOfMajority;
                    if (listAgeOfMajorityJO != null) {
                        Iterable data = listAgeOfMajorityJO.getData();
                        if (data != null) {
                            AgeOfMajorityJO match = null;
                            Iterator iterator = data.iterator();
                            while (iterator.hasNext()) {
                                AgeOfMajorityJO ageOfMajorityJO = (AgeOfMajorityJO) iterator.next();
                                if (Intrinsics.areEqual(ageOfMajorityJO.getProvince(), provinceState)) {
                                    match = ageOfMajorityJO;
                                    break;
                                }
                            }
                            if (match != null) {
                                ageOfMajority = match.getAgeOfMajority();
                            }
                        }
                    }
                }
            }
        }
        // Adding an account is offered only once the customer has reached the age of majority of their province.
        if (birthDay != null && ageOfMajority != null && Intrinsics.compare(DateFormattingKt.getDifference(birthDay).getYears(), ageOfMajority.intValue()) >= 0) {
            // For example, a customer 18 full years old in a province whose age of majority is 18
            // compares 18 >= 18 and sees the row, while at 17 they do not; a null birth day or age
            // of majority leaves the row hidden, as loadAccounts already hid it.
            AccountManageView f1 = (AccountManageView) getView();
            if (f1 != null) {
                f1.showAddAccountView();
            }
        } else {
            AccountManageView f12 = (AccountManageView) getView();
            if (f12 != null) {
                f12.hideItems();
            }
        }
        // After the deep-link and age checks, the screen leaves the loading state and shows the
        // stored list, even when that list is empty.
        ArrayList<AccountsListItem> arrayList = this.accounts;
        AccountManageView f13 = (AccountManageView) getView();
        if (f13 != null) {
            f13.setErrorVisible(false);
        }
        AccountManageView f14 = (AccountManageView) getView();
        if (f14 != null) {
            f14.setLoadingVisible(false);
        }
        AccountManageView f15 = (AccountManageView) getView();
        if (f15 != null) {
            f15.showItems(arrayList);
        }
        // Finally requests a marketing offer for the ACCOUNTS_TAB placement through the
        // default-argument form of fetchOffer.
        app.util2.ExtensionsKt.fetchOffer$default(this, this.cmeOffersRepository, this.entitlementsRepository, OfferPlacement.ACCOUNTS_TAB, null, 8, null);
    }
}
