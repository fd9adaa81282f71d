/*
 * Builds alert dialogs for exiting the app and for network errors. Each dialog takes callbacks, so
 * the caller decides what confirming or dismissing does. Exit and ad-free exit dialogs each have
 * two overloads: a short one given only a confirm callback and a text resource, and a full one
 * with a cancel button, a message and DialogProperties. The full exit variant places a native ad
 * above a divider and the message, while the ad-free one shows only the message. Text comes from
 * string resources through UiText, except in the full network dialog, which uses literal strings.
 */
package io.github.ralmerex.activist.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.dradenor.composenativeadmob.nativead.BannerAdAdmobMedium
import com.google.android.gms.ads.nativead.NativeAd
import io.github.ralmerex.activist.R

/**
 * Dismiss requests are ignored, so the dialog stays up until the caller stops composing it.
 */
@Composable
fun AdFreeExitPopup(onConfirm: () -> Unit , @StringRes confirmTextResId: Int) {
    AlertDialog(
        onDismissRequest = { },
        confirmButton = {
            TextButton(
                onClick = ConfirmClick(onConfirm),
                content = { ConfirmButtonText(confirmTextResId)(this) }
            )
        },
    )
}

/**
 * A call passing only onConfirm and confirmTextResId lands here, since the full ExitPopup also
 * requires ad and onDismiss.
 */
@Composable
fun ExitPopup(onConfirm: () -> Unit , @StringRes confirmTextResId: Int) {
    AlertDialog(
        onDismissRequest = { },
        confirmButton = {
            TextButton(
                onClick = ConfirmClick(onConfirm),
                content = { ConfirmButtonText(confirmTextResId)(this) }
            )
        },
    )
}

/**
 * A call with only onConfirm resolves to this overload, because Kotlin prefers a candidate that
 * needs no default arguments over the full NetworkErrorDialog below.
 */
@Composable
fun NetworkErrorDialog(onConfirm: () -> Unit) {
    AlertDialog(onDismissRequest = IgnoreDismissRequest,
        confirmButton = {
            TextButton(onClick = ConfirmClick(onConfirm)) { }
        })
}

/**
 * A back press or an outside tap calls onDismiss under the default DialogProperties, and the
 * Cancel button calls it too. Callers can override both dismiss behaviours through properties.
 */
@Composable
fun ExitPopup(
    properties: DialogProperties = DialogProperties(),
    ad: NativeAd?,
    onDismiss: () -> Unit,
    confirmTextResId: Int = R.string.app_exit,
    messageResId: Int = R.string.msg_app_exit,
    onConfirm: () -> Unit,
) {
    AlertDialog(
        modifier = Modifier.padding(),
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onConfirm() }) {
                Text(text = UiText.StringResource(confirmTextResId).asString())
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(id = R.string.cancel))
            }
        },
        text = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The ad comes first, and a 2dp divider padded 10dp above and below separates it
                // from the centred message.
                BannerAdAdmobMedium(ad = ad)
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp),
                    thickness = 2.dp
                )
                Text(
                    text = UiText.StringResource(messageResId).asString(),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge
                )

            }
        },
        properties = properties
    )
}

/**
 * Same layout as the full ExitPopup, without the ad slot and divider.
 */
@Composable
fun AdFreeExitPopup(
    properties: DialogProperties = DialogProperties(),
    onDismiss: () -> Unit,
    confirmTextResId: Int = R.string.app_exit,
    messageResId: Int = R.string.msg_app_exit,
    onConfirm: () -> Unit,
) {
    AlertDialog(
        modifier = Modifier.padding(),
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onConfirm() }) {
                Text(text = UiText.StringResource(confirmTextResId).asString())
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(id = R.string.cancel))
            }
        },
        text = {

            Text(
                text = UiText.StringResource(messageResId).asString(),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )
        },
        properties = properties
    )
}

/**
 * onDismiss defaults to a no-op, so with the default an outside tap does not close the dialog
 * unless the caller hides it.
 */
@Composable
fun NetworkErrorDialog(
    ad: NativeAd? = null,
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit
) {

    // The back press cannot dismiss this dialog, while an outside tap still calls onDismiss.
    // usePlatformDefaultWidth = false lets its width exceed the platform's default limit.
    AlertDialog(
        modifier = Modifier.padding(),
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onClick = { onConfirm() }) {
                Text(text = "네트워크 설정")
            }
        },
        title = {
            Text(
                text = "네트워크 오류로\n액티비스트에 연결할 수 없습니다."
            )
        },
        text = {
            Text(text = "네트워크 연결을 확인해 주세요.")
        },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    )

}
