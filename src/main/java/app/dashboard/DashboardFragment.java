package app.dashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.OfferJO;
import com.garvolia.phoenix.dashboard.AnimatedGridLayoutManager;

import app.analytics.ScreenAppearAnalyticsData;
import app.dashboard.di.DashboardModule;
import app.errorstate.ErrorStates;
import app.ids.ViewIds;
import app.presenter.BaseFragment;
import app.ui.common.NavButton;
import e.a.a.f.goal.GoalData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The Home tab: the account cards of the dashboard in a grid (MainNavigator opens it for
 * Route.HomeTab). DashboardPresenter loads the account summary and each card, and drives this view
 * through GoalsView; MainActivity scrolls its recyclerView to the top when the tab is re-selected.
 */
public final class DashboardFragment extends BaseFragment<DashboardPresenter>
        implements GoalsView, AnimatedGridLayoutManager.SwapCardListener {

    /** Set by MainNavigator: refreshes the home shell. */
    public Refreshable listener;
    public AnimatedGridLayoutManager gridLayoutManager;
    public DashboardCardsAdapter<DashboardCard> cardsAdapter;
    /** Updates the cards' animations after the first layout pass; removed with the view. */
    public GridLayoutListener layoutListener;
    /** The observer the listener was added to: the window's, or the grid's own while it is not attached. */
    private android.view.ViewTreeObserver layoutObserver;

    public static RecyclerView getRecyclerView(DashboardFragment fragment) {
        return fragment.getRecyclerView();
    }

    public static AnimatedGridLayoutManager getGridLayoutManager(DashboardFragment fragment) {
        return fragment.gridLayoutManager;
    }

    public RecyclerView getRecyclerView() {
        return (RecyclerView) requireView().findViewById(ViewIds.recyclerView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_dashboard;
    }

    @Override
    public DashboardPresenter buildPresenter() {
        return App.component.new DashboardComponentImpl(new DashboardModule()).presenter.get();
    }

    @Override
    public DashboardPresenter getPresenter() {
        return (DashboardPresenter) super.getPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        gridLayoutManager = new AnimatedGridLayoutManager(requireContext(), 1, RecyclerView.VERTICAL, false, this);
        cardsAdapter = new DashboardCardsAdapter<>(new ArrayList<DashboardCard>());
        cardsAdapter.setListener(getPresenter());
        RecyclerView recyclerView = getRecyclerView();
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(cardsAdapter);
        layoutListener = new GridLayoutListener(this);
        layoutObserver = recyclerView.getViewTreeObserver();
        layoutObserver.addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * A Home tab replaced before its first layout pass (a deep link) takes its layout listener with
     * it: from the observer it was added to (after links in a row, the window of an earlier main
     * screen; while it lives: a grid's own is merged into the window's once the grid is attached),
     * and from its own screen's window, which takes it over then.
     */
    @Override
    public void onDestroyView() {
        requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        if (layoutObserver.isAlive()) layoutObserver.removeOnGlobalLayoutListener(layoutListener);
        super.onDestroyView();
    }

    /** An upward overscroll past the first card: the summary is loaded again. */
    @Override
    public void onSwapCard() {
        getPresenter().loadAccountSummary();
    }

    @Override
    public void showGoals(List<? extends DashboardCard> cards) {
        cardsAdapter.setCardDataList(new ArrayList<DashboardCard>(cards));
        cardsAdapter.setSmallCardList(new ArrayList<DashboardCard>(cards));
        cardsAdapter.notifyDataSetChanged();
    }

    @Override
    public void clearGoals() {
        showGoals(new ArrayList<DashboardCard>());
    }

    @Override
    public void refreshBalances() {
        cardsAdapter.notifyDataSetChanged();
    }

    @Override
    public void scrollToPosition(int position) {
        getRecyclerView().scrollToPosition(position);
    }

    @Override
    public void scrollToTop() {
        getRecyclerView().smoothScrollToPosition(0);
    }

    @Override
    public void collapseGoals() {
        gridLayoutManager.updateCardAnimations();
    }

    @Override
    public void runWhenReady(final Function0<Unit> action) {
        getRecyclerView().post(new Runnable() {
            @Override
            public void run() {
                action.invoke();
            }
        });
    }

    @Override
    public void showAction(Function0<Unit> action) {
        action.invoke();
    }

    @Override
    public void showChoiceDialog(final Function0<Unit> firstAction, final Function0<Unit> secondAction) {
        new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> firstAction.invoke())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> secondAction.invoke())
                .show();
    }

    @Override
    public void showMessage(int messageResId, String message) {
        // the greeting and the notifications header: the string with its {0} filled by the name or count
        Toast.makeText(requireContext(), message != null ? e.f.a.b.e.s.d.a(getString(messageResId), new String[]{message}) : getString(messageResId), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showErrorRes(int errorResId) {
        Toast.makeText(requireContext(), errorResId, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showStatusRes(int statusResId) {
        // the presenter's callers pass the index of the card to redraw
        cardsAdapter.notifyItemChanged(statusResId);
    }

    @Override
    public void showNotice(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showOfferError(String message) {
        showNotice(message);
    }

    /** An upsell card's learn-more or apply link: its page opens. */
    @Override
    public void showTitle(String url) {
        app.util2.ExtensionsKt.openUrl(requireContext(), url);
    }

    @Override
    public void showSubtitle(String subtitle) {
        FragmentActivity activity = getActivity();
        if (activity != null) activity.setTitle(subtitle);
    }

    @Override
    public void navigateBack() {
        requireActivity().onBackPressed();
    }

    @Override
    public void onError(ErrorStates.ErrorState errorState, ScreenAppearAnalyticsData stateDetails, String message) {
        ErrorStates.Navigator.startErrorActivity(requireContext(), errorState, false, stateDetails, null);
    }

    @Override
    public void showMessage(String message) {
        showNotice(message);
    }

    @Override
    public android.content.Context getViewContext() {
        return getContext();
    }

    @Override
    public void dismissOffer() {
        closeOffer();
    }

    @Override
    public void showRetry() {
        if (listener != null) listener.refresh();
    }

    @Override
    public void showRetryButton() {
        showRetry();
    }

    /** A goal picked on the goals card: its details. */
    @Override
    public void openGoal(GoalData goalData) {
        startActivity(com.garvolia.phoenix.goals.detail.GoalDetailsActivity.createIntent(requireContext(), goalData, false));
    }

    @Override
    public void showAllGoals() {
        startActivity(com.garvolia.phoenix.goals.overview.GoalsOverviewActivity.createIntent(requireContext()));
    }

    @Override
    public void openSettings() {
        startActivity(new android.content.Intent(requireContext(), com.garvolia.phoenix.profile.ProfileSettingsActivity.class));
    }

    /** An upsell card: a card of its own at the end of the grid. */
    @Override
    public void showUpSellCard(DashboardUpSellCardData upSellCardData) {
        addCard(upSellCardData);
    }

    private void addCard(DashboardCard card) {
        List<DashboardCard> cards = new ArrayList<DashboardCard>(cardsAdapter.getCardDataList());
        cards.add(card);
        showGoals(cards);
    }

    /*
     * The states below have no view of their own in fragment_dashboard: the cards show their own
     * loading, error and empty faces, the offer card binds its own buttons, and the dashboard
     * shows no promotion apart from its upsell and offer cards, so these leave the grid as it is.
     * The offer's card (showCardDetail, showOfferDetails) joins the grid as the upsell card does.
     */
    @Override public void dismissDialog() { }
    @Override public void hideError() { }
    /**
     * The empty goals card's "Learn more about goals" (and the goals card's total savings): the goals
     * overview, as the goal list's own "Learn more about goals" opens it.
     */
    @Override public void hideLoading() { showAllGoals(); }
    @Override public void hideProgress() { }
    @Override public void showCustomerLoading() { }
    @Override public void showDashboardHeader() { }
    @Override public void showDebitCard() { }
    @Override public void showEmptyState() { }
    @Override public void showGoalsContent() { }
    @Override public void showGoalsError() { }
    @Override public void showLoading() { }
    @Override public void showLoadingItems() { }
    @Override public void showNoGoals() { }
    @Override public void showOnboarding() { }
    @Override public void showCardDetail(OfferCardData offerCardData) { addCard(offerCardData); }
    @Override public void showOfferDetails(OfferJO offer) { addCard(new OfferCardData(CardState.NONE, offer)); }
    /**
     * The goals card's "View all goals" and the empty goals card's "Create a goal": the goals overview,
     * whose page for a customer with no goal offers a new one.
     */
    @Override public void showOverview() { showAllGoals(); }
    @Override public void showPromotion() { }
    @Override public void showSavingsTotal() { }
    @Override public void showSnackbar() { }
    @Override public void showTotalBalance(BigDecimal totalBalance) { }
    @Override public void hideBalances() { }
    @Override public void showAddGoalButton() { }
    @Override public void showOfferLoading() { }
    @Override public void showOfferButtons(OfferJO offer, Function2<? super OfferJO, ? super NavButton, Unit> onClick) { }
    /** The offer went through: its card leaves the grid. */
    @Override public void showOfferSuccess() { closeOffer(); }
    /**
     * The accepted offer's card leaves the grid and its own screen opens: a credit-limit offer's
     * leads to its terms and the new limit; a KYC offer's to the details form, as the offer screen's
     * button does; a payment support plan offer's to the plan's sign-up for the offer's account. An
     * offer of another kind has no screen of its own: its card leaving the grid is all (the offer
     * screen the main screen opens would defer the accepted offer).
     */
    @Override public void showAcceptedOffer(OfferJO offer) {
        closeOffer();
        if (offer.getCampaignType() == OfferJO.CampaignTypeEnum.CLI) {
            startActivity(new android.content.Intent(requireContext(), com.garvolia.phoenix.common.marketing.CreditLimitOfferHomeActivity.class).putExtra("intent_extra_key_offer", offer));
            return;
        }
        if (offer.getCampaignType() == OfferJO.CampaignTypeEnum.KYC) {
            startActivity(new android.content.Intent(requireContext(), com.garvolia.phoenix.profile.profile.info.edit.kyc.KYCEditActivity.class).putExtra("KYC_OFFER_BUNDLE_KEY", offer));
            return;
        }
        if (offer.getCampaignType() == OfferJO.CampaignTypeEnum.PSP) {
            startActivity(com.garvolia.phoenix.manage.accounts.psp.appropriatenesssignup.PSPAppropriatenessSignupActivity.Companion.createIntent(requireContext(), offer.getAccountId(), offer));
        }
    }
    @Override public void enableOfferButtons() { }
    @Override public void disableOfferButtons() { }
    @Override public void trackOfferView(String screen, OfferJO offer) { }
    @Override public void trackOfferAction(String action, OfferJO offer) { }
    /** The offer's card leaves the grid (and the presenter's cards, whose positions the grid's follow). */
    @Override public void closeOffer() {
        List<DashboardCard> cards = new ArrayList<DashboardCard>(cardsAdapter.getCardDataList());
        cards.removeIf(card -> card instanceof OfferCardData);
        if (getPresenter().items != null) getPresenter().items.removeIf(card -> card instanceof OfferCardData);
        showGoals(cards);
    }
}
