/*
 * Bottom sheet showing a titled list of text items. Tapping an item reports its position and the
 * fragment's tag to a listener, then dismisses the sheet. newInstance stores the title resource id
 * and a copy of the items in the arguments bundle and sets the listener directly. onViewCreated
 * reads both back, attaches an ItemAdapter to the list and sets the title. Views are looked up
 * through findCachedViewById, whose cache is cleared in onDestroyView, and the listener is dropped
 * in onDetach; because the listener is not in the arguments, a recreated fragment has none and
 * taps only dismiss.
 */
package app.ui.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import app.ids.ViewIds;

import ca.pcfinancial.bank.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class BottomSheetListDialog extends BottomSheetDialogFragment {
    /**
     * Filled from the arguments in onViewCreated; it stays null before that or when the bundle has
     * no list.
     */
    public ArrayList<BottomSheetListItem> dataList;
    public OnItemSelectedListener listener;
    /**
     * Maps a view id to the view found for it in the current hierarchy; created on first lookup.
     */
    public HashMap viewCache;

    public final class ItemAdapter extends RecyclerView.Adapter {
        public final List<BottomSheetListItem> items;


        public ItemAdapter(List<BottomSheetListItem> list) {
            Intrinsics.checkNotNullParameter(list, "data");
            items = list;
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater from = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNullExpressionValue(from, "LayoutInflater.from(parent.context)");
            return new ItemViewHolder(from, parent);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
            // Each item gives a string resource id for the text and a color resource id, which is
            // resolved against the row's context.
            BottomSheetListItem bottomSheetListItem = items.get(i);
            TextView textView = itemViewHolder.label;
            textView.setText(bottomSheetListItem.textResId);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), bottomSheetListItem.color));
        }
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public ItemViewHolder(final LayoutInflater inflater, ViewGroup viewGroup) {
            super(inflater.inflate(R.layout.fragment_bottomsheet_list_dialog_item, viewGroup, false));
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            
            View itemView2 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView2, "itemView");
            TextView textView = (TextView) itemView2.findViewById(ViewIds.text);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.text");
            this.label = textView;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The listener is read at click time, so after onDetach clears it the tap only
                    // dismisses. The position may be -1 if the row is changing, and it is passed
                    // on unchanged.
                    OnItemSelectedListener onItemSelectedListener = outer().listener;
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(getAdapterPosition(), BottomSheetListDialog.this.getTag());
                    }
                    BottomSheetListDialog.this.dismiss();
                }
            });
        }

        /**
         * Gives the click handler the enclosing dialog.
         */
        final BottomSheetListDialog outer() {
            return BottomSheetListDialog.this;
        }
    }

    /**
     * A cached null counts as a miss, so a failed lookup is retried on the next call. With no view
     * yet, it returns null and caches nothing.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View v = getView();
            if (v == null) {
                return null;
            }
            view = v.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(
                R.layout.fragment_bottomsheet_list_dialog, container, false);
    }

    @Override
    public void onDestroyView() {
        // Clearing the cache stops later lookups from returning views of the destroyed hierarchy;
        // the next onViewCreated fills it again.
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDetach() {
        // Cleared so that no tap after detaching reaches the old host.
        this.listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // getInt yields 0 for an absent key, so whenever an arguments bundle exists the title is
        // set, even to 0; only a missing bundle leaves the title as inflated.
        Object valueOf = arguments != null ? Integer.valueOf(arguments.getInt("bundle_key_title")) : null;
        
        Bundle arguments2 = getArguments();
        ArrayList parcelableArrayList = arguments2 != null ? arguments2.getParcelableArrayList("bundle_key_data") : null;
        this.dataList = parcelableArrayList;
        if (parcelableArrayList != null) {
            // The null check throws if the layout has no view under ViewIds.list.
            RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.list);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "list");
            recyclerView.setAdapter(new ItemAdapter(parcelableArrayList));
        }
        if (valueOf != null) {
            ((TextView) findCachedViewById(ViewIds.textViewTitle)).setText(((Number) valueOf).intValue());
        }
    }

    public static final BottomSheetListDialog newInstance(int i, List<BottomSheetListItem> list, OnItemSelectedListener OnItemSelectedListener) {
        Intrinsics.checkNotNullParameter(list, "data");
        BottomSheetListDialog dialog = new BottomSheetListDialog();
        Bundle arguments = new Bundle();
        arguments.putInt("bundle_key_title", i);
        // Copied into a new ArrayList so the bundle does not hold the caller's list; the items are
        // Parcelable, so the list can be saved with the fragment's arguments.
        arguments.putParcelableArrayList("bundle_key_data", new ArrayList<>(list));
        dialog.setArguments(arguments);
        dialog.listener = OnItemSelectedListener;
        return dialog;
    }

}
