/*
 * Shows the goals transaction list and acts as the TransactionGoalView for GoalsPresenter.
 * onCreate stores a goal transactions component in App.cryptoHelper when none is set;
 * createGoalPresenter builds the presenter and its pending, posted and account requests from that
 * component's providers; onDestroy clears it. setupTransactionList creates the adapter, and the
 * header, CTA and refresh methods throw if they run before that. The view methods open other
 * screens with request codes, and onActivityResult reloads transactions for some of the results.
 * Views are found through findCachedView, whose cache is cleared when the view is destroyed.
 */
package app.goals.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.transition.TransitionInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.ui.common.ImageCtaButtonType;
import app.dashboard.model.CollectionUtils;
import app.di.markers.AppComponent;
import app.bank.core.di.component.DaggerAppComponent;
import app.dashboard.transaction.list.TransactionsListAdapter;
import app.goals.list.di.GoalTransactionsModule;
import app.mvp.lifecycle.Presenter;
import app.network.request.AccountsCall;
import app.goals.request.GetAllGoalTransactionsRequest;
import app.goals.request.GoalTransactionListRequest;
import app.profile.ProductCategory;
import app.transactions.list2.BaseTransactionsFragment;
import app.transactions.viewholder.HeaderViewHolder.HeaderData;
import app.transaction.details.TransactionType;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.TransactionGoalJO;
import com.garvolia.phoenix.dashboard.transaction.details.TransactionDetailsActivity;
import com.garvolia.phoenix.goals.create.CreateGoalActivity;
import com.garvolia.phoenix.goals.overview.GoalsOverviewActivity;
import com.garvolia.phoenix.goals.transactions.search.host.SearchGoalTransactionsHostActivity;
import com.garvolia.phoenix.movemoney.home.MoveMoneyHomeActivity;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public final class GoalTransactionsFragment extends BaseTransactionsFragment<TransactionGoalView, GoalsPresenter>
        implements TransactionGoalView {
    public static final Companion Companion = new Companion(null);

    /**
     * This is assigned in setupTransactionList; any method that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    public TransactionsListAdapter goalTransactionsAdapter;
    /**
     * Lazily created map from view id to the View found under the root, filled by findCachedView.
     */
    public HashMap viewCache;

    @Override
    public Presenter getPresenter() {
        // Each call builds a new presenter through createGoalPresenter.
        return createGoalPresenter();
    }

    @Override
    public void releaseResources() {
        // Only the cached views are dropped; the adapter and presenter stay as they are.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_transactions_list;
    }

    @Override
    public GoalsPresenter createGoalPresenter() {
        // Reads the component that onCreate stored in App.cryptoHelper. If none is stored, the
        // cast yields null and the field access throws NullPointerException. The posted request,
        // the accounts call and the pending request get their session, scheduler, connectivity and
        // error handler from the same providers.
        DaggerAppComponent.GoalTransactionsComponentImpl component =
                (DaggerAppComponent.GoalTransactionsComponentImpl) App.cryptoHelper;
        return new GoalsPresenter(component.this$0.goalsRepositoryProvider.get(),
                new GoalTransactionsPresenter(new GoalTransactionListRequest(component.this$0.goalTransactionsApiProvider.get(),
                        component.this$0.sessionProvider.get(), component.this$0.errorHandlerProvider.get(),
                        component.this$0.schedulerProvider.get(), component.this$0.connectivityProvider.get()),
                        new AccountsCall(component.this$0.accountsApiProvider.get(), component.this$0.schedulerProvider.get(),
                                component.this$0.connectivityProvider.get(), component.this$0.errorHandlerProvider.get(),
                                component.this$0.sessionProvider.get()),
                        new GetAllGoalTransactionsRequest(component.this$0.goalTransactionsApiProvider.get(),
                                component.this$0.sessionProvider.get(), component.this$0.errorHandlerProvider.get(),
                                component.this$0.schedulerProvider.get(), component.this$0.connectivityProvider.get())),
                component.this$0.navigatorProvider.get(), component.this$0.analyticsProvider.get());
    }

    @Override
    public void setupTransactionList(String accountNumberAndType,
                                     HeaderData headerData,
                                     Function0<Unit> learnMoreCtaClickListener) {
        Intrinsics.checkParameterIsNotNull(headerData, "headerData");
        Intrinsics.checkParameterIsNotNull(learnMoreCtaClickListener, "learnMoreCtaClickListener");
        // Without a context nothing is set up, and goalTransactionsAdapter keeps its previous
        // state.
        if (this.getContext() != null) {
            RecyclerView view = (RecyclerView) this.findCachedView(ViewIds.recyclerView);
            // Each call creates a new adapter that replaces any earlier one, and the fragment
            // itself is passed into it.
            this.goalTransactionsAdapter = new TransactionsListAdapter(accountNumberAndType, headerData, learnMoreCtaClickListener, this);
            TransactionsListAdapter adapter = this.goalTransactionsAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("goalTransactionsAdapter");
                throw null;
            }
            // The same adapter is registered with the base fragment and set on the RecyclerView.
            // The scroll listener then comes from the adapter that the base class returns.
            this.setRecyclerViewAdapter(adapter);
            TransactionsListAdapter adapter2 = this.goalTransactionsAdapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("goalTransactionsAdapter");
                throw null;
            }
            view.setAdapter(adapter2);
            view.addOnScrollListener(this.getRecyclerViewAdapter().scrollListener);
        }

    }

    @Override
    public void setRefreshing(boolean active) {
        TransactionsListAdapter adapter = this.goalTransactionsAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goalTransactionsAdapter");
            throw null;
        }
        // The refreshing flag is passed on as the adapter's empty-state flag.
        adapter.setShowEmptyState(active);
    }

    @Override
    public void showErrorMessage(int requestCode) {
        // Opens the move money home screen with no account data, for the given request code.
        // MoveMoneyClickListener passes 74, and a result of 2 for that code reloads the list.
        MoveMoneyHomeActivity.Companion launcher = MoveMoneyHomeActivity.launcher;
        Context context = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        Intent intent = launcher.newIntentWithAccountData(context, (AccountImageAndDataView.AccountData) null);
        this.startActivityForResult(intent, requestCode);
    }

    @Override
    public void showSnackbar(int requestCode) {
        // Opens goal creation for the given request code. AddGoalClickListener passes 122, and a
        // result of 3 for that code reloads transactions.
        Context context = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        Intent intent = CreateGoalActivity.createIntent(context);
        this.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component is created only when none is stored, from the app-wide Dagger component
        // and a new GoalTransactionsModule; otherwise the stored one is reused.
        if (App.cryptoHelper == null) {
            AppComponent appComponent = App.component;
            GoalTransactionsModule module = new GoalTransactionsModule();
            DaggerAppComponent daggerComponent = (DaggerAppComponent) appComponent;
            App.cryptoHelper = daggerComponent.new GoalTransactionsComponentImpl(module);
        }
        // Throws NullPointerException if the component is still missing after creation.
        if ((DaggerAppComponent.GoalTransactionsComponentImpl) App.cryptoHelper == null) {
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ConstraintLayout container = (ConstraintLayout) this
                .findCachedView(ViewIds.transaction_container);
        Intrinsics.checkExpressionValueIsNotNull(container, "transaction_container");
        // Names the container for shared element transitions and uses the platform move transition
        // when the screen enters.
        container.setTransitionName("share_element");
        this.setSharedElementEnterTransition(TransitionInflater.from(this.getContext()).inflateTransition(android.R.transition.move));
        ((ImageView) this.findCachedView(ViewIds.back)).setOnClickListener(new FragmentClickListener(0, this));
        ((TextView) this.findCachedView(ViewIds.title)).setText(R.string.my_goals_title);
        // Balance and goal count arrive as arguments and are stored on the presenter;
        // onActivityResult later compares against the stored count.
        Bundle args = this.getArguments();
        if (args != null) {
            GoalsPresenter presenter = this.getGoalsPresenter();
            Intrinsics.checkExpressionValueIsNotNull(args, "it");
            String balanceText = args.getString("INTENT_KEY_GOAL_BALANCE");
            BigDecimal balance;
            // The balance arrives as text and is parsed exactly, so "125.40" becomes BigDecimal
            // 125.40. Missing text gives zero, and malformed text makes the BigDecimal constructor
            // throw NumberFormatException.
            if (balanceText != null) {
                balance = new BigDecimal(balanceText);
            } else {
                balance = BigDecimal.ZERO;
                Intrinsics.checkExpressionValueIsNotNull(balance, "BigDecimal.ZERO");
            }
            // The goal count is 0 when the argument is absent.
            int goalsCount = args.getInt("INTENT_KEY_GOALS_COUNT", 0);
            presenter.balance = balance;
            presenter.goalCount = goalsCount;
        }
        ((ImageView) this.findCachedView(ViewIds.search_field)).setOnClickListener(new FragmentClickListener(1, this));
    }

    @Override
    public void onDestroy() {
        // Clearing the shared component makes the next onCreate build a fresh one.
        App.cryptoHelper = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy, so they are dropped and later
        // lookups search the new root.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public View findCachedView(int id) {
        // The map is created on first use and can be reused after it is cleared.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The id is boxed to an Integer key; on a miss the current root view is searched and the
        // result is stored.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            // Before the view exists, or after it is gone, the lookup returns null and nothing is
            // cached.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            // A null from findViewById is stored too, but a stored null counts as a miss, so the
            // next call searches again.
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int result, Intent intent) {
        GoalsPresenter presenter = this.getGoalsPresenter();
        // A missing presenter throws NullPointerException before any result is handled.
        if (presenter == null) {
            throw null;
        }
        // Result 2 from move money (code 74) and result 3 from goal creation (code 122) each
        // trigger a full reload; any other result for these codes does nothing here.
        if (requestCode == 74 && result == 2) {
            presenter.reloadTransactions();
        } else if (requestCode == 122 && result == 3) {
            presenter.reloadTransactions();
        } else if (requestCode == 130) {
            // Reload only when the number of goals changed
            int size = ((ArrayList) e.f.a.b.e.s.d.c(presenter.goalsRepository.getAccountSummaryList())).size();
            // For example, with a stored count of 3 and a list size of 4 after returning, the
            // count becomes 4 and the list reloads; if the size is still 3, no reload happens.
            if (size != presenter.goalCount) {
                presenter.goalCount = size;
                presenter.reloadTransactions();
            }
        }
        // The base class receives every result, including those handled above.
        super.onActivityResult(requestCode, result, intent);
    }

    @Override
    public void setEditable(boolean editable) {
        ImageView searchField = (ImageView) this.findCachedView(ViewIds.search_field);
        Intrinsics.checkExpressionValueIsNotNull(searchField, "search_field");
        // The enabled state is passed as a BooleanProvider that returns the value given here.
        CollectionUtils.bindEnabled(searchField, new BooleanProvider(editable));
    }

    @Override
    public void showLoading() {
        Activity activity = this.getActivity();
        // Nothing happens when the fragment has no activity.
        if (activity != null) {
            SearchGoalTransactionsHostActivity.Companion sharedIntent = SearchGoalTransactionsHostActivity.Companion;
            Intrinsics.checkExpressionValueIsNotNull(activity, "it");
            String goalId = null;
            Intrinsics.checkParameterIsNotNull(activity, "context");
            // Opens goal transaction search with the goal id extra set to null.
            Intent intent = new Intent(activity, SearchGoalTransactionsHostActivity.class);
            intent.putExtra("INTENT_KEY_GOAL_ID", goalId);
            activity.startActivity(intent);
        }
    }


    @Override
    public void showCtaButtons(ImageCtaButtonType firstCta,
                               ImageCtaButtonType secondCta) {
        TransactionsListAdapter adapter = this.goalTransactionsAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goalTransactionsAdapter");
            throw null;
        }
        // Both CTA types are stored on the adapter, and only item 2 is redrawn.
        adapter.headerMessage = firstCta;
        adapter.footerMessage = secondCta;
        adapter.notifyItemChanged(2);
    }

    @Override
    public void showGoalSummary(String accountId, String goalName,
                                String transactionId,
                                TransactionType transactionType,
                                ProductCategory accountType, TransactionGoalJO goalTransaction) {
        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        Intrinsics.checkParameterIsNotNull(transactionId, "transactionId");
        Intrinsics.checkParameterIsNotNull(transactionType, "transactionType");
        Intrinsics.checkParameterIsNotNull(accountType, "accountType");
        Intrinsics.checkParameterIsNotNull(goalTransaction, "goalTransaction");
        Context context = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        // Opens transaction details for a goal transaction; goalName is the only argument not
        // checked for null.
        Intent intent = TransactionDetailsActivity.createGoalIntent(context, accountId,
                transactionId, transactionType, accountType, goalTransaction, goalName);
        this.startActivity(intent);
    }


    @Override
    public void showErrorDialog(int requestCode) {
        Context activityContext = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(activityContext, "requireContext()");
        // Opens the goals overview for the given request code. For code 130, onActivityResult
        // reloads only when the goal count has changed.
        Intent intent = GoalsOverviewActivity.createIntent(activityContext);
        this.startActivityForResult(intent, requestCode);
    }

    @Override
    public void setHeaderData(HeaderData headerData) {
        Intrinsics.checkParameterIsNotNull(headerData, "headerData");
        TransactionsListAdapter adapter = goalTransactionsAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goalTransactionsAdapter");
            throw null;
        }
        adapter.setHeaderData(headerData);
        // Only item 0 is redrawn after the header changes.
        adapter.notifyItemChanged(0);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /** The bound goals presenter. */
    public GoalsPresenter getGoalsPresenter() {
        // Returns the base fragment's presenter, typed as GoalsPresenter.
        return presenter();
    }

    @Override
    public void confirmGoalAction(String accountNumberAndType, HeaderData headerData, Function0<Unit> learnMoreCtaClickListener) {
        // confirmGoalAction, showAccountOptions and showGoalDetails are aliases that forward to
        // setupTransactionList, showCtaButtons and setHeaderData.
        setupTransactionList(accountNumberAndType, headerData, learnMoreCtaClickListener);
    }

    @Override
    public void showAccountOptions(ImageCtaButtonType firstCta, ImageCtaButtonType secondCta) {
        showCtaButtons(firstCta, secondCta);
    }

    @Override
    public void showGoalDetails(HeaderData headerData) {
        setHeaderData(headerData);
    }
}
