/*
 * Hosts the account management list and acts as the view for its presenter. handleIntent stores
 * the account id in the presenter, and the presenter calls back into showItems, the show/hide
 * methods and the navigation methods here. Row taps arrive through AccountManageItemListener and
 * go on to the presenter. Card taps also remember the tapped view so showCard can use it in a
 * shared-element transition. Views are looked up through findCachedView, which keeps a lazily
 * created map from view id to view, and subclasses supply setupComponent.
 */
package app.accountmanagement.list;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.CardJO;
import com.garvolia.phoenix.manage.accounts.accountmanagement.accountinfo.AccountInfoActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.accountnickname.AccountNicknameActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.fentetix.FenteTixActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.info.OverdraftInfoActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.manage.ManageOverdraftActivity;
import com.garvolia.phoenix.manage.cards.details.ManageCardDetailActivity;
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite;

import app.ids.ViewIds;
import app.presenter.BaseActivity;
import app.common.ui.DialogHelper;
import app.dashboard.model.CollectionUtils;
import app.errorstate.ErrorStates.ErrorState;
import app.errorstate.ErrorStates;
import app.analytics.AnalyticsManager;
import app.analytics.ProductAndAccountAnalyticsData;
import app.analytics.ScreenAppearAnalyticsData;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import androidx.core.view.ViewCompat;

/**
 * Activity displays account management page that contains set of actions that
 * can be performed on the account
 */
public abstract class AccountManageActivity<V extends AccountView, P extends
    BaseAccountPresenter<V>> extends BaseActivity<V, P> implements AccountView,
    AccountManageItemListener {

  /**
   * Rebuilt on every showItems call, so the RecyclerView always holds the latest instance.
   */
  public ActionListAdapter accountManageAdapter;
  /**
   * Card row view from the last onCardItemClicked; showCard uses it as the shared element and
   * launches nothing while it is null.
   */
  public View cardView;
  /**
   * View id to view map that findCachedView fills; it is created on the first lookup.
   */
  public HashMap _$_findViewCache;

  @Override
  public int getLayoutId() {
    return R.layout.activity_account_management;
  }

  @Override
  public int getEnterAnimation() {
    return R.anim.slide_in_left;
  }

  @Override
  public int getExitAnimation() {
    return R.anim.slide_out_right;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupComponent();

    e.f.a.b.e.s.d.a(this, R.string.account_management_title, R.drawable.ic_back_pcfred, null);
    ((Button) findCachedView(ViewIds.buttonTryAgain)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        BaseAccountPresenter presenter =  (BaseAccountPresenter)AccountManageActivity.this.presenterHolder.presenter;
        presenter.toggleSkeleton(false);
        String currentAccountId = presenter.currentAccountId;
        if(currentAccountId != null) {
          presenter.toggleSkeleton(true);
          presenter.accountSummaryRepository.fetchAccountSummaryList().subscribe(new AccountDetailsObserver(presenter, currentAccountId));
        }
      }
    });
  }

  /**
   * Subclass hook that onCreate calls right after super.onCreate, before the retry button listener
   * is attached.
   */
  public abstract void setupComponent();

  @Override
  public void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // Intent handling waits for onPostCreate, so it runs after onCreate has finished,
    // setupComponent included.
    handleIntent(getIntent());
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // A re-delivered intent replaces the stored account id the same way the first one set it.
    this.handleIntent(intent);
  }

  /**
   * Copies the account id extra into the presenter. A missing extra is stored as an empty string,
   * so after this call currentAccountId is not null. A null intent leaves the previous id in
   * place.
   */
  public final void handleIntent(Intent intent) {
    if (intent != null) {
      String accountId = intent.getStringExtra("intent_extra_account_id");
      if (accountId == null) {
        accountId = "";
      }

      BaseAccountPresenter presenter =  (BaseAccountPresenter)this.presenterHolder.presenter;
      if (presenter == null) {
        // throw null raises a NullPointerException, so a missing presenter fails here and not at a
        // later use.
        throw null;
      }
      Intrinsics.checkNotNullParameter(accountId, "accountId");
      presenter.currentAccountId = accountId;

    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // The toolbar home button behaves like the system back button; other items go to the
    // superclass.
    if (item.getItemId() == android.R.id.home) {
      this.onBackPressed();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void finish() {
    // Clears the static App.proxyClient each time this screen finishes, before the superclass
    // finish runs.
    App.proxyClient = null;
    super.finish();
  }

  /**
   * The skeleton here is the full-screen white loading spinner; hideSkeleton hides the same view.
   */
  @Override
  public void showSkeleton() {
    ((LoadingSpinnerFullWhite)findCachedView(ViewIds.account_manage_loading_spinner)).show();
  }

  @Override
  public void hideSkeleton() {
    ((LoadingSpinnerFullWhite)findCachedView(ViewIds.account_manage_loading_spinner)).hide();
  }

  @Override
  public void showBlockError(ErrorState errorState) {
    Intrinsics.checkNotNullParameter(errorState, "errorState");
    // Opens the error screen for errorState with null analytics data and serial number; onError is
    // the form that passes both.
    ErrorStates.startErrorActivity$default(ErrorStates.INSTANCE, this, errorState, false, (ScreenAppearAnalyticsData)null, (String)null, 28);
  }

  @Override
  public void showEmptyState() {
    // The empty state is shown as the default error dialog, with no click or dismiss listener.
    DialogHelper.showError02DialogWithDefaults$default(DialogHelper.INSTANCE, this, (android.content.DialogInterface.OnClickListener)null, (android.content.DialogInterface.OnDismissListener)null, 6);
  }

  /**
   * Opens overdraft management for accountId with the current limit. Each non-null error state
   * travels as its enum ordinal, so the receiving screen must map it back using the same
   * ErrorState declaration order; reordering ErrorState changes what a stored ordinal means. A
   * null state adds no extra, e.g. a call with only a decrease error carries one ordinal, under
   * the decrease key.
   */
  @Override
  public void showBalance(String accountId, BigDecimal creditLimit, ErrorState removalErrorState, ErrorState increaseErrorState, ErrorState decreaseErrorState) {
    Intrinsics.checkNotNullParameter(accountId, "accountId");
    Intrinsics.checkNotNullParameter(creditLimit, "creditLimit");
    Intent intent = new Intent(this, ManageOverdraftActivity.class);
    intent.putExtra("intent_extra_account_id", accountId);
    intent.putExtra("INTENT_KEY_CURRENT_LIMIT", creditLimit);
    if (removalErrorState != null) {
      intent.putExtra("intent_extra_key_od_removal_error_state", removalErrorState.ordinal());
    }

    if (increaseErrorState != null) {
      intent.putExtra("intent_extra_key_od_increase_error_state", increaseErrorState.ordinal());
    }

    if (decreaseErrorState != null) {
      intent.putExtra("intent_extra_key_od_decrease_error_state", decreaseErrorState.ordinal());
    }

    this.startActivity(intent);
  }

  @Override
  public void showNickname(String accountId) {
    Intrinsics.checkNotNullParameter(accountId, "accountId");
    // Starts OverdraftInfoActivity with the account id as its only extra.
    Intent intent = new Intent(this, OverdraftInfoActivity.class);
    intent.putExtra("intent_extra_account_id", accountId);
    this.startActivity(intent);
  }

  @Override
  @SuppressLint({"RestrictedApi"})
  public void showCard(CardJO card, int requestCode) {
    Intrinsics.checkNotNullParameter(card, "card");
    Intent intent = new Intent(this, ManageCardDetailActivity.class);
    intent.putExtra("intent_extra_key_card", card);
    // onCardItemClicked sets cardView just before the presenter calls back here. If it is null, no
    // activity starts.
    View sharedView = cardView;
    if(sharedView!=null) {
      String transitionName = ViewCompat.getTransitionName(sharedView);
      // With a transition name, the card view animates into the detail screen as a shared element.
      // Without one, the detail screen opens through a plain start for result.
      if (transitionName != null) {
        int sdkVersion = Build.VERSION.SDK_INT;
        this.startActivityForResult(intent, requestCode,
            ActivityOptions.makeSceneTransitionAnimation(this, sharedView, transitionName).toBundle());
      } else {
        this.startActivityForResult(intent, requestCode);
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    BaseAccountPresenter presenter = (BaseAccountPresenter)this.presenterHolder.presenter;
    if (presenter == null) {
      throw null;
    }
    // Only result code 3 for request code 19 is handled. It logs a nickname screen-appear event
    // and shows the nickname-change toast through the presenter's view; every other pair stops at
    // the superclass.
    if (resultCode == 3 && requestCode == 19) {
      AnalyticsManager analyticsManager = presenter.analyticsManager;
      Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
      analyticsManager.track(new ScreenAppearAnalyticsData("android:profile management:nickname", "android:profile management", "profile management",
          null, null, null));
      // The toast is skipped when getView returns null.
      AccountView accountView = (AccountView)presenter.getView();
      if (accountView != null) {
        accountView.showMessage(R.string.nickname_change_toast);
      }
    }
  }

  @Override
  public void showNicknameItem(String accountId, String name, ProductAndAccountAnalyticsData paAnalyticsData, int requestCode) {
    Intrinsics.checkNotNullParameter(accountId, "accountId");
    Intrinsics.checkNotNullParameter(name, "nickname");
    Intent intent = new Intent(this, AccountNicknameActivity.class);
    intent.putExtra("intent_extra_account_id_key", accountId);
    intent.putExtra("intent_extra_nickname", name);
    intent.putExtra("PRODUCT_ACCOUNT_ANALYTICS_INTENT_KEY", paAnalyticsData);
    // Started for a result, so the outcome returns through onActivityResult under the caller's
    // requestCode.
    this.startActivityForResult(intent, requestCode);
  }

  @Override
  public void showError() {
    View errorView = findCachedView(ViewIds.account_manage_error_view);
    Intrinsics.checkExpressionValueIsNotNull(errorView, "account_manage_error_view");
    // 0 is View.VISIBLE.
    errorView.setVisibility(0);
  }

  @Override
  public void hideError() {
    View errorView = findCachedView(ViewIds.account_manage_error_view);
    Intrinsics.checkExpressionValueIsNotNull(errorView, "account_manage_error_view");
    // 8 is View.GONE, so the hidden error view also gives up its layout space.
    errorView.setVisibility(8);
  }

  @Override
  public void showAccountId(String accountId) {
    Intrinsics.checkNotNullParameter(accountId, "accountId");
    this.startActivity(AccountInfoActivity.createIntent(this, accountId));
  }

  @Override
  public void onCardItemClicked(CardJO cardJo, View view) {
    Intrinsics.checkNotNullParameter(cardJo, "card");
    Intrinsics.checkNotNullParameter(view, "view");
    // Stored before the presenter decides, so showCard can use this view as the shared element.
    this.cardView = view;
    BaseAccountPresenter presenter = (BaseAccountPresenter)this.presenterHolder.presenter;
    if (presenter == null) {
      throw null;
    }
    Intrinsics.checkNotNullParameter(cardJo, "card");
    Boolean fraud = cardJo.isFraud();
    Intrinsics.checkExpressionValueIsNotNull(fraud, "card.isFraud");
    // A card flagged as fraud never opens details; it shows the locked-card error instead, and
    // other cards open card details with request code 14. A null isFraud fails the check above
    // before it is unboxed.
    if (fraud) {
      AccountView accountView = (AccountView)presenter.getView();
      if (accountView != null) {
        accountView.showBlockError(ErrorState.LOCKED_CARD);
      }
    } else {
      AccountView accountView = (AccountView)presenter.getView();
      if (accountView != null) {
        accountView.showCard(cardJo, 14);
      }
    }
  }

  @Override
  public void showItems(List<? extends AccountListItem> adapterItems) {
    Intrinsics.checkNotNullParameter(adapterItems, "adapterItems");
    // A new adapter replaces the old one on each call, so the list shows exactly adapterItems.
    accountManageAdapter = new ActionListAdapter(adapterItems, this);
    RecyclerView actionsView = (RecyclerView) findCachedView(ViewIds.actionsView);
    Intrinsics.checkExpressionValueIsNotNull(actionsView, "actionsView");
    ActionListAdapter adapter = accountManageAdapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("accountManagementAdapter");
      throw null;
    }
    actionsView.setAdapter(adapter);
  }

  @Override
  public void showMessage(int stringId) {
    ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
    Intrinsics.checkExpressionValueIsNotNull(rootView, "this.rootView");
    String string = getString(stringId);
    Intrinsics.checkExpressionValueIsNotNull(string, "getString(stringId)");
    // The snackbar is attached to the activity's content root and shows the text for stringId.
    CollectionUtils.showSnackbar$default(rootView, stringId, 0, null, 2);
  }

  @Override
  public void onError(ErrorState errorState, ScreenAppearAnalyticsData analyticsData, String serialNumber) {
    Intrinsics.checkNotNullParameter(errorState, "errorState");
    // Unlike showBlockError, this passes the analytics data and serial number on to the error
    // screen.
    ErrorStates.startErrorActivity$default(ErrorStates.INSTANCE, this, errorState, false, analyticsData, serialNumber, 4);
  }

  /**
   * Every non-card row tap goes straight to the presenter's onItemClicked.
   */
  @Override
  public void onItemTypeClicked(AccountManageItemType itemType) {
    Intrinsics.checkNotNullParameter(itemType, "itemType");
    ((BaseAccountPresenter)this.presenterHolder.presenter).onItemClicked(itemType);
  }

  @Override
  public void showEnrollment(String accountId, boolean isFenteTixOnly, boolean isEligible, ProductAndAccountAnalyticsData paAnalyticsData) {
    Intrinsics.checkNotNullParameter(accountId, "accountId");
    // The enrollment screen gets the account id, both flags and the analytics data; the offer
    // argument is null.
    this.startActivity(FenteTixActivity.Companion.createIntent(FenteTixActivity.companion, this, accountId, isFenteTixOnly, isEligible, paAnalyticsData, (com.garvolia.phoenix.api.swagger.models.OfferJO)null, 32));
  }

  /**
   * Returns the view for viewId and calls findViewById only on a cache miss. A null lookup is
   * stored too, but get returns null for it, so the next call looks the view up again. The map is
   * never cleared, so cached views belong to the current layout.
   */
  public View findCachedView(int viewId) {
    if (_$_findViewCache == null) {
      _$_findViewCache = new HashMap();
    }

    View view = (View)_$_findViewCache.get(viewId);
    if (view == null) {
      view = findViewById(viewId);
      _$_findViewCache.put(viewId, view);
    }

    return view;
  }

  /** findCachedView, under the name the account management screens override it by. */
  public View _$_findCachedViewById(int viewId) {
    return findCachedView(viewId);
  }
}
