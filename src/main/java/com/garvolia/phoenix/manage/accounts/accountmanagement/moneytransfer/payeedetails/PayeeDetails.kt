package com.garvolia.phoenix.manage.accounts.accountmanagement.moneytransfer.payeedetails

import ca.pcfinancial.bank.R
import com.garvolia.phoenix.api.swagger.models.BillerReference
import dalnoto.edit.PayeeDetailsData

/**
 * The details screen's data for adding this biller as a bill payee: the bill-payee strings, as the
 * credit-card branch of the add-payee list uses the financial-institution ones.
 */
fun BillerReference.getPayeeDetailsDataForAddDalnoTo(): PayeeDetailsData =
    PayeeDetailsData(null, billerNumber, null, billerName, R.drawable.ic_back_pcfred, R.string.payee_title,
        R.string.add_payee_button, R.string.payee_label, R.string.payee_nickname_label, R.string.payee_header, 0, null)
