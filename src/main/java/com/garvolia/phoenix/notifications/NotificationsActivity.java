/*
 * Notification centre screen. It builds its presenter from the session component kept in
 * App.messageQueue and lists NotificationData rows in a RecyclerView adapter. When a row is
 * tapped, it opens a bottom sheet with that notification's delete and call-to-action choices. The
 * presenter drives the screen through the NotificationCenterView callbacks implemented here. Some
 * of these toggle views or the adapter. Others start another activity or finish this one. onCreate
 * creates the shared session component if it is absent and creates the adapter that most callbacks
 * require, and onDestroy clears that component again. Paging, mark-read and delete requests go
 * through the presenter's NotificationCommands, and results return through observer objects.
 */
package com.garvolia.phoenix.notifications;

import com.android.tools.r8.GeneratedOutlineSupport;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.NotificationJO;
import com.garvolia.phoenix.api.swagger.models.NotificationTemplateCTAJO;
import com.garvolia.phoenix.billpayment.home.BillPaymentHomeActivity;
import com.garvolia.phoenix.goals.create.CreateGoalActivity;
import com.garvolia.phoenix.goals.overview.GoalsOverviewActivity;
import com.garvolia.phoenix.main.MainActivity;
import com.garvolia.phoenix.more.support.UserSupportActivity;
import com.garvolia.phoenix.movemoney.home.MoveMoneyHomeActivity;
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite;

import app.ids.ViewIds;
import app.analytics.AnalyticsManager;
import app.common.ui.DialogHelper;
import app.phoenix.core.common.util.MapUtils;
import app.torvidex.DeepLinkAction;
import app.di.markers.AppComponent;
import app.bank.core.di.component.DaggerAppComponent;
import notification.DeleteNotification;
import notification.MarkNotificationRead;
import notification.NotificationList;
import app.presenter.BaseActivity;
import app.presenter.BasePresenter;
import app.notifications.DeleteNotificationObserver;
import app.notifications.NoOpConsumer;
import app.notifications.NotificationActions;
import app.notifications.NotificationAdapter;
import app.notifications.NotificationCenterPresenter;
import app.notifications.NotificationCenterView;
import app.notifications.NotificationCommands;
import app.notifications.NotificationData;
import app.notifications.NotificationOptionsBottomSheet;
import app.notifications.NotificationsLoadObserver;
import e.a.a.common.Holder;
import app.menu.toggle.BottomSpacingDecoration;

import org.threeten.bp.OffsetDateTime;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class NotificationsActivity extends BaseActivity<NotificationCenterView, NotificationCenterPresenter> implements NotificationCenterView, NotificationAdapter.NotificationListener {
    /**
     * Created lazily by _$_findCachedViewById. It maps view IDs to the views found for them.
     */
    public HashMap _$_findViewCache;
    /**
     * Assigned in onCreate. Every method that reads it throws through
     * throwUninitializedPropertyAccessException while it is still null.
     */
    public NotificationAdapter notificationsAdapter;

    /**
     * Wires the presenter by hand from the session component's providers. The cast of
     * App.messageQueue requires that field to hold a SessionFactory. The list, mark-read and
     * delete commands each receive the notification API, both schedulers, the network monitor and
     * the auth manager from the same providers.
     */
    @Override
    public BasePresenter createPresenter() {
        DaggerAppComponent.SessionFactory sessionFactory = (DaggerAppComponent.SessionFactory) App.messageQueue;
        return new NotificationCenterPresenter(sessionFactory.this$0.schedulerProvider.get(), sessionFactory.this$0.errorHandlerProvider.get(), sessionFactory.this$0.sessionManagerProvider.get(),
                new NotificationCommands(new NotificationList(sessionFactory.this$0.notificationApiProvider.get(), sessionFactory.this$0.ioSchedulerProvider.get(), sessionFactory.this$0.mainSchedulerProvider.get(),
                sessionFactory.this$0.networkMonitorProvider.get(), sessionFactory.this$0.authManagerProvider.get()),
                new MarkNotificationRead(sessionFactory.this$0.notificationApiProvider.get(), sessionFactory.this$0.ioSchedulerProvider.get(), sessionFactory.this$0.mainSchedulerProvider.get(),
                sessionFactory.this$0.networkMonitorProvider.get(), sessionFactory.this$0.authManagerProvider.get()),
                new DeleteNotification(sessionFactory.this$0.notificationApiProvider.get(), sessionFactory.this$0.ioSchedulerProvider.get(), sessionFactory.this$0.mainSchedulerProvider.get(),
                sessionFactory.this$0.networkMonitorProvider.get(), sessionFactory.this$0.authManagerProvider.get())),
                sessionFactory.this$0.analyticsManagerProvider.get(), sessionFactory.this$0.accountManagerProvider.get(), sessionFactory.this$0.preferencesProvider.get());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notifications;
    }

    @Override
    public void appendNotifications(List<NotificationData> notifications) {
        Intrinsics.checkNotNullParameter(notifications, "notifications");
        NotificationAdapter notificationAdapter = this.notificationsAdapter;
        if (notificationAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationsAdapter");
            throw null;
        }
        if (notificationAdapter == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(notifications, "notifications");
        // The old size is the first new position. For example, with 20 rows shown and 10 appended,
        // the range inserted starts at 20 with count 10, covering positions 20 to 29.
        int size = notificationAdapter.getNotifications().size();
        notificationAdapter.getNotifications().addAll(notifications);
        int count = notifications.size();
        notificationAdapter.observable.notifyRangeInserted(size, count);
    }

    @Override
    public void hideContent() {
        // Looked up through the view cache, so repeated show/hide calls do not search the layout
        // again.
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.notifications_recycler_view);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "notifications_recycler_view");
        Intrinsics.checkNotNullParameter(recyclerView, "$this$hide");
        // 8 is View.GONE, so the list also gives up its layout space.
        recyclerView.setVisibility(8);
    }

    @Override
    public void hideDeleteOverlay() {
        startActivity(UserSupportActivity.Companion.newIntent(this, false));
    }

    @Override
    public void hideEmptyState() {
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.notifications_empty_text);
        Intrinsics.checkExpressionValueIsNotNull(textView, "notifications_empty_text");
        Intrinsics.checkNotNullParameter(textView, "$this$hide");
        // GONE hides the empty-state text and frees its space.
        textView.setVisibility(8);
    }

    @Override
    public void hideError() {
        View errorView = _$_findCachedViewById(ViewIds.notifications_error_view);
        Intrinsics.checkExpressionValueIsNotNull(errorView, "notifications_error_view");
        Intrinsics.checkNotNullParameter(errorView, "$this$hide");
        // GONE hides the error view together with its try-again button.
        errorView.setVisibility(8);
    }

    @Override
    public void hideLoadMore() {
        startActivity(CreateGoalActivity.createIntent(this));
    }

    @Override
    public void hideLoader() {
        ((LoadingSpinnerFullWhite) _$_findCachedViewById(ViewIds.notifications_loading_spinner)).hide();
    }

    @Override
    public void hideProgress() {
        // Turns off the adapter's loading-more state that showLoadMore turned on.
        NotificationAdapter notificationAdapter = this.notificationsAdapter;
        if (notificationAdapter != null) {
            notificationAdapter.setLoadingMore(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("notificationsAdapter");
            throw null;
        }
    }

    @Override
    public void onLoadMore() {
        // Paging state lives in the presenter: loadedCount, totalCount, pageSize, the loading flag
        // and freezeTimestamp.
        NotificationCenterPresenter presenter = (NotificationCenterPresenter) presenterDelegate.presenter;
        // Only request the next page when more pages exist and no request is running
        if (presenter.loadedCount < presenter.totalCount && !presenter.loading) {
            NotificationCenterView view = presenter.getView();
            if (view != null) {
                view.showLoadMore();
            }
            // Setting the flag before the request means further scroll-triggered calls are ignored
            // while it stays true. Without it, several requests for the same page could run at
            // once.
            presenter.loading = true;
            NotificationCommands commands = presenter.notificationsInteractor;
            int currentPage = presenter.loadedCount;
            int pageSize = presenter.pageSize;
            // Every page request passes the presenter's freezeTimestamp as since, so all pages are
            // fetched against the same fixed time.
            OffsetDateTime requestTime = presenter.freezeTimestamp;
            // The list command keeps its request parameters as fields, so they must be set before
            // toSingle is called.
            NotificationList notificationList = commands.getNotificationListCommand;
            notificationList.pageSize = currentPage;
            notificationList.pageNumber = pageSize;
            notificationList.since = requestTime;
            // NotificationsLoadObserver receives the page result on behalf of the presenter.
            notificationList.toSingle().subscribe(new NotificationsLoadObserver(presenter));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Creates the session component only if none exists. createPresenter reads it from
        // App.messageQueue, and onDestroy sets it back to null.
        if (App.messageQueue == null) {
            AppComponent appComponent = App.component;
            Holder holder = new Holder();
            DaggerAppComponent daggerAppComponent = (DaggerAppComponent) appComponent;
            if (daggerAppComponent == null) {
                throw null;
            }
            // Inner-class construction ties the new SessionFactory to this DaggerAppComponent
            // instance and a fresh Holder.
            App.messageQueue = daggerAppComponent.new SessionFactory(holder);
        }
        if ((DaggerAppComponent.SessionFactory) App.messageQueue == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(this, "$this$setupActionBar");
        e.f.a.b.e.s.d.a(this, R.string.notification_centre_header, R.drawable.close_black, null);
        // The adapter is given this activity, which implements
        // NotificationAdapter.NotificationListener and has onNotificationClick.
        this.notificationsAdapter = new NotificationAdapter(this);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.notifications_recycler_view);
        NotificationAdapter notificationAdapter = this.notificationsAdapter;
        if (notificationAdapter != null) {
            recyclerView.setAdapter(notificationAdapter);
            Context context = recyclerView.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            // Spacing below items is the small_margin dimension converted to pixels for this
            // context.
            recyclerView.addItemDecoration(new BottomSpacingDecoration(context.getResources().getDimensionPixelSize(R.dimen.small_margin)));
            NotificationAdapter notificationAdapter2 = this.notificationsAdapter;
            if (notificationAdapter2 != null) {
                // The adapter supplies its own scroll listener, which is attached to the list
                // here.
                recyclerView.addOnScrollListener(notificationAdapter2.getScrollListener());
                View errorView = _$_findCachedViewById(ViewIds.notifications_error_view);
                Intrinsics.checkExpressionValueIsNotNull(errorView, "notifications_error_view");
                ((Button) errorView.findViewById(ViewIds.buttonTryAgain)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        ((NotificationCenterPresenter) NotificationsActivity.this.presenterDelegate.presenter).retry();
                    }
                });
                // Normal exit. The throws below run only if the adapter field is null at that
                // point.
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("notificationsAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("notificationsAdapter");
        throw null;
    }

    @Override
    public void onDestroy() {
        // Clears the shared session component before the base teardown. A new onCreate must then
        // rebuild it before a presenter can be created.
        App.messageQueue = null;
        super.onDestroy();
    }

    @Override
    public void onNotificationClick(NotificationData notification) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        NotificationCenterPresenter presenter = (NotificationCenterPresenter) presenterDelegate.presenter;
        if (presenter == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(notification, "notification");
        AnalyticsManager analyticsManager = presenter.analyticsManager;
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        // Tracked for every tap, whatever the notification's status.
        analyticsManager.trackEvent("linkClick", MapUtils.mapOf(new kotlin.Pair("cd.linkName", "notification - click")));
        // Only NEW notifications are marked read. The row switches to READ locally through
        // showNotificationTitle before the server request is sent. NoOpConsumer receives the
        // request's result.
        if (notification.getStatus() == NotificationJO.NotificationStatusEnum.NEW) {
            NotificationCenterView view = presenter.getView();
            if (view != null) {
                view.showNotificationTitle(notification.getNotificationId());
            }
            NotificationCommands commands = presenter.notificationsInteractor;
            String notificationId = notification.getNotificationId();
            if (commands == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(notificationId, "notificationId");
            MarkNotificationRead markRead = commands.readNotificationCommand;
            if (markRead == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(notificationId, "notificationId");
            // The command keeps the ID as state, so it must be assigned before toSingle builds the
            // request.
            markRead.notificationId = notificationId;
            markRead.toSingle().subscribe(NoOpConsumer.INSTANCE);
        }
        // Callbacks for the options sheet. Each one captures the tapped notification and looks up
        // the presenter again when it runs.
        NotificationActions actions = new NotificationActions() {
            @Override
            public void onClose() {
                NotificationCenterPresenter presenter = (NotificationCenterPresenter) NotificationsActivity.this.presenterDelegate.presenter;
                String notificationId = notification.getNotificationId();
                if (presenter == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(notificationId, "notificationId");
                presenter.onDeleteStarted();
                AnalyticsManager analyticsManager = presenter.analyticsManager;
                Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
                analyticsManager.trackEvent("linkClick", MapUtils.mapOf(new kotlin.Pair("cd.linkName", "notification - delete")));
                NotificationCommands commands = presenter.notificationsInteractor;
                if (commands == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(notificationId, "notificationId");
                DeleteNotification deleteNotification = commands.deleteNotificationCommand;
                if (deleteNotification == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(notificationId, "notificationId");
                // As with mark-read, the ID is stored on the command before toSingle.
                deleteNotification.notificationId = notificationId;
                deleteNotification.toSingle().subscribe(new DeleteNotificationObserver(presenter, notificationId));
            }

            @Override
            public void onCtaClicked(NotificationTemplateCTAJO notificationAction) {
                Intrinsics.checkNotNullParameter(notificationAction, "notificationAction");
                NotificationCenterPresenter presenter = (NotificationCenterPresenter) NotificationsActivity.this.presenterDelegate.presenter;
                if (presenter == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(notificationAction, "notificationAction");
                NotificationTemplateCTAJO.EnumEnum actionEnum = notificationAction.getEnum();
                Intrinsics.checkExpressionValueIsNotNull(actionEnum, "notificationAction.enum");
                String value = actionEnum.getValue();
                Intrinsics.checkExpressionValueIsNotNull(value, "notificationAction.enum.value");
                AnalyticsManager analyticsManager = presenter.analyticsManager;
                Intrinsics.checkNotNullParameter(value, "action");
                Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
                String linkName = "notification - " + value;
                analyticsManager.trackEvent("linkClick", MapUtils.mapOf(new kotlin.Pair("cd.linkName", linkName)));
                NotificationTemplateCTAJO.EnumEnum action = notificationAction.getEnum();
                if (action != null) {
                    // Ordinals 0, 1 and 4 act only for a logged-in user and otherwise show the
                    // empty-template dialog. Ordinals 2, 3 and 5 to 9 always act. Each branch
                    // calls one view method, and the matching method below shows where it leads.
                    switch (action.ordinal()) {
                        case 0:
                            {
                                // Logged in: ADD_OVERDRAFT is saved as the pending deep link, then
                                // showNotificationError opens MainActivity with its path.
                                if (presenter.localStore.isLoggedIn()) {
                                    presenter.localStore.saveDeepLinkAction(DeepLinkAction.ADD_OVERDRAFT);
                                    NotificationCenterView view = presenter.getView();
                                    if (view != null) {
                                        view.showNotificationError(DeepLinkAction.ADD_OVERDRAFT.path);
                                    }
                                    break;
                                }
                                NotificationCenterView view = presenter.getView();
                                if (view != null) {
                                    view.showEmptyTemplate();
                                }
                                break;
                            }
                        case 1:
                            {
                                // Logged in: hideLoadMore opens the goal creation screen.
                                if (presenter.localStore.isLoggedIn()) {
                                    NotificationCenterView view = presenter.getView();
                                    if (view != null) {
                                        view.hideLoadMore();
                                    }
                                    break;
                                }
                                NotificationCenterView view = presenter.getView();
                                if (view != null) {
                                    view.showEmptyTemplate();
                                }
                                break;
                            }
                        case 2:
                            {
                                // showRefreshing finishes this activity.
                                NotificationCenterView view = presenter.getView();
                                if (view != null) {
                                    view.showRefreshing();
                                }
                                break;
                            }
                        case 3:
                            {
                                // The CTA's externalURL must be non-null, or the check throws
                                // before showMessage receives it.
                                NotificationCenterView view = presenter.getView();
                                if (view != null) {
                                    String externalURL = notificationAction.getExternalURL();
                                    Intrinsics.checkExpressionValueIsNotNull(externalURL, "notificationAction.externalURL");
                                    view.showMessage(externalURL);
                                }
                                break;
                            }
                        case 4:
                            {
                                // Logged in: showReadSuccess opens the goals overview.
                                if (presenter.localStore.isLoggedIn()) {
                                    NotificationCenterView view = presenter.getView();
                                    if (view != null) {
                                        view.showReadSuccess();
                                    }
                                    break;
                                }
                                NotificationCenterView view = presenter.getView();
                                if (view != null) {
                                    view.showEmptyTemplate();
                                }
                                break;
                            }
                        case 5:
                            {
                                // showRetryButton passes the idv_url string resource on.
                                NotificationCenterView view = presenter.getView();
                                if (view != null) {
                                    view.showRetryButton();
                                }
                                break;
                            }
                        case 6:
                            {
                                // showRefreshed opens UserSupportActivity with the flag true.
                                NotificationCenterView view = presenter.getView();
                                if (view != null) {
                                    view.showRefreshed();
                                }
                                break;
                            }
                        case 7:
                            {
                                // showMarkedRead opens the move-money home screen.
                                NotificationCenterView view = presenter.getView();
                                if (view != null) {
                                    view.showMarkedRead();
                                }
                                break;
                            }
                        case 8:
                            {
                                // showLoadMoreError opens the bill payment home screen.
                                NotificationCenterView view = presenter.getView();
                                if (view != null) {
                                    view.showLoadMoreError();
                                }
                                break;
                            }
                        case 9:
                            {
                                // hideDeleteOverlay opens UserSupportActivity with the flag false.
                                NotificationCenterView view = presenter.getView();
                                if (view != null) {
                                    view.hideDeleteOverlay();
                                }
                                break;
                            }
                        // Any other ordinal does nothing.
                        default:
                            break;
                    }
                }
            }
        };
        androidx.fragment.app.FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
        Intrinsics.checkNotNullParameter(notification, "notification");
        Intrinsics.checkNotNullParameter(actions, "listener");
        Intrinsics.checkNotNullParameter(supportFragmentManager, "fragmentManager");
        // The sheet gets the notification as a Parcelable argument under
        // BUNDLE_KEY_NOTIFICATION_DATA. The listener is set on its field rather than in the
        // bundle.
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_KEY_NOTIFICATION_DATA", notification);
        NotificationOptionsBottomSheet bottomSheet = new NotificationOptionsBottomSheet();
        bottomSheet.setArguments(bundle);
        bottomSheet.listener = actions;
        // The sheet is shown with the class's simple name as its fragment tag.
        bottomSheet.show(supportFragmentManager, NotificationOptionsBottomSheet.class.getSimpleName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the home button is handled here, and it behaves like the back button. Other items
        // fall through to super.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @Override
    public void showLoadMore() {
        // Turns on the adapter's loading-more state. onLoadMore calls this through the presenter's
        // view before sending the page request.
        NotificationAdapter notificationAdapter = this.notificationsAdapter;
        if (notificationAdapter != null) {
            notificationAdapter.setLoadingMore(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("notificationsAdapter");
            throw null;
        }
    }

    @Override
    public void showContent() {
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.notifications_recycler_view);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "notifications_recycler_view");
        Intrinsics.checkNotNullParameter(recyclerView, "$this$show");
        // 0 is View.VISIBLE.
        recyclerView.setVisibility(0);
    }

    @Override
    public void showDeleteError() {
        // Shows DialogHelper's error dialog with its default text.
        DialogHelper.showError02DialogWithDefaults$default(DialogHelper.INSTANCE, this, null, null, 6);
    }

    /**
     * Removes the row for a deleted notification and announces the removal.
     */
    @Override
    public void showDeleteSuccess(String notificationId) {
        Intrinsics.checkNotNullParameter(notificationId, "notificationId");
        NotificationAdapter notificationAdapter = this.notificationsAdapter;
        if (notificationAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationsAdapter");
            throw null;
        }
        if (notificationAdapter == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(notificationId, "notificationId");
        // Linear search for the row whose ID matches. For example, IDs [a, b, c] and b give index
        // 1, and an ID not in the list gives -1.
        Iterator<NotificationData> iterator = notificationAdapter.getNotifications().iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(iterator.next().getNotificationId(), notificationId)) {
                break;
            }
            index++;
        }
        // The removal is announced at index before the item leaves the list. The ID must be
        // present, because with -1 the remove call throws IndexOutOfBoundsException.
        notificationAdapter.notifyItemRemovedAt(index);
        notificationAdapter.getNotifications().remove(index);
    }

    @Override
    public void showEmptyState() {
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.notifications_empty_text);
        Intrinsics.checkExpressionValueIsNotNull(textView, "notifications_empty_text");
        Intrinsics.checkNotNullParameter(textView, "$this$show");
        // VISIBLE shows the empty-state text.
        textView.setVisibility(0);
    }

    @Override
    public void showEmptyTemplate() {
        String string = getString(R.string.er_89_01_001_header);
        StringBuilder builder = GeneratedOutlineSupport.b(string, "getString(R.string.er_89_01_001_header)");
        // The message is followed by the body, a single space and the rn string. The header, this
        // message and the cta string then go to DialogHelper with its remaining defaults.
        builder.append(getString(R.string.er_89_01_001_body));
        builder.append(' ');
        builder.append(getString(R.string.er_89_01_001_rn));
        String message = builder.toString();
        String string2 = getString(R.string.er_89_01_001_cta);
        Intrinsics.checkExpressionValueIsNotNull(string2, "getString(R.string.er_89_01_001_cta)");
        DialogHelper.showDialogWithDefaults$default(DialogHelper.INSTANCE, this, string, message, string2, null, false, null, false, 240);
    }

    @Override
    public void showMessage(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        e.f.a.b.e.s.d.a(this, url);
    }

    @Override
    public void showGenericError() {
        View errorView = _$_findCachedViewById(ViewIds.notifications_error_view);
        Intrinsics.checkExpressionValueIsNotNull(errorView, "notifications_error_view");
        Intrinsics.checkNotNullParameter(errorView, "$this$show");
        // VISIBLE shows the error view, including its try-again button.
        errorView.setVisibility(0);
    }

    @Override
    public void showLoadMoreError() {
        // Reached from CTA ordinal 8.
        startActivity(BillPaymentHomeActivity.launcher.createIntent(this, null));
    }

    @Override
    public void showLoader() {
        ((LoadingSpinnerFullWhite) _$_findCachedViewById(ViewIds.notifications_loading_spinner)).show();
    }

    @Override
    public void showMarkedRead() {
        // Reached from CTA ordinal 7.
        startActivity(MoveMoneyHomeActivity.launcher.createIntent((Context) this, (String) null));
    }

    @Override
    public void showNotificationError(String deeplink) {
        Intrinsics.checkNotNullParameter(deeplink, "deeplink");
        // Opens MainActivity with the deep-link path. Ordinal 0 sends the ADD_OVERDRAFT path here
        // after saving it.
        startActivity(MainActivity.factory.createIntent(this, deeplink));
    }

    @Override
    public void showNotificationTitle(String notificationId) {
        Intrinsics.checkNotNullParameter(notificationId, "notificationId");
        NotificationAdapter notificationAdapter = this.notificationsAdapter;
        if (notificationAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationsAdapter");
            throw null;
        }
        if (notificationAdapter == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(notificationId, "notificationId");
        // Same linear search as showDeleteSuccess, giving -1 when no row has the ID.
        Iterator<NotificationData> iterator = notificationAdapter.getNotifications().iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(iterator.next().getNotificationId(), notificationId)) {
                break;
            }
            index++;
        }
        // The ID must be in the list, because get(-1) throws IndexOutOfBoundsException.
        NotificationData notificationData = notificationAdapter.getNotifications().get(index);
        NotificationJO.NotificationStatusEnum readStatus = NotificationJO.NotificationStatusEnum.READ;
        if (notificationData == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(readStatus, "<set-?>");
        // The status is changed on the list item itself, then only that row is rebound.
        notificationData.setStatus(readStatus);
        notificationAdapter.notifyItemChangedAt(index);
    }

    @Override
    public void showNotifications(List<NotificationData> notifications) {
        Intrinsics.checkNotNullParameter(notifications, "notifications");
        NotificationAdapter notificationAdapter = this.notificationsAdapter;
        if (notificationAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationsAdapter");
            throw null;
        }
        if (notificationAdapter == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(notifications, "list");
        // A mutable copy replaces the adapter's list, so later appends and removals do not change
        // the caller's list. The whole list is then announced as changed.
        notificationAdapter.setNotifications(CollectionsKt.toMutableList((Collection) notifications));
        notificationAdapter.observable.notifyDataChanged();
    }

    @Override
    public void showReadSuccess() {
        // Reached from CTA ordinal 4 when the user is logged in.
        startActivity(GoalsOverviewActivity.createIntent(this));
    }

    @Override
    public void showRefreshed() {
        // Reached from CTA ordinal 6.
        startActivity(UserSupportActivity.Companion.newIntent(this, true));
    }

    @Override
    public void showRetryButton() {
        // Reached from CTA ordinal 5.
        String string = getString(R.string.idv_url);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.idv_url)");
        e.f.a.b.e.s.d.a(this, string);
    }

    @Override
    public void showRefreshing() {
        // Closes this screen. This is CTA ordinal 2.
        finish();
    }

    /**
     * Returns the view for an ID, calling findViewById only when the cache has no entry. A null
     * result is stored too, but get then returns null, so that ID is searched again on the next
     * call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        view = findViewById(id);
        this._$_findViewCache.put(Integer.valueOf(id), view);
        return view;
    }
}
