/*
 * Shows a customer's profile (email, phones, primary, mailing and temporary addresses, employment)
 * as the view of ProfileInformationPresenter, and opens the edit screen from the menu. The
 * presenter is built from the component stored on App. onPostCreate copies the intent extras into
 * it, and onResume attaches a listener that drives the show and hide callbacks. Edits return
 * through onActivityResult, which hands the returned customer back to the presenter. Views are
 * looked up through a per-activity cache, and the Companion builds the launching intent whose
 * extras onPostCreate reads back.
 */
package com.garvolia.phoenix.profile.profile.info;

import com.android.tools.r8.GeneratedOutlineSupport;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ViewIds;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.dashboard.model.AccountKind;
import app.dashboard.model.CollectionUtils;
import app.client.core.di.component.impl.ProfileInformationComponent;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;
import app.profile.information.ProfileInformationListener;
import app.profile.information.ProfileInformationPresenter;
import app.profile.information.ProfileInformationView;
import app.errorstate.ErrorStates.ErrorState;
import app.errorstate.ErrorStates;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.CountryReferenceJO;
import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.garvolia.phoenix.api.swagger.models.EmploymentDetailJO;
import com.garvolia.phoenix.api.swagger.models.TemporaryAddressContactJO;
import com.garvolia.phoenix.profile.profile.info.edit.ProfileInformationEditActivity;
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite;

import app.util2.d;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.IndexedClickListener;

public final class ProfileInformationActivity extends BaseActivity<ProfileInformationView, ProfileInformationPresenter> implements ProfileInformationView {
    public static final Companion Companion = new Companion(null);

    /**
     * Stays false until enableEditing runs, which the presenter reaches through showProfile;
     * onPrepareOptionsMenu reads it, so the edit item is disabled until then.
     */
    public boolean editEnabled;

    /**
     * Created lazily by findCachedViewById and maps boxed view ids to the views found for them.
     */
    public HashMap viewCache;

    @Override
    public void close() {
        finish();
    }

    @Override
    public void hideTemporaryMailingAddress() {
        // 8 is View.GONE, so the container is hidden and takes no layout space; 0 is View.VISIBLE
        // wherever it appears below.
        View view = (LinearLayout) findCachedViewById(ViewIds.temp_mailing_addr_container);
        view.setVisibility(8);
    }

    @Override
    public void showEmail(String email) {
        TextView view = (TextView) findCachedViewById(ViewIds.personal_email);
        d.a(view, email, new View[0]);
    }

    @Override
    public void enableEditing() {
        // Setting the flag alone would not change a menu that was already prepared;
        // invalidateOptionsMenu makes the system call onPrepareOptionsMenu again, which then reads
        // the new value.
        this.editEnabled = true;
        invalidateOptionsMenu();
    }

    @Override
    public void showPrimaryPhone(String phone) {
        TextView view = (TextView) findCachedViewById(ViewIds.personal_primary_phone);
        d.a(view, phone, new View[0]);
    }

    @Override
    public Presenter createPresenter() {
        // App.profileInformationComponent must already be set when this runs; finish resets it to
        // null.
        ProfileInformationComponent component = (ProfileInformationComponent) App.profileInformationComponent;
        return new ProfileInformationPresenter(component.this$0.profileRepositoryProvider.get(),
                component.this$0.referenceDataRepositoryProvider.get(), component.this$0.entitlementManagerProvider.get(),
                component.this$0.getSchedulers(), component.this$0.sessionManagerProvider.get(),
                component.this$0.featureToggleProvider.get(), component.this$0.analyticsManagerProvider.get(),
                component.this$0.stringResolverProvider.get(), component.this$0.errorHandlerProvider.get());
    }

    @Override
    public void openEditScreen(CustomerJO customerJO, List<? extends CountryReferenceJO> countryList, int requestCode) {
        Intent intent = new Intent(this, ProfileInformationEditActivity.class);
        intent.putExtra("intent_extra_key_customer_jo", customerJO);
        // The list is copied into an ArrayList because putExtra needs a Serializable value and the
        // List interface is not one.
        intent.putExtra("intent_extra_key_country_list", new ArrayList(countryList));
        // The request code comes back in onActivityResult, and only 8, the code the edit menu path
        // passes, is acted on there.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void showError(ErrorState errorState, ScreenAppearAnalyticsData analyticsData, String message) {
        ErrorStates.startErrorActivity$default(ErrorStates.INSTANCE, this, errorState, false, analyticsData, message, 4);
    }

    @Override
    public void hideEmploymentDetails() {
        View view = (LinearLayout) findCachedViewById(ViewIds.personal_employment_container);
        view.setVisibility(8);
    }

    @Override
    public void setResultCode(int resultCode) {
        setResult(resultCode);
    }

    @Override
    public void showMailingAddress(String address) {
        // isEmpty is true for both null and "", so either hides the whole container instead of
        // showing a blank line.
        if (!TextUtils.isEmpty(address)) {
            View container = (LinearLayout) findCachedViewById(ViewIds.primary_mailing_addr_container);
            container.setVisibility(0);
            TextView addressView = (TextView) findCachedViewById(ViewIds.mailing_addr);
            d.a(addressView, address, new View[0]);
        } else {
            View container = (LinearLayout) findCachedViewById(ViewIds.primary_mailing_addr_container);
            container.setVisibility(8);
        }
    }

    @Override
    public void finish() {
        // Clearing the shared component means the next launch needs a fresh one; onCreate and
        // createPresenter both read it.
        App.profileInformationComponent = null;
        super.finish();
    }

    @Override
    public void showErrorView() {
        // The spinner is hidden but the form container stays as showLoading left it; only
        // hideLoading makes the form visible again.
        View view = findCachedViewById(ViewIds.personal_info_error_view);
        view.setVisibility(0);
        ((LoadingSpinnerFullWhite) findCachedViewById(ViewIds.personal_info_loading_spinner)).hide();
    }

    @Override
    public void showLoading() {
        // The form and the spinner are switched as a pair; hideLoading reverses both steps.
        View view = (ConstraintLayout) findCachedViewById(ViewIds.personal_form_container);
        view.setVisibility(8);
        ((LoadingSpinnerFullWhite) findCachedViewById(ViewIds.personal_info_loading_spinner)).show();
    }

    @Override
    public void hideErrorView() {
        View view = findCachedViewById(ViewIds.personal_info_error_view);
        view.setVisibility(8);
    }

    @Override
    public void hideLoading() {
        ((LoadingSpinnerFullWhite) findCachedViewById(ViewIds.personal_info_loading_spinner)).hide();
        View view = (ConstraintLayout) findCachedViewById(ViewIds.personal_form_container);
        view.setVisibility(0);
    }

    @Override
    public void showSnackbar(int stringId) {
        // rootView is inherited from BaseActivity and is the parent the snackbar attaches to.
        ViewGroup rootView = this.rootView;
        String string = getString(stringId);
        app.dashboard.model.SnackbarsKt.showSnackbar(rootView, string);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        ProfileInformationPresenter presenter = (ProfileInformationPresenter) presenterHolder.presenter;
        Bundle extras;
        Serializable serializable;
        // A result with no intent or no extras leaves customerJO null, and the presenter then
        // keeps the customer it already has.
        if (intent != null && (extras = intent.getExtras()) != null) {
            serializable = extras.getSerializable("intent_extra_key_customer_jo");
        } else {
            serializable = null;
        }
        CustomerJO customerJO = (CustomerJO) serializable;
        if (presenter == null) {
            throw null;
        }
        // Both the result code and request code 8 must match; any other result is ignored. The
        // customer is replaced only when one came back, but the success snackbar and the analytics
        // event fire in either case.
        if (resultCode == RESULT_OK && requestCode == 8) {
            if (customerJO != null) {
                presenter.customer = customerJO;
            }
            ProfileInformationView view = presenter.getView();
            if (view != null) {
                view.showSnackbar(R.string.change_personal_info_success);
            }
            AnalyticsManager analyticsManager = presenter.analyticsManager;
            analyticsManager.trackEvent("notificationAlert",
                    CollectionUtils.mapOf(new Pair[]{new Pair<>("cd.notificationMessage", "personal info updated successfully")}));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ((ProfileInformationPresenter) presenterHolder.presenter).onCloseClicked();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if ((ProfileInformationComponent) App.getProfileInformationComponent() == null) {
            throw null;
        }
        ((Button) findCachedViewById(ViewIds.buttonTryAgain)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The error flag is cleared before reloading, so the reload starts from a
                // non-error state.
                ProfileInformationPresenter presenter = (ProfileInformationPresenter) ProfileInformationActivity.this.presenterHolder.presenter;
                presenter.setErrorVisible(false);
                presenter.loadProfileInformation();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_item, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Three branches: the home item closes through the presenter, the edit item opens the edit
        // screen, and any other item goes to the superclass.
        if (itemId != android.R.id.home) {
            if (itemId != R.id.edit) {
                return super.onOptionsItemSelected(menuItem);
            }
            ProfileInformationPresenter presenter = (ProfileInformationPresenter) presenterHolder.presenter;
            // When handleErrorState returns true, nothing is opened here and the item still counts
            // as handled.
            if (!presenter.handleErrorState()) {
                ProfileInformationView view = presenter.getView();
                if (view != null) {
                    CustomerJO customerJO = presenter.customer;
                    // Both customer and countryList are filled by the presenter's load; if either
                    // is still missing, this throws UninitializedPropertyAccessException instead
                    // of opening the screen.
                    if (customerJO == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("customerJO");
                        throw null;
                    }
                    List countryList = presenter.countryList;
                    if (countryList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("countryList");
                        throw null;
                    }
                    view.openEditScreen(customerJO, countryList, 8);
                }
            }
            return true;
        }
        ((ProfileInformationPresenter) presenterHolder.presenter).onCloseClicked();
        return true;
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // When the extra is missing, the value is true.
        boolean editingBlocked = getIntent().getBooleanExtra("intent_extra_key_editing_blocked", true);
        ErrorState defaultErrorState = ErrorState.ENTITLEMENT_GENERIC_BLOCK;
        // The extra holds an ordinal written by Companion.createIntent, and values()[index] turns
        // it back into the enum. Both sides therefore depend on the same enum order, and an index
        // outside the enum throws ArrayIndexOutOfBoundsException.
        int errorStateIndex = getIntent().getIntExtra("intent_extra_key_error_state", 12);
        ErrorState errorState = ErrorState.values()[errorStateIndex];
        ProfileInformationPresenter presenter = (ProfileInformationPresenter) presenterHolder.presenter;
        if (presenter == null) {
            throw null;
        }
        // onPostCreate runs before onResume, so these values are in place before the view is
        // attached.
        presenter.active = editingBlocked;
        presenter.errorState = errorState;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu can be null, and findItem returns null when the inflated menu has no edit item;
        // both cases skip the update.
        MenuItem findItem = menu != null ? menu.findItem(R.id.edit) : null;
        if (findItem != null) {
            findItem.setEnabled(this.editEnabled);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        d.a(this, R.string.personal_info_nav, R.drawable.close_black, null);
        ProfileInformationPresenter presenter = (ProfileInformationPresenter) presenterHolder.presenter;
        if (presenter == null) {
            throw null;
        }
        // A new listener is attached on every resume, paired with onStop clearing the presenter's
        // disposables, so work started for one visible period is dropped when the screen stops.
        presenter.attachView(new ProfileInformationListener(presenter));
    }

    @Override
    public void onStop() {
        super.onStop();
        ((ProfileInformationPresenter) presenterHolder.presenter).disposables.clear();
    }

    @Override
    public void showPrimaryAddress(String address) {
        TextView view = (TextView) findCachedViewById(ViewIds.primary_addr);
        d.a(view, address, new View[0]);
    }

    @Override
    public void showAdditionalPhone(String phone) {
        // Only null counts as having no additional phone; an empty string still shows the
        // container and hides the add link.
        if (phone != null) {
            View addAdditional = (TextView) findCachedViewById(ViewIds.personal_primary_phone_add_additional);
            addAdditional.setVisibility(8);
            View container = (LinearLayout) findCachedViewById(ViewIds.personal_additional_phone_container);
            container.setVisibility(0);
            TextView phoneView = (TextView) findCachedViewById(ViewIds.personal_additional_phone);
            d.a(phoneView, phone, new View[0]);
        } else {
            View container = (LinearLayout) findCachedViewById(ViewIds.personal_additional_phone_container);
            container.setVisibility(8);
            View addAdditional = (TextView) findCachedViewById(ViewIds.personal_primary_phone_add_additional);
            addAdditional.setVisibility(0);
        }
    }

    @Override
    public void showEmploymentDetails(EmploymentDetailJO employmentDetail, AccountKind precedence, List<? extends CountryReferenceJO> countryList) {
        ((EmployeeStatusCustomView) findCachedViewById(ViewIds.personal_employment_custom_view)).bindEmployment(employmentDetail, precedence, countryList);
        ((TextView) findCachedViewById(ViewIds.personal_mailing_temp_addr_call_us)).setOnClickListener(new IndexedClickListener(0, this));
        ((TextView) findCachedViewById(ViewIds.personal_primary_phone_add_additional)).setOnClickListener(new IndexedClickListener(1, this));
    }

    @Override
    public void showTemporaryMailingAddress(TemporaryAddressContactJO temporaryMailingAddress) {
        String secondText = getResources().getString(R.string.temp_mailing_address_supporting2);
        // The second supporting string is styled as a whole and appended after the filled-in first
        // string.
        SpannableString secondSpan = d.a(secondText, this, secondText, R.color.black, 1);
        String firstText = getResources().getString(R.string.temp_mailing_address_supporting1);
        String[] values = new String[3];
        ProfileInformationPresenter presenter = (ProfileInformationPresenter) presenterHolder.presenter;
        if (presenter == null) {
            throw null;
        }
        List countryList = presenter.countryList;
        if (countryList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countryList");
            throw null;
        }
        // When d.c returns null, the raw country value from the address is shown instead.
        String country = d.c(countryList, temporaryMailingAddress.getCountry());
        if (country == null) {
            country = temporaryMailingAddress.getCountry();
        }
        values[0] = country;
        values[1] = temporaryMailingAddress.getAddressLine1();
        String endDate = temporaryMailingAddress.getEndDate();
        values[2] = d.c(endDate);
        // Fill each {placeholder} in order and record where every inserted value sits for styling.
        Pattern pattern = Pattern.compile("\\{[A-Z a-z0-9]+\\}");
        String text = GeneratedOutlineSupport.a("", firstText);
        ArrayList list = new ArrayList<>();
        // Each pass searches from the start of the already-updated text, so it always finds the
        // first placeholder still left. For example, with text "At {a}, {b}" and values "Canada"
        // and "1 Main", the first pass records (3, 9) and gives "At Canada, {b}"; the second finds
        // {b} at 11 and records (11, 17). A value with no placeholder left for it gets no span.
        for (int index = 0; index < 3; index++) {
            String value = values[index];
            Matcher matcher = pattern.matcher(text);
            if (matcher.find()) {
                Integer spanStart = matcher.start();
                int start = matcher.start();
                // The end offset is the start plus the inserted value's length, so the span covers
                // the value in the text after replacement, not the original placeholder.
                Integer spanEnd = value.length() + start;
                list.add(new Pair<>(spanStart, spanEnd));
                String placeholder = matcher.group(0);
                if (placeholder != null) {
                    // The replace call swaps every occurrence of this exact placeholder text,
                    // case-sensitively, so a repeated placeholder is filled with the same value
                    // and gets only one recorded span.
                    text = StringsKt.replace(text, placeholder, value, false);
                }
            }
        }
        SpannableString firstSpan = d.a(text, list, 1);
        TextView textView = (TextView) findCachedViewById(ViewIds.mailing_temp_addr_supporting_text);
        // The two spanned parts are joined with a space, keeping the styling of each.
        textView.setText(TextUtils.concat(firstSpan, " ", secondSpan));
        View container = (LinearLayout) findCachedViewById(ViewIds.temp_mailing_addr_container);
        container.setVisibility(0);
    }

    /**
     * Lookups are lazy and cached per id. A null result is stored too, but get returns null for it
     * and the code treats that as a miss, so a missing view is looked up again on each call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile_information;
    }

    // The presenter's names for the calls above.

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void showAddress(String address) {
        showPrimaryAddress(address);
    }

    @Override
    public void showAlternatePhone(String phone) {
        showAdditionalPhone(phone);
    }

    @Override
    public void showTemporaryAddress(TemporaryAddressContactJO temporaryMailingAddress) {
        showTemporaryMailingAddress(temporaryMailingAddress);
    }

    @Override
    public void hideTemporaryAddress() {
        hideTemporaryMailingAddress();
    }

    /** Opens the edit screen for the customer (the address and phone links). */
    @Override
    public void showCustomer(CustomerJO customerJO, List<? extends CountryReferenceJO> countryList, int requestCode) {
        openEditScreen(customerJO, countryList, requestCode);
    }

    /** The profile has loaded: the edit item becomes usable. */
    @Override
    public void showProfile() {
        enableEditing();
    }

    /** The screen has no banner of its own: an authorized user's profile shows its fields as they are. */
    @Override
    public void showAuthorizedBanner() {
    }

    /** The error is handed back to the screen that opened this one as the result code. */
    @Override
    public void showError(int resultCode) {
        setResultCode(resultCode);
    }

    /**
     * close leads to finish, which also clears the shared component on App.
     */
    @Override
    public void showErrorScreen() {
        close();
    }

    /** A status from the presenter is handed back to the opening screen as the result code. */
    @Override
    public void showStatus(int status) {
        setResultCode(status);
    }

    @Override
    public void onError(ErrorState errorState, ScreenAppearAnalyticsData analyticsData, String message) {
        showError(errorState, analyticsData, message);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Bit 2 of the mask replaces editingBlocked with false, and bit 4 replaces errorState with
         * ENTITLEMENT_GENERIC_BLOCK. For example, mask 6 sets both bits, so the passed values are
         * ignored; mask 0 uses both as given.
         */
        public static Intent createIntent$default(Companion companion, Context context, boolean editingBlocked, ErrorState errorState, int mask) {
            return companion.createIntent(context, (mask & 2) != 0 ? false : editingBlocked,
                    (mask & 4) != 0 ? ErrorState.ENTITLEMENT_GENERIC_BLOCK : errorState);
        }

        /** createIntent$default under the name the card address screen calls. */
        public static Intent createIntentWithDefaults(Companion companion, Context context, boolean editingBlocked, ErrorState errorState, int mask) {
            return createIntent$default(companion, context, editingBlocked, errorState, mask);
        }

        /**
         * The error state is stored by ordinal and read back by onPostCreate; editingBlocked is
         * stored as a boolean.
         */
        public final Intent createIntent(Context context, boolean editingBlocked, ErrorState errorState) {
            Intent intent = new Intent(context, ProfileInformationActivity.class);
            intent.putExtra("intent_extra_key_editing_blocked", editingBlocked);
            intent.putExtra("intent_extra_key_error_state", errorState.ordinal());
            return intent;
        }
    }

    /** The profile information screen, open for editing. */
    public static Intent createIntent(Context context) {
        // Mask 6 is 2 | 4, so editingBlocked becomes false and the error state becomes
        // ENTITLEMENT_GENERIC_BLOCK, whatever the passed false and null are.
        return Companion.createIntent$default(Companion, context, false, null, 6);
    }

    /** The companion under the name the card address screen reads it by. */
    public static final Companion companion = Companion;
}
