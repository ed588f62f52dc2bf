package alertconfig

import androidx.annotation.StringRes
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.api.swagger.models.AlertPreferencesCategoryConfigurationsJO.CategoryCodeEnum

/**
 * A category of alerts as the alert settings screens show it: the title on the toolbar and on the
 * category's row, and the description under it. One per category code the bank sends.
 */
enum class CategoryCode(
    val code: CategoryCodeEnum,
    @StringRes val toolbarTitleRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int
) {
    BAS(CategoryCodeEnum.BAS, R.string.notification_category_bas_title, R.string.notification_category_bas_title, R.string.notification_category_bas_description),
    CHQ(CategoryCodeEnum.CHQ, R.string.notification_category_chq_title, R.string.notification_category_chq_title, R.string.notification_category_chq_description),
    MEA(CategoryCodeEnum.MEA, R.string.notification_category_mea_title, R.string.notification_category_mea_title, R.string.notification_category_mea_description),
    PCM(CategoryCodeEnum.PCM, R.string.notification_category_pcm_title, R.string.notification_category_pcm_title, R.string.notification_category_pcm_description),
    STA(CategoryCodeEnum.STA, R.string.notification_category_sta_title, R.string.notification_category_sta_title, R.string.notification_category_sta_description),
    PMT(CategoryCodeEnum.PMT, R.string.notification_category_pmt_title, R.string.notification_category_pmt_title, R.string.notification_category_pmt_description);

    companion object {
        /** The category of a code the bank sent; null for a code the app does not know. */
        fun of(code: CategoryCodeEnum?): CategoryCode? = values().firstOrNull { it.code == code }
    }
}
