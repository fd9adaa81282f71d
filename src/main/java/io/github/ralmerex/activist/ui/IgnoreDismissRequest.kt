package io.github.ralmerex.activist.ui

// Dismiss requests are ignored.
internal object IgnoreDismissRequest : () -> Unit {
    override fun invoke() {}
}
