/*
 * Institutions offered for EFT linking. Each one pairs a display string resource with a
 * three-character code string.
 */
package app.eft.ui;

import ca.pcfinancial.bank.R;

public enum Institution {
    BANK_OF_MONTREAL(R.string.institution_bmo, "001"),
    CIBC(R.string.institution_cibc, "010"),
    DESJARDINS(R.string.institution_dejardins, "815"),
    HSBC(R.string.institution_hsbc, "016"),
    NATIONAL_BANK_OF_CANADA(R.string.institution_nbc, "006"),
    ROYAL_BANK_OF_CANADA(R.string.institution_rbc, "003"),
    SCOTIABANK(R.string.institution_scotiabank, "002"),
    TANGERINE(R.string.institution_tangerine, "614"),
    TD_CANADA_TRUST(R.string.institution_td, "004");
    
    /**
     * The code is stored as a String, so leading zeros such as in "001" are kept.
     */
    public final String code;
    public final int labelRes;

    Institution(int i, String str) {
        this.labelRes = i;
        this.code = str;
    }
}
