package shared.util

import app.profile.ProductCategory
import app.util2.getAnalyticsName

/** The name analytics reports for the kind of account (see ProductCategory.getAnalyticsName). */
fun getAnalyticsValue(category: ProductCategory): String = category.getAnalyticsName()
