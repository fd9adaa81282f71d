/*
 * Formats an Int with grouping separators, e.g. 1234567 becomes "1,234,567".
 */
package io.github.ralmerex.model.utils

import java.text.DecimalFormat

fun Int.addCommas(): String = DecimalFormat("#,###").format(this)
