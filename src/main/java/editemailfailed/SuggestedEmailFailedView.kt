package editemailfailed

import com.garvolia.phoenix.api.swagger.models.EmailContactJO

/**
 * The screen that offers a suggested email address in place of the one entered.
 */
interface SuggestedEmailFailedView {
    fun returnSelectedEmail(email: EmailContactJO)
}
