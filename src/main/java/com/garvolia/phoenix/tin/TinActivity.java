/*
 * Runs a tax-residency screen with three radio-group questions (Canadian, US, other countries), an
 * optional SIN field, a US TIN row and a list of other-country entries, plus a continue button
 * whose state follows those inputs. US and other-country details are edited in
 * TinInputFormActivity, launched for a result. The returned TaxInformation is handed to the
 * TinViewModel presenter, which holds the answers, the US entry and the other-country list. On
 * continue, the SIN and the presenter's stored data become TaxInformationJO records, which are set
 * on the use case's AddTaxCertificationCall and submitted, with results going to
 * AnalysisEventHandler. Views are found through a lazily filled id cache, and the presenter
 * factory sits in the static App.sessionLog, created in onCreate and cleared in onDestroy.
 */
package com.garvolia.phoenix.tin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import ca.pcfinancial.bank.R;
import ca.lormelix.ui_components.textinputfield.TextInputField;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.TaxInformationJO;
import com.garvolia.phoenix.main.MainActivity;
import com.garvolia.phoenix.ui.BigRadioButton;
import com.garvolia.phoenix.ui.CTAButton;

import app.ids.ViewIds;
import app.tax.calls.AddTaxCertificationCall;
import app.ui.common.ButtonState;
import app.di.markers.AppComponent;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;
import app.insights.analysis.AddTaxCertificationUseCase;
import app.insights.analysis.AddTinClickListener;
import app.insights.analysis.AnalysisView;
import app.insights.analysis.CanadianTaxQuestionListener;
import app.insights.analysis.Country;
import app.insights.analysis.CountryAdapter;
import app.insights.analysis.OthersTaxQuestionListener;
import app.insights.analysis.ShowTaxQuestionsAction;
import app.insights.analysis.AnalysisEventHandler;
import app.insights.analysis.TaxInformation;
import app.insights.analysis.TaxResidentType;
import app.insights.analysis.TinActivityCallbackListener;
import app.insights.analysis.TinCountryListener;
import app.insights.analysis.TinStringProvider;
import app.insights.analysis.TinViewModel;
import app.insights.analysis.UsTaxQuestionListener;
import app.insights.analysis.model.InsightsItemUtil;
import app.common.ui.DialogHelper;
import app.dashboard.model.CollectionUtils;
import validation.checks.LuhnValidator;
import app.util.AppUtils;
import ui.group.GroupedItemList;
import ui.group.ItemGroup;
import app.form.ui.FormController;
import app.form.binding.TextItemBinder;
import app.form.header.TextItem;
import app.validation.NotEmptyValidator;
import app.input.MaxLengthFilter;
import app.adapter.Renderer;
import unnamed.TinFormClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Serves both as the activity and as the AnalysisView that the presenter calls back into, so every
 * view-facing method below runs in response to presenter decisions.
 */
public final class TinActivity extends BaseActivity<AnalysisView, TinViewModel> implements AnalysisView {
    /**
     * Assigned in onCreate and kept so showItems can swap its country list later; it is null
     * before onCreate runs.
     */
    public CountryAdapter otherCountriesTinAdapter;
    public TextItem sinItem;
    /**
     * Lazily created id-to-View cache used by findViewCached; it is raw-typed, so callers cast
     * every result.
     */
    public HashMap viewsById;
    /**
     * Holds one group containing sinItem; its allChecked result decides whether a visible SIN form
     * lets the continue button enable.
     */
    public final GroupedItemList sinForm = new GroupedItemList();

    /**
     * Enables continue only when all three radio groups have a selection (-1 means nothing
     * checked) and the SIN form is either gone or fully valid. For example, with the Canadian and
     * US groups answered but the others group unanswered, control falls through to DISABLED.
     */
    public static final void updateContinueButton(TinActivity activity) {
        RadioGroup radioGroup = (RadioGroup) activity.findViewCached(ViewIds.tax_question_canadian_choices);
        if (radioGroup.getCheckedRadioButtonId() != -1) {
            RadioGroup usChoices = (RadioGroup) activity.findViewCached(ViewIds.tax_question_us_choices);
            if (usChoices.getCheckedRadioButtonId() != -1) {
                RadioGroup othersChoices = (RadioGroup) activity.findViewCached(ViewIds.tax_question_others_choices);
                if (othersChoices.getCheckedRadioButtonId() != -1) {
                    RecyclerView recyclerView = (RecyclerView) activity.findViewCached(ViewIds.sin_number_form);
                    // 8 is View.GONE, so a hidden SIN form is not required; a form that is only
                    // INVISIBLE would still have to pass allChecked.
                    if (recyclerView.getVisibility() == 8 || activity.sinForm.allChecked()) {
                        activity.setPeriod(ButtonState.NORMAL);
                        return;
                    }
                }
            }
        }
        activity.setPeriod(ButtonState.DISABLED);
    }

    /**
     * The SIN section is shown when either the US "yes" or the others "yes" button is checked;
     * when neither is checked, the header, description and form are all set to GONE.
     */
    public static final void updateSinVisibility(TinActivity activity) {
        BigRadioButton bigRadioButton = (BigRadioButton) activity.findViewCached(ViewIds.tax_question_us_yes);
        if (!bigRadioButton.isChecked()) {
            BigRadioButton othersYes = (BigRadioButton) activity.findViewCached(ViewIds.tax_question_others_yes);
            if (!othersYes.isChecked()) {
                // This id belongs to the field bound inside the SIN RecyclerView, so the lookup
                // can return null before the row is bound; hence the null check.
                TextInputField textInputField = (TextInputField) activity.findViewCached(ViewIds.form_text_input_item);
                if (textInputField != null) {
                    // Focus is dropped before the field is hidden so that it does not keep input
                    // focus while gone.
                    textInputField.clearFocus();
                }
                TextView sinHeader = (TextView) activity.findViewCached(ViewIds.sin_number_header);
                sinHeader.setVisibility(8);
                TextView sinDescription = (TextView) activity.findViewCached(ViewIds.sin_number_description);
                sinDescription.setVisibility(8);
                RecyclerView sinFormView = (RecyclerView) activity.findViewCached(ViewIds.sin_number_form);
                sinFormView.setVisibility(8);
                return;
            }
        }
        TextView textView = (TextView) activity.findViewCached(ViewIds.sin_number_header);
        textView.setVisibility(0);
        TextView textView2 = (TextView) activity.findViewCached(ViewIds.sin_number_description);
        textView2.setVisibility(0);
        RecyclerView recyclerView = (RecyclerView) activity.findViewCached(ViewIds.sin_number_form);
        recyclerView.setVisibility(0);
    }

    @Override
    public void clearSelection() {
        // Starts MainActivity and then finishes, so this screen is not left on the back stack.
        MainActivity.IntentFactory intentFactory = MainActivity.factory;
        startActivity(MainActivity.IntentFactory.createIntentWithDefaults(intentFactory, this, false, null, true, null, 16));
        finish();
    }

    @Override
    public Presenter createPresenter() {
        // Depends on App.sessionLog already holding a BalanceFactory; onCreate creates one when it
        // is missing.
        return ((AppComponent.BalanceFactory) App.sessionLog).provideAnalysisPresenter();
    }

    /**
     * Returns the cached view for the id, or looks it up once with findViewById and stores the
     * result.
     */
    public View findViewCached(int i) {
        if (this.viewsById == null) {
            this.viewsById = new HashMap();
        }
        View view = (View) this.viewsById.get(Integer.valueOf(i));
        // A null result is stored as well, but get then returns null again, so ids that are not
        // found are looked up afresh on each call.
        if (view == null) {
            view = findViewById(i);
            this.viewsById.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tin;
    }

    /**
     * The body is empty and super is not called, so the back button does nothing here; the screen
     * is left through the continue flow or clearSelection.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The factory is created only when absent, so an existing one is reused; onDestroy sets it
        // back to null.
        if (App.sessionLog == null) {
            App.sessionLog = ((AppComponent) App.component).new BalanceFactory(new InsightsItemUtil());
        }
        ((RadioGroup) findViewCached(ViewIds.tax_question_canadian_choices)).setOnCheckedChangeListener(new CanadianTaxQuestionListener(this));
        ((RadioGroup) findViewCached(ViewIds.tax_question_us_choices)).setOnCheckedChangeListener(new UsTaxQuestionListener(this));
        // The same listener class is attached to the whole US row with 0 and to its remove icon
        // with 1.
        findViewCached(ViewIds.us_tin_number).setOnClickListener(new TinFormClickListener(0, this));
        // findViewById on the row searches only inside that row, so the remove icon belonging to
        // the US entry is the one found.
        View findViewCached = findViewCached(ViewIds.us_tin_number);
        ((ImageView) findViewCached.findViewById(ViewIds.image_remove_item)).setOnClickListener(new TinFormClickListener(1, this));
        ((RadioGroup) findViewCached(ViewIds.tax_question_others_choices)).setOnCheckedChangeListener(new OthersTaxQuestionListener(this));
        ((TextView) findViewCached(ViewIds.other_tin_add_another)).setOnClickListener(new AddTinClickListener(this));
        // The adapter reports country taps through TinCountryListener, and the field keeps it
        // reachable for showItems.
        this.otherCountriesTinAdapter = new CountryAdapter(new TinCountryListener(this));
        RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.other_countries_tin_list);
        CountryAdapter countryAdapter = this.otherCountriesTinAdapter;
        recyclerView.setAdapter(countryAdapter);
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        // The not-empty check and the Luhn check each carry their own error string and are added
        // in that order.
        LuhnValidator luhnValidator = new LuhnValidator(R.string.er_26_001);
        // Caps SIN input at 9 characters.
        MaxLengthFilter maxLengthFilter = new MaxLengthFilter(9);
        TextItem.Builder builder = new TextItem.Builder(R.string.sin_mandatory_label);
        builder.required = true;
        NotEmptyValidator notEmptyValidator = new NotEmptyValidator(R.string.er_26_006);
        builder.validators.add(notEmptyValidator);
        builder.validators.add(luhnValidator);
        // numeric password input
        builder.inputType = 4114;
        // Marks the SIN item as secure, in addition to the masked input type set above.
        builder.secure = true;
        // Starting empty means continue sends no "CAN" record until the user types a SIN (see the
        // length check in onClick).
        builder.initialValue = "";
        builder.inputFilter = maxLengthFilter;
        builder.multiline = false;
        this.sinItem = AppUtils.build(builder, "builder.build()");
        ItemGroup itemGroup = new ItemGroup();
        TextItem textItem = this.sinItem;
        itemGroup.addItem(textItem);
        this.sinForm.addGroup(itemGroup);
        TinStringProvider tinStringProvider = new TinStringProvider(this);
        GroupedItemList groupedItemList = this.sinForm;
        FormController formController = new FormController(this, groupedItemList);
        Renderer[] renderers = new Renderer[1];
        renderers[0] = new TextItemBinder(R.layout.custom_form_text_input_item_with_padding, R.id.form_text_input_item, tinStringProvider, formController);
        formController.register(renderers);
        RecyclerView sinFormView = (RecyclerView) findViewCached(ViewIds.sin_number_form);
        sinFormView.setAdapter(formController);
        // The listener is assigned and then called once with the current allChecked value, so the
        // button state matches the form at start-up instead of waiting for the first edit.
        GroupedItemList sinForm = this.sinForm;
        (sinForm.listener = new TinActivityCallbackListener(this)).onEnabledChanged(sinForm.allChecked());
        ((CTAButton) findViewCached(ViewIds.button_continue)).setOnClickListener(new View.OnClickListener() {

            // Builds the certification payload from the SIN field and the presenter's stored
            // answers, then submits it.
            @Override
            public final void onClick(View view) {
                TinActivity activity = TinActivity.this;
                TinViewModel tinViewModel = (TinViewModel) activity.presenterHolder.presenter;
                TextItem textItem = activity.sinItem;
                // The SIN value is cast to String and turned into a char array; the array is
                // rebuilt into a String only if it is non-empty.
                String str = (String) textItem.valueBox.value;
                char[] charArray = str.toCharArray();
                AnalysisView analysisView = tinViewModel.getView();
                if (analysisView != null) {
                    // The button goes to LOADING before the request is built and subscribed.
                    analysisView.setPeriod(ButtonState.LOADING);
                }
                AddTaxCertificationUseCase useCase = tinViewModel.tinInteractor;
                boolean canadianResident = tinViewModel.canadianTaxAnswer;
                boolean usResident = tinViewModel.usTaxAnswer;
                TaxInformation usTinData = tinViewModel.usTaxInformation;
                boolean otherCountriesResident = tinViewModel.othersTaxAnswer;
                Iterable otherCountriesTinData = tinViewModel.taxInformationList;
                ArrayList list = new ArrayList<>();
                // A "CAN" record is added whenever a SIN was typed, whatever canadianResident
                // holds.
                if (charArray.length != 0) {
                    TaxInformationJO jo = new TaxInformationJO();
                    jo.setCountry("CAN");
                    jo.setTaxIdentificationNumber(new String(charArray));
                    list.add(jo);
                }
                // The US record needs both a yes answer and stored data. Its TIN is null when
                // noTinNow is set or tin is null; for example, noTinNow true with a stored tin
                // still sends null. The reason is always copied, and comments are copied only when
                // non-blank.
                if (usResident && usTinData != null) {
                    TaxInformationJO jo = new TaxInformationJO();
                    jo.setCountry("USA");
                    char[] tin;
                    String tinText;
                    if (!usTinData.noTinNow && (tin = usTinData.tin) != null) {
                        tinText = new String(tin);
                    } else {
                        tinText = null;
                    }
                    jo.setTaxIdentificationNumber(tinText);
                    jo.setNoTINReason(usTinData.reason);
                    String comments = usTinData.otherComments;
                    if (comments != null && !StringsKt.isBlank(comments)) {
                        jo.setOtherComments(usTinData.otherComments);
                    }
                    list.add(jo);
                }
                // Each other-country entry maps the same way as the US one, using its own
                // countryCode and keeping list order.
                if (otherCountriesResident) {
                    ArrayList otherList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(otherCountriesTinData, 10));
                    for (TaxInformation countryData : (Iterable<TaxInformation>) otherCountriesTinData) {
                        TaxInformationJO jo = new TaxInformationJO();
                        jo.setCountry(countryData.countryCode);
                        char[] tin;
                        String tinText;
                        if (!countryData.noTinNow && (tin = countryData.tin) != null) {
                            tinText = new String(tin);
                        } else {
                            tinText = null;
                        }
                        jo.setTaxIdentificationNumber(tinText);
                        jo.setNoTINReason(countryData.reason);
                        String comments = countryData.otherComments;
                        if (comments != null && !StringsKt.isBlank(comments)) {
                            jo.setOtherComments(countryData.otherComments);
                        }
                        otherList.add(jo);
                    }
                    List converted = CollectionsKt.toList(otherList);
                    // Record order is CAN first, then USA, then other countries in list order.
                    list.addAll(new ArrayList(converted));
                }
                // The use case's shared command object is mutated in place, so all four fields
                // must be set before toSingle is subscribed.
                AddTaxCertificationCall call = useCase.addTaxCertificationCommand;
                call.canTaxResident = canadianResident;
                call.usaTaxResident = usResident;
                call.otherTaxResident = otherCountriesResident;
                call.taxInfo = list;
                useCase.addTaxCertificationCommand.toSingle().subscribe(new AnalysisEventHandler(tinViewModel));
            }
        });
    }

    @Override
    public void onDestroy() {
        // Clears the static factory before the base teardown; the next onCreate creates a new one.
        App.sessionLog = null;
        super.onDestroy();
    }

    // 80: US TIN form, 81: other countries TIN form
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // US form: a cancel re-selects the existing usTaxInformation, and OK selects the returned
        // entry.
        if (requestCode == 80) {
            if (resultCode == RESULT_CANCELED) {
                TinViewModel tinViewModel = (TinViewModel) this.presenterHolder.presenter;
                tinViewModel.selectCountry(tinViewModel.usTaxInformation);
            } else if (resultCode == RESULT_OK) {
                // A null intent or a missing "TIN_DATA" extra leaves the state unchanged.
                TaxInformation taxInformation = intent != null ? (TaxInformation) intent.getParcelableExtra("TIN_DATA") : null;
                if (taxInformation != null) {
                    ((TinViewModel) this.presenterHolder.presenter).selectCountry(taxInformation);
                }
            }
        } else if (requestCode != 81) {
            // Request codes other than 80 and 81 are passed to the base class.
            super.onActivityResult(requestCode, resultCode, intent);
        } else if (resultCode == RESULT_CANCELED) {
            TinViewModel tinViewModel = (TinViewModel) this.presenterHolder.presenter;
            // Cancelling the other-country form with no saved entries makes the presenter run
            // ShowTaxQuestionsAction on the view.
            if (tinViewModel.taxInformationList.isEmpty()) {
                tinViewModel.runOnView(ShowTaxQuestionsAction.INSTANCE);
            }
        } else if (resultCode == RESULT_OK) {
            TaxInformation taxInformation = intent != null ? (TaxInformation) intent.getParcelableExtra("TIN_DATA") : null;
            if (taxInformation != null) {
                TinViewModel tinViewModel = (TinViewModel) this.presenterHolder.presenter;
                // selectedIndex -1 means nothing is being edited. For example, with 2 entries,
                // index 1 replaces the second one, while index 5 is out of range and appends
                // instead.
                int editingIndex = tinViewModel.selectedIndex;
                // replace the edited entry, otherwise append a new one
                if (editingIndex != -1 && editingIndex < tinViewModel.taxInformationList.size()) {
                    int index = tinViewModel.selectedIndex;
                    tinViewModel.taxInformationList.set(index, taxInformation);
                    tinViewModel.refreshCountries();
                } else {
                    tinViewModel.taxInformationList.add(taxInformation);
                    tinViewModel.refreshCountries();
                }
                // The index is reset so the next result appends unless an entry is chosen for
                // editing again.
                tinViewModel.selectedIndex = -1;
            }
        }
    }

    @Override
    public void setHeaderVisible(boolean z) {
        // Shows or hides the US TIN row.
        if (z) {
            View findViewCached = findViewCached(ViewIds.us_tin_number);
            findViewCached.setVisibility(0);
            return;
        }
        View usTinRow = findViewCached(ViewIds.us_tin_number);
        usTinRow.setVisibility(8);
    }

    @Override
    public void setOtherCountriesVisible(boolean z) {
        // The "countries added" label, the list and the "add another" link are always shown or
        // hidden together.
        if (z) {
            TextView textView = (TextView) findViewCached(ViewIds.text_view_countries_added);
            textView.setVisibility(0);
            RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.other_countries_tin_list);
            recyclerView.setVisibility(0);
            TextView addAnother = (TextView) findViewCached(ViewIds.other_tin_add_another);
            addAnother.setVisibility(0);
        } else if (!z) {
            TextView countriesAdded = (TextView) findViewCached(ViewIds.text_view_countries_added);
            countriesAdded.setVisibility(8);
            RecyclerView countriesList = (RecyclerView) findViewCached(ViewIds.other_countries_tin_list);
            countriesList.setVisibility(8);
            TextView addAnother = (TextView) findViewCached(ViewIds.other_tin_add_another);
            addAnother.setVisibility(8);
        }
    }

    @Override
    public void showCategories(TaxInformation data, List<String> countriesToExclude) {
        // Opens the other-country form for result 81, passing countries that the form should leave
        // out.
        startActivityForResult(TinInputFormActivity.launcher.createIntent(this, data, TaxResidentType.OTHERS, countriesToExclude), 81);
    }

    @Override
    public void showContent() {
        // Shows the standard error dialog with the helper's default arguments.
        DialogHelper.showError02DialogWithDefaults$default(DialogHelper.INSTANCE, this, null, null, 6);
    }

    @Override
    public void showDetails(TaxInformation taxInformation) {
        // Opens the US form for result 80 with an empty exclusion list.
        startActivityForResult(TinInputFormActivity.launcher.createIntent(this, taxInformation, TaxResidentType.US, EmptyList.INSTANCE), 80);
    }

    /**
     * Clears the others question, so its checked id becomes -1 and updateContinueButton would
     * leave the button disabled.
     */
    @Override
    public void showError() {
        ((RadioGroup) findViewCached(ViewIds.tax_question_others_choices)).clearCheck();
    }

    @Override
    public void showItem(Country country) {
        // Fills the US row with the country name, shows the "provided" label only when a TIN was
        // given, then makes the row visible.
        View findViewCached = findViewCached(ViewIds.us_tin_number);
        TextView textView = (TextView) findViewCached.findViewById(ViewIds.text_view_tin_country);
        textView.setText(country.country);
        if (country.isTinProvided) {
            TextView providedLabel = (TextView) findViewCached.findViewById(ViewIds.text_view_tin_provided);
            providedLabel.setVisibility(0);
        } else {
            TextView providedLabel = (TextView) findViewCached.findViewById(ViewIds.text_view_tin_provided);
            providedLabel.setVisibility(8);
        }
        findViewCached.setVisibility(0);
    }

    @Override
    public void showItems(List<Country> list) {
        CountryAdapter countryAdapter = this.otherCountriesTinAdapter;
        // The adapter gets its own mutable copy of the list, and notifyDataSetChanged redraws
        // every row.
        countryAdapter.countries = CollectionsKt.toMutableList((Collection) list);
        countryAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the US question, which leaves its checked id at -1.
     */
    @Override
    public void showLoading() {
        ((RadioGroup) findViewCached(ViewIds.tax_question_us_choices)).clearCheck();
    }

    @Override
    public void setPeriod(ButtonState buttonState) {
        // Sets the continue button state only when it differs from the current one, skipping
        // redundant setState calls.
        if (((CTAButton) findViewCached(ViewIds.button_continue)).getState() != buttonState) {
            ((CTAButton) findViewCached(ViewIds.button_continue)).setState(buttonState);
        }
    }
}
