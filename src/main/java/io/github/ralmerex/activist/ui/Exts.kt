/*
 * Pads single digits with a leading zero: 3 gives "03", and 12 stays "12".
 */
package io.github.ralmerex.activist.ui

fun Int.monthToQueryString(): String =
    if (this > 9) {
        "$this"
    } else {
        "0$this"
    }
