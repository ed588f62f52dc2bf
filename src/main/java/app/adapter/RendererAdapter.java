/*
 * Feeds a RecyclerView from the public items list, using the position of a Renderer in the
 * renderers list as each row's view type. getItemViewType looks up that position for an item, and
 * onCreateViewHolder turns it back into the renderer that inflates its layout and makes the
 * holder. onBindViewHolder looks the position up again to bind. Renderers must be registered
 * before rows are shown, and each change to items must be followed by a Notifier call so the list
 * redraws.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * RecyclerView adapter over a list of items, each drawn by the first registered {@link Renderer}
 * made for its exact class, else by the first that accepts it.
 */
public class RendererAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read directly by getItemCount and both bind paths. Each element needs a renderer that
     * matches it, or rendererIndex throws.
     */
    public List<Object> items = new ArrayList<>();
    public final List<Renderer> renderers = new ArrayList<>();

    /**
     * Change notices for the rows, under the names the form classes call.
     */
    public final Notifier adapter = new Notifier();
    /**
     * The same Notifier instance as adapter, so either name reaches this adapter.
     */
    public final Notifier groupedItems = adapter;

    public final class Notifier {
        /** Everything changed. */
        public void b() {
            notifyDataSetChanged();
        }

        /** count rows were inserted at position. */
        public void b(int position, int count) {
            notifyItemRangeInserted(position, count);
        }

        public void notifyAllChanged() {
            notifyDataSetChanged();
        }

        public void notifyRangeChanged(int position, int count) {
            notifyItemRangeChanged(position, count);
        }

        public void notifyRangeRemoved(int position, int count) {
            notifyItemRangeRemoved(position, count);
        }
    }

    /**
     * Appends in argument order and keeps duplicates. Lookups scan from the front, so an earlier
     * renderer wins over a later one that matches equally well.
     */
    public void register(Renderer... added) {
        Collections.addAll(renderers, added);
    }

    public void registerRenderers(Renderer... added) {
        register(added);
    }

    public void addRenderers(Renderer... added) {
        register(added);
    }

    public final int rendererIndex(Object item) {
        for (int i = 0; i < renderers.size(); i++) {
            Renderer renderer = renderers.get(i);
            // The exact-class pass runs first. With renderers [one for Object, one for String],
            // the item "x" gets index 1 here, whereas canRender alone would pick index 0. A null
            // item skips this pass.
            if (renderer instanceof BaseRenderer && item != null
                    && ((BaseRenderer) renderer).itemClass == item.getClass()) {
                return i;
            }
        }
        for (int i = 0; i < renderers.size(); i++) {
            if (renderers.get(i).canRender(item)) {
                return i;
            }
        }
        throw new IllegalStateException("No renderer for " + item);
    }

    @Override
    public int getItemViewType(int position) {
        // View types are renderer positions, so appending renderers keeps earlier types valid,
        // while reordering or removing renderers would remap them.
        return rendererIndex(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Renderer renderer = renderers.get(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(renderer.getLayoutId(), parent, false);
        return renderer.newHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        renderers.get(rendererIndex(item)).bind(item, holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The same registration under the name the enrolment form uses. */
    public void registerBinders(Renderer... added) {
        register(added);
    }
}
