/*
 * Click handler object that only forwards to the wrapped onConfirm.
 */
package io.github.ralmerex.activist.ui

internal class ConfirmClick(private val onConfirm: () -> Unit) : () -> Unit {
    override fun invoke() {
        onConfirm()
    }
}
