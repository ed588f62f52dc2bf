package com.garvolia.phoenix.profile.profile.info.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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
import androidx.appcompat.widget.SearchView;
import com.garvolia.phoenix.common.search.AddressSearchActivity;
import app.jobs.SignedInApp;
import android.widget.ExpandableListView;
import android.widget.TextView;
import com.garvolia.phoenix.profile.ProfileJobsTest;
import com.garvolia.phoenix.profile.ProfileSettingsActivity;
import com.garvolia.phoenix.profile.profile.info.ProfileInformationActivity;
import com.garvolia.phoenix.profile.profile.info.edit.phonenumber.EditPhoneNumberExpFailedActivity;
import com.garvolia.phoenix.twofa.TwoFAActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Contact details edited on the personal information screen, saved on the server;
 * the employment and the rest of the profile updated for a KYC offer.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditJobTest {
    @BeforeClass
    public static void server() {
        JobRun.server();
    }

    /** The personal information screen the edit was opened from. */
    private static ProfileInformationActivity info;

    /** More -> Account profile -> Personal information -> Edit. */
    private static ProfileInformationEditActivity open() {
        ProfileSettingsActivity settings = ProfileJobsTest.settings();
        SignedInApp.tap(settings, settings.getString(R.string.personal_info_nav));
        ProfileInformationActivity info = ProfileJobsTest.started(settings, ProfileInformationActivity.class);
        ProfileEditJobTest.info = info;
        // the employment details carry their labels
        assertNotNull("employer unlabelled", JobRun.poll(() -> SignedInApp.withText(info.getWindow().getDecorView(), info.getString(R.string.employer_label))));
        return edit(info);
    }

    /** Personal information -> Edit: the edit screen, its form built. */
    private static ProfileInformationEditActivity edit(ProfileInformationActivity info) {
        SignedInApp.tap(info, info.getString(R.string.edit_button));
        ProfileInformationEditActivity screen = ProfileJobsTest.started(info, ProfileInformationEditActivity.class);
        // The form is built once the screen's reference lists have loaded.
        assertNotNull("no form", JobRun.poll(() -> screen.emailInputForm != null && screen.editPrimaryPhoneSubForm != null
                && screen.editPrimaryAddressSubForm != null ? true : null));
        assertNotNull("province unlabelled", JobRun.poll(() -> SignedInApp.withText(screen.getWindow().getDecorView(), screen.getString(R.string.province_label))));
        return screen;
    }

    /** Taps Save (the toolbar's item) and waits for the screen to close with the saved customer. */
    private static void save(ProfileInformationEditActivity screen) {
        SignedInApp.tap(screen, "Save");
        closed(screen);
    }

    private static void closed(Activity screen) {
        assertNotNull("screen did not close", JobRun.poll(() -> screen.isFinishing() ? true : null));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /** The seed user's one-time code verified a moment ago (the server lets changes through for a while). */
    private static void verifiedJustNow() {
        JobRun.server().bank().obj("login").addProperty("verified", true);
        JobRun.server().bank().obj("login").addProperty("verifiedAt", System.currentTimeMillis());
    }

    @org.junit.Before
    public void newProcess() {
        // no KYC screen graph of an earlier test's App (a screen finished but never destroyed keeps it)
        App.dataLayer = null;
    }

    @After
    public void noFreshVerification() {
        new ProfileJobsTest().leave();
        JobRun.server().bank().obj("login").remove("verified");
        JobRun.server().bank().obj("login").remove("verifiedAt");
    }

    private static View shown(Activity screen, int id) {
        return JobRun.poll(() -> {
            View v = screen.findViewById(id);
            return v != null && v.isShown() ? v : null;
        });
    }

    // A home address typed on the form is saved; the bank asks for a second
    // factor first (no fresh verification): one 2-step screen opens, the code goes to the first
    // channel, the seed's code is typed, and the save goes on with no second 2-step screen.
    @Test
    public void editTheHomeAddress() {
        JsonObject customer = JobRun.server().bank().obj("customer");
        JsonObject saved = customer.deepCopy();
        try {
            ProfileInformationEditActivity screen = open();
            RecyclerView form = screen.findViewById(R.id.edit_form_container);
            JobSession.type(row(form, screen.editPrimaryAddressSubForm.addressLine1Item), "200 Bay St");
            JobSession.type(row(form, screen.editPrimaryAddressSubForm.postalCodeItem), "M5J 2J2");
            SignedInApp.tap(screen, "Save");

            TwoFAActivity twoFa = ProfileJobsTest.started(screen, TwoFAActivity.class);
            assertEquals("120 King St W", customer.getAsJsonObject("primaryAddress").get("addressLine1").getAsString());
            verify(twoFa);
            ProfileJobsTest.giveBack(screen, twoFa);
            closed(screen);
            assertNull("a second screen opened", shadowOf(screen).getNextStartedActivity());

            JsonObject home = customer.getAsJsonObject("primaryAddress");
            assertEquals("200 Bay St", home.get("addressLine1").getAsString());
            assertEquals("M5J 2J2", home.get("postalCodeZip").getAsString());
            // the mailing address, the home's own contact, went with it: the personal information
            // shows the new home address and no other mailing address
            assertEquals("200 Bay St", customer.getAsJsonObject("mailingAddress").get("addressLine1").getAsString());
            ProfileJobsTest.giveBack(info, screen);
            assertNotNull("new home not shown", JobRun.poll(() -> ((TextView) info.findViewById(ViewIds.primary_addr)).getText().toString().contains("200 Bay St") ? true : null));
            assertEquals(false, info.findViewById(ViewIds.primary_mailing_addr_container).isShown());
        } finally {
            restore(customer, saved);
        }
    }

    // The address search (the form's "find address" row) lists the bank's matches for the
    // typed text; the one picked fills the home address on the form.
    @Test
    public void aSearchedAddressFillsTheForm() {
        ProfileInformationEditActivity screen = open();
        RecyclerView form = screen.findViewById(R.id.edit_form_container);
        searchBloor(screen, row(form, screen.editPrimaryAddressSubForm.findAddressItem));

        // the form's drawn fields show the picked address
        assertNotNull(JobRun.poll(() -> SignedInApp.withText(row(form, screen.editPrimaryAddressSubForm.addressLine1Item), "55 Bloor St E")));
        assertNotNull(JobRun.poll(() -> SignedInApp.withText(row(form, screen.editPrimaryAddressSubForm.postalCodeItem), "M4W 1A9")));
    }

    /** Taps the section's find-address row, searches "Bloor" and picks "55 Bloor St E". */
    private static void searchBloor(ProfileInformationEditActivity screen, View findAddress) {
        SignedInApp.usable(findAddress).performClick();
        AddressSearchActivity search = ProfileJobsTest.started(screen, AddressSearchActivity.class);
        SignedInApp.tap(search, "Search");
        SearchView query = JobRun.poll(() -> searchView(search.getWindow().getDecorView()));
        assertNotNull("no search field", query);
        SignedInApp.type((TextView) query.findViewById(androidx.appcompat.R.id.search_src_text), "Bloor");
        // the results listed, the search's spinner stops
        assertNotNull(JobRun.poll(() -> SignedInApp.withText(search.getWindow().getDecorView(), "55 Bloor St E")));
        assertEquals(false, search.findViewById(R.id.progressbar).isShown());
        SignedInApp.tap(search, "55 Bloor St E");
        JobSession.await(search::isFinishing);
        ProfileJobsTest.giveBack(screen, search);
    }

    // The mailing address made another than the home one: the switch turned off shows a
    // mailing section, an address picked from the search fills it, and Save sends it to the bank.
    @Test
    public void aSearchedMailingAddressIsSaved() {
        JsonObject customer = JobRun.server().bank().obj("customer");
        JsonObject saved = customer.deepCopy();
        try {
            ProfileInformationEditActivity screen = open();
            verifiedJustNow();
            SignedInApp.tap(screen, screen.getString(R.string.mailing_address_same_label));
            assertNotNull("no mailing section", JobRun.poll(screen::getMailingAddressSubForm));
            RecyclerView form = screen.findViewById(R.id.edit_form_container);
            // the section's "enter manually" row is drawn on the way down the form
            assertNotNull("no enter manually", SignedInApp.withText(row(form, screen.getMailingAddressSubForm().enterManuallyItem),
                    screen.getString(R.string.enter_manually_land_c_label)));
            searchBloor(screen, row(form, screen.getMailingAddressSubForm().findAddressItem));
            save(screen);

            assertEquals("55 Bloor St E", customer.getAsJsonObject("mailingAddress").get("addressLine1").getAsString());
            assertEquals("120 King St W", customer.getAsJsonObject("primaryAddress").get("addressLine1").getAsString());
            // the mailing address made the same as the home one again is removed at the bank, and
            // the next edit opens with the switch on
            ProfileJobsTest.giveBack(info, screen);
            ProfileInformationEditActivity again = edit(info);
            assertNotNull("mailing section not shown", JobRun.poll(again::getMailingAddressSubForm));
            SignedInApp.tap(again, again.getString(R.string.mailing_address_same_label));
            save(again);
            assertNull(customer.get("mailingAddress"));
            ProfileJobsTest.giveBack(info, again);
            assertNull(edit(info).getMailingAddressSubForm());
        } finally {
            restore(customer, saved);
        }
    }

    private static SearchView searchView(View view) {
        if (view instanceof SearchView) {
            return (SearchView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                SearchView found = searchView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // A new email, with the verification still fresh, is validated and saved.
    @Test
    public void editTheProfileEmail() {
        JsonObject customer = JobRun.server().bank().obj("customer");
        JsonObject saved = customer.deepCopy();
        try {
            ProfileInformationEditActivity screen = open();
            verifiedJustNow();
            JobSession.type(row(screen.findViewById(R.id.edit_form_container), screen.emailInputForm), "jordan.lee@newmail.example");
            save(screen);

            assertEquals("jordan.lee@newmail.example", customer.getAsJsonObject("email").get("address").getAsString());
            // the personal information, given the edit's result, shows the new address and says it was saved
            ProfileJobsTest.giveBack(info, screen);
            TextView email = info.findViewById(ViewIds.personal_email);
            assertNotNull("new email not shown", JobRun.poll(() -> email.getText().toString().endsWith("@newmail.example") ? true : null));
            assertNotNull("no confirmation", JobRun.poll(() -> SignedInApp.withText(info.getWindow().getDecorView(),
                    info.getString(R.string.change_personal_info_success))));
        } finally {
            restore(customer, saved);
        }
    }

    // An email the bank cannot confirm: "We couldn't confirm your email" opens; its
    // button, "Use this email", keeps the address as typed; the save goes on with one code
    // screen (no fresh verification), as a plain Save asks once; the code typed, it is saved.
    @Test
    public void anUnconfirmedEmailIsVerifiedOnce() {
        JsonObject customer = JobRun.server().bank().obj("customer");
        JsonObject saved = customer.deepCopy();
        try {
            ProfileInformationEditActivity screen = open();
            JobSession.type(row(screen.findViewById(R.id.edit_form_container), screen.emailInputForm), "jlee@mail.q7");
            SignedInApp.tap(screen, "Save");

            Activity asked = ProfileJobsTest.started(screen, com.garvolia.phoenix.profile.profile.info.edit.email.EditEmailFailedActivity.class);
            assertNotNull(JobRun.poll(() -> SignedInApp.withText(asked.getWindow().getDecorView(), asked.getString(R.string.email_not_found_header))));
            verifiedOnce(screen, asked, "Use this email");
            JsonObject email = customer.getAsJsonObject("email");
            assertEquals("jlee@mail.q7", email.get("address").getAsString());
        } finally {
            restore(customer, saved);
        }
    }

    // The phone's Back on "We couldn't confirm your email" sends nothing; the form is given
    // back as typed, and the email changed on it is saved.
    @Test
    public void goingBackFromAnUnconfirmedEmailLetsItBeChanged() {
        JsonObject customer = JobRun.server().bank().obj("customer");
        JsonObject saved = customer.deepCopy();
        try {
            ProfileInformationEditActivity screen = open();
            verifiedJustNow();
            RecyclerView form = screen.findViewById(R.id.edit_form_container);
            JobSession.type(row(form, screen.emailInputForm), "jlee@mail.q7");
            SignedInApp.tap(screen, "Save");
            Activity asked = ProfileJobsTest.started(screen, com.garvolia.phoenix.profile.profile.info.edit.email.EditEmailFailedActivity.class);
            asked.onBackPressed();
            ProfileJobsTest.giveBack(screen, asked);
            assertEquals(saved.get("email"), customer.get("email"));
            assertNotNull("typed email lost", JobRun.poll(() -> SignedInApp.withText(form, "jlee@mail.q7")));
            JobSession.type(row(form, screen.emailInputForm), "jordan.lee@newmail.example");
            save(screen);
            assertEquals("jordan.lee@newmail.example", customer.getAsJsonObject("email").get("address").getAsString());
        } finally {
            restore(customer, saved);
        }
    }

    /** On the code screen: Continue, the first channel's Send code, the seed's code, Verify. */
    // The asking page's button returns the value; the save goes on with one code screen, and the
    // edit screen closes once the code is typed.
    private static void verifiedOnce(Activity screen, Activity asked, String cta) {
        SignedInApp.tap(asked, cta);
        JobSession.await(asked::isFinishing);
        ProfileJobsTest.giveBack(screen, asked);
        TwoFAActivity twoFa = ProfileJobsTest.started(screen, TwoFAActivity.class);
        assertNull("a second code screen opened", shadowOf(screen).getNextStartedActivity());
        verify(twoFa);
        ProfileJobsTest.giveBack(screen, twoFa);
        closed(screen);
        assertNull("a second code screen opened", shadowOf(screen).getNextStartedActivity());
    }

    private static void verify(TwoFAActivity twoFa) {
        JobSession.tap(shown(twoFa, ViewIds.cta_button));
        ExpandableListView methods = (ExpandableListView) shown(twoFa, ViewIds.expandableListView);
        JobRun.poll(() -> methods.getExpandableListAdapter() != null && methods.getExpandableListAdapter().getGroupCount() > 0 ? true : null);
        JobSession.tap(shown(twoFa, ViewIds.buttonSendCode));
        SignedInApp.type((TextView) shown(twoFa, ViewIds.numberInput).findViewById(ViewIds.editText), "246810");
        JobSession.tap(twoFa.findViewById(ViewIds.ctaButtonVerify));
        JobSession.await(twoFa::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(twoFa).getResultCode());
    }

    // A new primary phone number, with the verification still fresh, is validated and
    // saved; the alternate number emptied on the form is removed at the bank.
    @Test
    public void editThePhoneNumber() {
        JsonObject customer = JobRun.server().bank().obj("customer");
        JsonObject saved = customer.deepCopy();
        try {
            customer.add("alternatePhone", com.google.gson.JsonParser.parseString("{\"contactId\": \"P2\", \"number\": \"4165550177\", \"isMobile\": false}"));
            ProfileInformationEditActivity screen = open();
            verifiedJustNow();
            JobSession.type(row(screen.findViewById(R.id.edit_form_container), screen.editPrimaryPhoneSubForm.phoneItem), "4165550199");
            JobSession.type(row(screen.findViewById(R.id.edit_form_container), screen.editSecondaryPhoneSubForm.phoneItem), "");
            save(screen);

            assertEquals("4165550199", customer.getAsJsonObject("primaryPhone").get("number").getAsString());
            assertEquals(false, customer.has("alternatePhone"));
        } finally {
            restore(customer, saved);
        }
    }

    // The employment edited on Personal information: a new industry empties the
    // occupation (Save off); an occupation of it picked, Save is on and the bank keeps both.
    @Test
    public void editTheEmployment() {
        JsonObject customer = JobRun.server().bank().obj("customer");
        JsonObject saved = customer.deepCopy();
        try {
            ProfileInformationEditActivity screen = open();
            verifiedJustNow();
            RecyclerView form = screen.findViewById(R.id.edit_form_container);
            // the employment dropdowns: status, industry, occupation, education
            pick(form, screen.dropdownSubForm.items.get(1), "Health care");
            assertEquals(false, saveItem(screen).isEnabled());
            // until one is picked, the occupation's field shows its hint, none of the new industry's occupations
            assertEquals(screen.getString(R.string.occupation_placeholder), drawnChoice(form, screen.dropdownSubForm.items.get(2)));
            pick(form, screen.dropdownSubForm.items.get(2), "Nurse");
            assertEquals(true, saveItem(screen).isEnabled());
            save(screen);

            JsonObject employment = customer.getAsJsonObject("employmentDetail");
            assertEquals("HEALTH", employment.getAsJsonObject("industry").get("enum").getAsString());
            assertEquals("NURSE", employment.getAsJsonObject("occupation").get("enum").getAsString());
            // the personal information, given the edit's result, shows the new industry
            ProfileJobsTest.giveBack(info, screen);
            assertNotNull("new industry not shown", JobRun.poll(() -> SignedInApp.withText(info.getWindow().getDecorView(), "Health care")));
            // a second Edit saves an email alone; no empty employer address was kept
            ProfileInformationEditActivity again = edit(info);
            JobSession.type(row(again.findViewById(R.id.edit_form_container), again.emailInputForm), "jordan.lee@newmail.example");
            assertEquals(true, saveItem(again).isEnabled());
            save(again);
            assertEquals("jordan.lee@newmail.example", customer.getAsJsonObject("email").get("address").getAsString());
            assertEquals(false, "{}".equals(String.valueOf(customer.getAsJsonObject("employmentDetail").get("employerAddress"))));
        } finally {
            restore(customer, saved);
        }
    }

    // A new employment status (self-employed) puts the industry back to its hint; the
    // industry then picked offers its own occupations, not the first industry's.
    @Test
    public void anIndustryPickedFromTheHintOffersItsOccupations() {
        JsonObject customer = JobRun.server().bank().obj("customer");
        JsonObject saved = customer.deepCopy();
        try {
            ProfileInformationEditActivity screen = open();
            RecyclerView form = screen.findViewById(R.id.edit_form_container);
            pick(form, screen.dropdownSubForm.items.get(0), "Self-employed");
            assertEquals(screen.getString(R.string.industry_placeholder), drawnChoice(form, screen.dropdownSubForm.items.get(1)));
            pick(form, screen.dropdownSubForm.items.get(1), "Health care");
            pick(form, screen.dropdownSubForm.items.get(2), "Nurse");
            assertEquals("Health care", drawnChoice(form, screen.dropdownSubForm.items.get(1)));
        } finally {
            restore(customer, saved);
        }
    }

    /** The drawn Save of the toolbar. */
    private static View saveItem(Activity screen) {
        View save = JobRun.poll(() -> SignedInApp.withText(screen.getWindow().getDecorView(), "Save"));
        assertNotNull("no Save", save);
        while (!save.isClickable() && save.getParent() instanceof View) {
            save = (View) save.getParent();
        }
        return save;
    }

    // A number the bank finds invalid is not saved: the screen asks to confirm it; its
    // button, "Use this number", keeps it as typed; the save goes on with one code screen, as a
    // plain Save asks once.
    @Test
    public void anInvalidPhoneNumberIsAskedAbout() {
        JsonObject customer = JobRun.server().bank().obj("customer");
        JsonObject saved = customer.deepCopy();
        try {
            ProfileInformationEditActivity screen = open();
            JobSession.type(row(screen.findViewById(R.id.edit_form_container), screen.editPrimaryPhoneSubForm.phoneItem), "1235550199");
            SignedInApp.tap(screen, "Save");

            Activity asked = ProfileJobsTest.started(screen, EditPhoneNumberExpFailedActivity.class);
            // the page reads from its header to the number typed, then its button; no empty alternate number
            View number = asked.findViewById(ViewIds.phoneNumberView);
            assertTrue(jobs.SignedIn.under(number, asked.findViewById(ViewIds.edit_failed_header)) && jobs.SignedIn.under(asked.findViewById(ViewIds.edit_failed_cta_button), number));
            assertEquals(false, asked.findViewById(ViewIds.alternatePhoneLabel).isShown());
            assertEquals("4165550142", customer.getAsJsonObject("primaryPhone").get("number").getAsString());
            verifiedOnce(screen, asked, "Use this number");
            assertEquals("1235550199", customer.getAsJsonObject("primaryPhone").get("number").getAsString());
        } finally {
            restore(customer, saved);
        }
    }

    private static Fragment shown(KYCEditActivity screen, Class<?> type) {
        Fragment shown = JobRun.poll(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentById(R.id.edit_fragment_container);
            return type.isInstance(f) && f.isResumed() ? f : null;
        });
        assertNotNull("no " + type.getSimpleName(), shown);
        return shown;
    }

    /** A KYC offer of the test's own (the seed's offer's texts), not yet answered. */
    private static JsonObject kycOffer() {
        JsonObject offer = JobRun.server().bank().find("offers", "cmeId", "501").deepCopy();
        offer.addProperty("cmeId", 7116);
        offer.addProperty("campaignType", "KYC");
        offer.addProperty("lastOfferStatus", "NEW");
        return offer;
    }

    /** Runs the job with a KYC offer added, and puts the offer and the customer back after. */
    private static void onKycOffer(java.util.function.Consumer<JsonObject> job) {
        JsonObject customer = JobRun.server().bank().obj("customer");
        JsonObject saved = customer.deepCopy();
        JsonObject offer = kycOffer();
        JobRun.server().bank().list("offers").add(offer);
        try {
            job.accept(offer);
        } finally {
            JobRun.server().bank().list("offers").remove(offer);
            restore(customer, saved);
        }
    }

    /**
     * The bank's full-screen KYC offer, opened at sign-in, its button tapped: the KYC screen, past
     * its first step (the primary address, left as it is).
     */
    private static EditEmploymentFragment employmentStep(JsonObject offer) {
        Activity interstitial = Robolectric.buildActivity(com.garvolia.phoenix.common.marketing.MarketingInterstitialActivity.class,
                com.garvolia.phoenix.common.marketing.OfferTermsJobTest.shownAtSignIn(offer,
                        com.garvolia.phoenix.common.marketing.MarketingInterstitialActivity.class)).setup().get();
        // the offer on show is answered as deferred, until the KYC update accepts it
        assertNotNull("offer not deferred", JobRun.poll(() -> "Defer".equals(offer.get("lastOfferStatus").getAsString()) ? true : null));
        JobSession.tap(interstitial.findViewById(ViewIds.interstitial_marketing_cta));
        KYCEditActivity screen = jobs.SignedIn.start(SignedInApp.nextStarted(interstitial));
        Fragment address = shown(screen, EditAddressFragment.class);
        // the address form is shown once the provinces have loaded
        assertNotNull("no address form", JobRun.poll(() ->
                ((RecyclerView) address.requireView().findViewById(R.id.edit_address_recycler_view)).getAdapter()));
        // the step's button reads as a button, not as news of a save that has not happened
        CTAButton submit = screen.findViewById(ViewIds.submitButton);
        assertEquals("Update contact information", submit.getText().toString());
        // the customer's province is drawn, not the list's placeholder; the street emptied turns
        // Submit off, typed back on (the form checks itself again half a second after a change)
        assertNotNull("province not shown", JobRun.poll(() -> SignedInApp.withText(address.requireView(), "Ontario")));
        TextView street = (TextView) SignedInApp.withText(address.requireView(), "120 King St W");
        SignedInApp.type(street, "");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(ButtonState.DISABLED, submit.getState());
        SignedInApp.type(street, "120 King St W");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(ButtonState.NORMAL, submit.getState());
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

    // A KYC offer's update: the primary address stands as it is, the employment takes a
    // new income; the profile is saved with the offer's disposition and the offer is accepted.
    @Test
    public void updateKycInformationForAnOffer() {
        JsonObject customer = JobRun.server().bank().obj("customer");
        onKycOffer(offer -> {
            // the employer's address held at the bank
            customer.getAsJsonObject("employmentDetail").add("employerAddress", JsonParser.parseString(
                    "{\"addressLine1\": \"1 Yonge St\", \"city\": \"Toronto\", \"provinceState\": \"ON\", \"country\": \"CAN\", \"postalCodeZip\": \"M5E 1W7\"}"));
            EditEmploymentFragment step = employmentStep(offer);
            CTAButton submit = step.requireActivity().findViewById(ViewIds.submitButton);
            // the employer's street emptied turns Submit off, typed back on
            RecyclerView form = step.requireView().findViewById(R.id.edit_employment_recycler_view);
            JobSession.type(row(form, step.presenter.getAddressLine1Item()), "");
            assertEquals(ButtonState.DISABLED, submit.getState());
            JobSession.type(row(form, step.presenter.getAddressLine1Item()), "1 Yonge St");
            assertEquals(ButtonState.NORMAL, submit.getState());
            // a new industry empties the occupation (Submit off); an occupation of it picked, Submit is on
            pick(step, step.presenter.getIndustryItem(), "Health care");
            assertEquals(step.getString(R.string.occupation_placeholder), step.presenter.getOccupationItem().getSelectedValue());
            assertEquals(step.getString(R.string.occupation_placeholder), drawnChoice(form, step.presenter.getOccupationItem()));
            assertEquals(ButtonState.DISABLED, submit.getState());
            pick(step, step.presenter.getOccupationItem(), "Nurse");
            assertEquals(ButtonState.NORMAL, submit.getState());
            JobSession.type(income(step), "91000");
            submit(step);

            JsonObject employment = customer.getAsJsonObject("employmentDetail");
            assertEquals("HEALTH", employment.getAsJsonObject("industry").get("enum").getAsString());
            assertEquals("NURSE", employment.getAsJsonObject("occupation").get("enum").getAsString());
            assertEquals(91000, employment.get("personalAnnualIncome").getAsInt());
            assertEquals("1 Yonge St", employment.getAsJsonObject("employerAddress").get("addressLine1").getAsString());
            assertEquals("KYC", customer.getAsJsonObject("disposition").get("campaignType").getAsString());
            assertEquals("ON", customer.getAsJsonObject("primaryAddress").get("provinceState").getAsString());
            // the offer's answer is sent as the screen closes
            assertNotNull("offer not accepted", JobRun.poll(() -> "Acceptance".equals(offer.get("lastOfferStatus").getAsString()) ? true : null));
        });
    }

    // A retired customer's employment: the personal income left empty keeps the submit
    // button disabled; with the income typed, the status is saved and the employer goes.
    @Test
    public void editEmploymentInformation() {
        JsonObject customer = JobRun.server().bank().obj("customer");
        onKycOffer(offer -> {
            EditEmploymentFragment step = employmentStep(offer);
            CTAButton submit = step.requireActivity().findViewById(ViewIds.submitButton);
            pick(step, step.presenter.employmentStatusItem, "Retired");
            JobSession.type(income(step), "");
            assertEquals(ButtonState.DISABLED, submit.getState());
            JobSession.type(income(step), "38000");
            assertEquals(ButtonState.NORMAL, submit.getState());
            submit(step);

            JsonObject employment = customer.getAsJsonObject("employmentDetail");
            assertEquals("RETIRED", employment.getAsJsonObject("employmentStatus").get("enum").getAsString());
            assertEquals(38000, employment.get("personalAnnualIncome").getAsInt());
            assertEquals(false, employment.has("employer"));
        });
    }

    // Back to Employed from Retired, the industry starts at its hint; the first industry
    // picked offers its own occupations, and the one picked is kept.
    @Test
    public void aFirstIndustryPickedOffersItsOccupations() {
        onKycOffer(offer -> {
            EditEmploymentFragment step = employmentStep(offer);
            RecyclerView form = step.requireView().findViewById(R.id.edit_employment_recycler_view);
            pick(step, step.presenter.employmentStatusItem, "Retired");
            pick(step, step.presenter.employmentStatusItem, "Employed");
            pick(step, step.presenter.getIndustryItem(), "Health care");
            pick(step, step.presenter.getOccupationItem(), "Nurse");
            assertEquals("Nurse", drawnChoice(form, step.presenter.getOccupationItem()));
        });
    }

    /** Opens the drawn dropdown of the step's item and picks the entry; waits for the form to take it. */
    private static void pick(EditEmploymentFragment step, app.form.spinner.ChoiceItem item, String entry) {
        pick(step.requireView().findViewById(R.id.edit_employment_recycler_view), item, entry);
    }

    /** Opens the drawn dropdown of the form's item and picks the entry; waits for the item to take it. */
    private static void pick(RecyclerView form, Object choice, String entry) {
        app.form.spinner.ChoiceItem item = (app.form.spinner.ChoiceItem) choice;
        SignedInApp.usable(((LabeledHintSpinner) row(form, item).findViewById(R.id.labeled_spinner_input_item))
                .spinner).performClick();
        com.garvolia.phoenix.movemoney.MoveMoneyJobsTest.tapPopupEntry(entry);
        assertNotNull(entry + " not picked", JobRun.poll(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return entry.equals(item.getSelectedValue()) ? true : null;
        }));
    }

    /** The words the drawn dropdown of the form's item shows (its choice, or its hint), once laid out. */
    private static String drawnChoice(RecyclerView form, Object item) {
        android.widget.Spinner spinner = ((LabeledHintSpinner) row(form, item).findViewById(R.id.labeled_spinner_input_item)).spinner;
        View shown = JobRun.poll(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return spinner.isLayoutRequested() ? null : SignedInApp.usable(spinner).getSelectedView();
        });
        assertNotNull("nothing drawn in the dropdown", shown);
        return String.valueOf((shown instanceof android.widget.TextView ? (android.widget.TextView) shown : (android.widget.TextView) shown.findViewById(android.R.id.text1)).getText());
    }

    /** The rendered row of a form's item, scrolled into view. */
    static View row(RecyclerView form, Object item) {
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
