/*
 * Turns a bank information API result into text for the account information view. The loading
 * indicator is hidden first, for any result. A Success with non-null data then has its name and
 * both addresses formatted, and its account, transit and institution numbers are passed unchanged
 * to showBankInfo. The presenter is the only shared state; its current view is read twice, and a
 * missing view at either point simply skips that UI call.
 */
package app.accountinfo;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.AddressContactJO;
import com.garvolia.phoenix.api.swagger.models.AddressJO;
import com.garvolia.phoenix.api.swagger.models.BankInformationJO;

import app.network.result.ApiResult;

public final class BankInfoResultConsumer<T> implements Consumer {
    public final BankInfoPresenter presenter;

    @Override
    public void accept(Object value) {
        // value must be an ApiResult; anything else throws ClassCastException here.
        ApiResult bankInfoResult = (ApiResult) value;
        BankInfoView view = this.presenter.getView();
        if (view != null) {
            view.hideLoading();
        }

        if (bankInfoResult instanceof ApiResult.Success) {
            BankInformationJO info = (BankInformationJO) ((ApiResult.Success) bankInfoResult).data;
            if (info != null) {
                // Joins the two parts with one space, so "Ana" and "Ruiz" give "Ana Ruiz"; a null
                // part is rendered as the text "null".
                String fullName = info.getGivenName() + " " + info.getSurname();
                AddressContactJO primaryAddress = info.getPrimaryAddress();
                // A null primary address, bank address or any of the three numbers makes these
                // Kotlin checks throw, so nothing reaches the view in that case.
                Intrinsics.checkExpressionValueIsNotNull(primaryAddress, "it.primaryAddress");
                String primaryAddressText = e.f.a.b.e.s.d.a(primaryAddress, null, 1);
                AddressJO bankAddress = info.getBankAddress();
                Intrinsics.checkExpressionValueIsNotNull(bankAddress, "it.bankAddress");
                Intrinsics.checkNotNullParameter(bankAddress, "$this$formatIntoFullAddressString");
                String bankAddressText = e.f.a.b.e.s.d.a(bankAddress.getAddressLine1(), bankAddress.getAddressLine2(), bankAddress.getCity(), bankAddress.getProvinceState(), bankAddress.getPostalCodeZip(), null);
                BankInfoView currentView = this.presenter.getView();
                if (currentView != null) {
                    String accountNumber = info.getAccountNumber();
                    Intrinsics.checkExpressionValueIsNotNull(accountNumber, "it.accountNumber");
                    String transitNumber = info.getTransitNumber();
                    Intrinsics.checkExpressionValueIsNotNull(transitNumber, "it.transitNumber");
                    String institutionNumber = info.getInstitutionNumber();
                    Intrinsics.checkExpressionValueIsNotNull(institutionNumber, "it.institutionNumber");
                    currentView.showBankInfo(fullName, primaryAddressText, accountNumber, transitNumber, institutionNumber, bankAddressText);
                }
            }
        } else {
            boolean isFailure = bankInfoResult instanceof ApiResult.Failure;
        }
    }

    public BankInfoResultConsumer(BankInfoPresenter presenter) {
        this.presenter = presenter;
    }
}
