/*
 * Holds the customer being edited and which of its two addresses, primary or mailing, the screen
 * works on, and pushes changes to the view as queued actions. attachView, when its first flag is
 * set, records a screen-appear event for the address type and queues AddressRefreshAction to draw
 * that address. setAddress writes a new address into customer and queues CustomerViewAction.
 * setMailingFromPrimary and updateMailingSameState track whether the mailing address follows the
 * primary one. addressType must be assigned before attachView, setAddress or a refresh runs, or an
 * uninitialized-property exception is thrown.
 */
package app.profile.address;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.AddressContactJO;
import com.garvolia.phoenix.api.swagger.models.CustomerJO;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.account.cache.ProvinceStateListRepository;
import app.presenter.BasePresenter;
import app.mvp.lifecycle.PresenterHost;

public final class AddressEditPresenter extends BasePresenter {
    /**
     * Chooses which address is edited. The constructor does not set it, and every read checks it
     * and throws while it is still null.
     */
    public AddressType addressType;
    public final AnalyticsManager analytics;
    /**
     * The customer whose addresses are edited. While it is null, setAddress does nothing and
     * refreshes draw nothing.
     */
    public CustomerJO customer;
    /**
     * True while the mailing address follows the primary one. It is changed only through
     * setMailingFromPrimary, and while it is true updateMailingSameState does nothing.
     */
    public boolean mailingFromPrimary;
    /**
     * Read only by setAddress, to decide whether the mailing address should follow a new primary
     * address. A null value here counts as a match.
     */
    public CustomerJO originalCustomer;
    /**
     * Supplies the province list that each address action passes to the view.
     */
    public final ProvinceStateListRepository provinceStateRepository;

    public AddressEditPresenter(AnalyticsManager analyticsManager, ProvinceStateListRepository provinceStateListRepository) {
        // Both dependencies are required, and these checks throw at construction rather than at
        // first use.
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(provinceStateListRepository, "provinceStateListRepository");
        this.analytics = analyticsManager;
        this.provinceStateRepository = provinceStateListRepository;
    }

    /**
     * Nothing happens unless the first flag is true. Then ordinal 0 (PRIMARY) and ordinal 1
     * (MAILING) each send their own screen name to analytics, and the address is drawn. The host
     * must be an AddressView or the cast fails.
     */
    @Override
    public void attachView(PresenterHost presenterHost, boolean z, boolean z2) {
        AddressView addressView = (AddressView) presenterHost;
        Intrinsics.checkParameterIsNotNull(addressView, "view");
        if (z) {
            AddressType addressType2 = this.addressType;
            // Gives a named uninitialized-property error instead of a bare NullPointerException on
            // the ordinal call.
            if (addressType2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("addressType");
                throw null;
            }
            int ordinal = addressType2.ordinal();
            if (ordinal == 0) {
                AnalyticsManager analyticsManager2 = this.analytics;
                Intrinsics.checkParameterIsNotNull(analyticsManager2, "analyticsManager");
                analyticsManager2.trackState(new ScreenAppearAnalyticsData("android:profile management:personal information:primary address", "android:profile management:personal information:primary address", "profile management", "personal information", null, null, 48));
            } else if (ordinal == 1) {
                AnalyticsManager analyticsManager2 = this.analytics;
                Intrinsics.checkParameterIsNotNull(analyticsManager2, "analyticsManager");
                analyticsManager2.trackState(new ScreenAppearAnalyticsData("android:profile management:personal information:mailing address", "android:profile management:personal information:mailing address", "profile management", "personal information", null, null, 48));
            }
            runAction(new AddressRefreshAction(this));
        }
    }

    /**
     * Stores the address in the slot chosen by addressType, then queues CustomerViewAction so the
     * view redraws the whole customer. With no customer loaded the call does nothing, and the view
     * is not told.
     */
    public final void setAddress(AddressContactJO addressContactJO) {
        boolean z;
        CustomerJO customerJO = this.customer;
        if (customerJO != null) {
            AddressType addressType2 = this.addressType;
            // bool stays null when the original customer has no mailing address, and null counts
            // as a match below.
            Boolean bool = null;
            if (addressType2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("addressType");
                throw null;
            } else if (addressType2 == AddressType.PRIMARY) {
                customerJO.setPrimaryAddress(addressContactJO);
                // Keep the mailing address in sync when it originally matched the primary one
                CustomerJO customerJO2 = this.originalCustomer;
                if (customerJO2 != null) {
                    AddressContactJO mailingAddress = customerJO2.getMailingAddress();
                    if (mailingAddress != null) {
                        AddressContactJO primaryAddress = customerJO2.getPrimaryAddress();
                        // Throws if the original customer has a mailing address but no primary
                        // one.
                        Intrinsics.checkExpressionValueIsNotNull((Object) primaryAddress, "it.primaryAddress");
                        bool = e.f.a.b.e.s.d.a(mailingAddress, primaryAddress);
                    }
                    // Example: if the original has a mailing address and the call returns false, z
                    // is false and the mailing address keeps its current value. A null original
                    // customer or a null original mailing address makes z true.
                    if (bool != null) {
                        z = bool.booleanValue();
                    } else {
                        z = true;
                    }
                } else {
                    z = true;
                }
                // This only turns following on. A false z leaves mailingFromPrimary as it was, so
                // this path never turns it off.
                if (z) {
                    setMailingFromPrimary(true);
                }
            } else {
                // MAILING branch: stores the address, then clears the action field on the stored
                // mailing address.
                customerJO.setMailingAddress(addressContactJO);
                AddressContactJO mailingAddress2 = customerJO.getMailingAddress();
                // Passing null for a mailing address throws here, because the stored value is read
                // back and checked.
                Intrinsics.checkExpressionValueIsNotNull((Object) mailingAddress2, "it.mailingAddress");
                mailingAddress2.setAction((String) null);
            }
            // Runs after either branch, so the view is told only once both addresses are set.
            runAction(new CustomerViewAction(customerJO));
        }
    }

    /**
     * With true, replaces the customer's mailing address with one built from the primary address,
     * or null when there is no primary, and sets the flag. With false, it only clears the flag and
     * leaves the mailing address as it is. Nothing is sent to the view here.
     */
    public final void setMailingFromPrimary(boolean z) {
        AddressContactJO addressContactJO;
        if (z) {
            CustomerJO customerJO = this.customer;
            if (customerJO != null) {
                CustomerJO customerJO2 = this.customer;
                // customer was checked just above, so only a null primary address gives a null
                // mailing address.
                if (customerJO2 == null || (addressContactJO = customerJO2.getPrimaryAddress()) == null) {
                    addressContactJO = null;
                } else {
                    addressContactJO = e.f.a.b.e.s.d.a(addressContactJO);
                }
                customerJO.setMailingAddress(addressContactJO);
            }
            // The flag is set even when no customer is loaded.
            this.mailingFromPrimary = true;
            return;
        }
        this.mailingFromPrimary = false;
    }

    /**
     * Shows or hides the same-as-primary control, as z says, only when mailingFromPrimary is false
     * and the two addresses are equal by equals. In every other case it does nothing, as it also
     * does when no view is attached.
     */
    public final void updateMailingSameState(boolean z) {
        AddressContactJO addressContactJO;
        AddressContactJO addressContactJO2;
        if (!this.mailingFromPrimary) {
            CustomerJO customerJO = this.customer;
            if (customerJO != null) {
                addressContactJO = customerJO.getMailingAddress();
            } else {
                addressContactJO = null;
            }
            CustomerJO customerJO2 = this.customer;
            if (customerJO2 != null) {
                addressContactJO2 = customerJO2.getPrimaryAddress();
            } else {
                addressContactJO2 = null;
            }
            // With no customer, both sides are null, and null-safe equality treats that as equal.
            // Example: equal addresses with z false call hideSameAsPrimary. Different addresses
            // call neither method.
            if (Intrinsics.areEqual((Object) addressContactJO, (Object) addressContactJO2)) {
                if (z) {
                    AddressView addressView = (AddressView) getView();
                    if (addressView != null) {
                        addressView.showSameAsPrimary();
                        return;
                    }
                    return;
                }
                AddressView addressView2 = (AddressView) getView();
                if (addressView2 != null) {
                    addressView2.hideSameAsPrimary();
                }
            }
        }
    }

    /** The address screen's name for setMailingFromPrimary (its mailing-same-as-primary switch). */
    public final void setMailingSameAsPrimary(boolean same) {
        setMailingFromPrimary(same);
    }

    /**
     * "Enter manually" on the blank mailing form: draws the address of the presenter's addressType
     * again, as the editable form.
     */
    public final void select() {
        runAction(new AddressRefreshAction(this));
    }
}
