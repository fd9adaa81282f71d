/*
 * Holds ready-made composable lambdas for the home screen's fixed UI pieces: labels, icons, a
 * divider, progress indicators and an image-error icon. Each is a val created once with the
 * object, so callers pass the same lambda instance on every composition. The receiver types, such
 * as RowScope, BoxScope, LazyItemScope and SubcomposeAsyncImageScope, decide where each one fits:
 * button content, a box, a lazy list item or an image's error slot.
 */
package io.github.ralmerex.activist.feature.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import io.github.ralmerex.activist.R
import io.github.ralmerex.activist.ui.daumColorString
import io.github.ralmerex.activist.ui.naverColorString

// Composable lambdas shared by the home screen.
internal object ComposableSingletonsHomeScreen {

  /**
   * softWrap off plus one line keeps the bold label on a single line in a narrow row.
   */
  internal val ourRegionText: @Composable RowScope.() -> Unit = {
    Text(
      text = "우리 지역다",
      fontWeight = FontWeight.Bold,
      softWrap = false,
      maxLines = 1
    )
  }

  internal val filterText: @Composable RowScope.() -> Unit = {
    Text(text = "필터")
  }

  /**
   * contentDescription is null, so accessibility services get no label from the icon itself.
   */
  internal val closeIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Outlined.Close,
      contentDescription = null
    )
  }

  internal val noInstalledAppText: @Composable () -> Unit = {
    Text(text = "설치된 앱이 없습니다.")
  }

  internal val progressIndicator: @Composable () -> Unit = {
    CircularProgressIndicator()
  }

  /**
   * The LazyItemScope receiver lets it be used directly as lazy list item content.
   */
  internal val listDivider: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider()
  }

  internal val sourceCodeText: @Composable () -> Unit = {
    Text(
      text = "소스 코드",
      fontSize = 16.sp,
      fontWeight = FontWeight.Bold
    )
  }

  /**
   * BoxScope.align centres the spinner in the enclosing Box.
   */
  internal val refreshIndicator: @Composable BoxScope.() -> Unit = {
    CircularProgressIndicator(
      modifier = Modifier.align(Alignment.Center)
    )
  }

  /**
   * The error state is ignored, so every load failure shows the same broken-image icon.
   */
  internal val imageError: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_broken_image_24),
      contentDescription = "오류"
    )
  }

  internal val shareAppText: @Composable RowScope.() -> Unit = {
    Text(text = "앱 공유하기")
  }

  internal val naverText: @Composable RowScope.() -> Unit = {
    Text(text = naverColorString())
  }

  internal val daumText: @Composable RowScope.() -> Unit = {
    Text(text = daumColorString())
  }

  /**
   * Unlike closeIcon, this icon carries a content description for screen readers.
   */
  internal val shareIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Filled.Share,
      contentDescription = "공유하기"
    )
  }
}
