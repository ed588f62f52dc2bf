/*
 * Restores the category picker's display when its view attaches, using the selected category code
 * kept on the presenter. On a configuration change, every CategoryType2 row is re-marked by
 * comparing its code with that stored code. In all cases the title then shows the stored code or a
 * no-selection state.
 */
package app.transactions.category;

import androidx.annotation.Nullable;

import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

import kotlin.jvm.internal.Intrinsics;

import java.util.EnumSet;
import java.util.Iterator;

/**
 * Presenter for the list of categories to filter transactions.
 *
 */
public final class CategoryPresenter extends TwoFactorPresenter<CategoryView> {
	/**
	 * Holds a CategoryType2 code such as "PCF", not a label; null means nothing is selected.
	 */
	@Nullable
	public String selectedCategory;

	public CategoryPresenter(TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore,
	                         LogoutCoordinator sessionInteractor) {
		super(twoFAInterceptor, preferencesStore, sessionInteractor);
		Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
		Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
		Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
	}

	@Override
	public void onViewAttached(CategoryView view, boolean isFragmentChangingConfigurations, boolean reuseSubscription) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewAttached(view, isFragmentChangingConfigurations, reuseSubscription);
		// Rows are re-marked only while the fragment is changing configuration. For example, with
		// "GROCERY" stored, GROCERY is marked selected and the other three constants are marked
		// unselected.
		if (isFragmentChangingConfigurations) {
			Iterator<CategoryType2> it = EnumSet.allOf(CategoryType2.class).iterator();
			while (it.hasNext()) {
				CategoryType2 it2 = it.next();
				CategoryView categoryView = getView();
				if (categoryView != null) {
					Intrinsics.checkExpressionValueIsNotNull(it2, "it");
					categoryView.setCategorySelected(it2, Intrinsics.areEqual((Object) this.selectedCategory, (Object) it2.code));
				}
			}
		}
		String str = this.selectedCategory;
		if (str != null) {
			view.showTitle(str);
		} else {
			view.showNoSelection();
		}
	}

}
