/*
 * Drives the transaction dispute form: it holds the disputed transactions, the chosen reason and
 * the account, and enables submit only when the form is complete. createUploadRequest builds the
 * request that uploads one attachment for the FileUploadPresenter base. DisputeDocumentsCallback
 * then feeds the resulting document ids into submitDispute. The submit result reaches the view
 * through runAction, with ViewHideLoadingAction on failure or ViewShowSuccessAction on success.
 */
package dispute.transactions;

import android.annotation.SuppressLint;

import com.garvolia.phoenix.api.swagger.models.DisputeReason;
import com.garvolia.phoenix.api.swagger.models.DisputeTransactionData;
import com.garvolia.phoenix.api.swagger.models.DocumentIdJO;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.dashboard.model.CollectionUtils;
import app.file.upload.DocumentAttachment;
import app.file.upload.FileUploadPresenter;
import app.network.error.ApiError;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.result.ApiResult;
import app.payments.requests.SubmitDisputeTransactionCall;
import app.payments.requests.UploadDisputeDocumentCall;
import app.profile.ProductCategory;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.transaction.details.TransactionType;
import app.transactions.list2.TransactionListItem;

import okhttp3.MediaType;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class DisputeTransactionsPresenter extends FileUploadPresenter<DocumentIdJO, DisputeTransactionsView> {

    public ProductCategory accountType;

    public TransactionType transactionType;

    /**
     * Chosen reason: null keeps submit disabled, and its required document list decides whether
     * attachments are needed.
     */
    public DisputeReason disputeReason;

    /**
     * Sent as the account id on both the upload and the submit calls; this class never assigns it.
     */
    public String accountId;

    public final AnalyticsManager analyticsManager;

    public final DisputeTransactionsDependencies disputeTransactionsInteractor;

    /**
     * Keyed by transaction id: the keys become the submitted transaction ids, and the values are
     * the rows shown on the view.
     */
    public final HashMap<String, TransactionListItem.TransactionItem.MonetaryTransaction> disputedTransactionIds;

    public DisputeTransactionsPresenter(AnalyticsManager analyticsManager,
            DisputeTransactionsDependencies disputeTransactionsInteractor,
            TwoFactorInterceptor twoFAInterceptor,
            SettingsStore preferencesStore,
            LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        this.analyticsManager = analyticsManager;
        this.disputeTransactionsInteractor = disputeTransactionsInteractor;
        disputedTransactionIds = new HashMap<>();
    }

    /**
     * Example: one disputed transaction and a reason listing two required documents gives false
     * until fileNames, inherited from the base presenter, is non-empty. A reason whose list is
     * null or empty gives true straight away. No transactions, or no reason, always gives false.
     */
    public final void updateSubmitButtonState() {
        boolean submitEnabled;
        if (!disputedTransactionIds.isEmpty() && disputeReason != null) {
            List<String> requiredDocuments = disputeReason.getRequiredDocuments();
            int requiredCount = requiredDocuments != null ? requiredDocuments.size() : 0;
            // Attached files are only needed when the chosen reason asks for documents
            submitEnabled = requiredCount == 0 || !fileNames.isEmpty();
        } else {
            submitEnabled = false;
        }
        // With no view attached, the state is computed but not delivered; onViewAttached calls
        // this again when isNew is true.
        DisputeTransactionsView view = getView();
        if (view != null) {
            view.setSubmitButtonEnabled(submitEnabled);
        }
    }

    @Override
    public void onViewAttached(DisputeTransactionsView view, boolean isNew, boolean initialState) {
        super.onViewAttached(view, isNew, initialState);
        // Tracking, the transaction list, the comments form and the button state run only when
        // isNew is true. Re-attaching an existing view therefore logs no second screen view and
        // leaves its list as it was.
        if (isNew) {
            analyticsManager.trackScreenViewed(new ScreenAppearAnalyticsData(
                    "android:transactions:dispute transaction",
                    "android:transactions:dispute transaction",
                    "transactions",
                    "dispute transaction",
                    "dispute transaction",
                    null, 32));

            // A copy of the map's values is passed, so later changes to the map do not alter the
            // list the view holds.
            view.setTransactions(new ArrayList<>(disputedTransactionIds.values()));

            view.showCommentsForm();
            updateSubmitButtonState();
        }
    }

    @Override
    public Single<ApiResult<ApiError, DocumentIdJO>> createUploadRequest(DocumentAttachment document) {
        // When the content type cannot be parsed, MediaType.parse gives null, and this method
        // returns null without building a call.
        MediaType fileMediaType = MediaType.parse(document.contentType);
        Single request = null;
        if (fileMediaType != null) {
            DisputeTransactionsDependencies interactor = disputeTransactionsInteractor;
            // A new call is built for each document, carrying the account id and a body made from
            // the attachment's content and parsed media type; its execute supplies the returned
            // Single.
            UploadDisputeDocumentCall call = new UploadDisputeDocumentCall(interactor.transactionsApi, interactor.gson,
                    interactor.networkInterceptor, interactor.sessionManager, interactor.commonParams);
            call.accountId = accountId;
            call.body = e.f.a.b.e.s.d.a(document.content, fileMediaType);
            request = call.execute();
        }
        return request;
    }

    @SuppressLint("CheckResult")
    public final void submitDispute(List<? extends DocumentIdJO> documentIds, String comment) {
        String disputeReasonId;
        // A missing reason, or a reason with no id, is sent as an empty reason id rather than
        // null.
        if (disputeReason == null || (disputeReasonId = disputeReason.getDisputeReasonId()) == null) {
            disputeReasonId = "";
        }
        DisputeTransactionsDependencies interactor = disputeTransactionsInteractor;
        ArrayList<String> documentIdList;
        // A null documentIds is sent as a null list; otherwise each DocumentIdJO is reduced to its
        // id string, keeping the order.
        if (documentIds != null) {
            documentIdList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(documentIds, 10));
            for (DocumentIdJO documentId : documentIds) {
                documentIdList.add(documentId.getDocumentId());
            }
        } else {
            documentIdList = null;
        }
        // Transaction ids come from the map's key set, so their order follows HashMap iteration,
        // not the order in which transactions were added.
        Set<String> keys = disputedTransactionIds.keySet();
        List<String> transactionIds = CollectionsKt.toList(keys);

        SubmitDisputeTransactionCall call = new SubmitDisputeTransactionCall(interactor.transactionsApi, interactor.gson,
                interactor.networkInterceptor, interactor.sessionManager, interactor.commonParams);
        call.accountId = accountId;
        call.disputeTransactionData = new DisputeTransactionData();
        call.disputeTransactionData.setReasonId(disputeReasonId);
        call.disputeTransactionData.setComment(comment);
        call.disputeTransactionData.setDocumentIds(documentIdList);
        call.disputeTransactionData.setTransactionIds(transactionIds);
        // Progress is hidden on any result if a view is attached. A Failure then runs
        // ViewHideLoadingAction, which hides progress again and shows an error, and a Success runs
        // ViewShowSuccessAction. Any other ApiResult type only hides progress.
        call.execute().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                ApiResult result = (ApiResult) o;
                DisputeTransactionsView view = getView();
                if (view != null) {
                    view.hideProgress();
                }
                if (result instanceof ApiResult.Failure) {
                    runAction(ViewHideLoadingAction.INSTANCE);
                } else if (result instanceof ApiResult.Success) {
                    runAction(ViewShowSuccessAction.INSTANCE);
                }
            }
        });
    }
}
