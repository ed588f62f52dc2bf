/*
 * Presents the add-payee screen. On the first attach it records one screen-view event, whose names
 * depend on whether data.payeeType is CREDIT_CARD, then puts the view in its loading state and
 * runs the biller-list request with data.category as the account id. The result, sorted by
 * PopularPayeeMapper, either switches the view to its empty state or, when non-empty, is stored in
 * selectedPayees while the view gets a header followed by rows built from fixed popular-payee
 * lists, grouped into three categories or flat depending on data.useCategories. showLoading and
 * loadBillers can be called again as a pair to retry.
 */
package app.payee.list;

import android.annotation.SuppressLint;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.common.ui.ResourceProvider;
import app.dashboard.model.CollectionUtils;
import app.network.interceptor.TwoFactorInterceptor;
import app.funds.transfers.BillerListCall;
import app.presenter.TwoFactorPresenter;
import app.session.LogoutCoordinator;
import app.secure.prefs.SettingsStore;
import app.util.AppUtils;

import com.garvolia.phoenix.api.swagger.models.BillerReference;
import dalnoto.edit.PayeeType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddPayeePresenter extends TwoFactorPresenter<AddPayeeView> {
   public final AnalyticsManager analyticsManager;

   public final PopularPayeeInteractor interactor;

   public final ResourceProvider resourceProvider;

   public final Lazy<List<AddPayeeItem>> lazyCategories;

   /**
    * Receives every payee from each non-empty load; nothing in this class clears it, so a repeated
    * load appends again to what earlier loads added.
    */
   public final ArrayList<BillerReference> selectedPayees;

   public final Lazy<List<AddPayeeItem>> lazyFlatList;

   /**
    * Not set by the constructor; attachView, loadBillers and both builders read its fields without
    * a null check, so it must hold a value before the first attach.
    */
   public MoneyTransferAddPayeeData data;

/**
 * Puts the view into its loading state by hiding the content, list and empty views and turning the
 * loading indicator on; getView is read again before each call and a null view is skipped, so
 * calling this while detached does nothing.
 */
public final void showLoading() {
   AddPayeeView view = (AddPayeeView)this.getView();
   if(view != null) {
      view.setContentVisible(false);
   }

   view = (AddPayeeView)this.getView();
   if(view != null) {
      view.setListVisible(false);
   }

   view = (AddPayeeView)this.getView();
   if(view != null) {
      view.setEmptyVisible(false);
   }

   view = (AddPayeeView)this.getView();
   if(view != null) {
      view.setLoading(true);
   }

}

   @SuppressLint({"CheckResult"})
   public final void loadBillers() {
      PopularPayeeInteractor interactor = this.interactor;
      String category = this.data.category;
      BillerListCall command = interactor.getBillersListCommand;
      // Sets accountId on the interactor's single shared command to data.category before executing
      // it; because the field lives on that shared object, the last value set applies to every
      // later execute.
      command.accountId = category;
      // PopularPayeeMapper turns the ApiResult into a Single of billers sorted by name, and maps a
      // failure or missing data to an empty list.
      io.reactivex.Single billers = command.execute().flatMap(PopularPayeeMapper.INSTANCE);
      billers.subscribe(new io.reactivex.functions.Consumer() {
         @Override
         public void accept(Object value) {
            List loadedPayees = (List) value;
            // Empty covers a failed request too, since the mapper turns failures into an empty
            // list; the screen then shows only the empty state.
            if(loadedPayees.isEmpty()) {
               AddPayeeView view = AddPayeePresenter.this.getView();
               if(view != null) {
                  view.setContentVisible(false);
               }

               view = AddPayeePresenter.this.getView();
               if(view != null) {
                  view.setListVisible(false);
               }

               view = AddPayeePresenter.this.getView();
               if(view != null) {
                  view.setLoading(false);
               }

               view = AddPayeePresenter.this.getView();
               if(view != null) {
                  view.setEmptyVisible(true);
               }
            } else {
               // Non-empty result: the payees are appended to selectedPayees, the loading and
               // empty views are turned off and the content and list are shown.
               AddPayeePresenter.this.selectedPayees.addAll(loadedPayees);
               AddPayeeView view = AddPayeePresenter.this.getView();
               if(view != null) {
                  view.setLoading(false);
               }

               view = AddPayeePresenter.this.getView();
               if(view != null) {
                  view.setEmptyVisible(false);
               }

               view = AddPayeePresenter.this.getView();
               if(view != null) {
                  view.setContentVisible(true);
               }

               view = AddPayeePresenter.this.getView();
               if(view != null) {
                  view.setListVisible(true);
               }

               // The rows shown come from buildCategoryItems or buildPayeeItems, chosen by
               // data.useCategories, the same rule InitialItemsFactory applies.
               if(AddPayeePresenter.this.data.useCategories) {
                  view = AddPayeePresenter.this.getView();
                  if(view != null) {
                     view.showPayees(AddPayeePresenter.this.buildCategoryItems());
                  }
               } else {
                  view = AddPayeePresenter.this.getView();
                  if(view != null) {
                     view.showPayees(AddPayeePresenter.this.buildPayeeItems());
                  }
               }
            }
         }
      });
   }

   /**
    * Builds a header plus three category rows in fixed order: seven fixed references for the first
    * category, the interactor's ten popular payees for the second, and one reference for the
    * third, giving four rows in all.
    */
   public final ArrayList<AddPayeeItem> buildCategoryItems() {
      ArrayList items = new ArrayList();
      MoneyTransferAddPayeeData data = this.data;
      items.add(new AddPayeeItem.HeaderItem(data.headerText));
      BillPaymentPayeeCategory[] categories = new BillPaymentPayeeCategory[3];
      String firstName = this.resourceProvider.getString(ca.pcfinancial.bank.R.string.popular_payee_category_1);
      PopularPayeeInteractor interactor = this.interactor;
      // Seven slots, filled in order at indexes 0 to 6; that order is the order in which the first
      // category lists its payees.
      BillerReference[] references = new BillerReference[7];
      BillerReference bell = new BillerReference();
      // Each reference is filled through AppUtils.fillBillerReference with the interactor's
      // resource provider, a string resource and a fixed code.
      AppUtils.fillBillerReference(interactor.resourceProvider,
              ca.pcfinancial.bank.R.string.popular_payee_mobile_cable_bell, bell, "300085");
      references[0] = bell;
      BillerReference fido = new BillerReference();
      AppUtils.fillBillerReference(interactor.resourceProvider,
              ca.pcfinancial.bank.R.string.popular_payee_mobile_cable_fido, fido, "301498");
      references[1] = fido;
      BillerReference rogers = new BillerReference();
      AppUtils.fillBillerReference(interactor.resourceProvider,
              ca.pcfinancial.bank.R.string.popular_payee_category_mobile_cable_rogers, rogers, "301497");
      references[2] = rogers;
      BillerReference telusCommunications = new BillerReference();
      AppUtils.fillBillerReference(interactor.resourceProvider,
              ca.pcfinancial.bank.R.string.popular_payee_category_mobile_cable_telus_comm, telusCommunications,
              "300609");
      references[3] = telusCommunications;
      BillerReference telusMobility = new BillerReference();
      AppUtils.fillBillerReference(interactor.resourceProvider,
              ca.pcfinancial.bank.R.string.popular_payee_category_mobile_cable_telus_mob, telusMobility,
              "301720");
      references[4] = telusMobility;
      BillerReference koodo = new BillerReference();
      AppUtils.fillBillerReference(interactor.resourceProvider,
              ca.pcfinancial.bank.R.string.popular_payee_category_mobile_cable_koodo, koodo, "300246");
      references[5] = koodo;
      BillerReference virgin = new BillerReference();
      AppUtils.fillBillerReference(interactor.resourceProvider,
              ca.pcfinancial.bank.R.string.popular_payee_category_mobile_cable_virgin, virgin, "305077");
      references[6] = virgin;
      List mobileAndCablePayees = CollectionUtils.listOf(references);
      categories[0] = new BillPaymentPayeeCategory(firstName, mobileAndCablePayees);
      String secondName = this.resourceProvider.getString(ca.pcfinancial.bank.R.string.popular_payee_category_2);
      // getPopularPayees builds a new list on every call, so this category does not share its list
      // with buildPayeeItems.
      List<BillerReference> creditPayees = this.interactor.getPopularPayees();
      categories[1] = new BillPaymentPayeeCategory(secondName, creditPayees);
      String thirdName = this.resourceProvider.getString(ca.pcfinancial.bank.R.string.popular_payee_category_3);
      PopularPayeeInteractor loansInteractor = this.interactor;
      // Filled by hand rather than through fillBillerReference: the name comes from a string
      // resource and the biller number is set directly.
      BillerReference studentLoans = new BillerReference();
      studentLoans.setBillerName(loansInteractor.resourceProvider
              .getString(ca.pcfinancial.bank.R.string.popular_payee_category_government_national_student_loans));
      studentLoans.setBillerNumber("300918");
      // singletonList gives a one-element list whose size cannot be changed.
      List governmentPayees = java.util.Collections.singletonList(studentLoans);
      categories[2] = new BillPaymentPayeeCategory(thirdName, governmentPayees);
      Iterable categoryList = CollectionUtils.listOf(categories);
      // Sized from the category count, then each category becomes one CategoryItem in the same
      // order.
      ArrayList categoryItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(categoryList, 10));
      for (BillPaymentPayeeCategory category : (Iterable<BillPaymentPayeeCategory>) categoryList) {
         categoryItems.add(new AddPayeeItem.CategoryItem(category));
      }
      items.addAll(categoryItems);
      return items;
   }

   /**
    * A header row followed by one PayeeItem per popular payee, in the interactor's fixed order;
    * with its ten payees this gives eleven rows.
    */
   public final ArrayList<AddPayeeItem> buildPayeeItems() {
      ArrayList<AddPayeeItem> items = new ArrayList<>();
      MoneyTransferAddPayeeData data = this.data;
      items.add(new AddPayeeItem.HeaderItem(data.headerText));
      List<AddPayeeItem> payeeItems = this.toPayeeItems(this.interactor.getPopularPayees());
      items.addAll(payeeItems);
      return items;
   }

   public final List<AddPayeeItem> toPayeeItems(List<? extends BillerReference> payees) {
      // Keeps the input order, one row per payee; an empty list gives an empty result.
      ArrayList<AddPayeeItem> items = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(payees, 10));
      for (BillerReference payee : payees) {
         items.add(new AddPayeeItem.PayeeItem(payee));
      }
      return items;
   }

   @Override
   public void attachView(AddPayeeView view, boolean firstAttach, boolean restored) {
      super.attachView(view, firstAttach, restored);
      // Runs only on the first attach, so a later reattach neither tracks the screen again nor
      // reloads.
      if(firstAttach) {
         AnalyticsManager manager = this.analyticsManager;
         // One screen view: the balance-transfer flow opens this list for credit cards, bill
         // payment for payees.
         ScreenAppearAnalyticsData screenData = this.data.payeeType == PayeeType.CREDIT_CARD
               ? new ScreenAppearAnalyticsData("android:card management:balance transfer:search financial institution", "android:card management:balance transfer:search financial institution", "card management", "balance transfer", "balance transfer", null, 32)
               : new ScreenAppearAnalyticsData("android:bill payment:add a payee:popular", "android:bill payment:add a payee:popular", "bill payment", "add a payee", "add a payee", null);
         manager.trackState(screenData);
         // showLoading runs first so that, if the result arrives synchronously inside loadBillers,
         // the final view state is the loaded one rather than the loading state.
         this.showLoading();
         this.loadBillers();
      }

   }

   public AddPayeePresenter(AnalyticsManager analyticsManager, PopularPayeeInteractor interactor, ResourceProvider resourceProvider, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
      super(twoFAInterceptor, preferencesStore, sessionInteractor);
      this.analyticsManager = analyticsManager;
      this.interactor = interactor;
      this.resourceProvider = resourceProvider;
      this.selectedPayees = new ArrayList();
      // Lazily builds either the category list or the flat payee list, depending on the screen data
      final class InitialItemsFactory extends Lambda implements Function0 {
         public InitialItemsFactory() {
            super(0);
         }

         @Override
         public Object invoke() {
            MoneyTransferAddPayeeData data = AddPayeePresenter.this.data;
            // Reads data when invoked rather than at construction, when data is still unset; the
            // branch mirrors the one in loadBillers.
            return data.useCategories?AddPayeePresenter.this.buildCategoryItems():AddPayeePresenter.this.buildPayeeItems();
         }
      }
      this.lazyCategories = CollectionUtils.lazy(new InitialItemsFactory());
      // Supplies a one-row list holding only EmptyItem.INSTANCE.
      this.lazyFlatList = CollectionUtils.lazy(EmptyCategoriesFactory.INSTANCE);
   }
}
