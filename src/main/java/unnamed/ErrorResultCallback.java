package unnamed;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.verification.VerificationPresenter;

import com.garvolia.phoenix.api.swagger.models.MigratedCustomerInfo;

/**
 * Result of the enrollment answers. type 0: the request failed; type 1: the customer was found,
 * with the username the bank holds and whether it has an email for them.
 */
public final class ErrorResultCallback<V extends PresenterHost> implements Presenter.ViewAttachListener<V> {
    public final int type;
    public final VerificationPresenter presenter;
    public final ApiResult result;

    public ErrorResultCallback(int type, VerificationPresenter presenter, ApiResult result) {
        this.type = type;
        this.presenter = presenter;
        this.result = result;
    }

    @Override
    public void onAttach(V view) {
        if (type == 0) {
            presenter.handleError((ApiError) ((ApiResult.Failure) result).error);
        } else {
            MigratedCustomerInfo customer = (MigratedCustomerInfo) ((ApiResult.Success) result).value;
            String username = customer != null ? customer.getUsername() : null;
            boolean hasEmail = customer != null && customer.getEmail() != null && !customer.getEmail().isEmpty();
            presenter.onVerificationResult(username != null ? username : "", hasEmail);
        }
    }
}
