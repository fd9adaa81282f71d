/*
 * Handles a tap on a home-list row: it passes the row's item, possibly null, to the view model,
 * then in a coroutine clears focus, switches the sheet content to the activist view and opens the
 * bottom sheet.
 */
package io.github.ralmerex.activist.feature.home

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import io.github.ralmerex.activist.feature.home.components.SheetKey
import io.github.ralmerex.model.IndependenceActivistUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ActivistRowClick(
  private val viewModel: HomeViewModel,
  private val item: IndependenceActivistUiModel?,
  private val scope: CoroutineScope,
  private val focusManager: FocusManager,
  private val sheetState: ModalBottomSheetState,
  private val sheetKey: MutableState<SheetKey>
) : Function0<Unit> {
  override fun invoke() {
    viewModel.onItemClick(item)
    scope.launch {
      focusManager.clearFocus()
      // The key is set before show(), so the sheet opens already showing the activist content.
      sheetKey.value = SheetKey.Activist
      sheetState.show()
    }
  }
}
