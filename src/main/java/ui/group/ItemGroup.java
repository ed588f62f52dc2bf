package ui.group;

import java.util.ArrayList;
import java.util.List;

import app.form.model.EnabledListener;
import app.form.model.ObservableValue;
import app.form.model.ValidityListener;
import app.form.ui.FormController;

/**
 * A group of form items whose changes are passed on to its {@link GroupHost}.
 */
public class ItemGroup {
    public final List<Object> items = new ArrayList<>();

    /**
     * Notified with whether all items of the group are valid.
     */
    public EnabledListener onChanged;
    /**Notified with whether any item of the group has changed.*/
    public ValidityListener onSelect;
    public GroupHost host;

    private final EnabledListener enabledListener = enabled -> this.notifyChanged();
    private final ValidityListener validityListener = valid -> {
        if(onSelect != null) {
            onSelect.onValidityChanged(hasChecked());
        }
    };

    /**
     * Appends the value and, when the group has a host, inserts it there too.
     */
    public void addItem(ObservableValue<?> value) {
        // Each value gets listeners on itself. Enabled changes re-check completeness, and validity
        // changes report whether any item of the group has changed.
        if (!value.enabledListeners.contains(enabledListener)) {
            value.enabledListeners.add(enabledListener);
        }
        if (!value.validityListeners.contains(validityListener)) {
            value.validityListeners.add(validityListener);
        }
        appendItem(value);
    }

    /**
     * Items that are not values (validation rows, headers) are only appended.
     */
    public void addItem(Object item) {
        appendItem(item);
    }

    public final void appendItem(Object item) {
        items.add(item);
        if (host != null) {
            // indexOf finds the first equal item, so a duplicate maps to its earlier position.
            int position = items.indexOf(item);
            GroupedItemList controller = (GroupedItemList) host;

            // The item must already be in items, since the host reads it from there by position.
            controller.addItem(position, this);
        }
        notifyChanged();
    }

    public void insertItem(ObservableValue<?> value, int position) {
        if (!value.enabledListeners.contains(enabledListener)) {
            value.enabledListeners.add(enabledListener);
        }
        if (!value.validityListeners.contains(validityListener)) {
            value.validityListeners.add(validityListener);
        }

        // position must be within 0..size, else List.add throws IndexOutOfBoundsException.
        items.add(position, value);
        if (host != null) {
            GroupedItemList controller = (GroupedItemList) host;

            controller.addItem(position, this);
        }
        notifyChanged();
    }

    public boolean containsItem(Object item) {
        return items.contains(item);
    }

    public void removeItem(Object item) {
        if (host != null) {
            // The position is taken before the item leaves items, because offsetOf needs its index
            // within the group.
            int position = items.indexOf(item);
            GroupedItemList controller = (GroupedItemList) host;

            // The host's flat list holds the item only while the host still lists this group.
            if (controller.groups.contains(this)) {
                int offset = controller.offsetOf(position, this);

                controller.items.remove(offset);
                if (controller.observer != null) {
                    ((FormController) controller.observer).adapter.notifyRangeRemoved(offset, 1);
                }
            }

        }
        // Removed from the group after the flat list, so the position used above was still valid.
        items.remove(item);
        if (item instanceof ObservableValue && !items.contains(item)) {
            ((ObservableValue<?>) item).enabledListeners.remove(enabledListener);
            ((ObservableValue<?>) item).validityListeners.remove(validityListener);
        }
        notifyChanged();
    }

    public boolean hasChecked() {
        for(Object item : items) {
            // Only ObservableValue items count, so other items never make the group changed.
            if (item instanceof ObservableValue) {
                if(((ObservableValue<?>) item).hasChanged()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Items that are not ObservableValue count as complete, and an empty group is complete.
     */
    public boolean isComplete() {
        for (Object item : items) {
            if(item instanceof ObservableValue
                    && !((ObservableValue<?>)item).valid) {
                return false;
            }
        }
        return true;
    }

    public void notifyItemsChanged() {
        if(host != null) {
            GroupedItemList controller = (GroupedItemList) host;

            // Does nothing without an observer. Otherwise it refreshes the whole list, not only
            // this group.
            if(controller.observer != null) {
                ((FormController)controller.observer).adapter.notifyAllChanged();
            }
        }
    }

    public void notifyItemChanged(Object item) {
        if (host != null) {
            int position = items.indexOf(item);
            GroupedItemList controller = (GroupedItemList) host;

            if (controller.groups.contains(this)) {
                // Without an observer there is nothing to notify, so the offset is not computed.
                if (controller.observer != null) {
                    int offset = controller.offsetOf(position, this);

                    ((FormController) controller.observer).adapter.notifyRangeChanged(offset, 1);
                }
            }
        }
    }

    public void notifyChanged() {
        if (onChanged != null) {
            onChanged.onEnabledChanged(isComplete());
        }
    }

    /** The same as containsItem, under the name the travel form uses. */
    public boolean contains(Object item) {
        return containsItem(item);
    }

    /** The same as removeItem, under the name the travel form uses. */
    public void remove(Object item) {
        removeItem(item);
    }

    /** The same as addItem, under the name the travel form uses. */
    public void add(ObservableValue<?> value) {
        addItem(value);
    }

    /** The same as insertItem, under the name the travel form uses. */
    public void insert(ObservableValue<?> value, int position) {
        insertItem(value, position);
    }

    /** Appends the item as addItem does (a value gets the group's listeners). */
    public void setItem(Object item) {
        if (item instanceof ObservableValue) {
            addItem((ObservableValue<?>) item);
        } else {
            addItem(item);
        }
    }

    /** Puts the value back at the position (insertItem, as the TIN screen calls it). */
    public void addItem(ObservableValue<?> value, int position) {
        insertItem(value, position);
    }

    /** Redraws every item of the group (after an item's value was reset without notifying). */
    public void refresh() {
        notifyItemsChanged();
    }

    /** addItem under the name the alert settings forms call. */
    public void addField(ObservableValue<?> value) {
        addItem(value);
    }
}
