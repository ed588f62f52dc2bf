package ui.group;

/**
 * Receives the item changes of a {@link GroupedItemList}.
 */
public interface ListObserver {
}
