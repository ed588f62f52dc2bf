package app.travel.notification;

/**
 * Told after each route the travel navigator handles (and after a pop that leaves a route), so
 * the host screen can refresh its toolbar.
 */
public interface OnFragmentChangedListener {
    void onFragmentChanged();
}
