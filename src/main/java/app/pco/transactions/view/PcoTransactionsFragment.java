/*
 * Hosts the points-transactions list and carries out the presenter's view calls. buildPresenter()
 * wires the presenter to an interactor built on a PcoTransactionsQuery from the app component.
 * onViewCreated() copies points and the redeemable amount from the arguments into the presenter
 * and hooks the back and search icons to FragmentClickListener. Views are found through
 * findCachedViewById(), whose map lasts until onDestroyView() clears it.
 */
package app.pco.transactions.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.transition.TransitionInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.dashboard.transaction.list.optimum.search.host.SearchPcoTransactionsHostActivity;

import app.di.markers.AppComponent;
import app.ids.ViewIds;
import app.payments.requests.PcoTransactionsQuery;
import app.pco.transactions.PcoTransactionsInteractor;
import app.pco.transactions.PcoTransactionsPresenter;
import app.transactions.list2.BaseTransactionsFragment;
import app.transactions.list3.TransactionListAdapter;
import dashboard.transaction.optimum.OptimumPointsAdapter;
import dashboard.transaction.optimum.OptimumPointsAdapter.OptimumListener;

import java.util.HashMap;

public final class PcoTransactionsFragment extends BaseTransactionsFragment<TransactionsListView, PcoTransactionsPresenter>
		implements TransactionsListView, OptimumListener {
	// views looked up by id, cached until the view is destroyed
	public HashMap findViewCache;

	@Override
	public void openUrl(String url) {
		Context context = requireContext();
		e.f.a.b.e.s.d.a(context, url);
	}

	@Override
	public void showPointsSummary(int pointsRemaining, String redeemableAmount) {
		// Each call builds a new adapter from the points figures, installs it on the list and in
		// the base class, and adds its scroll listener to the list.
		TransactionListAdapter optimumPointsAdapter = new OptimumPointsAdapter(pointsRemaining, redeemableAmount, this);
		RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.recyclerView);
		recyclerView.setAdapter(optimumPointsAdapter);
		setRecyclerViewAdapter(optimumPointsAdapter);
		recyclerView.addOnScrollListener(optimumPointsAdapter.scrollListener);
	}

	@Override
	public void setSearchVisible(boolean visible) {
		if (visible) {
			View searchField = (ImageView) findCachedViewById(ViewIds.search_field);
			searchField.setVisibility(View.VISIBLE);
		} else {
			View searchField = (ImageView) findCachedViewById(ViewIds.search_field);
			searchField.setVisibility(View.GONE);
		}
	}

	@Override
	public void setTitle(String title) {
		TextView titleView = (TextView) findCachedViewById(ViewIds.title);
		titleView.setText(title);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Dropping cached views here keeps a recreated view hierarchy from being handed views from
		// the old one.
		clearFindViewByIdCache();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewGroup transactionContainer = (ConstraintLayout) findCachedViewById(ViewIds.transaction_container);
		// This is the name the shared-element transition matches on; the move transition animates
		// the container into place.
		transactionContainer.setTransitionName("share_element");
		setSharedElementEnterTransition(TransitionInflater.from(getContext())
				.inflateTransition(android.R.transition.move));

		Bundle arguments = getArguments();
		// Without arguments the presenter keeps its defaults. A missing redeemable amount stays
		// null and the presenter shows it as empty.
		if (arguments != null) {
			PcoTransactionsPresenter presenter = getTypedPresenter();
			int points = arguments.getInt("bundle_key_total_points");
			String redeemableAmount = arguments.getString("bundle_key_redeemable_amount");
			presenter.points = points;
			presenter.redeemableAmount = redeemableAmount;
		}
		((ImageView) findCachedViewById(ViewIds.back)).setOnClickListener(new FragmentClickListener(0, this));
		((ImageView) findCachedViewById(ViewIds.search_field)).setOnClickListener(new FragmentClickListener(1, this));
	}

	@Override
	public void openSearch() {
		// requireContext() throws when the fragment is not attached, so the activity check comes
		// first.
		if (getActivity() != null) {
			Context context = requireContext();
			startActivity(new Intent(context, SearchPcoTransactionsHostActivity.class));
		}
	}

	@Override
	public PcoTransactionsPresenter buildPresenter() {
		AppComponent component = App.component;
		// Each call creates a fresh interactor and query, so pagination state starts over with the
		// new presenter.
		return new PcoTransactionsPresenter(component.analyticsManagerProvider.get(),
				component.securityCheck.get(),
				new PcoTransactionsInteractor(new PcoTransactionsQuery(component.syncUseCase.get(),
						component.appConfig.get(), component.gson.get(),
						component.clockProvider.get(),
						component.loggerProvider.get())),
				component.resourceProviderProvider.get());
	}

	@Override
	public void onGoToPc() {
		PcoTransactionsPresenter presenter = getTypedPresenter();
		TransactionsListView view = presenter.getView();
		if (view != null) {
			view.openUrl(presenter.resourceProvider.getString(R.string.pc_optimum_supporting_url));
		}
	}

	public View findCachedViewById(int id) {
		if (findViewCache == null) {
			findViewCache = new HashMap<>();
		}
		View view = (View) findViewCache.get(id);
		if (view == null) {
			View rootView = getView();
			// Before the view exists, or after it is gone, the lookup returns null and caches
			// nothing.
			if (rootView == null) {
				return null;
			}
			view = rootView.findViewById(id);
			// A null from findViewById is stored too, but it does not count as a hit, so the next
			// call searches again.
			findViewCache.put(id, view);
		}
		return view;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_transactions_list;
	}

	@Override
	public void clearFindViewByIdCache() {
		HashMap cache = findViewCache;
		if (cache != null) {
			cache.clear();
		}
	}
}
