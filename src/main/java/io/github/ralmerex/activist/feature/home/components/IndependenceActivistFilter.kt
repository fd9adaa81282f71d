/*
 * Shows a filter panel, meant for a modal bottom sheet, with four groups of chips: Hunkuk,
 * WorkoutAffil, Gender and Nationality. Each group is tied to a local temporary selection that
 * starts from the matching selected value in HomeState. Tapping a chip only changes that temporary
 * value. The apply button passes all four temporary values to onApplyFilterClick at once. While
 * the sheet is hidden, the temporary values are set back to the HomeState values, so choices that
 * were never applied are dropped.
 */
package io.github.ralmerex.activist.feature.home.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import io.github.ralmerex.activist.R
import io.github.ralmerex.activist.feature.home.HomeState
import io.github.ralmerex.activist.feature.home.code.Gender
import io.github.ralmerex.activist.feature.home.code.Hunkuk
import io.github.ralmerex.activist.feature.home.code.Nationality
import io.github.ralmerex.activist.feature.home.code.WorkoutAffil
import io.github.ralmerex.activist.ui.Spacer
import io.github.ralmerex.activist.ui.UiText
import io.github.ralmerex.activist.ui.applyFadingEdge
import io.github.ralmerex.activist.ui.applyHorizontalPadding

@OptIn(ExperimentalLayoutApi::class)
@ExperimentalMaterialApi
@Composable
fun IndependenceActivistFilter(
    sheetState: ModalBottomSheetState,
    state: HomeState,
    onApplyFilterClick: (Hunkuk, WorkoutAffil, Gender, Nationality) -> Unit,
    scrollState: ScrollState,
) {
    // remember has no keys, so state.selectedHunkuk is read only on first composition. Later
    // changes to it reach this value only through the reset block at the end of the function. The
    // same holds for the three lines below.
    var tempHunkuk by remember { mutableStateOf(state.selectedHunkuk) }
    var tempWorkoutAffil by remember { mutableStateOf(state.selectedWorkoutAffil) }
    var tempGender by remember { mutableStateOf(state.selectedGender) }
    var tempNationality by remember { mutableStateOf(state.selectedNationality) }

    Column(modifier = Modifier.fillMaxWidth()) {
        // weight(1f) gives this scrolling column the height the apply button and spacer leave
        // free, so the button stays outside the scrolled content.
        Column(
            Modifier
                .weight(1f)
                .applyFadingEdge()
                .verticalScroll(scrollState)
        ) {
            FilterLabel(UiText.StringResource(R.string.hunkuk).asString())
            FlowRow(
                modifier = Modifier.applyHorizontalPadding(),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // A chip is highlighted when it equals the temporary value, so at most one chip
                // per group is shown as selected. If the temporary value is not in the list, no
                // chip is highlighted. Tapping a chip that is already selected sets the same value
                // again, so a group cannot be cleared to nothing.
                state.hunkukList.forEach { selected ->
                    FilterChip(
                        selected = tempHunkuk == selected,
                        onClick = {
                            tempHunkuk = selected
                        },
                        label = { Text(selected.name) }
                    )
                }
            }

            FilterLabel(UiText.StringResource(R.string.movement).asString())
            FlowRow(
                modifier = Modifier.applyHorizontalPadding(),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                state.workoutAffilList.forEach { selected ->
                    FilterChip(
                        selected = tempWorkoutAffil == selected,
                        onClick = {
                            tempWorkoutAffil = selected
                        },
                        label = { Text(selected.name) }
                    )
                }
            }

            FilterLabel(UiText.StringResource(R.string.gender).asString())
            FlowRow(
                modifier = Modifier.applyHorizontalPadding(),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // reversed() returns a new list and changes only the display order. For genderList
                // [A, B], chip B is drawn before chip A. The stored list is left as it is.
                state.genderList.reversed().forEach { selected ->
                    FilterChip(
                        selected = tempGender == selected,
                        onClick = {
                            tempGender = selected
                        },
                        label = { Text(selected.name) }
                    )
                }
            }

            FilterLabel(UiText.StringResource(R.string.nationality).asString())
            FlowRow(
                modifier = Modifier.applyHorizontalPadding(),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                state.nationalityList.reversed().forEach { selected ->
                    FilterChip( // 국적
                        selected = tempNationality == selected,
                        onClick = {
                            tempNationality = selected
                        },
                        label = { Text(selected.name) }
                    )
                }
            }
        }

        // The lambda is rebuilt whenever the callback or any of the four selections changes. On
        // click it passes all four current temporary values together.
        val onApplyButtonClick = remember(onApplyFilterClick, tempHunkuk, tempWorkoutAffil, tempGender, tempNationality) {
            { onApplyFilterClick(tempHunkuk, tempWorkoutAffil, tempGender, tempNationality) }
        }
        TextButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onApplyButtonClick,
            content = ComposableSingletons.IndependenceActivistFilter.applyFilterText
        )
        // Adds a fixed 100 dp of empty space below the apply button, at the bottom of the sheet.
        Spacer(size = 100.dp)
    }
    
    // 시트가 닫혀있으면 임시 상태를 원래 상태로 리셋
    if (!sheetState.isVisible) {
        // These writes happen during composition. With the default structural-equality policy,
        // writing a value equal to the current one does not cause another recomposition, so once
        // the values match, repeated passes while the sheet is hidden do no further work.
        tempHunkuk = state.selectedHunkuk
        tempWorkoutAffil = state.selectedWorkoutAffil
        tempGender = state.selectedGender
        tempNationality = state.selectedNationality
    }
}

/**
 * Draws a full-width section heading with horizontal padding, at a fixed height (30 dp by
 * default), with the text vertically centered at the start edge.
 */
@Composable
private fun FilterLabel(text: String, height: Dp = 30.dp) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .applyHorizontalPadding()
            .height(height),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(text)
    }
}
