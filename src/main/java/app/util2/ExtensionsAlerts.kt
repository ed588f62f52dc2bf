@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import java.math.BigDecimal

/** A whole-dollar alert threshold as Canadian dollars, as BigDecimal.formatAsCurrencyCAD. */
@JvmOverloads
fun Long.formatAsCurrencyCAD(showCents: Boolean = true): String = BigDecimal.valueOf(this).formatAsCurrencyCAD(showCents)
