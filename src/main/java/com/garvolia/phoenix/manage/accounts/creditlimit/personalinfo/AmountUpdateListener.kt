package com.garvolia.phoenix.manage.accounts.creditlimit.personalinfo

import app.manage.accounts.creditlimit.additionalinfo.AdditionalInfoPresenter
import java.math.BigDecimal

/**
 * Manages the update of View-level form fields that Presenter requires.
 */
class AmountUpdateListener(private val index: Int, private val activity: ChangeCreditLimitPersonalInfoActivity) : (BigDecimal?) -> Unit {
    /**
     * Routes each edit to one presenter field by index. Annual income alone triggers no refresh
     * here. Rent always refreshes the submit state.
     */
    override fun invoke(amount: BigDecimal?) {
        with<AdditionalInfoPresenter, Unit>(activity.presenter) {
            when(index) {
                0 -> annualIncome = amount
                1 -> {
                    // Refresh only when the other income switches between empty and filled
                    val nullnessChanged = (otherIncome == null) != (amount == null)
                    otherIncome = amount
                    if (nullnessChanged) {
                        refreshOtherIncome()
                    }
                }
                2 -> {
                    monthlyRentMortgage = amount
                    refreshSubmitState()
                }
                else -> throw NullPointerException()
            }
        }
    }
}
