/*
 * Handles a tap on a month-list item: it sends OnItemClick with the item through onEvent, then
 * opens the bottom sheet in a launched coroutine, since show() suspends until the sheet is open.
 * The event goes out first, before the sheet starts to appear.
 */
package io.github.ralmerex.activist.feature.month

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import io.github.ralmerex.activist.feature.MainEvent
import io.github.ralmerex.activist.feature.MonthActivistEvent
import io.github.ralmerex.model.IndependenceActivistUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class MonthActivistClick(
    private val onEvent: (MainEvent) -> Unit,
    private val model: IndependenceActivistUiModel,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : Function0<Unit> {
    override fun invoke() {
        onEvent(MonthActivistEvent.OnItemClick(model))
        scope.launch { sheetState.show() }
    }
}
