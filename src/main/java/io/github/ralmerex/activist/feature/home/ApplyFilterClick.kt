/*
 * Applies the four filter choices: it hides the bottom sheet, waits, hands the choices to the view
 * model, refreshes the paged list and scrolls back to the top. All steps run in one launched
 * coroutine, so each starts only after the previous suspending call returns.
 */
package io.github.ralmerex.activist.feature.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.paging.compose.LazyPagingItems

import io.github.ralmerex.activist.feature.home.code.Gender
import io.github.ralmerex.activist.feature.home.code.Hunkuk
import io.github.ralmerex.activist.feature.home.code.Nationality
import io.github.ralmerex.activist.feature.home.code.WorkoutAffil
import io.github.ralmerex.model.IndependenceActivistUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class ApplyFilterClick(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val viewModel: HomeViewModel,
    private val lazyPagingItems: LazyPagingItems<IndependenceActivistUiModel>,
    private val lazyListState: LazyListState
) : (Hunkuk, WorkoutAffil, Gender, Nationality) -> Unit {

    override fun invoke(
        hunkuk: Hunkuk,
        workoutAffil: WorkoutAffil,
        gender: Gender,
        nationality: Nationality
    ) {
        scope.launch {
            sheetState.hide()
            // A further 200 ms pause after hide() returns, before any list work begins.
            delay(200)
            viewModel.onApplyFilterClick(
                hunkuk,
                workoutAffil,
                gender,
                nationality
            )
            // Refresh runs only after onApplyFilterClick returns, so the new choices are in place
            // before the pager reloads; the list then animates to item 0, offset 0.
            lazyPagingItems.refresh()
            lazyListState.animateScrollToItem(0, 0)
        }
    }
}
