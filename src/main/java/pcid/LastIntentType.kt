package pcid

/**
 * Which PC id flow the customer ended in (sign-in or create-account), as the PC id screen returns
 * it under "lastIntent".
 */
enum class LastIntentType {
    LOGIN, REGISTER
}
