/*
 * Value holder for the Optimum card: a changeable state, error title and supporting text resource
 * ids, account naming, an optional integer balance and a redeemable amount string. The constructor
 * fills in defaults from a flags bitmask, then checks that the state and the redeemable amount are
 * non-null. equals, hashCode and toString cover all six fields.
 */
package app.dashboard;

import ca.pcfinancial.bank.R;

import app.common.ui.AccountNameData;
import app.util.AppUtils;

public final class OptimumCardData extends DashboardCard {
    public int balanceSupportingTextResId;
    public AccountNameData accountNameData;
    public Integer balance;
    public CardState cardState;
    public final int errorTitleResId;
    public String redeemableAmount;

	/**
	 * Bits pick defaults: 2 uses R.string.pc_optimum_points_label as the error title, 4 sets the
	 * supporting text id to 0, 8 gives a null account name, 0x10 a null balance and 0x20 an empty
	 * redeemable amount. Example: flags 0x12 keeps the passed supporting text id, account name and
	 * amount but uses the default title and a null balance.
	 */
	public OptimumCardData(CardState cardState, int errorTitleResId, int balanceSupportingTextResId, AccountNameData accountNameData, Integer balance, String redeemableAmount, int flags) {
		super(null);
		errorTitleResId = (flags & 2) != 0 ? R.string.pc_optimum_points_label : errorTitleResId;
		balanceSupportingTextResId = (flags & 4) != 0 ? 0 : balanceSupportingTextResId;
		accountNameData = (flags & 8) != 0 ? null : accountNameData;
        balance = (flags & 0x10) != 0 ? null : balance;
        redeemableAmount = (flags & 0x20) != 0 ? "" : redeemableAmount;

		// These checks run after the defaults, so a null redeemable amount passes only when bit
		// 0x20 replaces it; the account name and the balance may stay null.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardState, "cardState");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(redeemableAmount, "redeemableAmount");
		this.cardState = cardState;
        this.errorTitleResId = errorTitleResId;
        this.balanceSupportingTextResId = balanceSupportingTextResId;
        this.accountNameData = accountNameData;
        this.balance = balance;
        this.redeemableAmount = redeemableAmount;
	}

	@Override
	public CardState getCardState() {
		return this.cardState;
	}

    @Override
    public void setCardState(CardState dashboardItemState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dashboardItemState, "<set-?>");
        this.cardState = dashboardItemState;
    }

	
	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof OptimumCardData) {
				OptimumCardData data = (OptimumCardData) other;
				if (!(!kotlin.jvm.internal.Intrinsics.areEqual(this.cardState, data.cardState) || this.errorTitleResId != data.errorTitleResId || this.balanceSupportingTextResId != data.balanceSupportingTextResId || !kotlin.jvm.internal.Intrinsics.areEqual(this.accountNameData, data.accountNameData) || !kotlin.jvm.internal.Intrinsics.areEqual(this.balance, data.balance) || !kotlin.jvm.internal.Intrinsics.areEqual(this.redeemableAmount, data.redeemableAmount))) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	
	@Override
	public int hashCode() {
		CardState dashboardItemState = this.cardState;
		int i = 0;
		// A 31-multiplier chain in field order with null as 0; for example, a null state, a title
		// id of 1 and a text id of 0 give ((0*31+1)*31+0)*31 = 961 before the account name is
		// added.
		int hashCode = (((((dashboardItemState != null ? dashboardItemState.hashCode() : 0) * 31) + this.errorTitleResId) * 31) + this.balanceSupportingTextResId) * 31;
		AccountNameData accountNameData = this.accountNameData;
		int hashCode2 = (hashCode + (accountNameData != null ? accountNameData.hashCode() : 0)) * 31;
		Integer num = this.balance;
		int hashCode3 = (hashCode2 + (num != null ? num.hashCode() : 0)) * 31;
		String str = this.redeemableAmount;
		if (str != null) {
			i = str.hashCode();
		}
		return hashCode3 + i;
	}



	@Override
	public String toString() {
		StringBuilder v = AppUtils.a("DashboardOptimumCardData(cardState=");
		v.append(this.cardState);
		v.append(", errorTitleResId=");
		v.append(this.errorTitleResId);
		v.append(", balanceSupportingTextResId=");
		v.append(this.balanceSupportingTextResId);
		v.append(", accountNameData=");
		v.append(this.accountNameData);
		v.append(", balance=");
		v.append(this.balance);
		v.append(", redeemableAmount=");
		return AppUtils.a(v, this.redeemableAmount, ")");
	}
}
