/*
 * Feeds a RecyclerView with one header row followed by one row per goal. Position 0 shows the
 * total amount and a summary of the goal count, and position n shows goals[n - 1] with its cached
 * bitmap. The goals list, bitmapCache and totalAmount are public state that the binding code
 * reads. A tap on a goal row goes to clickListener, with the row's image container as the shared
 * view.
 */
package app.goal.overview;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import e.a.a.f.goal.GoalListData;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.ui.goals.GoalsOverviewItemView;

import app.util2.ExtensionsKt;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoalsOverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Keyed by goalId; a goal with no entry binds with a null bitmap.
     */
    public Map<String, Bitmap> bitmapCache = new LinkedHashMap<>();
    /**
     * May be null, in which case taps on goal rows are ignored.
     */
    public OnGoalClickListener clickListener;
    /**
     * The reference is fixed, so its contents can only change in place; the adapter's own methods
     * only read it.
     */
    public final List<GoalListData> goals = new ArrayList<>();
    /**
     * Must be set before the header binds; while it is null, binding position 0 throws
     * UninitializedPropertyAccessException.
     */
    public String totalAmount;

    public interface OnGoalClickListener {
        /**
         * sharedView is the tapped row's image container, passed as Object.
         */
        void onGoalClick(GoalListData goalListData, Object sharedView);
    }

    public static final class GoalItemViewHolder extends RecyclerView.ViewHolder {
        public final GoalsOverviewItemView goalItemView;

        /**
         * Throws IllegalStateException if the inflated row has no goal_overview_item_view, rather
         * than failing later on a null view.
         */
        public GoalItemViewHolder(View itemView, DefaultConstructorMarker defaultConstructorMarker) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.goal_overview_item_view);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.….goal_overview_item_view)");
            this.goalItemView = (GoalsOverviewItemView) findViewById;
        }
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView description;
        public final TextView total;

        /**
         * Both header text views must exist in the inflated layout, or the not-null checks throw
         * IllegalStateException.
         */
        public HeaderViewHolder(View itemView, DefaultConstructorMarker defaultConstructorMarker) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.goals_overview_view_header_total);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.…erview_view_header_total)");
            this.total = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.goals_overview_view_header_description);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "itemView.findViewById(R.…_view_header_description)");
            this.description = (TextView) findViewById2;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Layout ids double as view type ids, so onCreateViewHolder can inflate straight from the
        // type it receives.
        return position == 0 ? R.layout.view_holder_goals_overview_header : R.layout.view_holder_goal_overview_item;
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty goal list still yields one row, the header.
        return this.goals.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Any type other than the item layout gets a header, which covers the only other value
        // getItemViewType returns.
        if (viewType == R.layout.view_holder_goal_overview_item) {
            View inflate = AppUtils.inflate(parent, "parent", R.layout.view_holder_goal_overview_item, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "itemView");
            return new GoalItemViewHolder(inflate, null);
        }
        View inflate2 = AppUtils.inflate(parent, "parent", R.layout.view_holder_goals_overview_header, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate2, "itemView");
        return new HeaderViewHolder(inflate2, null);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // Position 0 is always the header, matching getItemViewType.
        if (position == 0) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            String total = this.totalAmount;
            if (total == null) {
                Intrinsics.throwUninitializedPropertyAccessException("totalAmount");
                throw null;
            }
            List<GoalListData> goals = this.goals;
            Intrinsics.checkParameterIsNotNull(total, "total");
            Intrinsics.checkParameterIsNotNull(goals, "goals");
            headerHolder.total.setText(total);
            TextView description = headerHolder.description;
            Intrinsics.checkParameterIsNotNull(goals, "$this$getSummaryDesc");
            int size = goals.size();
            String summary;
            // Exactly one goal uses its own string. Any other count, zero included, passes the
            // count as text to ExtensionsKt.format with the subcopy; for 3 goals the argument is
            // "3".
            if (size == 1) {
                View itemView = headerHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
                summary = itemView.getContext().getString(R.string.total_goals_savings_one_goal);
                Intrinsics.checkExpressionValueIsNotNull(summary, "stringProvider.getString…l_goals_savings_one_goal)");
            } else {
                View itemView = headerHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
                String subcopy = itemView.getContext().getString(R.string.total_goals_savings_subcopy);
                Intrinsics.checkExpressionValueIsNotNull(subcopy, "stringProvider.getString…al_goals_savings_subcopy)");
                summary = ExtensionsKt.format(subcopy, new String[]{String.valueOf(size)});
            }
            description.setText(summary);
        } else {
            // Shifts past the header: position 1 binds goals[0] and position 5 binds goals[4].
            final GoalListData data = this.goals.get(position - 1);
            GoalItemViewHolder itemHolder = (GoalItemViewHolder) holder;
            // Looked up once at bind time, so a bitmap cached after this row binds appears only
            // when the row is bound again.
            Bitmap bitmap = this.bitmapCache.get(data.goalId);
            // Forwards a tap on the goal item to the listener, with the image container as shared view
            final class OnClickAction extends Lambda<Unit> implements Function0<Unit> {
                @Override
                public Unit invoke() {
                    View imageContainer = holder.itemView.findViewById(R.id.overview_goal_item_image_container);
                    Intrinsics.checkExpressionValueIsNotNull(imageContainer, "holder.itemView.findView…oal_item_image_container)");
                    OnGoalClickListener listener = GoalsOverviewAdapter.this.clickListener;
                    // With no listener set, the tap is dropped.
                    if (listener != null) {
                        listener.onGoalClick(data, imageContainer);
                    }
                    return Unit.INSTANCE;
                }

                OnClickAction() {
                    super(0);
                }
            }
            OnClickAction onClickAction = new OnClickAction();
            Intrinsics.checkParameterIsNotNull(data, "data");
            Intrinsics.checkParameterIsNotNull(onClickAction, "onClickListener");
            ViewCompat.setTransitionName((ConstraintLayout) itemHolder.goalItemView.findCachedViewById(ViewIds.overview_goal_item_image_container), ViewCompat.getTransitionName((ConstraintLayout) itemHolder.goalItemView.findCachedViewById(ViewIds.overview_goal_item_image_container)));
            // bitmap is null when the cache has no entry for this goalId.
            itemHolder.goalItemView.bindData(data, bitmap, onClickAction);
        }
    }
}
