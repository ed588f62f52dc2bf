package app.cards.manage.details.base;

/**
 * A card screen that shows while its request runs.
 */
public interface LoadingView {
    void hideLoading();
}
