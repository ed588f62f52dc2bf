package com.garvolia.phoenix.profile.profile.info.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.RendererAdapter;
import app.employment.edit.EditEmploymentFragment;
import app.ids.ViewIds;
import app.profile.address.EditAddressFragment;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.JobSession;
import com.garvolia.phoenix.api.swagger.models.CountryReferenceJO;
import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.garvolia.phoenix.api.swagger.models.OfferJO;
import com.garvolia.phoenix.profile.profile.info.edit.kyc.KYCEditActivity;
import com.garvolia.phoenix.ui.CTAButton;
import app.ui.common.ButtonState;
import ca.lormelix.ui_components.hintspinner.LabeledHintSpinner;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import jobs.JobRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 112-114: contact details edited on the personal information screen, saved on the server;
 * jobs 115 and 116: the employment and the rest of the profile updated for a KYC offer.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditJobTest {
    @BeforeClass
    public static void server() {
        JobRun.server();
    }

    private static ProfileInformationEditActivity open(JsonObject customer) {
        JobRun.signIn();
        Gson gson = JobRun.app().gson.get();
        List<CountryReferenceJO> countries = gson.fromJson(JobRun.server().bank().obj("reference").get("country"),
                new TypeToken<List<CountryReferenceJO>>() { }.getType());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileInformationEditActivity.class)
                .putExtra("intent_extra_key_customer_jo", gson.fromJson(customer, CustomerJO.class))
                .putExtra("intent_extra_key_country_list", new ArrayList<>(countries));
        ProfileInformationEditActivity screen = Robolectric.buildActivity(ProfileInformationEditActivity.class, intent).setup().get();
        // The form is built once the screen's reference lists have loaded.
        assertNotNull("no form", JobRun.poll(() -> screen.emailInputForm != null && screen.editPrimaryPhoneSubForm != null
                && screen.editPrimaryAddressSubForm != null ? true : null));
        return screen;
    }

    /** Saves (the server replacement asks for no second factor) and waits for the screen to close. */
    private static void save(ProfileInformationEditActivity screen) {
        screen.saveChanges();
        assertNotNull("screen did not close", JobRun.poll(() -> screen.isFinishing() ? true : null));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    // Job 112: a home address typed on the form is saved.
    @Test
    public void editTheHomeAddress() {
        JsonObject customer = JobRun.server().bank().obj("customer");
        ProfileInformationEditActivity screen = open(customer);
        RecyclerView form = screen.findViewById(R.id.edit_form_container);
        JobSession.type(row(form, screen.editPrimaryAddressSubForm.addressLine1Item), "200 Bay St");
        JobSession.type(row(form, screen.editPrimaryAddressSubForm.postalCodeItem), "M5J 2J2");
        save(screen);

        JsonObject home = customer.getAsJsonObject("primaryAddress");
        assertEquals("200 Bay St", home.get("addressLine1").getAsString());
        assertEquals("M5J 2J2", home.get("postalCodeZip").getAsString());
    }

    // Job 113: a new email, is validated and saved.
    @Test
    public void editTheProfileEmail() {
        JsonObject customer = JobRun.server().bank().obj("customer");
        ProfileInformationEditActivity screen = open(customer);
        JobSession.type(row(screen.findViewById(R.id.edit_form_container), screen.emailInputForm), "jordan.lee@newmail.example");
        save(screen);

        assertEquals("jordan.lee@newmail.example", customer.getAsJsonObject("email").get("address").getAsString());
    }

    // Job 114: a new primary phone number, is validated and saved.
    @Test
    public void editThePhoneNumber() {
        JsonObject customer = JobRun.server().bank().obj("customer");
        ProfileInformationEditActivity screen = open(customer);
        JobSession.type(row(screen.findViewById(R.id.edit_form_container), screen.editPrimaryPhoneSubForm.phoneItem), "4165550199");
        save(screen);

        assertEquals("4165550199", customer.getAsJsonObject("primaryPhone").get("number").getAsString());
    }

    private static Fragment shown(KYCEditActivity screen, Class<?> type) {
        Fragment shown = JobRun.poll(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentById(R.id.edit_fragment_container);
            return type.isInstance(f) && f.isResumed() ? f : null;
        });
        assertNotNull("no " + type.getSimpleName(), shown);
        return shown;
    }

    private static final String KYC_OFFER = "{\"cmeId\": 7116, \"campaignType\": \"KYC\", \"lastOfferStatus\": \"NEW\","
            + " \"media\": {\"presentationList\": [{\"presentationPoint\": \"DASHBOARD\"}]}}";

    /** The KYC screen for the offer, past its first step (the primary address, left as it is). */
    private static EditEmploymentFragment employmentStep(JsonObject offer) {
        JobRun.signIn();
        KYCEditActivity screen = JobSession.open(KYCEditActivity.class,
                new Intent().putExtra("KYC_OFFER_BUNDLE_KEY", JobRun.app().gson.get().fromJson(offer, OfferJO.class)));
        Fragment address = shown(screen, EditAddressFragment.class);
        // the address form is shown once the provinces have loaded
        assertNotNull("no address form", JobRun.poll(() ->
                ((RecyclerView) address.requireView().findViewById(R.id.edit_address_recycler_view)).getAdapter()));
        JobSession.tap(screen.findViewById(ViewIds.submitButton));
        EditEmploymentFragment step = (EditEmploymentFragment) shown(screen, EditEmploymentFragment.class);
        // the form is built once the employment reference lists have loaded
        assertNotNull("no employment form", JobRun.poll(() -> step.presenter.employmentStatusItem));
        return step;
    }

    /** Submits the KYC screen's step and waits for the screen to close. */
    private static void submit(EditEmploymentFragment step) {
        KYCEditActivity screen = (KYCEditActivity) step.requireActivity();
        JobSession.tap(screen.findViewById(ViewIds.submitButton));
        assertNotNull("screen did not close", JobRun.poll(() -> screen.isFinishing() ? true : null));
    }

    // Job 116: a KYC offer's update: the primary address stands as it is, the employment takes a
    // new income; the profile is saved with the offer's disposition and the offer is accepted.
    @Test
    public void updateKycInformationForAnOffer() {
        JsonObject customer = JobRun.server().bank().obj("customer");
        JsonObject saved = customer.deepCopy();
        JsonObject offer = JsonParser.parseString(KYC_OFFER).getAsJsonObject();
        JobRun.server().bank().list("offers").add(offer);
        try {
            EditEmploymentFragment step = employmentStep(offer);
            JobSession.type(income(step), "91000");
            submit(step);

            assertEquals(91000, customer.getAsJsonObject("employmentDetail").get("personalAnnualIncome").getAsInt());
            assertEquals("KYC", customer.getAsJsonObject("disposition").get("campaignType").getAsString());
            assertEquals("Acceptance", offer.get("lastOfferStatus").getAsString());
        } finally {
            JobRun.server().bank().list("offers").remove(offer);
            restore(customer, saved);
        }
    }

    // Job 115: a retired customer's employment: the personal income left empty keeps the submit
    // button disabled; with the income typed, the status is saved and the employer goes.
    @Test
    public void editEmploymentInformation() {
        JsonObject customer = JobRun.server().bank().obj("customer");
        JsonObject saved = customer.deepCopy();
        JsonObject offer = JsonParser.parseString(KYC_OFFER).getAsJsonObject();
        JobRun.server().bank().list("offers").add(offer);
        try {
            EditEmploymentFragment step = employmentStep(offer);
            CTAButton submit = step.requireActivity().findViewById(ViewIds.submitButton);
            RecyclerView form = step.requireView().findViewById(R.id.edit_employment_recycler_view);
            ((LabeledHintSpinner) row(form, step.presenter.employmentStatusItem).findViewById(R.id.labeled_spinner_input_item))
                    .setSelection("Retired");
            assertNotNull("status not picked", JobRun.poll(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                return "Retired".equals(step.presenter.employmentStatusItem.getSelectedValue()) ? true : null;
            }));
            JobSession.type(income(step), "");
            assertEquals(ButtonState.DISABLED, submit.getState());
            JobSession.type(income(step), "38000");
            assertEquals(ButtonState.NORMAL, submit.getState());
            submit(step);

            JsonObject employment = customer.getAsJsonObject("employmentDetail");
            assertEquals("RETIRED", employment.getAsJsonObject("employmentStatus").get("enum").getAsString());
            assertEquals(38000, employment.get("personalAnnualIncome").getAsInt());
            assertEquals(false, employment.has("employer"));
        } finally {
            JobRun.server().bank().list("offers").remove(offer);
            restore(customer, saved);
        }
    }

    /** The rendered row of a form's item, scrolled into view. */
    private static View row(RecyclerView form, Object item) {
        int at = ((RendererAdapter) form.getAdapter()).items.indexOf(item);
        form.scrollToPosition(at);
        View row = JobRun.poll(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView.ViewHolder holder = form.findViewHolderForAdapterPosition(at);
            return holder == null ? null : holder.itemView;
        });
        assertNotNull("row " + at + " not shown", row);
        return row;
    }

    private static View income(EditEmploymentFragment step) {
        return row(step.requireView().findViewById(R.id.edit_employment_recycler_view),
                step.presenter.incomeSubForm.personalIncomeField);
    }

    private static void restore(JsonObject customer, JsonObject saved) {
        // the KYC screen's graph goes, as the screen's onDestroy lets it go
        App.dataLayer = null;
        for (String key : new ArrayList<>(customer.keySet())) {
            customer.remove(key);
        }
        for (String key : saved.keySet()) {
            customer.add(key, saved.get(key));
        }
    }
}
