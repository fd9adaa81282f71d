/*
 * Fills the home screen's lazy list from paged data: one clickable row per item the pager knows
 * of, followed by an extra row that reflects the append and refresh load states. An
 * ActivistListItems instance is passed as the LazyColumn content; each row gets an
 * ActivistRowClick for taps and an ActivistRowText for its text. Every run also writes the shared
 * refreshLoading flag from the refresh state.
 */
package io.github.ralmerex.activist.feature.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey

import io.github.ralmerex.activist.feature.home.components.LoadingItem
import io.github.ralmerex.activist.feature.home.components.SheetKey
import io.github.ralmerex.model.IndependenceActivistUiModel

import kotlinx.coroutines.CoroutineScope

/**
 * Implements (LazyListScope) -> Unit, so an instance can stand in for a content lambda; the
 * constructor gathers the state that row clicks need.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class ActivistListItems(
    private val lazyPagingItems:LazyPagingItems<IndependenceActivistUiModel>,
    private val viewModel: HomeViewModel,
    private val scope: CoroutineScope,
    private val focusManager: FocusManager,
    private val sheetState: ModalBottomSheetState,
    private val sheetKey: MutableState<SheetKey>,
    private val refreshLoading: MutableState<Boolean>
): (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.items(
            count = lazyPagingItems.itemCount,
            key = lazyPagingItems.itemKey(),
            contentType = lazyPagingItems.itemContentType()
        ) {
            // Reading an index also tells the pager what is on screen, which is what triggers
            // loading further pages; model is null for a placeholder not yet loaded.
            val model = lazyPagingItems[it]
            // A fresh click handler and text renderer are built per row with that row's model and
            // index.
            ListItem(
                modifier = Modifier.clickable(
                    onClick = ActivistRowClick(
                        viewModel,
                        model,
                        scope,
                        focusManager,
                        sheetState,
                        sheetKey
                    )
                ),
                text = { ActivistRowText(it, model)() }
            )
        }
        lazyPagingItems.apply {
            // These rows come after the items, so the spinner or error message appears at the
            // bottom of the list while the next page loads or fails.
            when (loadState.append) {
                is LoadState.NotLoading -> {}
                LoadState.Loading -> lazyColumn.item { ConsumeLoadState() }
                is LoadState.Error -> lazyColumn.item { ConsumeErrorLoadState() }
            }
            // Tracks whether a refresh load is in progress
            when (loadState.refresh) {
                is LoadState.NotLoading -> {
                    refreshLoading.value = false
                }

                LoadState.Loading -> {
                    refreshLoading.value = true
                }

                is LoadState.Error -> {
                    // An error also ends the refresh, so the flag is cleared and the same error
                    // row is added.
                    refreshLoading.value = false
                    lazyColumn.item { ConsumeErrorLoadState() }
                }

                else -> {
                    refreshLoading.value = false
                }
            }
        }
    }

}

// The row shown while the next page loads
@Composable
internal fun ConsumeLoadState() {
    LoadingItem()
}

// The row shown when the list could not be loaded
@Composable
internal fun ConsumeErrorLoadState() {
    // The same message row serves both append and refresh failures.
    Text(
        text = "목록을 불러오지 못했습니다.",
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        textAlign = TextAlign.Center
    )
}
