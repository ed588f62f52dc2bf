/*
 * Shows the PCO transaction search as a list screen built on SearchTransactionsFragment, acting as
 * its own SearchView2. createPresenter wires a SearchPresenter and a SearchInteractor from the
 * app-wide component. onViewCreated hides the date and text search controls and wires the header
 * buttons. The filter screen is opened with startActivityForResult, so the chosen type comes back
 * through onActivityResult to setFilterType.
 */
package app.transactions.list.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.di.markers.AppComponent;
import app.payments.requests.PcoTransactionsQuery;
import app.transactions.list.base.SearchTransactionsFragment;
import app.transactions.list.base.TransactionListBaseAdapter;
import app.transactions.list2.TransactionActionsListener;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.dashboard.transaction.list.optimum.search.PcoTransactionsSearchSortAndFilterActivity;
import com.garvolia.phoenix.ui.OptionsButton;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * A modified {@link SearchTransactionsFragment} to handle pco transactions.
 *
 */
public final class TransactionSearchFragment extends SearchTransactionsFragment<SearchView2, SearchPresenter> implements SearchView2, TransactionActionsListener {
	/**
	 * Maps view ids to views already looked up; findCachedView creates it lazily, and it is
	 * emptied when the view is destroyed.
	 */
	public HashMap viewCache;

	@Override
	public TransactionListBaseAdapter createTransactionsAdapter() {
		return new TransactionListAdapter(this);
	}

	@Override
	public void openFilter(@Nullable String filterType) {
		Context context = requireContext();
		Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
		Intrinsics.checkNotNullParameter(context, "context");
		Intent intent = new Intent(context, PcoTransactionsSearchSortAndFilterActivity.class);
		intent.putExtra("INTENT_KEY_PCO_TRANSACTION_FILTER_TYPE", filterType);
		// Request code 133 is the value onActivityResult matches to recognise this screen's
		// result.
		startActivityForResult(intent, 133);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a result with code 3 for request 133 changes the filter. A missing Intent or extra
		// sets the filter to null, which clears it and still reloads the list. Every other result
		// goes to the superclass.
		if (requestCode == 133 && resultCode == 3) {
			SearchPresenter searchPresenter = (SearchPresenter) getPresenter();
			String stringExtra = data != null ? data.getStringExtra("INTENT_KEY_PCO_TRANSACTION_FILTER_TYPE") : null;
			searchPresenter.setFilterType(stringExtra);
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onAttach(@NonNull Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		super.onAttach(context);
		// createPresenter reads App.component, so attaching without a component throws a
		// NullPointerException at once.
		if (App.component == null) {
			throw null;
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		ViewGroup headerLayout = (ConstraintLayout) view.findViewById(R.id.search_transactions_header_layout);
		View date_button = headerLayout.findViewById(R.id.date_button);
		Intrinsics.checkExpressionValueIsNotNull(date_button, "headerLayout.findViewByI…Button>(R.id.date_button)");
		Intrinsics.checkNotNullParameter(date_button, "$this$hide");
		// Visibility 8 is View.GONE, so the date button and the search field take no space in the
		// header.
		date_button.setVisibility(8);
		View search_field = headerLayout.findViewById(R.id.search_field);
		Intrinsics.checkExpressionValueIsNotNull(search_field, "headerLayout.findViewByI…tText>(R.id.search_field)");
		Intrinsics.checkNotNullParameter(search_field, "$this$hide");
		search_field.setVisibility(8);
		((OptionsButton) view.findViewById(R.id.filter_button)).setOnClickListener(new SearchClickListener(0, this));
		((ImageView) view.findViewById(R.id.back)).setOnClickListener(new SearchClickListener(1, this));
	}

	@Override
	public void navigateBack() {
		ComponentActivity activity = getActivity();
		if (activity != null) {
			activity.onBackPressed();
		}
	}

	@Override
	public void loadInitialData() {
	}

	@Override
	public SearchPresenter createPresenter() {
		AppComponent component = App.component;
		return new SearchPresenter(component.resourceProviderProvider.get(),
			new SearchInteractor(new PcoTransactionsQuery(component.syncUseCase.get(),
				component.appConfig.get(), component.gson.get(),
				component.clockProvider.get(), component.loggerProvider.get())));
	}

	@Override
	public View findCachedView(int i) {
		// The cache is keyed by view id, and a lookup made while the fragment has no view returns
		// null without caching. A null result from findViewById is stored but reads as a miss, so
		// that id is searched again on the next call.
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}
		View view = (View) this.viewCache.get(i);
		if (view == null) {
			View view2 = getView();
			if (view2 == null) {
				return null;
			}
			view = view2.findViewById(i);
			this.viewCache.put(i, view);
		}
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing the cache after the view is destroyed keeps it from returning views of the old
		// hierarchy once the view is recreated.
		releaseResources();
	}

	@Override
	public void releaseResources() {
		HashMap hashMap = this.viewCache;
		if (hashMap != null) {
			hashMap.clear();
		}
	}
}
