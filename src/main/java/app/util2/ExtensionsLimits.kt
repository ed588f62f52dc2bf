@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import java.math.BigDecimal

/** A whole-dollar amount (a credit or overdraft limit) as Canadian dollars, as BigDecimal.formatAsCurrencyCAD. */
@JvmOverloads
fun Int.formatAsCurrencyCAD(showCents: Boolean = true): String = BigDecimal(this).formatAsCurrencyCAD(showCents)
