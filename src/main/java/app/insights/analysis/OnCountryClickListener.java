/*
 * Callbacks for removing or selecting a country row, given its index.
 */
package app.insights.analysis;

public interface OnCountryClickListener {
    void onCountryRemoved(int index, Country country);
    void onCountrySelected(int index, Country country);
}
