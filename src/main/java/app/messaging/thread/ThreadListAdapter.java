/*
 * Renders the thread list as a RecyclerView with three row kinds, chosen by ThreadListItem
 * subclass: topic rows, a pagination-error row with a retry button, and a loading row with a
 * spinner. getItemViewType returns layout ids, and onCreateViewHolder builds the matching holder
 * from that id. onBindViewHolder passes each holder its item, whether it is the final row, and the
 * account repository. Topic rows report taps, and retry rows report retries, through the one
 * shared ThreadItemListener. The adapter reads the list it was given but never changes it.
 */
package app.messaging.thread;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.account.cache.AccountRepository;
import app.common.ui.AccountNameData;
import app.dashboard.model.DateFormattingKt;
import app.messages.thread.DocumentStatus;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.Topic;
import com.garvolia.phoenix.api.swagger.models.TopicContent;
import com.garvolia.phoenix.more.support.TopicStatusAndAccountView;
import com.garvolia.phoenix.ui.LoadingSpinner;

import app.util2.ExtensionsKt;

import app.util.AppUtils;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.FontLoader;

public final class ThreadListAdapter extends RecyclerView.Adapter<ThreadListAdapter.ThreadViewHolder> {
    public boolean loading;
    public final AccountRepository accountRepository;
    /**
     * The list is held by reference rather than copied. Changes made to it elsewhere appear only
     * after the adapter is notified of them.
     */
    public final List<ThreadListItem> items;
    public final ThreadItemListener listener;

    /**
     * All three arguments are required, and a null argument fails at once here.
     */
    public ThreadListAdapter(AccountRepository accountRepository, List<ThreadListItem> list, ThreadItemListener threadItemListener) {
        Intrinsics.checkNotNullParameter(accountRepository, "accountSummaryRepository");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(threadItemListener, "listener");
        this.accountRepository = accountRepository;
        this.items = list;
        this.listener = threadItemListener;
    }

    @Override
    public int getItemCount() {
        // This counts every row, including any loading or error row that is in the list.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ThreadViewHolder threadViewHolder, int position) {
        Intrinsics.checkNotNullParameter(threadViewHolder, "holder");
        // isLastItem is true only for the final position; with 4 rows, that is position 3. The
        // base bind ignores both extra arguments, so only topic rows use them.
        threadViewHolder.bind(this.items.get(position), position == this.items.size() - 1, this.accountRepository);
    }

    @Override
    public ThreadViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The view type doubles as the layout to inflate. This works because getItemViewType
        // returns layout ids.
        View view = AppUtils.inflate(viewGroup, "parent", viewType, viewGroup, false);
        if (viewType == R.layout.view_message_thread) {
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            return new ThreadViewHolder.ThreadItemViewHolder(view, this.listener);
        } else if (viewType == R.layout.view_pagination_error) {
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            return new ThreadViewHolder.RetryViewHolder(view, this.listener);
        } else if (viewType != R.layout.view_pagination_loading) {
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            return new ThreadViewHolder.RetryViewHolder(view, this.listener);
        } else {
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            return new ThreadViewHolder.LoadingViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The subclasses are disjoint, so the order of these checks does not matter. An unknown
        // subclass throws NoWhenBranchMatchedException.
        ThreadListItem threadListItem = this.items.get(position);
        if (threadListItem instanceof ThreadListItem.TopicItem) {
            return R.layout.view_message_thread;
        }
        if (threadListItem instanceof ThreadListItem.ErrorItem) {
            return R.layout.view_pagination_error;
        }
        if (threadListItem instanceof ThreadListItem.LoadingItem) {
            return R.layout.view_pagination_loading;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Base holder. Its bind only checks its arguments, so loading and retry rows need no binding
     * for each item, and topic rows override it.
     */
    public abstract static class ThreadViewHolder extends RecyclerView.ViewHolder {
        public ThreadViewHolder(View view, DefaultConstructorMarker defaultConstructorMarker) {
            super(view);
        }

        public void bind(ThreadListItem threadListItem, boolean isLastItem, AccountRepository accountRepository) {
            Intrinsics.checkNotNullParameter(threadListItem, "item");
            Intrinsics.checkNotNullParameter(accountRepository, "accountSummaryRepository");
        }

        public static final class LoadingViewHolder extends ThreadViewHolder {
            /**
             * The spinner is started once, when the holder is created. Binding does nothing for
             * this row.
             */
            public LoadingViewHolder(View view) {
                super(view, null);
                Intrinsics.checkNotNullParameter(view, "itemView");
                ((LoadingSpinner) view.findViewById(R.id.loadingSpinner)).show();
            }
        }

        public static final class ThreadItemViewHolder extends ThreadViewHolder {
            public final ThreadItemListener listener;

            public ThreadItemViewHolder(View view, ThreadItemListener threadItemListener) {
                super(view, null);
                Intrinsics.checkNotNullParameter(view, "itemView");
                Intrinsics.checkNotNullParameter(threadItemListener, "listener");
                this.listener = threadItemListener;
            }

            @Override
            public void bind(ThreadListItem threadListItem, boolean isLastItem, AccountRepository accountRepository) {
                Intrinsics.checkNotNullParameter(threadListItem, "item");
                Intrinsics.checkNotNullParameter(accountRepository, "accountSummaryRepository");
                // The cast assumes a TopicItem, which getItemViewType guarantees for holders of
                // this type.
                final Topic topic = ((ThreadListItem.TopicItem) threadListItem).topic;
                // The click handler is replaced on every bind, so a recycled row reports the topic
                // it shows now.
                this.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View clickedView) {
                        ThreadItemViewHolder.this.listener.onThreadClicked(topic);
                    }
                });
                View view = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
                // The row's context is used below to load fonts and to resolve colours.
                Context context = view.getContext();
                // Unread topics get the activated state and the semibold title font, and read
                // topics get the regular font. Both are set on every bind, so a recycled row does
                // not keep the other state. getUnreadCount must be non-null.
                boolean hasUnread = topic.getUnreadCount().intValue() > 0;
                View view2 = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
                view2.setActivated(hasUnread);
                View view3 = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view3, "itemView");
                TextView textView = (TextView) view3.findViewById(ViewIds.message_topic_title);
                Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.message_topic_title");
                textView.setTypeface(hasUnread ? FontLoader.loadFont(context, R.font.averta_semibold) : FontLoader.loadFont(context, R.font.averta_regular));
                // The final row's divider is transparent and every other row's divider is silver.
                // In a 3-row list, only position 2 hides its divider.
                int colorRes = R.color.silver;
                if (isLastItem) {
                    colorRes = android.R.color.transparent;
                }
                View view4 = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view4, "itemView");
                View dividerView = view4.findViewById(ViewIds.message_topic_divider);
                dividerView.setBackgroundColor(ContextCompat.getColor(context, colorRes));
                View view5 = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view5, "itemView");
                TextView dateTimeView = (TextView) view5.findViewById(ViewIds.message_topic_datetime);
                Intrinsics.checkExpressionValueIsNotNull(dateTimeView, "itemView.message_topic_datetime");
                // The topic's date and time must be non-null, or the check throws.
                org.threeten.bp.OffsetDateTime dateTime = topic.getDateTime();
                Intrinsics.checkExpressionValueIsNotNull(dateTime, "thisTopic.dateTime");
                dateTimeView.setText(DateFormattingKt.formatAsLocalDateAndTimeLabel(dateTime, null, null, 3));
                TopicContent content = topic.getContent();
                // A topic without content clears the title and type label and hides the summary
                // and status.
                if (content != null) {
                    View view6 = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(view6, "itemView");
                    TextView textView3 = (TextView) view6.findViewById(ViewIds.message_topic_title);
                    Intrinsics.checkExpressionValueIsNotNull(textView3, "itemView.message_topic_title");
                    textView3.setText(content.getSubject());
                    // The layout is chosen by the subtype's ordinal, so reordering the enum's
                    // constants changes which rows take which layout. A null subtype, or any
                    // ordinal other than 5 or 6, falls through to the service-request layout
                    // below.
                    Topic.SubtypeEnum subtype = topic.getSubtype();
                    if (subtype != null) {
                        int ordinal = subtype.ordinal();
                        // Ordinal 5 gets the secure-message label, shows the summary and hides the
                        // status and account view. It returns early so the service-request steps
                        // do not run.
                        if (ordinal == 5) {
                            View view7 = this.itemView;
                            Intrinsics.checkExpressionValueIsNotNull(view7, "itemView");
                            ((TextView) view7.findViewById(ViewIds.message_topic_type)).setText(R.string.secure_message_label);
                            View view8 = this.itemView;
                            Intrinsics.checkExpressionValueIsNotNull(view8, "itemView");
                            TopicStatusAndAccountView topicStatusAndAccountView = (TopicStatusAndAccountView) view8.findViewById(ViewIds.message_topic_status_info_view);
                            Intrinsics.checkExpressionValueIsNotNull(topicStatusAndAccountView, "itemView.message_topic_status_info_view");
                            Intrinsics.checkNotNullParameter(topicStatusAndAccountView, "$this$hide");
                            // 8 is View.GONE and 0 is View.VISIBLE, here and in the branches
                            // below.
                            topicStatusAndAccountView.setVisibility(8);
                            View view9 = this.itemView;
                            Intrinsics.checkExpressionValueIsNotNull(view9, "itemView");
                            // The summary text is set before the view is shown, so a recycled row
                            // never shows its old text.
                            TextView contentView = (TextView) view9.findViewById(ViewIds.message_topic_content);
                            Intrinsics.checkExpressionValueIsNotNull(contentView, "itemView.message_topic_content");
                            contentView.setText(content.getSummary());
                            View view10 = this.itemView;
                            Intrinsics.checkExpressionValueIsNotNull(view10, "itemView");
                            TextView textView6 = (TextView) view10.findViewById(ViewIds.message_topic_content);
                            Intrinsics.checkExpressionValueIsNotNull(textView6, "itemView.message_topic_content");
                            Intrinsics.checkNotNullParameter(textView6, "$this$show");
                            textView6.setVisibility(0);
                            return;
                        } else if (ordinal == 6) {
                            View view11 = this.itemView;
                            Intrinsics.checkExpressionValueIsNotNull(view11, "itemView");
                            ((TextView) view11.findViewById(ViewIds.message_topic_type)).setText(R.string.notification_title);
                            View view12 = this.itemView;
                            Intrinsics.checkExpressionValueIsNotNull(view12, "itemView");
                            TextView contentView = (TextView) view12.findViewById(ViewIds.message_topic_content);
                            Intrinsics.checkExpressionValueIsNotNull(contentView, "itemView.message_topic_content");
                            Intrinsics.checkNotNullParameter(contentView, "$this$hide");
                            contentView.setVisibility(8);
                            View view13 = this.itemView;
                            Intrinsics.checkExpressionValueIsNotNull(view13, "itemView");
                            TopicStatusAndAccountView topicStatusAndAccountView = (TopicStatusAndAccountView) view13.findViewById(ViewIds.message_topic_status_info_view);
                            Intrinsics.checkExpressionValueIsNotNull(topicStatusAndAccountView, "itemView.message_topic_status_info_view");
                            Intrinsics.checkNotNullParameter(topicStatusAndAccountView, "$this$hide");
                            topicStatusAndAccountView.setVisibility(8);
                            return;
                        }
                    }
                    // Service-request layout: the summary is hidden, and the status and account
                    // view is filled, then shown.
                    View view14 = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(view14, "itemView");
                    ((TextView) view14.findViewById(ViewIds.message_topic_type)).setText(R.string.service_request_label);
                    View view15 = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(view15, "itemView");
                    TextView contentView = (TextView) view15.findViewById(ViewIds.message_topic_content);
                    Intrinsics.checkExpressionValueIsNotNull(contentView, "itemView.message_topic_content");
                    Intrinsics.checkNotNullParameter(contentView, "$this$hide");
                    contentView.setVisibility(8);
                    DocumentStatus contentStatus = ExtensionsKt.getContentStatus(content);
                    // The status is set only when it can be derived. Otherwise the status line is
                    // hidden.
                    if (contentStatus != null) {
                        View view16 = this.itemView;
                        Intrinsics.checkExpressionValueIsNotNull(view16, "itemView");
                        ((TopicStatusAndAccountView) view16.findViewById(ViewIds.message_topic_status_info_view)).setStatus(contentStatus);
                    } else {
                        ((TopicStatusAndAccountView) this.itemView.findViewById(ViewIds.message_topic_status_info_view)).statusText.setVisibility(8);
                    }
                    AccountNameData accountById = accountRepository.getAccountById(topic.getAccountId());
                    // Account info is set only when the repository finds the account. Otherwise
                    // the account line is hidden.
                    if (accountById != null) {
                        View view17 = this.itemView;
                        Intrinsics.checkExpressionValueIsNotNull(view17, "itemView");
                        ((TopicStatusAndAccountView) view17.findViewById(ViewIds.message_topic_status_info_view)).setAccountInfo(accountById);
                    } else {
                        ((TopicStatusAndAccountView) this.itemView.findViewById(ViewIds.message_topic_status_info_view)).accountText.setVisibility(8);
                    }
                    View view18 = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(view18, "itemView");
                    TopicStatusAndAccountView topicStatusAndAccountView = (TopicStatusAndAccountView) view18.findViewById(ViewIds.message_topic_status_info_view);
                    Intrinsics.checkExpressionValueIsNotNull(topicStatusAndAccountView, "itemView.message_topic_status_info_view");
                    Intrinsics.checkNotNullParameter(topicStatusAndAccountView, "$this$show");
                    // The container is shown last, after its status and account parts have each
                    // been set or hidden.
                    topicStatusAndAccountView.setVisibility(0);
                } else {
                    // textView is the title view found earlier in this bind.
                    textView.setText("");
                    ((TextView) this.itemView.findViewById(ViewIds.message_topic_type)).setText("");
                    this.itemView.findViewById(ViewIds.message_topic_content).setVisibility(8);
                    this.itemView.findViewById(ViewIds.message_topic_status_info_view).setVisibility(8);
                }
            }
        }

        /**
         * Its click handler is set once, in the constructor, because the retry row carries no item
         * data to rebind.
         */
        public static final class RetryViewHolder extends ThreadViewHolder {
            public final ThreadItemListener listener;
            public Button retryButton;

            public RetryViewHolder(View view, ThreadItemListener threadItemListener) {
                super(view, null);
                Intrinsics.checkNotNullParameter(view, "itemView");
                Intrinsics.checkNotNullParameter(threadItemListener, "listener");
                this.listener = threadItemListener;
                Button button = (Button) view.findViewById(R.id.buttonTryAgain);
                this.retryButton = button;
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View clickedView) {
                        RetryViewHolder.this.listener.onRetryClicked();
                    }
                });
            }
        }
    }
}
