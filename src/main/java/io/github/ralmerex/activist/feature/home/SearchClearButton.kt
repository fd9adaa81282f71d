/*
 * Shows a clear button while the home search text is non-empty; tapping it runs ClearSearchClick,
 * which sends an empty string through the same onSearchValueChange path as typing. The view model,
 * debounce job, scope and paging items are handed straight to that click handler.
 */
package io.github.ralmerex.activist.feature.home

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import io.github.ralmerex.model.IndependenceActivistUiModel
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class SearchClearButton(
  private val stateDelegate: State<HomeState>,
  private val viewModel: HomeViewModel,
  private val debounceJob: AtomicReference<Job?>,
  private val scope: CoroutineScope,
  private val lazyPagingItems: LazyPagingItems<IndependenceActivistUiModel>
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The clear button is only shown while there is search text
    if (stateDelegate.value.textFieldValue?.isNotEmpty() == true) {
      // A new ClearSearchClick is built on each composition; it holds only references, so
      // rebuilding it loses nothing.
      IconButton(
        onClick = ClearSearchClick(viewModel, debounceJob, scope, lazyPagingItems),
        content = { Icon(imageVector = Icons.Default.Clear, contentDescription = null) }
      )
    }
  }
}
