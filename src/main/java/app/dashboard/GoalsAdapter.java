/*
 * Shows a list of goals, one row each, with title, subtitle, an image loaded in the background and
 * an optional progress display. Binding a row fills its text views and cancels any image load
 * still tied to the recycled holder. It then shows a spinner and starts a new load whose result
 * goes to a GoalImageConsumer for that holder. The holder keeps the load's Disposable so the next
 * bind can cancel it, and a click on the row goes to a GoalItemClickListener built from the holder
 * and the goal.
 */
package app.dashboard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.LoadingSpinner;

import e.a.a.f.goal.GoalListData;
import app.util.AppUtils;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GoalsAdapter extends RecyclerView.Adapter {

    public final Function1<GoalListData, Unit> clickListener;
    /**
     * Read afresh by getItemCount and onBindViewHolder, so a replaced list is used from the next
     * call on.
     */
    public List<GoalListData> goals;

    public GoalsAdapter(List<GoalListData> goals, Function1<? super GoalListData, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(goals, "goals");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.goals = goals;
        this.clickListener = (Function1<GoalListData, Unit>) clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; RecyclerView attaches the row itself.
        View v = AppUtils.inflate(parent, "parent", R.layout.view_goal_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(v, "v");

        return new GoalViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GoalViewHolder viewHolder = (GoalViewHolder) holder;
        // The position must be within goals, or get throws IndexOutOfBoundsException.
        final GoalListData goal = goals.get(position);
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(goal, "item");

        TextView textView = viewHolder.itemView.findViewById(R.id.goal_item_name);
        Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.goal_item_name");
        textView.setText(goal.title);
        TextView textView2 = viewHolder.itemView.findViewById(R.id.goal_item_progress);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "itemView.goal_item_progress");
        textView2.setText(goal.subtitle);
        final String goalId = goal.goalId;
        // The category's enum name is passed with the goal id to getGoalImage.
        String categoryName = goal.category.name();

        // A recycled holder may still be loading the image of its previous goal
        Disposable disposable = viewHolder.disposable;
        if (disposable != null) {
            disposable.dispose();
        }

        LoadingSpinner loadingSpinner = viewHolder.itemView.findViewById(R.id.goal_item_image_progress);
        // Shown on every bind, before the image request starts.
        loadingSpinner.show();

        viewHolder.disposable = App.component.bannerUseCase.get().getGoalImage(goalId, categoryName).subscribe(new GoalImageConsumer(viewHolder));

        // A null progressText hides both the bar and the percentage, so a recycled row never keeps
        // a previous goal's progress.
        if (goal.progressText != null) {
            TextView progress = viewHolder.itemView.findViewById(R.id.progress_percentage);
            Intrinsics.checkExpressionValueIsNotNull(progress, "itemView.progress_percentage");
            progress.setText(goal.progressText);
            progress.setVisibility(View.VISIBLE);
            ProgressBar progressBar = viewHolder.itemView.findViewById(R.id.goal_progress_bar);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "itemView.goal_progress_bar");
            progressBar.setVisibility(View.VISIBLE);
        } else {
            ProgressBar progressBar = viewHolder.itemView.findViewById(R.id.goal_progress_bar);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "itemView.goal_progress_bar");
            Intrinsics.checkNotNullParameter(progressBar, "$this$hide");
            // 8 is View.GONE, so the hidden views take no space in the row.
            progressBar.setVisibility(8);

            TextView progress = viewHolder.itemView.findViewById(R.id.progress_percentage);
            AppUtils.hide(progress, "itemView.progress_percentage", progress, "$this$hide", 8);
        }

        // A new listener on each bind ties the click to this row's current goal.
        viewHolder.itemView.setOnClickListener(new GoalItemClickListener(viewHolder, goal));
    }

    @Override
    public int getItemCount() {
        return this.goals.size();
    }

    public final class GoalViewHolder extends RecyclerView.ViewHolder {

        /**
         * Subscription of the image load last started for this holder; null until the first bind.
         */
        public Disposable disposable;

        public GoalViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        /**
         * Returns the adapter instance that created this holder.
         */
        public GoalsAdapter getGoalsAdapter() {
            return GoalsAdapter.this;
        }
    }
}
