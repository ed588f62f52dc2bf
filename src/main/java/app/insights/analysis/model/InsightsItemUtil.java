/*
 * Final class in the model package that declares no members.
 */
package app.insights.analysis.model;

public final class InsightsItemUtil {
}
