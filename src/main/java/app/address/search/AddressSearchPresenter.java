/*
 * Drives the address search screen. Each text change runs the find call, whose result goes to
 * SuggestionObserver. A tapped suggestion either fetches full details (specific addresses, via
 * AddressContactObserver) or narrows the next lookup to the chosen group. The find and retrieve
 * calls are shared objects whose query and id fields are set just before each execute, so those
 * fields must be written before the call runs. View updates go through getView and are skipped
 * when no view is attached.
 */
package app.address.search;

import com.garvolia.phoenix.api.swagger.models.AddressContactJO;
import com.garvolia.phoenix.api.swagger.models.AddressSummaryJO;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.interceptor.TwoFactorInterceptor;
import e.a.a.f0.i.address.FindAddressCall;
import e.a.a.f0.i.address.RetrieveAddressCall;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Manages address search workflow
 */
public final class AddressSearchPresenter extends TwoFactorPresenter<AddressSearchView> implements AddressSelectionListener {
    public final AnalyticsManager analyticsManager;
    public final AddressCommands interactor;
    /**
     * Read by AddressContactObserver as the contact to fill; this class never assigns it, so it
     * stays null unless set from outside.
     */
    public AddressContactJO contactInfo;
    /**
     * selectedAddressId is the id of the group suggestion last chosen, and null means none.
     * SuggestionObserver clears it on every result, so a chosen group scopes only the next lookup.
     * searchQuery keeps the latest typed text.
     */
    public String selectedAddressId, searchQuery;

    public AddressSearchPresenter(AnalyticsManager analyticsManager,
                                  AddressCommands interactor,
                                  TwoFactorInterceptor twoFAInterceptor,
                                  SettingsStore preferencesStore,
                                  LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
        this.analyticsManager = analyticsManager;
        this.interactor = interactor;
        searchQuery = "";
    }

    @Override
    public void attachView(AddressSearchView view, boolean reattach, boolean isBrowsingBackwards) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view, reattach, isBrowsingBackwards);
        // The screen-appear event is tracked and the search screen is shown only when attachView
        // is called with reattach true.
        if (reattach) {
            AnalyticsManager analyticsManager = this.analyticsManager;
            Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:profile management:personal information:search address", "android:profile management:personal information:search address", "profile management", "personal information", null, null, 48));
            view.showSearchScreen();
        }
    }

    @Override
    public void onAddressSelected(AddressSummaryJO address) {
        Intrinsics.checkNotNullParameter(address, "address");
        // SPECIFIC suggestions are full addresses, so their details are fetched; any other type is
        // treated as a group to search inside.
        if (address.getType() == AddressSummaryJO.TypeEnum.SPECIFIC) {
            Intrinsics.checkNotNullParameter(address, "address");
            // specific address: retrieve its details
            AddressCommands interactor = this.interactor;
            String addressId = address.getAddressId();
            Intrinsics.checkNotNullExpressionValue(addressId, "address.addressId");
            Intrinsics.checkNotNullParameter(addressId, "id");
            RetrieveAddressCall retrieveCommand = interactor.retrieveCommand;
            Intrinsics.checkNotNullParameter(addressId, "addressId");
            // The id is written onto the shared call object before execute, so it must come first
            // or the request would use the previous id.
            retrieveCommand.addressId = addressId;
            retrieveCommand.execute().subscribe(new AddressContactObserver(this));
        } else {
            // otherwise remember the selected id and clear the suggestions
            selectedAddressId = address.getAddressId();
            // Clears the list, shows the chosen address's first part, then hides the list; each
            // step re-reads the view, since it may have been detached.
            AddressSearchView view1 = getView();
            if (view1 != null) {
                view1.showSuggestions(CollectionsKt.emptyList());
            }
            AddressSearchView view2 = getView();
            if (view2 != null) {
                String addressPart1 = address.getAddressPart1();
                Intrinsics.checkNotNullExpressionValue(addressPart1, "address.addressPart1");
                view2.showAddressPart(addressPart1);
            }
            AddressSearchView view3 = getView();
            if (view3 != null) {
                view3.hideSuggestions();
            }
        }
    }

    /**
     * Looks up suggestions for the typed text on every change; after a group suggestion was chosen
     * the lookup continues inside it (selectedAddressId). SuggestionObserver shows the results.
     */
    public final void onSearchQueryChanged(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        searchQuery = query;
        FindAddressCall findCommand = interactor.findCommand;
        findCommand.query = query;
        // no group suggestion chosen yet: the lookup runs over all addresses (an empty id, as the
        // query starts empty)
        findCommand.addressId = selectedAddressId != null ? selectedAddressId : "";
        findCommand.execute().subscribe(new SuggestionObserver(this));
    }
}
