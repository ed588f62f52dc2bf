/*
 * Goal categories, each pairing a string code with a label string resource.
 */
package app.dashboard.model;

import ca.pcfinancial.bank.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum GoalCategory {
    CELEBRATION("CELEBRATION", R.string.goal_category_celebration_label),
    EDUCATION("EDUCATION", R.string.goal_category_education_label),
    ENTERTAINMENT("ENTERTAINMENT", R.string.goal_category_entertainment_label),
    FAMILY("FAMILY", R.string.goal_category_family_label),
    GADGETS("GADGETS", R.string.goal_category_gadgets_label),
    HEALTH("HEALTH", R.string.goal_category_health_label),
    HOME("HOME", R.string.goal_category_home_label),
    OTHER("OTHER", R.string.goal_category_other_label),
    /**
     * The code here uses a hyphen, unlike the constant name, so a lookup by code must compare the
     * code field; valueOf with this code will not find RAINY_DAY.
     */
    RAINY_DAY("RAINY-DAY", R.string.goal_category_rainyday_label),
    TRANSPORTATION("TRANSPORTATION", R.string.goal_category_transportation_label),
    TRAVEL("TRAVEL", R.string.goal_category_travel_label);
    public static final Companion Companion = new Companion(null);
    public final String code;
    public final int labelRes;

    /**
     * The companion has no members.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    private GoalCategory(String code, int labelRes) {
        this.code = code;
        this.labelRes = labelRes;
    }
}
