/*
 * Presenter for the screen that lists the payees of one bill payment category. On the first attach
 * it records a screen-view analytics event named after the category. It then sends the view a list
 * made of a header item with the category name followed by one PayeeItem for each BillerReference
 * in the category. It also closes the screen when request 51 comes back with result 3.
 */
package app.payee.list;

import com.garvolia.phoenix.api.swagger.models.BillerReference;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.dashboard.model.CollectionUtils;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AddPayeeCategoryPresenter extends TwoFactorPresenter<AddPayeeCategoryView> {

    /**
     * Must be set before the first attach; a null category throws an uninitialized-property
     * exception there.
     */
    public BillPaymentPayeeCategory category;
    public final AnalyticsManager analytics;

    public AddPayeeCategoryPresenter(AnalyticsManager analyticsManager, TwoFactorInterceptor twoFactorInterceptor, SettingsStore settingsStore, LogoutCoordinator logoutCoordinator) {
        super(twoFactorInterceptor, settingsStore, logoutCoordinator);
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(twoFactorInterceptor, "twoFactorInterceptor");
        Intrinsics.checkNotNullParameter(settingsStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(logoutCoordinator, "sessionInteractor");
        this.analytics = analyticsManager;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode) {
        // Only request 51 with result 3 is handled here, by finishing with code 3; every other
        // pair goes to TwoFactorPresenter.
        if (requestCode != 51 || resultCode != 3) {
            super.onActivityResult(requestCode, resultCode);
            return;
        }
        AddPayeeCategoryView view = (AddPayeeCategoryView) getView();
        if (view != null) {
            view.finishWithCode(3);
        }
    }

    @Override
    public void attachView(AddPayeeCategoryView view, boolean firstAttach, boolean attachFlag) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view, firstAttach, attachFlag);
        // Later re-attaches do nothing in this method, so the analytics event fires once and the
        // list is not rebuilt here.
        if (firstAttach) {
            BillPaymentPayeeCategory category2 = this.category;
            if (category2 != null) {
                String categoryName = category2.name;
                AnalyticsManager analyticsManager = this.analytics;
                Intrinsics.checkNotNullParameter(categoryName, "category");
                Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
                // the category name fills the {category} placeholder
                String statePage = e.f.a.b.e.s.d.a("android:bill payment:add a payee:popular:category {category}", new String[]{categoryName});
                // Built from the same template and the same name, so the state and the page name
                // are equal.
                String pageName = e.f.a.b.e.s.d.a("android:bill payment:add a payee:popular:category {category}", new String[]{categoryName});
                // The remaining fields are fixed section names, and the last one is null.
                analyticsManager.trackState(new ScreenAppearAnalyticsData(statePage, pageName, "bill payment", "add a payee", "add a payee", null));
                AddPayeeCategoryView categoryView = (AddPayeeCategoryView) getView();
                // With no view attached, the analytics event is still sent but no list is built.
                if (categoryView != null) {
                    ArrayList items = new ArrayList();
                    BillPaymentPayeeCategory billPaymentPayeeCategory = this.category;
                    if (billPaymentPayeeCategory != null) {
                        // The header comes first, then the payees in the iteration order of
                        // category.payees. For example, a category with two billers yields three
                        // items.
                        items.add(new AddPayeeItem.HeaderItem(billPaymentPayeeCategory.name));
                        BillPaymentPayeeCategory billPaymentPayeeCategory2 = this.category;
                        if (billPaymentPayeeCategory2 != null) {
                            Iterable<BillerReference> iterable = billPaymentPayeeCategory2.payees;
                            ArrayList payeeItems = new ArrayList(CollectionUtils.sizeOrDefault((Iterable) iterable, 10));
                            for (BillerReference billerReference : iterable) {
                                payeeItems.add(new AddPayeeItem.PayeeItem(billerReference));
                            }
                            items.addAll(payeeItems);
                            categoryView.showPayeeItems(items);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("category");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("category");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("category");
                throw null;
            }
        }
    }
}
