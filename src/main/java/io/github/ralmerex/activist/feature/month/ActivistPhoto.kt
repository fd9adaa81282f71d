/*
 * Builds a composable that loads an activist's profileImageUrl with Coil, crossfading in when it
 * arrives and showing a grey account-circle drawable meanwhile. It returns a lambda rather than
 * drawing directly, so callers invoke the result inside their own layout and bound its size there.
 */
package io.github.ralmerex.activist.feature.month

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import io.github.ralmerex.model.IndependenceActivistUiModel

fun activistPhoto(
    model: IndependenceActivistUiModel,
): @Composable () -> Unit = {
    val context = LocalContext.current
    SubcomposeAsyncImage(
        loading = {
            Image(painterResource(io.github.ralmerex.ui.R.drawable.ic_round_account_circle_gray), null)
        },
        modifier = Modifier,
        model = ImageRequest.Builder(context)
            .data(model.profileImageUrl)
            .crossfade(true)
            .build(),
        contentDescription = null,
    )
}
