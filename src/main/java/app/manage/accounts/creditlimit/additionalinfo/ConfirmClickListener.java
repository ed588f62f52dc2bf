/*
 * Handles the confirm tap by copying the presenter's income answers into a PersonalInfoData,
 * storing it on the shared request data and asking the view to navigate with code 18. Amounts are
 * converted with toEngineeringString. A missing annual income or rent becomes "0", while a missing
 * other income or frequency stays null. If confirmData is unset, the click throws an
 * uninitialized-property exception before anything is stored.
 */
package app.manage.accounts.creditlimit.additionalinfo;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CreditLimitIncreaseJO;
import com.garvolia.phoenix.manage.accounts.creditlimit.personalinfo.ChangeCreditLimitPersonalInfoActivity;

import app.creditlimit.confirmchange.ConfirmCreditChangeData;
import app.creditlimit.confirmchange.PersonalInfoData;

import java.math.BigDecimal;

public final class ConfirmClickListener implements View.OnClickListener {
    public final ChangeCreditLimitPersonalInfoActivity activity;

    public ConfirmClickListener(ChangeCreditLimitPersonalInfoActivity changeCreditLimitPersonalInfoActivity) {
        this.activity = changeCreditLimitPersonalInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        Integer frequencyValue;
        AdditionalInfoPresenter additionalInfoPresenter = this.activity.presenter;
        // Throwing null raises a NullPointerException, so a click with no presenter fails here.
        if (additionalInfoPresenter == null) {
            throw null;
        }
        boolean hasAnnualIncome = additionalInfoPresenter.hasAnnualIncome;
        BigDecimal annualIncome = additionalInfoPresenter.annualIncome;
        // A missing annual income is sent as the text "0", because BigDecimal.ZERO renders as "0",
        // not as null.
        if (annualIncome == null) {
            annualIncome = BigDecimal.ZERO;
        }
        // Engineering notation keeps any exponent a multiple of three. For example, 1.2E+4 becomes
        // "12E+3", while a plain 1000 stays "1000".
        String annualIncomeText = annualIncome.toEngineeringString();
        Intrinsics.checkExpressionValueIsNotNull(annualIncomeText, "(annualIncome\n          \u2026RO).toEngineeringString()");
        BigDecimal monthlyRentMortgage = additionalInfoPresenter.monthlyRentMortgage;
        if (monthlyRentMortgage == null) {
            monthlyRentMortgage = BigDecimal.ZERO;
        }
        String monthlyRentMortgageText = monthlyRentMortgage.toEngineeringString();
        Intrinsics.checkExpressionValueIsNotNull(monthlyRentMortgageText, "(monthlyRentMortgage\n   \u2026RO).toEngineeringString()");
        BigDecimal otherIncome = additionalInfoPresenter.otherIncome;
        // Unlike annual income and rent, an absent other income stays null in the submitted data.
        String otherIncomeText = otherIncome != null ? otherIncome.toEngineeringString() : null;
        CreditLimitIncreaseJO.OtherIncomeFrequencyEnum otherIncomeFrequencyEnum = additionalInfoPresenter.otherIncomeFrequency;
        if (otherIncomeFrequencyEnum != null) {
            // The frequency is sent as its integer value, boxed so that null can mean none was
            // chosen.
            frequencyValue = Integer.valueOf(otherIncomeFrequencyEnum.getValue());
        } else {
            frequencyValue = null;
        }
        PersonalInfoData personalInfoData = new PersonalInfoData(hasAnnualIncome, annualIncomeText, monthlyRentMortgageText, otherIncomeText, frequencyValue);
        ConfirmCreditChangeData confirmCreditChangeData = additionalInfoPresenter.confirmData;
        if (confirmCreditChangeData != null) {
            // Setting this on the shared object before navigating lets the next screen read the
            // personal info from the same instance.
            confirmCreditChangeData.personalInfo = personalInfoData;
            AdditionalInfoView additionalInfoView = (AdditionalInfoView) additionalInfoPresenter.getView();
            if (additionalInfoView != null) {
                // This re-read returns the object that was just updated, so navigation carries the
                // new personal info.
                ConfirmCreditChangeData currentData = additionalInfoPresenter.confirmData;
                if (currentData != null) {
                    // With no view attached, the personal info is still stored but no navigation
                    // happens.
                    additionalInfoView.navigateWithData(18, currentData);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("confirmCreditChangeData");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("confirmCreditChangeData");
            throw null;
        }
    }
}
