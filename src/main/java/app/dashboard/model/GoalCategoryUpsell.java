/*
 * Upsell content for two goal categories: an icon, a label, an upsell message and an upsell link,
 * all as resource IDs.
 */
package app.dashboard.model;

import ca.pcfinancial.bank.R;

public enum GoalCategoryUpsell {
    TRAVEL(R.drawable.ic_travel, R.string.goal_category_travel_label, R.string.goal_category_travel_upsell_msg, R.string.goal_category_travel_upsell_link),
    FAMILY(R.drawable.ic_insiders, R.string.goal_category_family_label, R.string.goal_category_family_upsell_msg, R.string.goal_category_family_upsell_link);


    public final int iconRes;
    public final int labelRes;
    public final int upsellLinkRes;
    public final int upsellMessageRes;

    /**
     * The message resource comes before the link resource here, the reverse of the field
     * declaration order, so new constants must follow this parameter order.
     */
    private GoalCategoryUpsell(int iconRes, int labelRes, int upsellMessageRes, int upsellLinkRes) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.upsellMessageRes = upsellMessageRes;
        this.upsellLinkRes = upsellLinkRes;
    }
}
