/*
 * Checks a candidate password against length, letter, digit, special-character and two content
 * rules, and reports which error message to show. matches saves its input in a field, and
 * errorCode reads that field, so errorCode reflects only the most recent matches call. isValid
 * hands the rule to Validators.
 */
package app.auth.password

import app.form.items.SpecialCharacterRule
import app.form.model.Validator
import app.form.model.Validators
import ca.pcfinancial.bank.R
import java.util.Locale

class PasswordRule (
    private val errorResId: Int,
    private val username : String,
    private val minLength: Int,
    private val maxLength: Int

) : Validator<String?> {

    /**
     * Last value passed to matches; null until matches runs, and then errorCode falls back to
     * errorResId.
     */
    private var password: String? = null

    override fun matches(t: String?): Boolean {
        password = t
        return t != null
                && t.length in minLength..maxLength
                && t.matches(Regex(".*[a-zA-Z]+.*"))
                && t.matches(Regex(".*[0-9].*"))
                && t.matches(Regex(SpecialCharacterRule(errorResId).pattern()))
                && !containsPassword(t)
                && !containsUsername(t)
    }

    override fun errorCode(): Int {
        return when {
            // Order sets precedence: a password containing both "password" and the username
            // reports the "password" message.
            containsPassword(password) -> R.string.er_01_0010
            containsUsername(password) -> R.string.er_01_0009
            else -> errorResId
        }
    }

    private fun containsUsername(password: String?): Boolean {
        return if (password != null) {
            password.toLowerCase(Locale.getDefault()).contains(username.toLowerCase(
                Locale.getDefault()))
        } else false
    }

    private fun containsPassword(password: String?): Boolean {
        return password?.toLowerCase(Locale.getDefault())?.contains("password") ?: false
    }

    override fun isValid(): Boolean {
        return Validators.isValid(this)
    }

}
