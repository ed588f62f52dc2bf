package app.transactions.category;

import androidx.annotation.NonNull;

import app.presenter.BaseView;

/**
 * The view for list of categories to select.
 *
 */
public interface CategoryView extends BaseView {

	void onBackPressed();

	void showTitle(@NonNull String categoryCode);

	void showAmount(String points, int redeemableAmount);

	void showNoSelection();

	/**
	 * Called once for every category, so implementations must clear a selection as well as set
	 * one.
	 */
	void setCategorySelected(@NonNull CategoryType2 category, boolean selected);

	/**
	 * Leaves the screen; a result set before stays with it.
	 */
	void closeScreen();
}
