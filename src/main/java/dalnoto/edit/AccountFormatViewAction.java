/*
 * Fills a PayeeView from one payee-details record and one biller account-format response when the
 * navigation listener runs. It copies the labels and the biller name, picks an AccountFormatType,
 * and passes the length bounds to showAccountFormat.
 */
package dalnoto.edit;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import com.garvolia.phoenix.api.swagger.models.BillerAccountFormatResponse;

import java.util.Objects;

public final class AccountFormatViewAction<V extends PresenterHost> implements Presenter.NavigationListener {

    @Override
    public void onNavigate(PresenterHost host, boolean isFirstAttach, boolean isRestored) {
        // The host must be a PayeeView; any other host type makes this cast throw
        // ClassCastException.
        PayeeView view = (PayeeView) host;
        int header = payeeDetails.header;
        // A zero id stands for no header, so setHeaderResId is skipped and the view keeps its
        // current header; the body below follows the same rule.
        if (header != 0) {
            view.setHeaderResId(header);
        }

        view.setPayeeLabelResId(payeeDetails.payeeLabelResId);
        view.setPayeeName(payeeDetails.billerName);
        int body = payeeDetails.body;
        if (body != 0) {
            view.setBodyResId(body);
        }

        view.setNicknameLabelResId(payeeDetails.ctaButton);
        // Fixed-length formats map to THREE/FOUR, variable-length ones to ONE/TWO; alphanumeric takes the higher value.
        AccountFormatType accountFormatType;
        // Objects.equals compares the boxed lengths by value. Example: min 8, max 8 and
        // alphanumeric gives FOUR; min 6, max 12 and digits only gives ONE.
        if (Objects.equals(this.accountFormatResponse.getMinLength(), this.accountFormatResponse.getMaxLength())) {
            Boolean alphaNumeric = this.accountFormatResponse.isAlphaNumeric();
            accountFormatType = alphaNumeric.booleanValue() ? AccountFormatType.FOUR : AccountFormatType.THREE;
        } else {
            Boolean alphaNumeric = this.accountFormatResponse.isAlphaNumeric();
            accountFormatType = alphaNumeric.booleanValue() ? AccountFormatType.TWO : AccountFormatType.ONE;
        }
        Integer minLength = this.accountFormatResponse.getMinLength();
        // Unboxing throws NullPointerException if the response has no min or max length, and
        // booleanValue above does the same when the alphanumeric flag is missing.
        int minLengthValue = minLength;
        Integer maxLength = this.accountFormatResponse.getMaxLength();
        view.showAccountFormat(accountFormatType, payeeDetails.nicknameNumberLabel,
                               payeeDetails.nickname, payeeDetails.billerAccountNumber,
                               minLengthValue, maxLength.intValue());
    }

    public final PayeeDetailsPresenter presenter;

    public final BillerAccountFormatResponse accountFormatResponse;

    public final PayeeDetailsData payeeDetails;

    public AccountFormatViewAction(final PayeeDetailsPresenter presenter, PayeeDetailsData payeeDetails, BillerAccountFormatResponse response) {
        this.presenter = presenter;
        this.payeeDetails = payeeDetails;
        this.accountFormatResponse = response;
    }
}
