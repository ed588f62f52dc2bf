/*
 * Defines the rows of the funding blade as enum constants. Each constant carries its row kind and
 * Android resource ids for a title, a subtitle and optional icon and call-to-action texts.
 * FundBladeAdapter reads these fields and also branches on constant ordinals, so the declaration
 * order sets both the row order and which tag each row gets.
 */
package e.a.a.fund;

import ca.pcfinancial.bank.R;

public enum FundingMethod {
    HEADER(FundingMethodKind.HEADER, R.string.select_a_method_of_funding_header, R.string.select_a_method_of_funding_body, null, null, null),
    INTERAC(FundingMethodKind.FUND_TYPE, R.string.method_one_interac_e_transfer_label, R.string.method_one_interac_e_transfer_body, Integer.valueOf(R.drawable.interac), Integer.valueOf(R.string.request_money_fund_account_header), Integer.valueOf(R.string.request_money_fund_account_body)),
    EXTERNAL_ACCOUNT(FundingMethodKind.FUND_TYPE, R.string.method_two_external_account_link_header, R.string.method_two_external_account_link_body, null, Integer.valueOf(R.string.link_or_select_an_account_header), Integer.valueOf(R.string.link_or_select_an_account_body)),
    DIRECT_DEPOSIT(FundingMethodKind.FUND_TYPE, R.string.method_three_set_it_and_forget_it_header, R.string.method_three_set_it_and_forget_it_body, null, Integer.valueOf(R.string.direct_deposit_funding_account_header), Integer.valueOf(R.string.direct_deposit_funding_account_body));
    
    public final FundingMethodKind kind;
    /**
     * A null iconRes, ctaTitleRes or ctaSubtitleRes means the row has no such element; the adapter
     * then hides the icon or sets the text to null.
     */
    public final Integer iconRes;
    public final int subtitleRes;
    public final int titleRes;
    public final Integer ctaTitleRes;
    public final Integer ctaSubtitleRes;

    FundingMethod(FundingMethodKind kind, int titleRes, int subtitleRes, Integer iconRes, Integer ctaTitleRes, Integer ctaSubtitleRes) {
        this.kind = kind;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.iconRes = iconRes;
        this.ctaTitleRes = ctaTitleRes;
        this.ctaSubtitleRes = ctaSubtitleRes;
    }

    /**
     * Each kind's ordinal serves as the RecyclerView view type, and the adapter treats ordinal 0
     * as HEADER.
     */
    public enum FundingMethodKind {
        HEADER,
        FUND_TYPE;
    }
}
