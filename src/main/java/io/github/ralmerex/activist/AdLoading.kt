/*
 * Three singleton states; the sealed type makes a when over them exhaustive.
 */
package io.github.ralmerex.activist

sealed interface AdLoading {
    object Loading : AdLoading
    object Complete : AdLoading
    object Dismiss : AdLoading
}
