package io.github.ralmerex.activist.ui

// Dismiss requests are ignored.
internal object ExitDialogNetworkErrorDialogClosure : () -> Unit {
    override fun invoke() {}
}
