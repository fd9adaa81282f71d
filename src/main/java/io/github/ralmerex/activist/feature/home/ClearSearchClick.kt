/*
 * Wraps the search-clearing action as a () -> Unit, so it can be passed wherever a plain click
 * callback is expected.
 */
package io.github.ralmerex.activist.feature.home

import androidx.paging.compose.LazyPagingItems
import io.github.ralmerex.model.IndependenceActivistUiModel
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class ClearSearchClick(
  private val viewModel: HomeViewModel,
  private val debounceJob: AtomicReference<Job?>,
  private val scope: CoroutineScope,
  private val lazyPagingItems: LazyPagingItems<IndependenceActivistUiModel>
) : () -> Unit {
  override fun invoke() {
    // Clearing runs the ordinary search-change path with an empty query and shares the caller's
    // debounce job holder.
    onSearchValueChange(viewModel, debounceJob, scope, lazyPagingItems, "")
  }
}
