package io.github.ralmerex.activist.ui

internal class ExitDialogAdFreeExitPopupClosure1x1x1(private val onConfirm: () -> Unit) : () -> Unit {
    override fun invoke() {
        onConfirm()
    }
}
