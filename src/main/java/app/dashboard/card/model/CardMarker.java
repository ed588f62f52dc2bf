package app.dashboard.card.model;

/**
 * Empty marker interface.
 */
public interface CardMarker {
}
