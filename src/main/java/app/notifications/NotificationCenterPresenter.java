/*
 * Drives the notification screen. On first attach it records a screen-appear analytics event,
 * requests the first page of notifications through the shared list command, and switches the view
 * between loading, content, empty and error states according to the result. Each template's JSON
 * content is parsed once and joined to the notifications by template id to build NotificationData
 * rows. totalCount, loadedCount and freezeTimestamp come from the first page and form the paging
 * state that NotificationsLoadObserver later extends. Every view call fetches the view anew and is
 * skipped while none is attached.
 */
package app.notifications;

import android.annotation.SuppressLint;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.result.ApiResult;
import app.presenter.TwoFactorPresenter;
import app.session.LogoutCoordinator;
import app.flags.FlagSource;
import app.session2.LocalStore;
import app.secure.prefs.SettingsStore;
import app.dashboard.model.CollectionUtils;
import app.dashboard.model.DateFormattingKt;

import com.garvolia.phoenix.api.swagger.models.InAppMessageJO;
import com.garvolia.phoenix.api.swagger.models.NotificationContentJO;
import com.garvolia.phoenix.api.swagger.models.NotificationJO;
import com.garvolia.phoenix.api.swagger.models.NotificationListJO;
import com.garvolia.phoenix.api.swagger.models.NotificationTemplateAttributeJO;
import com.garvolia.phoenix.api.swagger.models.NotificationTemplateJO;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class NotificationCenterPresenter extends TwoFactorPresenter<NotificationCenterView> {
    /**
     * Cleared by NotificationsLoadObserver when a page result arrives; the first-page load here
     * does not change it.
     */
    public boolean loading;
    /**
     * Notifications received so far. The first page replaces it with its own count, and each page
     * NotificationsLoadObserver appends adds to it, e.g. 20 then 40.
     */
    public int loadedCount;
    /**
     * Holds the freezeTS of the most recent non-empty first page.
     */
    public org.threeten.bp.OffsetDateTime freezeTimestamp;
    /**
     * Passed as the limit of each first-page request.
     */
    public final int pageSize = 20;
    /**
     * Stays -1 until a non-empty page reports a total; an empty first page leaves it unchanged.
     */
    public int totalCount = -1;
    /**
     * Holds the list, read and delete commands. The list command's fields are set on it directly
     * before each request, so they persist between calls.
     */
    public final NotificationCommands notificationsInteractor;
    public final AnalyticsManager analyticsManager;
    public final LocalStore localStore;

    public NotificationCenterPresenter(SettingsStore preferencesStore, TwoFactorInterceptor twoFAInterceptor, LogoutCoordinator sessionInteractor, NotificationCommands notificationsInteractor, AnalyticsManager analyticsManager, FlagSource featureToggleConfig, LocalStore localStore) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        this.notificationsInteractor = notificationsInteractor;
        this.analyticsManager = analyticsManager;
        this.localStore = localStore;
    }

    /**
     * The Disposable returned by subscribe is discarded, which is what the CheckResult suppression
     * covers.
     */
    @SuppressLint({"CheckResult"})
    public final void loadFirstPage() {
        startLoading();
        // NotificationList sends pageSize as the offset and pageNumber as the limit.
        this.notificationsInteractor.getNotificationListCommand.pageSize = 0;
        this.notificationsInteractor.getNotificationListCommand.pageNumber = this.pageSize;
        // Clearing since keeps a value left on the shared command by an earlier request from
        // carrying into this one.
        this.notificationsInteractor.getNotificationListCommand.since = null;
        this.notificationsInteractor.getNotificationListCommand.toSingle().subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                if (apiResult instanceof ApiResult.Success) {
                    ApiResult.Success success = (ApiResult.Success) apiResult;
                    // A Success without a value falls through to the error state below, just like
                    // a Failure does.
                    if (success.value != null) {
                        // finishLoading has to come before showEmptyState because it hides the
                        // empty state; in the other order an empty list would leave nothing
                        // visible.
                        NotificationCenterPresenter.this.finishLoading();
                        NotificationCenterPresenter presenter = NotificationCenterPresenter.this;
                        NotificationListJO notificationListJO = (NotificationListJO) success.value;
                        // An empty first page returns early, so totalCount, loadedCount and
                        // freezeTimestamp keep their previous values.
                        if (notificationListJO.getNotifications().isEmpty()) {
                            NotificationCenterView notificationCenterView = (NotificationCenterView) presenter.getView();
                            if (notificationCenterView != null) {
                                notificationCenterView.showEmptyState();
                            }
                            return;
                        }
                        // Paging state for later pages: with a total of 45 and 20 items returned,
                        // loadedCount is 20 and 25 remain.
                        presenter.totalCount = notificationListJO.getTotalCount();
                        presenter.freezeTimestamp = notificationListJO.getFreezeTS();
                        presenter.loadedCount = notificationListJO.getNotifications().size();
                        try {
                            // Mapping can throw while parsing template content, so the view is
                            // updated only after every item has been built.
                            List<NotificationData> items = presenter.mapToNotificationItems(notificationListJO);
                            NotificationCenterView notificationCenterView = (NotificationCenterView) presenter.getView();
                            if (notificationCenterView != null) {
                                notificationCenterView.showNotifications(items);
                            }
                            presenter.finishLoading();
                            return;
                        } catch (JsonSyntaxException | ClassCastException exception) {
                            presenter.showErrorState();
                            return;
                        }
                    }
                }
                // Reached for a Failure, a Success with a null value, or any other ApiResult type.
                NotificationCenterPresenter.this.showErrorState();
            }
        });
    }

    /**
     * Content state: shows the list area and hides the error, the empty state and the loader. Each
     * step re-fetches the view, so a detach between steps skips the remaining ones.
     */
    public final void finishLoading() {
        NotificationCenterView notificationCenterView = (NotificationCenterView) getView();
        if (notificationCenterView != null) {
            notificationCenterView.showContent();
        }
        NotificationCenterView notificationCenterView2 = (NotificationCenterView) getView();
        if (notificationCenterView2 != null) {
            notificationCenterView2.hideError();
        }
        NotificationCenterView notificationCenterView3 = (NotificationCenterView) getView();
        if (notificationCenterView3 != null) {
            notificationCenterView3.hideEmptyState();
        }
        NotificationCenterView notificationCenterView4 = (NotificationCenterView) getView();
        if (notificationCenterView4 != null) {
            notificationCenterView4.hideLoader();
        }
    }

    /**
     * Loading state: only the loader stays visible.
     */
    public final void startLoading() {
        NotificationCenterView notificationCenterView = (NotificationCenterView) getView();
        if (notificationCenterView != null) {
            notificationCenterView.hideContent();
        }
        NotificationCenterView notificationCenterView2 = (NotificationCenterView) getView();
        if (notificationCenterView2 != null) {
            notificationCenterView2.hideError();
        }
        NotificationCenterView notificationCenterView3 = (NotificationCenterView) getView();
        if (notificationCenterView3 != null) {
            notificationCenterView3.hideEmptyState();
        }
        NotificationCenterView notificationCenterView4 = (NotificationCenterView) getView();
        if (notificationCenterView4 != null) {
            notificationCenterView4.showLoader();
        }
    }

    /**
     * Error state: only the generic error is visible; retry leads from here back to loadFirstPage.
     */
    public final void showErrorState() {
        NotificationCenterView notificationCenterView = (NotificationCenterView) getView();
        if (notificationCenterView != null) {
            notificationCenterView.hideContent();
        }
        NotificationCenterView notificationCenterView2 = (NotificationCenterView) getView();
        if (notificationCenterView2 != null) {
            notificationCenterView2.showGenericError();
        }
        NotificationCenterView notificationCenterView3 = (NotificationCenterView) getView();
        if (notificationCenterView3 != null) {
            notificationCenterView3.hideEmptyState();
        }
        NotificationCenterView notificationCenterView4 = (NotificationCenterView) getView();
        if (notificationCenterView4 != null) {
            notificationCenterView4.hideLoader();
        }
    }

    @Override
    public void attachView(NotificationCenterView notificationCenterView, boolean firstAttach, boolean recreated) {
        super.attachView(notificationCenterView, firstAttach, recreated);
        // Analytics, the first page and in-app messages are requested only on the first attach, so
        // later attaches reuse the state already loaded without reloading.
        if (firstAttach) {
            AnalyticsManager analyticsManager = this.analyticsManager;
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:notification center", "android:notification center", "notification center", null, null, null, 56));
            loadFirstPage();
            loadInAppMessages(InAppMessageJO.PagesEnum.NOTIFICATION_CENTRE);
        }
    }

    /**
     * Builds one NotificationData per notification, in the same order, by joining each
     * notification to its template's parsed content. A new Gson is created on each call.
     */
    public final List<NotificationData> mapToNotificationItems(NotificationListJO notificationListJO) {
        Gson gson = new Gson();
        List<NotificationTemplateJO> templates = notificationListJO.getTemplates();
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(templates, 10));
        for (NotificationTemplateJO notificationTemplateJO : templates) {
            String templateId = notificationTemplateJO.getTemplateId();
            // Template content is a JSON array; only its first element is parsed.
            JsonArray contentArray = gson.fromJson(notificationTemplateJO.getContent(), JsonArray.class);
            // A null or empty content string makes fromJson return null, and an empty array has no
            // first element; both cases leave content null.
            JsonElement element = contentArray == null || contentArray.size() == 0 ? null : contentArray.get(0);
            Object content = null;
            if (element != null) {
                content = gson.fromJson(new com.google.gson.internal.bind.JsonTreeReader(element), NotificationContentJO.class);
            }
            NotificationContentJO notificationContentJO = (NotificationContentJO) e.f.a.b.e.s.d.a(NotificationContentJO.class).cast(content);
            arrayList.add(new kotlin.Pair(templateId, notificationContentJO));
        }
        // If two templates share an id, the later template's content wins, because Kotlin's toMap
        // keeps the last pair for a key.
        Map contentByTemplateId = MapsKt.toMap(arrayList);
        List<NotificationJO> notifications = notificationListJO.getNotifications();
        ArrayList<NotificationData> arrayList2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(notifications, 10));
        for (NotificationJO notificationJO : notifications) {
            // A notification whose templateId matches no template, or whose template had no
            // content, gets null here and falls back to the defaults below.
            NotificationContentJO notificationContentJO = (NotificationContentJO) contentByTemplateId.get(notificationJO.getTemplateId());
            String notificationId = notificationJO.getNotificationId();
            org.threeten.bp.OffsetDateTime notificationTimestamp = notificationJO.getNotificationTimestamp();
            String timestampLabel = DateFormattingKt.formatAsLocalDateAndTimeLabel(notificationTimestamp, null, null, 3);
            NotificationJO.NotificationStatusEnum notificationStatus = notificationJO.getNotificationStatus();
            NotificationJO.NotificationCategoryEnum notificationCategory = notificationJO.getNotificationCategory();
            List<NotificationTemplateAttributeJO> notificationTemplateAttributes = notificationJO.getNotificationTemplateAttributes();
            // templateHtmlContent is never null in NotificationData: missing content or missing
            // HTML becomes an empty string.
            String templateHtmlContent = notificationContentJO != null ? notificationContentJO.getTemplateHtmlContent() : null;
            if (templateHtmlContent == null) {
                templateHtmlContent = "";
            }
            List ctAs;
            // The assignment inside the condition reads the CTAs only once; missing content or a
            // null list gives an empty list.
            if (notificationContentJO == null || (ctAs = notificationContentJO.getCtAs()) == null) {
                ctAs = kotlin.collections.EmptyList.INSTANCE;
            }
            arrayList2.add(new NotificationData(notificationId, templateHtmlContent, timestampLabel, notificationStatus, notificationCategory, ctAs, notificationTemplateAttributes));
        }
        return arrayList2;
    }

    /** The try-again button of the error view: loads the first page anew. */
    public final void retry() {
        loadFirstPage();
    }

    /** A delete request is about to go out: the loader shows until DeleteNotificationObserver's result. */
    public final void onDeleteStarted() {
        NotificationCenterView notificationCenterView = (NotificationCenterView) getView();
        if (notificationCenterView != null) {
            notificationCenterView.showLoader();
        }
    }
}
