package pcocategory

import androidx.annotation.DrawableRes

/**
 * One PCO category as the points view shows it: its icon, its title and its points text
 * ("1,200 pts": the number and the unit split by one space).
 */
data class PcoCategoryData(
    @DrawableRes val iconRes: Int,
    val title: String,
    val pointsText: String
)
