package io.github.ralmerex.activist.feature.home.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import io.github.ralmerex.activist.R
import io.github.ralmerex.activist.ui.UiText

/**
 * ComposableSingletons is an object used by Jetpack Compose to hold composable lambdas
 * that are not expected to change, allowing them to be reused (memoized) and avoiding
 * unnecessary recompositions.
 */
internal object ComposableSingletons {
  /**
   * Contains composable lambdas used in the IndependenceActivistBottomSheet component.
   */
  object IndependenceActivistBottomSheet {
    /**
     * A memoized composable lambda used in the bottom sheet.
     *
     * It emits no content.
     */
    internal val emptyContent: @Composable () -> Unit = {}
  }

  /**
   * Contains composable lambdas used in the IndependenceActivistFilter component.
   */
  object IndependenceActivistFilter {
    /**
     * A memoized composable lambda that renders an Apply Filter button content.
     *
     * This lambda displays the "apply filter" string resource as text.
     */
    internal val applyFilterText: @Composable RowScope.() -> Unit = {
      Text(text = UiText.StringResource(R.string.apply_filter).asString())
    }
  }
}
