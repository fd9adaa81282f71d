/*
 * Builds bold AnnotatedString logos for two portal names: NAVER in one green, and Daum with each
 * letter in its own color. The order of the letter list is the order of rendering, with one span
 * for each entry.
 */
package io.github.ralmerex.activist.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

private val NaverGreen = Color(0xFF03C75A)
private val DaumLetterColors = listOf(
    "D" to Color(0xFF2F6FE4),
    "a" to Color(0xFFE94335),
    "u" to Color(0xFFF5B400),
    "m" to Color(0xFF34A853),
)

fun naverColorString(): AnnotatedString = buildAnnotatedString {
    withStyle(SpanStyle(color = NaverGreen, fontWeight = FontWeight.Bold)) {
        append("NAVER")
    }
}

fun daumColorString(): AnnotatedString = buildAnnotatedString {
    DaumLetterColors.forEach { (letter, color) ->
        withStyle(SpanStyle(color = color, fontWeight = FontWeight.Bold)) {
            append(letter)
        }
    }
}
