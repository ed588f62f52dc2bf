/*
 * Lists the four filter categories, each pairing the code that CategoryPresenter compares against
 * its selection with an icon and a label resource.
 */
package app.transactions.category;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import ca.pcfinancial.bank.R;

public enum CategoryType2 {
	SHOPPERS("SHOPPERS", R.drawable.pco_shoppers, R.string.category_selection_shoppers_drug_mart_label),
	/**
	 * The constant name differs from its code: PCFinancial's code is "PCF", and selection matching
	 * uses the code.
	 */
	PCFinancial("PCF", R.drawable.pco_pcf, R.string.category_selection_pc_financial_label),
	GROCERY("GROCERY", R.drawable.pco_grocery, R.string.category_selection_grocery_label),
	FUEL("FUEL", R.drawable.pco_fuel, R.string.category_selection_esso_and_mobil_label);

	@NonNull
	public final String code;
	@DrawableRes
	public final int iconRes;
	@StringRes
	public final int labelRes;

	CategoryType2(@NonNull String code, @DrawableRes int iconRes, @StringRes int labelRes) {
		this.code = code;
		this.iconRes = iconRes;
		this.labelRes = labelRes;
	}
}
