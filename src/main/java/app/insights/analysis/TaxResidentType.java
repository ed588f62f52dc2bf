/*
 * The two kinds of tax residency the TIN screens handle.
 */
package app.insights.analysis;

public enum TaxResidentType {
    US,
    OTHERS
}
