package io.github.ralmerex.activist.ui

import androidx.annotation.StringRes
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
fun AdFreeExitPopup(onConfirm: () -> Unit , @StringRes confirmTextResId: Int) {
    AlertDialog(
        onDismissRequest = { },
        confirmButton = {
            TextButton(
                onClick = ExitDialogAdFreeExitPopupClosure1x1x1(onConfirm),
                content = ExitDialogAdFreeExitPopupClosure1x2(confirmTextResId)
            )
        },
    )
}

@Composable
fun ExitPopup(onConfirm: () -> Unit , @StringRes confirmTextResId: Int) {
    AlertDialog(
        onDismissRequest = { },
        confirmButton = {
            TextButton(
                onClick = ExitDialogExitPopupClosure1x1x1(onConfirm),
                content = ExitDialogExitPopupClosure1x2(confirmTextResId)
            )
        },
    )
}

@Composable
fun NetworkErrorDialog(onConfirm: () -> Unit) {
    AlertDialog(onDismissRequest = ExitDialogNetworkErrorDialogClosure,
        confirmButton = {
            TextButton(onClick = ExitDialogNetworkErrorDialogClosure3x1x1(onConfirm)) { }
        })
}
