/*
 * Shows the pending instructions list and serves as the view for the presenter it builds, whose
 * interactor holds query, delete, cancel and post request objects. The presenter's results come
 * back through the view methods here, which open the edit or acknowledge screens, show two-button
 * confirmation dialogs, or show short messages on the root layout. Each confirmation dialog is
 * shown at once, and its callback runs only from the positive button. Screens started for a result
 * report back through onActivityResult, which asks the presenter to refresh the list. Views are
 * fetched through a per-view cache that onDestroyView empties.
 */
package app.transfers.pending.interac.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;
import com.garvolia.phoenix.interac.RequestMoneyActivity;

import app.ids.ViewIds;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.common.ui.DialogHelper;
import app.dashboard.model.CollectionUtils;
import app.di.markers.ThemeFactory;
import app.rallaren.request.CancelOutgoingRallaren;
import app.rallaren.request.DeleteOutgoingMoneyDemand;
import app.rallaren.request.GetOutgoingRallarenRequest;
import app.rallaren.request.GetOutgoingEtransfers;
import app.rallaren.request.GetOutgoingMoneyDemandForAccountRequest;
import app.rallaren.request.GetOutgoingMoneyDemandListRequest;
import app.rallaren.request.PostOutgoingRallarenRequest;
import app.rallaren.request.PostOutgoingMoneyDemand;
import app.payments.requests.AllPendingInstructionsAltQuery;
import app.payments.requests.AllPendingInstructionsQuery;
import app.payments.requests.DeletePendingBillPayRequest;
import app.payments.requests.DeletePendingEftRequest;
import app.payments.requests.PendingInstructionListRequest;
import app.payments.requests.PendingInstructionsQuery;
import app.schedule.pending.view.SchedulePendingFragment;
import app.profile.AccountAction;
import app.errorstate.ErrorStates;
import app.ui.pages.AcknowledgeAction;
import app.ui.pages.SingleCtaAcknowledgeData;

import java.math.BigDecimal;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements PendingInstructionView itself, so the fragment passes itself as the base class's view
 * type as well as naming the presenter type it builds.
 */
public final class PendingTransfersFragment
    extends SchedulePendingFragment<PendingInstructionView, PendingTransactionsPresenter>
    implements PendingInstructionView {
  /**
   * Maps a view id, boxed as Integer, to the View found for it; stays null until the first lookup
   * and is emptied, not dropped, when the view is destroyed.
   */
  public HashMap viewCache;

  /**
   * Looks a view up with findViewById only on the first request for an id and serves the cached
   * View afterwards. While there is no fragment view, getView() is null and the method returns
   * null without caching anything.
   */
  @Override
  public View findCachedView(int viewId) {
    if(viewCache == null) viewCache = new HashMap();
    View cachedView = (View)viewCache.get(Integer.valueOf(viewId));
    // A null entry counts as a miss, so an id absent from the layout is stored as null and
    // searched again on every later call.
    if(cachedView == null) {
      View view = getView();
      if(view == null) return null;
      cachedView = view.findViewById(viewId);
      viewCache.put(Integer.valueOf(viewId), cachedView);
    }
    return cachedView;
  }

  @Override
  public void clearViewCache() {
    // Nothing to clear when no lookup has happened yet.
    if(viewCache == null) return;
    viewCache.clear();
  }

  /**
   * Shared Companion object made in the static block; Companion declares no members.
   */
  public static final PendingTransfersFragment.Companion INSTANCE;

  /**
   * Builds the presenter by hand from the app component: one analytics manager plus a
   * PendingTransactionsInteractor holding fourteen request objects. Every request takes the same
   * five kinds of dependency but in different argument orders, so a copied line for a new request
   * needs its constructor order checked, and the interactor's arguments are positional too.
   */
  @Override
  public PendingTransactionsPresenter buildPresenter() {
    ThemeFactory themeFactory = new ThemeFactory(App.component);
    AnalyticsManager analyticsManager = themeFactory.appComponent.analyticsManagerProvider.get();
    // The four pending-instruction queries start with the transaction API; the four outgoing
    // getters start with the rallaren API and take the interceptor second; the last six start with
    // common params. DeletePendingEftRequest is the only one of those six given the transaction
    // API instead of the rallaren API.
    PendingTransactionsInteractor interactor = new PendingTransactionsInteractor(
        new AllPendingInstructionsAltQuery(themeFactory.appComponent.transactionApiProvider.get(), themeFactory.appComponent.serializerProvider.get(), themeFactory.appComponent.commonParamsProvider.get(), themeFactory.appComponent.sessionManagerProvider.get(), themeFactory.appComponent.sessionHeaderInterceptorProvider.get()),
        new PendingInstructionsQuery(themeFactory.appComponent.transactionApiProvider.get(), themeFactory.appComponent.serializerProvider.get(), themeFactory.appComponent.commonParamsProvider.get(), themeFactory.appComponent.sessionManagerProvider.get(), themeFactory.appComponent.sessionHeaderInterceptorProvider.get()),
        new AllPendingInstructionsQuery(themeFactory.appComponent.transactionApiProvider.get(), themeFactory.appComponent.serializerProvider.get(), themeFactory.appComponent.commonParamsProvider.get(), themeFactory.appComponent.sessionManagerProvider.get(), themeFactory.appComponent.sessionHeaderInterceptorProvider.get()),
        new PendingInstructionListRequest(themeFactory.appComponent.transactionApiProvider.get(), themeFactory.appComponent.serializerProvider.get(), themeFactory.appComponent.commonParamsProvider.get(), themeFactory.appComponent.sessionManagerProvider.get(), themeFactory.appComponent.sessionHeaderInterceptorProvider.get()),
        new GetOutgoingMoneyDemandListRequest(themeFactory.appComponent.rallarenApiProvider.get(), themeFactory.appComponent.sessionHeaderInterceptorProvider.get(), themeFactory.appComponent.commonParamsProvider.get(), themeFactory.appComponent.serializerProvider.get(), themeFactory.appComponent.sessionManagerProvider.get()),
        new GetOutgoingMoneyDemandForAccountRequest(themeFactory.appComponent.rallarenApiProvider.get(), themeFactory.appComponent.sessionHeaderInterceptorProvider.get(), themeFactory.appComponent.commonParamsProvider.get(), themeFactory.appComponent.serializerProvider.get(), themeFactory.appComponent.sessionManagerProvider.get()),
        new GetOutgoingRallarenRequest(themeFactory.appComponent.rallarenApiProvider.get(), themeFactory.appComponent.sessionHeaderInterceptorProvider.get(), themeFactory.appComponent.commonParamsProvider.get(), themeFactory.appComponent.serializerProvider.get(), themeFactory.appComponent.sessionManagerProvider.get()),
        new GetOutgoingEtransfers(themeFactory.appComponent.rallarenApiProvider.get(), themeFactory.appComponent.sessionHeaderInterceptorProvider.get(), themeFactory.appComponent.commonParamsProvider.get(), themeFactory.appComponent.serializerProvider.get(), themeFactory.appComponent.sessionManagerProvider.get()),
        new DeletePendingBillPayRequest(themeFactory.appComponent.commonParamsProvider.get(), themeFactory.appComponent.serializerProvider.get(), themeFactory.appComponent.sessionManagerProvider.get(), themeFactory.appComponent.rallarenApiProvider.get(), themeFactory.appComponent.sessionHeaderInterceptorProvider.get()),
        new CancelOutgoingRallaren(themeFactory.appComponent.commonParamsProvider.get(), themeFactory.appComponent.serializerProvider.get(), themeFactory.appComponent.sessionManagerProvider.get(), themeFactory.appComponent.rallarenApiProvider.get(), themeFactory.appComponent.sessionHeaderInterceptorProvider.get()),
        new DeleteOutgoingMoneyDemand(themeFactory.appComponent.commonParamsProvider.get(), themeFactory.appComponent.serializerProvider.get(), themeFactory.appComponent.sessionManagerProvider.get(), themeFactory.appComponent.rallarenApiProvider.get(), themeFactory.appComponent.sessionHeaderInterceptorProvider.get()),
        new DeletePendingEftRequest(themeFactory.appComponent.commonParamsProvider.get(), themeFactory.appComponent.serializerProvider.get(), themeFactory.appComponent.sessionManagerProvider.get(), themeFactory.appComponent.transactionApiProvider.get(), themeFactory.appComponent.sessionHeaderInterceptorProvider.get()),
        new PostOutgoingRallarenRequest(themeFactory.appComponent.commonParamsProvider.get(), themeFactory.appComponent.serializerProvider.get(), themeFactory.appComponent.sessionManagerProvider.get(), themeFactory.appComponent.rallarenApiProvider.get(), themeFactory.appComponent.sessionHeaderInterceptorProvider.get()),
        new PostOutgoingMoneyDemand(themeFactory.appComponent.commonParamsProvider.get(), themeFactory.appComponent.serializerProvider.get(), themeFactory.appComponent.sessionManagerProvider.get(), themeFactory.appComponent.rallarenApiProvider.get(), themeFactory.appComponent.sessionHeaderInterceptorProvider.get()));
    PendingTransactionsPresenter presenter = new PendingTransactionsPresenter(analyticsManager, interactor);
    return presenter;
  }

  @Override
  public void initViews() {
    // findCachedView returns null while there is no fragment view, so this must run after the view
    // exists or setText throws NullPointerException.
    TextView emptyView = (TextView)this.findCachedView(ViewIds.schedule_pending_empty_view);
    emptyView.setText(this.getString(R.string.transaction_none_pending));
  }

  /**
   * Shows the generic entitlement block state, then finishes the host activity so the pending list
   * closes instead of staying open behind it. requireContext() throws IllegalStateException when
   * the fragment is not attached.
   */
  @Override
  public void showEntitlementBlock() {
    ErrorStates.Companion errorStates = ErrorStates.Companion;
    Context context = this.requireContext();
    ErrorStates.Companion.show(errorStates, context, ErrorStates.ErrorState.ENTITLEMENT_GENERIC_BLOCK, false, null, null, 28);
    this.getHostActivity().finish();
  }

  /**
   * Opens RequestMoneyActivity in edit mode, prefilled from the chosen instruction, and waits
   * under the caller's requestCode, which onActivityResult checks on return. The amount goes in
   * through the Serializable overload of putExtra, since BigDecimal is Serializable.
   */
  @Override
  public void showInstructionDetails(String toAccountId, String interacSenderId, BigDecimal prefillAmount, String editOutgoingMoneyDemandId, String interacSenderMemo, int requestCode) {
    RequestMoneyActivity.Companion intentFactory = RequestMoneyActivity.Companion;
    Context context = this.requireContext();
    Intent intent = new Intent(context, RequestMoneyActivity.class);
    intent.putExtra("INTERAC_SENDER_ID_BUNDLE_KEY", interacSenderId);
    intent.putExtra("INTERAC_SENDER_MEMO_BUNDLE_KEY", interacSenderMemo);
    intent.putExtra("TO_ACCOUNT_ID_BUNDLE_KEY", toAccountId);
    intent.putExtra("PREFILL_AMOUNT_BUNDLE_KEY", prefillAmount);
    intent.putExtra("INTERAC_OUTGOING_MONEY_DEMAND_ID_BUNDLE_KEY", editOutgoingMoneyDemandId);
    intent.putExtra("MONEY_FLOW_MODE_BUNDLE_KEY", AccountAction.EDIT);
    this.startActivityForResult(intent, requestCode);
  }

  /**
   * Confirms the cancelled item with a short message anchored on root_layout; the other success
   * messages below follow the same pattern with their own strings.
   */
  @Override
  public void onMoneyDemandCancelled() {
    FrameLayout rootLayout = (FrameLayout)this.findCachedView(ViewIds.root_layout);
    CollectionUtils.showMessage(rootLayout, R.string.delete_pending_e_transfer_success_toast, 0, null, 6);
  }

  @Override
  public void onBillPaymentCancelled() {
    FrameLayout rootLayout = (FrameLayout)this.findCachedView(ViewIds.root_layout);
    CollectionUtils.showMessage(rootLayout, R.string.pending_transaction_deleted_success, 0, null, 6);
  }

  /**
   * Shows the er_21_006 dialog at once instead of storing onConfirm, which runs only from the
   * positive button while the shared dismiss listener does nothing. Every set...Action method
   * below has this shape, so each call builds a fresh confirm listener but reuses one dismiss
   * instance.
   */
  @Override
  public void setDismissAction(Function0<Unit> onConfirm) {
    DialogHelper dialogHelper = DialogHelper.INSTANCE;
    Context context = this.requireContext();
    String title = this.getString(R.string.er_21_006_title);
    String body = this.getString(R.string.er_21_006_body);
    String positiveText = this.getString(R.string.er_21_006_cta_yes);
    String negativeText = this.getString(R.string.er_21_006_cta_no);
    dialogHelper.showTwoButtonDialog(context, title, body, positiveText, negativeText, new ErrorCode21006ConfirmListener(onConfirm), ErrorCode21006DismissListener.INSTANCE);
  }

  /**
   * Same dialog shape with the er_61_004 strings and the ErrorCode004 listeners.
   */
  @Override
  public void setRetryAction(Function0<Unit> onConfirm) {
    DialogHelper dialogHelper = DialogHelper.INSTANCE;
    Context context = this.requireContext();
    String title = this.getString(R.string.er_61_004_title);
    String body = this.getString(R.string.er_61_004_body);
    String positiveText = this.getString(R.string.er_61_004_cta_1);
    String negativeText = this.getString(R.string.er_61_004_cta_2);
    dialogHelper.showTwoButtonDialog(context, title, body, positiveText, negativeText, new ErrorCode004ConfirmListener(onConfirm), ErrorCode004DismissListener.INSTANCE);
  }

  /**
   * Success message on root_layout after the presenter reports an update, using the reminder
   * success string.
   */
  @Override
  public void onPendingItemUpdated() {
    FrameLayout rootLayout = (FrameLayout)this.findCachedView(ViewIds.root_layout);
    CollectionUtils.showMessage(rootLayout, R.string.interac_reminder_success, 0, null, 6);
  }

  /**
   * Same dialog shape with the er_18_038 strings and the ErrorCode038 listeners.
   */
  @Override
  public void setDeleteAction(Function0<Unit> onConfirm) {
    DialogHelper dialogHelper = DialogHelper.INSTANCE;
    Context context = this.requireContext();
    String title = this.getString(R.string.er_18_038_title);
    String body = this.getString(R.string.er_18_038_body);
    String positiveText = this.getString(R.string.er_18_038_cta_1);
    String negativeText = this.getString(R.string.er_18_038_cta_2);
    dialogHelper.showTwoButtonDialog(context, title, body, positiveText, negativeText, new ErrorCode038ConfirmListener(onConfirm), ErrorCode038DismissListener.INSTANCE);
  }

  /**
   * The cache is emptied after the base class tears the view down, so a recreated view never gets
   * View objects from the destroyed hierarchy.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  /**
   * Refreshes the list after screens started from here return: request code 104 refreshes whatever
   * the result code, while 90 refreshes only with result code 2, so 90 with result 0 leaves the
   * list as it is. The presenter is checked first, so a null presenter throws NullPointerException
   * even for codes that would not refresh.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    PendingTransactionsPresenter presenter = this.presenter();
    if(presenter == null) {
      throw null;
    } else if(requestCode == 104) {
      presenter.refreshTransactions();
    }
    else if(requestCode == 90 && resultCode == 2) {
      presenter.refreshTransactions();
    }
  }

  /**
   * Same dialog shape with the er_61_003 strings and the ErrorCode003 listeners.
   */
  @Override
  public void setCancelAction(Function0<Unit> onConfirm) {
    DialogHelper dialogHelper = DialogHelper.INSTANCE;
    Context context = this.requireContext();
    String title = this.getString(R.string.er_61_003_title);
    String body = this.getString(R.string.er_61_003_body);
    String positiveText = this.getString(R.string.er_61_003_cta_1);
    String negativeText = this.getString(R.string.er_61_003_cta_2);
    dialogHelper.showTwoButtonDialog(context, title, body, positiveText, negativeText, new ErrorCode003ConfirmListener(onConfirm), ErrorCode003DismissListener.INSTANCE);
  }

  @Override
  public void showEftPushCancelledMessage() {
    FrameLayout rootLayout = (FrameLayout)this.findCachedView(ViewIds.root_layout);
    CollectionUtils.showMessage(rootLayout, R.string.delete_money_push_toast, 0, null, 6);
  }

  /**
   * Same dialog shape with the er_06_0006 strings and the ErrorCode0006 listeners.
   */
  @Override
  public void setConfirmAction(Function0<Unit> onConfirm) {
    DialogHelper dialogHelper = DialogHelper.INSTANCE;
    Context context = this.requireContext();
    String title = this.getString(R.string.er_06_0006_title);
    String body = this.getString(R.string.er_06_0006_body);
    String positiveText = this.getString(R.string.er_06_0006_cta_yes);
    String negativeText = this.getString(R.string.er_06_0006_cta_no);
    dialogHelper.showTwoButtonDialog(context, title, body, positiveText, negativeText, new ErrorCode0006ConfirmListener(onConfirm), ErrorCode0006DismissListener.INSTANCE);
  }

  /**
   * Opens the single-button acknowledge screen for a cancelled item, with the approved animation,
   * FINISH as its button action and its own screen-appear analytics names, and waits under
   * requestCode. Passing 104 makes its return refresh the list, since onActivityResult ignores the
   * result code for 104.
   */
  @Override
  public void showSuccessMessage(int requestCode) {
    SingleCtaAcknowledgeData acknowledgeData = new SingleCtaAcknowledgeData(R.string.cancel_interac_success_title, R.raw.approved, R.string.cancel_interac_success_header, R.string.cancel_interac_success_body, R.string.cancel_interac_success_cta, AcknowledgeAction.FINISH, 0, 0, 0, 0, 0, 0, null, 0, null, null, false, new ScreenAppearAnalyticsData("android:transfers:pending:interac canceled", "android:transfers:pending:interac canceled", "transfers", "pending", null, null, 48), null, 393152);
    Context context = this.requireContext();
    this.startActivityForResult(SingleCtaAcknowledgeActivity.createIntent(context, acknowledgeData), requestCode);
  }

  /**
   * Uses delete_money_pull_toast, where showEftPushCancelledMessage uses delete_money_push_toast;
   * both anchor on root_layout.
   */
  @Override
  public void showEftCancelledMessage() {
    FrameLayout rootLayout = (FrameLayout)this.findCachedView(ViewIds.root_layout);
    CollectionUtils.showMessage(rootLayout, R.string.delete_money_pull_toast, 0, null, 6);
  }

  /**
   * The server refused the cancellation of an e-Transfer as it stands; the error dialog says so.
   */
  @Override
  public void showValidationError() {
    // showErrorDialog is not defined in this class, so the dialog shown is the one the base
    // fragment builds.
    this.showErrorDialog();
  }

  static {
    // Creates the shared Companion when the class is first loaded.
    PendingTransfersFragment.Companion companion = new PendingTransfersFragment.Companion();
    INSTANCE = companion;
  }

  public static final class Companion {
  }
}
