package billpaymvp

/**
 * The screen that explains how to fund an account by online bill payment from another bank.
 */
interface BillPayView {
    fun bindDescriptions()
}
