/*
 * Drives the paged thread list. On attach, it starts an unread-count request and a first-page
 * thread request, and later pages are loaded on demand. Both subscriptions are kept, so a refresh
 * can dispose of requests still running before it starts new ones. Paging state lives in the
 * shared interactor: fetchThreads resets it for a refresh, and the response mapper advances it.
 * Results reach the view as a first page to set up, a later page to append, or an error type that
 * picks the empty, error or retry state.
 */
package app.messaging.thread;

import app.account.cache.AccountRepository;
import app.analytics.AnalyticsManager;
import app.dashboard.model.CollectionUtils;
import app.presenter.BasePresenter;
import app.mvp.lifecycle.PresenterHost;
import app.support.threads.ThreadListLoader;
import app.network.error.ApiError;
import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.Topic;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadListPresenter extends BasePresenter {
    /**
     * Set by every fetchThreads call. A refresh after the first attach reads it and throws if no
     * fetch has run yet.
     */
    public Disposable fetchThreadsDisposable;
    /**
     * Holds the unread-count subscription from the latest refresh.
     */
    public Disposable fetchUnreadCountDisposable;
    public final AnalyticsManager analyticsManager;
    public final AccountRepository accountSummaryRepository;
    public final ThreadListInteractor interactor;

    public ThreadListPresenter(AnalyticsManager analyticsManager, AccountRepository accountRepository, ThreadListInteractor threadListInteractor) {
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(accountRepository, "accountSummaryRepository");
        Intrinsics.checkNotNullParameter(threadListInteractor, "interactor");
        this.analyticsManager = analyticsManager;
        this.accountSummaryRepository = accountRepository;
        this.interactor = threadListInteractor;
    }

    @Override
    public void attachView(PresenterHost presenterHost, boolean firstAttach, boolean restored) {
        ThreadView threadView = (ThreadView) presenterHost;
        Intrinsics.checkNotNullParameter(threadView, "view");
        // The retry action, built around this presenter, is installed only on the first attach;
        // later attaches keep it.
        if (firstAttach) {
            threadView.setRetryAction(new RefreshLambda(this));
        }
        // Every attach, first or not, refreshes, so returning to the screen reloads the list from
        // page one.
        refreshThreads(firstAttach);
    }

    public final void refreshThreads(boolean firstAttach) {
        boolean unreadCountActive = true;
        // On a later attach, requests still running from the previous refresh are disposed, so an
        // old page or count cannot arrive after the new one. Both disposables must already be set,
        // which holds once one refresh has run.
        if (!firstAttach) {
            Disposable currentThreads = this.fetchThreadsDisposable;
            if (currentThreads == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fetchThreadsDisposable");
                throw null;
            } else if (!currentThreads.isDisposed()) {
                Disposable threadsToDispose = this.fetchThreadsDisposable;
                if (threadsToDispose != null) {
                    threadsToDispose.dispose();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fetchThreadsDisposable");
                    throw null;
                }
            }
            Disposable currentUnreadCount = this.fetchUnreadCountDisposable;
            if (currentUnreadCount != null) {
                unreadCountActive = currentUnreadCount.isDisposed() ^ true;
            }
            if (unreadCountActive) {
                Disposable unreadCountToDispose = this.fetchUnreadCountDisposable;
                if (unreadCountToDispose != null) {
                    unreadCountToDispose.dispose();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fetchUnreadCountDisposable");
                    throw null;
                }
            }
        }
        // The unread count is requested again on each refresh. Only the thread list is paged.
        Disposable unreadCountDisposable = this.interactor.unreadCountCommand.toSingle().subscribe(new UnreadCountObserver(this));
        Intrinsics.checkExpressionValueIsNotNull(unreadCountDisposable, "interactor.getUnreadCoun\u2026\n            }\n\n        }");
        this.fetchUnreadCountDisposable = unreadCountDisposable;
        ThreadView threadView2 = (ThreadView) getView();
        // Until the first page returns, the list, empty and error states are hidden and the
        // refresh spinner is shown. The result handler in fetchThreads clears the spinner.
        if (threadView2 != null) {
            threadView2.hideThreadList();
            threadView2.setNoMessagesVisible(false);
            threadView2.setErrorVisible(false);
            threadView2.setRefreshing(true);
        }
        fetchThreads(true);
    }

    /**
     * reset true starts over from page one, under the refresh spinner. reset false requests the
     * next page, and that page's loading row is removed when its result arrives.
     */
    public final void fetchThreads(final boolean reset) {
        Single single;
        ThreadView threadView;
        if (!reset && (threadView = (ThreadView) getView()) != null) {
            threadView.clearThread();
        }
        ThreadListInteractor threadListInteractor = this.interactor;
        // Resetting clears the cursor, so a refresh after paging asks for offset 0 again. For
        // example, after three full pages, offset drops from 3 to 0 and since drops to null.
        if (reset) {
            threadListInteractor.hasMore = true;
            ThreadListLoader threadListLoader = threadListInteractor.allThreadsCommand;
            threadListLoader.offset = 0;
            threadListLoader.since = null;
        }
        // Once a short or empty page has set hasMore to false, no request is made. A
        // NO_MORE_MESSAGE failure is emitted at once instead, and the handler below ignores it.
        if (!threadListInteractor.hasMore) {
            ThreadListInteractor.ThreadErrorType threadErrorType = ThreadListInteractor.ThreadErrorType.NO_MORE_MESSAGE;
            single = Single.just(new ApiResult.Failure(new ApiError.CustomError(threadErrorType.ordinal())));
            Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(error(customError))");
        } else {
            // The mapper advances offset and since as it maps, so the next call continues after
            // this page.
            single = threadListInteractor.allThreadsCommand.toSingle().flatMap(new ThreadListResponseMapper(threadListInteractor));
            Intrinsics.checkExpressionValueIsNotNull(single, "getAllThreadsCommand.exe\u2026onse(response))\n        }");
        }
        Disposable threadsDisposable = single.subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                ApiResult apiResult = (ApiResult) o;
                // Only the reset path shows the spinner, and only a next-page load has a loading
                // row. Each path therefore removes its own indicator before the result is applied.
                if (reset) {
                    ThreadView threadView3 = (ThreadView) ThreadListPresenter.this.getView();
                    if (threadView3 != null) {
                        threadView3.setRefreshing(false);
                    }
                } else {
                    ThreadView threadView4 = (ThreadView) ThreadListPresenter.this.getView();
                    if (threadView4 != null) {
                        threadView4.removeLoadingRow();
                    }
                }
                if (apiResult instanceof ApiResult.Success) {
                    List list = (List) ((ApiResult.Success) apiResult).value;
                    if (list != null) {
                        // Each topic is wrapped as a TopicItem row. A null list leaves the view
                        // unchanged, apart from the indicator.
                        ArrayList arrayList = new ArrayList();
                        for (Topic topic : (Iterable<Topic>) list) {
                            CollectionUtils.addAll(arrayList, CollectionUtils.listOf(new ThreadListItem.TopicItem[]{new ThreadListItem.TopicItem(topic)}));
                        }
                        // A reset sends the first page to setUpThreadList, a later page to
                        // showThreadList.
                        if (reset) {
                            ThreadView threadView5 = (ThreadView) ThreadListPresenter.this.getView();
                            if (threadView5 != null) {
                                threadView5.setUpThreadList(ThreadListPresenter.this.accountSummaryRepository, arrayList, 5);
                            }
                        } else {
                            ThreadView threadView6 = (ThreadView) ThreadListPresenter.this.getView();
                            if (threadView6 != null) {
                                threadView6.showThreadList(arrayList);
                            }
                        }
                    }
                } else if (apiResult instanceof ApiResult.Failure) {
                    BasePresenter basePresenter = ThreadListPresenter.this;
                    ApiError.CustomError customError = (ApiError.CustomError) ((ApiResult.Failure) apiResult).value;
                    if (basePresenter == null) {
                        throw null;
                    }
                    // The error type must be a valid ThreadErrorType ordinal, or indexing throws.
                    // EMPTY_LIST shows the no-messages view, ERROR_FIRST_LOAD the error view,
                    // ERROR_NEXT_LOAD shows retry, and NO_MORE_MESSAGE does nothing.
                    int ordinal = ThreadListInteractor.ThreadErrorType.values()[customError.type].ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                ThreadView threadView7 = (ThreadView) basePresenter.getView();
                                if (threadView7 != null) {
                                    threadView7.showRetry();
                                }
                            }
                        } else {
                            ThreadView threadView8 = (ThreadView) basePresenter.getView();
                            if (threadView8 != null) {
                                threadView8.setErrorVisible(true);
                            }
                        }
                    } else {
                        ThreadView threadView9 = (ThreadView) basePresenter.getView();
                        if (threadView9 != null) {
                            threadView9.setNoMessagesVisible(true);
                        }
                    }
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(threadsDisposable, "interactor.getAllThreads\u2026}\n            }\n        }");
        // Replaced on each call, so a refresh disposes only the most recent page request.
        this.fetchThreadsDisposable = threadsDisposable;
    }
}
