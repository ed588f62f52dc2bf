/*
 * Drives a screen that edits either the primary or the alternate phone of a customer. The customer
 * field is set from outside before the view attaches. On the first attach, the view's phone type
 * picks which phone becomes originalPhoneNumber, a screen-appear event is tracked and the view
 * builds its forms. savePhoneContact later writes the edited contact back onto the same customer
 * and hands the customer to the view. originalPhoneNumber stays unset until a first attach with
 * type ordinal 0 or 1, so isOriginalPhoneMobile must not run before that.
 */
package app.profile.phone.edit;

import android.annotation.SuppressLint;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.garvolia.phoenix.api.swagger.models.PhoneContactJO;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.presenter.BasePresenter;
import app.profile.information.ProfileInformationInteractor;
import app.profile.contact.edit.PhoneType;

public final class PhoneEditPresenter extends BasePresenter<EditPhoneView> {
    /**
     * Assigned only during a first attach; later attaches, including restored ones, keep the phone
     * chosen then.
     */
    public PhoneContactJO originalPhoneNumber;
    public String pendingValue;
    /**
     * Supplied from outside; when null, attachView starts from a new contact and savePhoneContact
     * does nothing.
     */
    public CustomerJO customer;
    /**
     * Phone type from the most recent attach, kept so savePhoneContact can still choose primary or
     * alternate while no view is attached.
     */
    private PhoneType attachedPhoneType;
    public final AnalyticsManager analyticsManager;
    public final ProfileInformationInteractor profileInformationInteractor;

    public PhoneEditPresenter(AnalyticsManager analyticsManager, ProfileInformationInteractor profileInformationInteractor) {
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(profileInformationInteractor, "profileInformationInteractor");
        this.analyticsManager = analyticsManager;
        this.profileInformationInteractor = profileInformationInteractor;
    }

    public final boolean isOriginalPhoneMobile() {
        PhoneContactJO phoneContactJO = originalPhoneNumber;
        if (phoneContactJO == null) {
            // Throws UninitializedPropertyAccessException when no first attach has assigned the
            // phone yet.
            Intrinsics.throwUninitializedPropertyAccessException("originalPhoneNumber");
            throw null;
        }
        Boolean isMobile = phoneContactJO.isIsMobile();
        // A null flag throws IllegalStateException here instead of failing on unboxing; attachView
        // sets the flag to false only for alternate phones it creates or clears, not for a new
        // primary contact.
        Intrinsics.checkExpressionValueIsNotNull(isMobile, "originalPhoneNumber.isIsMobile");
        return isMobile;
    }

    @Override
    public void attachView(EditPhoneView editPhoneView, boolean firstAttach, boolean restored) {
        Intrinsics.checkNotNullParameter(editPhoneView, "view");
        // Recorded on every attach, not only the first, so it always reflects the latest view.
        attachedPhoneType = editPhoneView.getPhoneType();
        // A restored or repeated attach skips this block, leaving originalPhoneNumber untouched
        // and not calling setupForms again.
        if (firstAttach) {
            PhoneType phoneType = editPhoneView.getPhoneType();
            // Ordinal 0 edits the primary phone and 1 the alternate; any other ordinal leaves
            // originalPhoneNumber unset but still reaches setupForms.
            switch (phoneType.ordinal()) {
                case 0: {
                    CustomerJO customerJO = customer;
                    PhoneContactJO primaryPhone;
                    // A missing customer or a customer without a primary phone starts the editor
                    // from an empty contact.
                    if (customerJO == null || (primaryPhone = customerJO.getPrimaryPhone()) == null) {
                        primaryPhone = new PhoneContactJO();
                    }
                    originalPhoneNumber = primaryPhone;
                    analyticsManager.trackState(new ScreenAppearAnalyticsData("android:profile management:personal information:primary phone", "android:profile management:personal information:primary phone", "profile management", "personal information", null, null, 48));
                    break;
                }
                case 1: {
                    CustomerJO customerJO = customer;
                    PhoneContactJO alternatePhone;
                    if (customerJO != null && (alternatePhone = customerJO.getAlternatePhone()) != null) {
                        // an alternate phone marked for deletion starts out empty
                        if (alternatePhone.getAction() == PhoneContactJO.ActionEnum.DELETE) {
                            alternatePhone.setNumber("");
                            alternatePhone.setIsMobile(false);
                        }
                    } else {
                        // With no customer or no alternate phone, the editor starts from a new
                        // contact with an empty number and the mobile flag off.
                        alternatePhone = new PhoneContactJO();
                        alternatePhone.setNumber("");
                        alternatePhone.setIsMobile(false);
                    }
                    originalPhoneNumber = alternatePhone;
                    analyticsManager.trackState(new ScreenAppearAnalyticsData("android:profile management:personal information:alternate phone", "android:profile management:personal information:alternate phone", "profile management", "personal information", null, null, 48));
                    break;
                }
            }
            editPhoneView.setupForms();
        }
    }

    /**
     * Stores the phone on the customer as primary or alternate phone, depending on the view's phone type.
     */
    @SuppressLint({"CheckResult"})
    public final void savePhoneContact(PhoneContactJO phoneContactJO) {
        CustomerJO customerJO = customer;
        if (customerJO != null) {
            EditPhoneView view = getView();
            PhoneType phoneType;
            if (view != null) {
                phoneType = view.getPhoneType();
            } else {
                phoneType = attachedPhoneType;
            }
            // With no attached view the type from the last attach is used. A null type stores the
            // contact as the alternate phone.
            if (phoneType == null || phoneType.ordinal() != 0) {
                customerJO.setAlternatePhone(phoneContactJO);
            } else {
                // Ordinal 0 replaces the primary phone, the same mapping attachView uses when
                // picking originalPhoneNumber.
                customerJO.setPrimaryPhone(phoneContactJO);
            }
            // The view is fetched again; if none is attached, the customer is still updated but
            // nothing is shown.
            EditPhoneView editPhoneView = getView();
            if (editPhoneView != null) {
                editPhoneView.showCustomer(customerJO);
            }
        }
    }
}
