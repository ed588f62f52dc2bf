package ui.group;

import java.util.ArrayList;
import java.util.List;

import app.form.model.EnabledListener;
import app.form.model.ValidityListener;
import app.form.ui.FormController;

/**
 * Keeps the items of all {@link ItemGroup}s in one flat list
 * and reports its changes to a {@link ListObserver}.
 */
public class GroupedItemList implements GroupHost {
    /**
     * Group order decides where each group's items sit in the flat list.
     */
    public final List<ItemGroup> groups = new ArrayList<>();

    /**
     * A flat list of the items of all groups, in group order.
     */
    public final List<Object> items = new ArrayList<>();
    public ListObserver observer;
    public EnabledListener listener;
    public ValidityListener clickListener;

    public void addGroup(ItemGroup group) {
        // Each group reports through this list. Completeness changes re-check all groups, and
        // change notices report whether any group has a changed item.
        group.onChanged = (enabled) -> this.notifyChanged();
        group.onSelect = (click) -> {
            if (clickListener != null) {
                clickListener.onValidityChanged(anyChecked());
            }
        };
        group.host = this;
        groups.add(group);
        for (Object item : group.items) {
            items.add(item);
            if (observer != null) {
                int itemPosition = items.size() - 1;
                ((FormController) observer).applyMode(itemPosition);
            }
        }
        notifyChanged();
    }

    public void removeGroup(ItemGroup group) {
        // Start of the group in the flat list. If the group is not in groups this is the total
        // item count, so the guard below removes nothing.
        int base = offsetOf(0, group);

        for (int i = 0; i < group.items.size(); i++) {
            if (base < items.size()) {
                // Always removes at the same index, because each removal shifts the group's next
                // item down into it.
                items.remove(base);
                if (observer != null) {
                    ((FormController) observer).adapter.notifyRangeRemoved(base, 1);
                }
            }
        }
        groups.remove(group);
        notifyChanged();
    }

    /**
     * Inserts the item at the given position of the group into the flat list.
     */
    public void addItem(int position, ItemGroup group) {
        // Only for groups already added. Otherwise the item stays in the group alone.
        if (groups.contains(group)) {
            int offset = offsetOf(position, group);

            items.add(offset, group.items.get(position));
            if (observer != null) {
                ((FormController) observer).applyMode(offset);
            }

        }
    }

    public final void notifyChanged() {
        if (listener != null) {
            listener.onEnabledChanged(allChecked());
        }
        if (valuesListener != null) {
            valuesListener.onValuesChanged(currentValues());
        }
    }

    /**
     * True when there are no groups.
     */
    public boolean allChecked() {
        for (ItemGroup group : groups) {
            if (!group.isComplete()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Flat index of position within group, as the sizes of the earlier groups plus position. With
     * groups of 3 and 2 items, position 1 in the second group gives 4.
     */
    public final int offsetOf(int position, ItemGroup group) {
        int offset = 0;

        for (int j = 0; j < groups.size(); j++) {
            if (groups.get(j) == group) {
                offset += position;
                break;
            }
            offset += groups.get(j).items.size();
        }
        return offset;
    }

    public void insertGroup(int i, ItemGroup group) {
        group.onChanged = (enabled) -> this.notifyChanged();
        group.onSelect = (click) -> {
            if (clickListener != null) {
                clickListener.onValidityChanged(anyChecked());
            }
        };
        group.host = this;

        int k = 0;

        // k becomes the total size of the groups before index i, so the new items go right after
        // them.
        for (int j = 0; j < i; j++) {
            k += groups.get(j).items.size();
        }
        groups.add(i, group);

        for (Object item : group.items) {
            items.add(k, item);
            if (observer != null) {
                ((FormController) observer).applyMode(k);
            }
            // Advancing k keeps the group's items in their own order.
            k++;
        }
        notifyChanged();
    }

    /**
     * False when there are no groups.
     */
    public boolean anyChecked() {
        for (ItemGroup group : groups) {
            if (group.hasChecked()) {
                return true;
            }
        }
        return false;
    }

    /** Whether every group is complete (its values all valid); the same as allChecked. */
    public boolean isValid() {
        return allChecked();
    }

    /**
     * Checks every value of every group again and returns whether the whole list is valid.
     */
    public boolean validate() {
        for (ItemGroup group : groups) {
            for (Object item : group.items) {
                if (item instanceof app.form.model.ObservableValue) {
                    ((app.form.model.ObservableValue<?>) item).validate();
                }
            }
        }
        return isValid();
    }

    /** The listener told whether every group is complete: listener, under the add-user form's name. */
    public EnabledListener getOnChanged() {
        return listener;
    }

    public void setOnChanged(EnabledListener onChanged) {
        this.listener = onChanged;
    }

    /** The listener told whether any item has changed: clickListener, under the add-user form's name. */
    public ValidityListener getValidityListener() {
        return clickListener;
    }

    public void setValidityListener(ValidityListener validityListener) {
        this.clickListener = validityListener;
    }

    /** Tells the listener whenever the groups' completeness is re-evaluated. */
    public final void setOnGroupCompletedListener(EnabledListener listener) {
        this.listener = listener;
    }

    /** Told the values of the items whenever they change (the alert settings forms). */
    public interface ValuesListener {
        void onValuesChanged(List<Object> values);
    }

    public ValuesListener valuesListener;

    /** addGroup under the name the alert settings forms call. */
    public void addSubForm(ItemGroup group) {
        addGroup(group);
    }

    /** The current value of each value item, in list order. */
    public List<Object> currentValues() {
        List<Object> values = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof app.form.model.ObservableValue) {
                values.add(((app.form.model.ObservableValue<?>) item).valueBox.value);
            }
        }
        return values;
    }
}
