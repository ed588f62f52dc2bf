package app.util.format

import android.content.Context
import app.dashboard.model.PrefixLabels
import com.garvolia.phoenix.api.swagger.models.AuthorizedUserCreationRequestJO.PrefixEnum

/**
 * The title prefix whose label (in the given language) this text is; see PrefixLabels.
 */
fun String?.getPrefixForLabel(language: String, context: Context): PrefixEnum? =
    PrefixLabels.getPrefixForLabel(this, language, context)
