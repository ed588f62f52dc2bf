/*
 * Fills an inflated profile section with one employment record, choosing which label/value rows to
 * show from the employment status, the account kind and which fields are null. bindEmployment is
 * the entry point. It first calls setFieldsVisibility to reset every row to one state (all shown,
 * or all but the title hidden when there is no record). It then hides or fills rows per status
 * branch, and ends with the two income rows that every non-null record reaches. Row lookups go
 * through _$_findCachedViewById, which memoizes findViewById results per id in a map. The rows
 * exist only because each constructor chain ends by inflating the section layout into this
 * LinearLayout.
 */
package com.garvolia.phoenix.profile.profile.info;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.AddressContactJO;
import com.garvolia.phoenix.api.swagger.models.CountryReferenceJO;
import com.garvolia.phoenix.api.swagger.models.EducationLevelReferenceJO;
import com.garvolia.phoenix.api.swagger.models.EmploymentDetailJO;
import com.garvolia.phoenix.api.swagger.models.EmploymentIndustryReferenceJO;
import com.garvolia.phoenix.api.swagger.models.EmploymentStatusReferenceJO;
import com.garvolia.phoenix.api.swagger.models.OccupationTypeReferenceJO;

import app.dashboard.model.AccountKind;
import app.ids.ViewIds;
import app.profile.LocaleUtils;
import app.util.AppUtils;
import app.util2.ExtensionsKt;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

public final class EmployeeStatusCustomView extends LinearLayout {
    /**
     * Maps a view id to the View that findViewById returned for it. It is created lazily on the
     * first lookup and kept for the life of this instance.
     */
    public HashMap _$_findViewCache;
    /**
     * A final field, so the language code is read once when the instance is built. Both income
     * amounts are formatted with it on every bind.
     */
    public final String locale = LocaleUtils.getLanguageCode();

    /**
     * Binding can be repeated on the same instance, because the first step after the null check
     * puts every row back to visible before the branch decides what to hide. Without that reset,
     * rows hidden by an earlier bind with another status would stay hidden. The row text set here
     * comes from the record's reference labels, a masked phone number and a formatted address. The
     * two amounts are formatted as CAD.
     */
    public final void bindEmployment(EmploymentDetailJO employmentDetailJO, AccountKind accountKind, List<? extends CountryReferenceJO> list) {
        String totalAnnualHouseholdIncome;
        String formatAsCurrencyWithDefaults;
        String businessPhoneNumber;
        String formatIntoFullAddressString;
        // accountKind and list must be non-null; these checks throw before any view is touched.
        // employmentDetailJO may be null.
        Intrinsics.checkParameterIsNotNull(accountKind, "precedence");
        Intrinsics.checkParameterIsNotNull(list, "countryList");
        // With no record, every row goes to 8 (GONE) except the section title, and nothing is
        // filled.
        if (employmentDetailJO == null) {
            setFieldsVisibility(8);
            return;
        }
        // 0 is VISIBLE, so every row, including the status label and both income rows, starts
        // shown.
        setFieldsVisibility(0);
        EmploymentStatusReferenceJO employmentStatus = employmentDetailJO.getEmploymentStatus();
        // The status value is passed no companion view, so a null label affects only this value
        // and not employment_status_label.
        ExtensionsKt.setTextOrHide((TextView) _$_findCachedViewById(ViewIds.employment_status), employmentStatus != null ? employmentStatus.getLabel() : null, new View[0]);
        // The check runs only for a non-null status. The -1 fallback below covers both a null
        // status and a status whose enum is null.
        if (employmentStatus != null) {
            Intrinsics.checkExpressionValueIsNotNull(employmentStatus, "status");
        }
        // Both a null status and a status with no enum reach the default branch through the -1
        // below.
        EmploymentStatusReferenceJO.EnumEnum enumR = employmentStatus != null ? employmentStatus.getEnum() : null;
        // Ordinal 2 shows education details; 0, 1 and 6 show employer details; a missing or other status hides both
        switch (enumR != null ? enumR.ordinal() : -1) {
            case 2:
                // In this branch the industry row is hidden outright rather than through
                // setTextOrHide, since no industry value is bound for it.
                TextView textView = (TextView) _$_findCachedViewById(ViewIds.employment_industry_label);
                AppUtils.checkAndSetVisibility(textView, "employment_industry_label", textView, "$this$hide", 8);
                TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.employment_industry);
                AppUtils.checkAndSetVisibility(textView2, "employment_industry", textView2, "$this$hide", 8);
                ((TextView) _$_findCachedViewById(ViewIds.employment_occupation_label)).setText(R.string.current_education_label);
                // The occupation row is reused to show the education level. Its label text was
                // switched just above, and the label is passed along with the value so the two are
                // handled together when the level is null.
                TextView textView3 = (TextView) _$_findCachedViewById(ViewIds.employment_occupation);
                Intrinsics.checkExpressionValueIsNotNull(textView3, "employment_occupation");
                EducationLevelReferenceJO currentEducationLevel = employmentDetailJO.getCurrentEducationLevel();
                ExtensionsKt.setTextOrHide(textView3, currentEducationLevel != null ? currentEducationLevel.getLabel() : null, (TextView) _$_findCachedViewById(ViewIds.employment_occupation_label));
                // Employer, phone and address rows, both labels and values, are set to 8 (GONE)
                // for this status. This undoes the visible state set by the reset.
                TextView textView4 = (TextView) _$_findCachedViewById(ViewIds.employment_employer);
                AppUtils.checkAndSetVisibility(textView4, "employment_employer", textView4, "$this$hide", 8);
                TextView textView5 = (TextView) _$_findCachedViewById(ViewIds.employment_employer_label);
                AppUtils.checkAndSetVisibility(textView5, "employment_employer_label", textView5, "$this$hide", 8);
                TextView textView6 = (TextView) _$_findCachedViewById(ViewIds.employment_phone);
                AppUtils.checkAndSetVisibility(textView6, "employment_phone", textView6, "$this$hide", 8);
                TextView textView7 = (TextView) _$_findCachedViewById(ViewIds.employment_phone_label);
                AppUtils.checkAndSetVisibility(textView7, "employment_phone_label", textView7, "$this$hide", 8);
                TextView textView8 = (TextView) _$_findCachedViewById(ViewIds.employment_addr);
                AppUtils.checkAndSetVisibility(textView8, "employment_addr", textView8, "$this$hide", 8);
                TextView textView9 = (TextView) _$_findCachedViewById(ViewIds.employment_addr_label);
                AppUtils.checkAndSetVisibility(textView9, "employment_addr_label", textView9, "$this$hide", 8);
                break;
            case 0:
            case 1:
            case 6:
                // The industry label is passed with the value, so a record without an industry
                // gets both hidden while the other employer rows are still filled.
                TextView textView10 = (TextView) _$_findCachedViewById(ViewIds.employment_industry);
                Intrinsics.checkExpressionValueIsNotNull(textView10, "employment_industry");
                EmploymentIndustryReferenceJO industry = employmentDetailJO.getIndustry();
                ExtensionsKt.setTextOrHide(textView10, industry != null ? industry.getLabel() : null, (TextView) _$_findCachedViewById(ViewIds.employment_industry_label));
                ((TextView) _$_findCachedViewById(ViewIds.employment_occupation_label)).setText(R.string.occupation_label);
                // The occupation label text is set back to the occupation string here. An earlier
                // bind through the education branch may have left the education text on this same
                // TextView.
                TextView textView11 = (TextView) _$_findCachedViewById(ViewIds.employment_occupation);
                Intrinsics.checkExpressionValueIsNotNull(textView11, "employment_occupation");
                OccupationTypeReferenceJO occupation = employmentDetailJO.getOccupation();
                ExtensionsKt.setTextOrHide(textView11, occupation != null ? occupation.getLabel() : null, (TextView) _$_findCachedViewById(ViewIds.employment_occupation_label));
                // The employer name is used as given, with no formatting, and its label is passed
                // along with it.
                TextView textView12 = (TextView) _$_findCachedViewById(ViewIds.employment_employer);
                Intrinsics.checkExpressionValueIsNotNull(textView12, "employment_employer");
                String employer = employmentDetailJO.getEmployer();
                ExtensionsKt.setTextOrHide(textView12, employer, (TextView) _$_findCachedViewById(ViewIds.employment_employer_label));
                TextView textView13 = (TextView) _$_findCachedViewById(ViewIds.employment_phone);
                Intrinsics.checkExpressionValueIsNotNull(textView13, "employment_phone");
                // The raw number goes through toMaskedPhoneNumber. A null number, or a null result
                // from masking, leaves str null, and the phone row is then handled as empty.
                String businessPhoneNumber2 = employmentDetailJO.getBusinessPhoneNumber();
                String str = null;
                if (!(businessPhoneNumber2 == null || (businessPhoneNumber = ExtensionsKt.toMaskedPhoneNumber(businessPhoneNumber2)) == null)) {
                    str = businessPhoneNumber;
                }
                ExtensionsKt.setTextOrHide(textView13, str, (TextView) _$_findCachedViewById(ViewIds.employment_phone_label));
                // The employer address row depends on the account kind. Every kind except
                // PCMC_PRIMARY gets the address branch.
                if (accountKind != AccountKind.PCMC_PRIMARY) {
                    // The address label is shown explicitly and is not passed to setTextOrHide
                    // below. Its visibility therefore does not follow the formatted address.
                    TextView textView14 = (TextView) _$_findCachedViewById(ViewIds.employment_addr_label);
                    AppUtils.checkAndSetVisibility(textView14, "employment_addr_label", textView14, "$this$show", 0);
                    TextView textView15 = (TextView) _$_findCachedViewById(ViewIds.employment_addr);
                    Intrinsics.checkExpressionValueIsNotNull(textView15, "employment_addr");
                    // The country list is handed to the address formatter together with the
                    // address. A null address, or a null formatter result, yields null text.
                    AddressContactJO employerAddress = employmentDetailJO.getEmployerAddress();
                    if (employerAddress == null || (formatIntoFullAddressString = ExtensionsKt.formatIntoFullAddressString(employerAddress, list)) == null) {
                        formatIntoFullAddressString = null;
                    }
                    ExtensionsKt.setTextOrHide(textView15, formatIntoFullAddressString, new View[0]);
                    break;
                } else {
                    // For PCMC_PRIMARY, both address views go to 8 (GONE) even when the record
                    // carries an employer address.
                    TextView textView16 = (TextView) _$_findCachedViewById(ViewIds.employment_addr_label);
                    AppUtils.checkAndSetVisibility(textView16, "employment_addr_label", textView16, "$this$hide", 8);
                    TextView textView17 = (TextView) _$_findCachedViewById(ViewIds.employment_addr);
                    AppUtils.checkAndSetVisibility(textView17, "employment_addr", textView17, "$this$hide", 8);
                    break;
                }
            default:
                // Any other status, or none, hides the industry, occupation, employer, phone and
                // address rows. The status row and both income rows keep the visibility that the
                // reset gave them.
                TextView textView20 = (TextView) _$_findCachedViewById(ViewIds.employment_industry_label);
                AppUtils.checkAndSetVisibility(textView20, "employment_industry_label", textView20, "$this$hide", 8);
                TextView textView21 = (TextView) _$_findCachedViewById(ViewIds.employment_industry);
                AppUtils.checkAndSetVisibility(textView21, "employment_industry", textView21, "$this$hide", 8);
                TextView textView22 = (TextView) _$_findCachedViewById(ViewIds.employment_occupation_label);
                AppUtils.checkAndSetVisibility(textView22, "employment_occupation_label", textView22, "$this$hide", 8);
                TextView textView23 = (TextView) _$_findCachedViewById(ViewIds.employment_occupation);
                AppUtils.checkAndSetVisibility(textView23, "employment_occupation", textView23, "$this$hide", 8);
                TextView textView24 = (TextView) _$_findCachedViewById(ViewIds.employment_employer);
                AppUtils.checkAndSetVisibility(textView24, "employment_employer", textView24, "$this$hide", 8);
                TextView textView25 = (TextView) _$_findCachedViewById(ViewIds.employment_employer_label);
                AppUtils.checkAndSetVisibility(textView25, "employment_employer_label", textView25, "$this$hide", 8);
                TextView textView26 = (TextView) _$_findCachedViewById(ViewIds.employment_phone);
                AppUtils.checkAndSetVisibility(textView26, "employment_phone", textView26, "$this$hide", 8);
                TextView textView27 = (TextView) _$_findCachedViewById(ViewIds.employment_phone_label);
                AppUtils.checkAndSetVisibility(textView27, "employment_phone_label", textView27, "$this$hide", 8);
                TextView textView28 = (TextView) _$_findCachedViewById(ViewIds.employment_addr_label);
                AppUtils.checkAndSetVisibility(textView28, "employment_addr_label", textView28, "$this$hide", 8);
                TextView textView29 = (TextView) _$_findCachedViewById(ViewIds.employment_addr);
                AppUtils.checkAndSetVisibility(textView29, "employment_addr", textView29, "$this$hide", 8);
                break;
        }
        // This is reached after every branch of the switch, so the income rows are bound whatever
        // the status is.
        TextView textView18 = (TextView) _$_findCachedViewById(ViewIds.employment_personal_income);
        Intrinsics.checkExpressionValueIsNotNull(textView18, "employment_personal_income");
        BigDecimal personalAnnualIncome2 = employmentDetailJO.getPersonalAnnualIncome();
        // A null amount skips formatting, and so does a null formatter result. The value then
        // stays null and the row is handled as empty. The currency code is fixed to CAD, and the
        // locale comes from the instance field.
        if (personalAnnualIncome2 == null || (formatAsCurrencyWithDefaults = ExtensionsKt.formatAsCurrencyWithDefaults(personalAnnualIncome2, "CAD", this.locale, false, 4)) == null) {
            formatAsCurrencyWithDefaults = null;
        }
        // The personal income label is passed along so that it hides together with the value when
        // the amount is null, as the household row below does.
        ExtensionsKt.setTextOrHide(textView18, formatAsCurrencyWithDefaults, (TextView) _$_findCachedViewById(ViewIds.employment_personal_income_label));
        // Household income follows the same pattern as personal income: the same currency, the
        // same locale and a label passed along with the value.
        TextView textView19 = (TextView) _$_findCachedViewById(ViewIds.employment_household_income);
        Intrinsics.checkExpressionValueIsNotNull(textView19, "employment_household_income");
        BigDecimal totalAnnualHouseholdIncome3 = employmentDetailJO.getTotalAnnualHouseholdIncome();
        if (totalAnnualHouseholdIncome3 == null || (totalAnnualHouseholdIncome = ExtensionsKt.formatAsCurrencyWithDefaults(totalAnnualHouseholdIncome3, "CAD", this.locale, false, 4)) == null) {
            totalAnnualHouseholdIncome = null;
        }
        ExtensionsKt.setTextOrHide(textView19, totalAnnualHouseholdIncome, (TextView) _$_findCachedViewById(ViewIds.employment_household_income_label));
    }

    /**
     * Only 0 (VISIBLE) and 8 (GONE) are handled; any other value returns with no change. Both
     * branches touch the same set of rows. In the GONE branch the title is the one view still set
     * to VISIBLE.
     */
    private final void setFieldsVisibility(int i) {
        if (i != 0) {
            if (i == 8) {
                // The section title stays visible even when there is no record, so the heading
                // still shows above an empty section.
                TextView textView = (TextView) _$_findCachedViewById(ViewIds.employment_status_title);
                Intrinsics.checkExpressionValueIsNotNull(textView, "employment_status_title");
                Intrinsics.checkParameterIsNotNull(textView, "$this$show");
                textView.setVisibility(0);
                // From the status label to the household income value, each row's label and value
                // are set to 8 (GONE) in turn.
                TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.employment_status_label);
                Intrinsics.checkExpressionValueIsNotNull(textView2, "employment_status_label");
                Intrinsics.checkParameterIsNotNull(textView2, "$this$hide");
                textView2.setVisibility(8);
                TextView textView3 = (TextView) _$_findCachedViewById(ViewIds.employment_status);
                Intrinsics.checkExpressionValueIsNotNull(textView3, "employment_status");
                Intrinsics.checkParameterIsNotNull(textView3, "$this$hide");
                textView3.setVisibility(8);
                TextView textView4 = (TextView) _$_findCachedViewById(ViewIds.employment_industry_label);
                Intrinsics.checkExpressionValueIsNotNull(textView4, "employment_industry_label");
                Intrinsics.checkParameterIsNotNull(textView4, "$this$hide");
                textView4.setVisibility(8);
                TextView textView5 = (TextView) _$_findCachedViewById(ViewIds.employment_industry);
                Intrinsics.checkExpressionValueIsNotNull(textView5, "employment_industry");
                Intrinsics.checkParameterIsNotNull(textView5, "$this$hide");
                textView5.setVisibility(8);
                TextView textView6 = (TextView) _$_findCachedViewById(ViewIds.employment_occupation_label);
                Intrinsics.checkExpressionValueIsNotNull(textView6, "employment_occupation_label");
                Intrinsics.checkParameterIsNotNull(textView6, "$this$hide");
                textView6.setVisibility(8);
                TextView textView7 = (TextView) _$_findCachedViewById(ViewIds.employment_occupation);
                Intrinsics.checkExpressionValueIsNotNull(textView7, "employment_occupation");
                Intrinsics.checkParameterIsNotNull(textView7, "$this$hide");
                textView7.setVisibility(8);
                TextView textView8 = (TextView) _$_findCachedViewById(ViewIds.employment_employer_label);
                Intrinsics.checkExpressionValueIsNotNull(textView8, "employment_employer_label");
                Intrinsics.checkParameterIsNotNull(textView8, "$this$hide");
                textView8.setVisibility(8);
                TextView textView9 = (TextView) _$_findCachedViewById(ViewIds.employment_employer);
                Intrinsics.checkExpressionValueIsNotNull(textView9, "employment_employer");
                Intrinsics.checkParameterIsNotNull(textView9, "$this$hide");
                textView9.setVisibility(8);
                TextView textView10 = (TextView) _$_findCachedViewById(ViewIds.employment_phone_label);
                Intrinsics.checkExpressionValueIsNotNull(textView10, "employment_phone_label");
                Intrinsics.checkParameterIsNotNull(textView10, "$this$hide");
                textView10.setVisibility(8);
                TextView textView11 = (TextView) _$_findCachedViewById(ViewIds.employment_phone);
                Intrinsics.checkExpressionValueIsNotNull(textView11, "employment_phone");
                Intrinsics.checkParameterIsNotNull(textView11, "$this$hide");
                textView11.setVisibility(8);
                TextView textView12 = (TextView) _$_findCachedViewById(ViewIds.employment_addr_label);
                Intrinsics.checkExpressionValueIsNotNull(textView12, "employment_addr_label");
                Intrinsics.checkParameterIsNotNull(textView12, "$this$hide");
                textView12.setVisibility(8);
                TextView textView13 = (TextView) _$_findCachedViewById(ViewIds.employment_addr);
                Intrinsics.checkExpressionValueIsNotNull(textView13, "employment_addr");
                Intrinsics.checkParameterIsNotNull(textView13, "$this$hide");
                textView13.setVisibility(8);
                TextView textView14 = (TextView) _$_findCachedViewById(ViewIds.employment_personal_income_label);
                Intrinsics.checkExpressionValueIsNotNull(textView14, "employment_personal_income_label");
                Intrinsics.checkParameterIsNotNull(textView14, "$this$hide");
                textView14.setVisibility(8);
                TextView textView15 = (TextView) _$_findCachedViewById(ViewIds.employment_personal_income);
                Intrinsics.checkExpressionValueIsNotNull(textView15, "employment_personal_income");
                Intrinsics.checkParameterIsNotNull(textView15, "$this$hide");
                textView15.setVisibility(8);
                TextView textView16 = (TextView) _$_findCachedViewById(ViewIds.employment_household_income_label);
                Intrinsics.checkExpressionValueIsNotNull(textView16, "employment_household_income_label");
                Intrinsics.checkParameterIsNotNull(textView16, "$this$hide");
                textView16.setVisibility(8);
                TextView textView17 = (TextView) _$_findCachedViewById(ViewIds.employment_household_income);
                Intrinsics.checkExpressionValueIsNotNull(textView17, "employment_household_income");
                Intrinsics.checkParameterIsNotNull(textView17, "$this$hide");
                textView17.setVisibility(8);
            }
        } else {
            // The VISIBLE branch is the reset that bindEmployment relies on: it turns every row
            // back on before per-status hiding runs.
            TextView textView18 = (TextView) _$_findCachedViewById(ViewIds.employment_status_title);
            Intrinsics.checkExpressionValueIsNotNull(textView18, "employment_status_title");
            Intrinsics.checkParameterIsNotNull(textView18, "$this$show");
            textView18.setVisibility(0);
            TextView textView19 = (TextView) _$_findCachedViewById(ViewIds.employment_status_label);
            Intrinsics.checkExpressionValueIsNotNull(textView19, "employment_status_label");
            Intrinsics.checkParameterIsNotNull(textView19, "$this$show");
            textView19.setVisibility(0);
            TextView textView20 = (TextView) _$_findCachedViewById(ViewIds.employment_status);
            Intrinsics.checkExpressionValueIsNotNull(textView20, "employment_status");
            Intrinsics.checkParameterIsNotNull(textView20, "$this$show");
            textView20.setVisibility(0);
            TextView textView21 = (TextView) _$_findCachedViewById(ViewIds.employment_industry_label);
            Intrinsics.checkExpressionValueIsNotNull(textView21, "employment_industry_label");
            Intrinsics.checkParameterIsNotNull(textView21, "$this$show");
            textView21.setVisibility(0);
            TextView textView22 = (TextView) _$_findCachedViewById(ViewIds.employment_industry);
            Intrinsics.checkExpressionValueIsNotNull(textView22, "employment_industry");
            Intrinsics.checkParameterIsNotNull(textView22, "$this$show");
            textView22.setVisibility(0);
            TextView textView23 = (TextView) _$_findCachedViewById(ViewIds.employment_occupation_label);
            Intrinsics.checkExpressionValueIsNotNull(textView23, "employment_occupation_label");
            Intrinsics.checkParameterIsNotNull(textView23, "$this$show");
            textView23.setVisibility(0);
            TextView textView24 = (TextView) _$_findCachedViewById(ViewIds.employment_occupation);
            Intrinsics.checkExpressionValueIsNotNull(textView24, "employment_occupation");
            Intrinsics.checkParameterIsNotNull(textView24, "$this$show");
            textView24.setVisibility(0);
            TextView textView25 = (TextView) _$_findCachedViewById(ViewIds.employment_employer_label);
            Intrinsics.checkExpressionValueIsNotNull(textView25, "employment_employer_label");
            Intrinsics.checkParameterIsNotNull(textView25, "$this$show");
            textView25.setVisibility(0);
            TextView textView26 = (TextView) _$_findCachedViewById(ViewIds.employment_employer);
            Intrinsics.checkExpressionValueIsNotNull(textView26, "employment_employer");
            Intrinsics.checkParameterIsNotNull(textView26, "$this$show");
            textView26.setVisibility(0);
            TextView textView27 = (TextView) _$_findCachedViewById(ViewIds.employment_phone_label);
            Intrinsics.checkExpressionValueIsNotNull(textView27, "employment_phone_label");
            Intrinsics.checkParameterIsNotNull(textView27, "$this$show");
            textView27.setVisibility(0);
            TextView textView28 = (TextView) _$_findCachedViewById(ViewIds.employment_phone);
            Intrinsics.checkExpressionValueIsNotNull(textView28, "employment_phone");
            Intrinsics.checkParameterIsNotNull(textView28, "$this$show");
            textView28.setVisibility(0);
            TextView textView29 = (TextView) _$_findCachedViewById(ViewIds.employment_addr_label);
            Intrinsics.checkExpressionValueIsNotNull(textView29, "employment_addr_label");
            Intrinsics.checkParameterIsNotNull(textView29, "$this$show");
            textView29.setVisibility(0);
            TextView textView30 = (TextView) _$_findCachedViewById(ViewIds.employment_addr);
            Intrinsics.checkExpressionValueIsNotNull(textView30, "employment_addr");
            Intrinsics.checkParameterIsNotNull(textView30, "$this$show");
            textView30.setVisibility(0);
            TextView textView31 = (TextView) _$_findCachedViewById(ViewIds.employment_personal_income_label);
            Intrinsics.checkExpressionValueIsNotNull(textView31, "employment_personal_income_label");
            Intrinsics.checkParameterIsNotNull(textView31, "$this$show");
            textView31.setVisibility(0);
            TextView textView32 = (TextView) _$_findCachedViewById(ViewIds.employment_personal_income);
            Intrinsics.checkExpressionValueIsNotNull(textView32, "employment_personal_income");
            Intrinsics.checkParameterIsNotNull(textView32, "$this$show");
            textView32.setVisibility(0);
            TextView textView33 = (TextView) _$_findCachedViewById(ViewIds.employment_household_income_label);
            Intrinsics.checkExpressionValueIsNotNull(textView33, "employment_household_income_label");
            Intrinsics.checkParameterIsNotNull(textView33, "$this$show");
            textView33.setVisibility(0);
            TextView textView34 = (TextView) _$_findCachedViewById(ViewIds.employment_household_income);
            Intrinsics.checkExpressionValueIsNotNull(textView34, "employment_household_income");
            Intrinsics.checkParameterIsNotNull(textView34, "$this$show");
            textView34.setVisibility(0);
        }
    }

    /**
     * The other constructors delegate here. Inflating with attachToRoot true adds the layout's
     * views as children of this LinearLayout, which is what the cached lookups search.
     */
    public EmployeeStatusCustomView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkParameterIsNotNull(context, "context");
        LayoutInflater.from(context).inflate(R.layout.employee_status_custom_view, this, true);
    }

    /**
     * The bits in i2 mark which trailing arguments take defaults. Bit 2 replaces attributeSet with
     * null and bit 4 replaces i with 0. For example, a mask of 6 gives (context, null, 0).
     */
    public EmployeeStatusCustomView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    /**
     * A mask of 4 defaults only the style attribute to 0 and keeps the given attributeSet.
     */
    public EmployeeStatusCustomView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * A mask of 6 = 2 | 4 defaults both the attribute set (to null) and the style (to 0).
     */
    public EmployeeStatusCustomView(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Each id is looked up in the map first, and findViewById runs only on a miss. The result is
     * then stored under the boxed id.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A null from findViewById is stored too, but since get also returns null for it, the next
        // call for that id searches again.
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
