/*
 * Hosts a Material modal bottom sheet with empty main content, stacking a fixed top bar above
 * caller content, with the caller's bottom bar overlaid at bottom center. One scroll state is
 * shared with the content and reset while hidden; back hides the sheet.
 */
package io.github.ralmerex.activist.feature.home.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@ExperimentalMaterialApi
@Composable
fun IndependenceActivistBottomSheet(
    sheetState: ModalBottomSheetState,
    bottomBar: @Composable BoxScope.() -> Unit,
    sheetContent: @Composable ColumnScope.(ScrollState) -> Unit
) {
    // Passed into sheetContent so the reset below scrolls the same state the content uses.
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()

    ModalBottomSheetLayout(
        sheetContent = {
            Box(contentAlignment = Alignment.BottomCenter) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    SheetTopBar(50.dp)
                    sheetContent(scrollState)
                }
                // Drawn after the column inside the Box, so it overlays the content's bottom edge
                // instead of following it.
                bottomBar()
            }
        },
        content = ComposableSingletons.IndependenceActivistBottomSheet.emptyContent,
        sheetShape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
        sheetBackgroundColor = MaterialTheme.colors.surface,
        sheetState = sheetState
    )

    // Scroll the sheet content back to the top while the sheet is hidden.
    if (sheetState.isVisible.not()) {
        // Keyed on Unit, this runs once each time the branch enters composition, that is, each
        // time the sheet becomes hidden.
        LaunchedEffect(Unit) { scrollState.scrollTo(0) }
    }

    // Enabled only while visible, so otherwise back passes through; hide suspends, hence the
    // launched coroutine.
    BackHandler(sheetState.isVisible) { scope.launch { sheetState.hide() } }
}
