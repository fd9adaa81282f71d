/*
 * Draws the home search box: its text comes from HomeState, each edit goes to onSearchValueChange
 * with the shared debounce job, scope and paging items, and focus changes are copied into
 * textFieldFocused. The focusRequester lets other code move focus to the field. Transparent
 * container and indicator colours leave only the text and placeholder visible.
 */
package io.github.ralmerex.activist.feature.home

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import io.github.ralmerex.activist.R
import io.github.ralmerex.model.IndependenceActivistUiModel
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

@OptIn(ExperimentalMaterial3Api::class)
internal class SearchTextField(
  private val focusRequester: FocusRequester,
  private val textFieldFocused: MutableState<Boolean>,
  private val stateDelegate: State<HomeState>,
  private val viewModel: HomeViewModel,
  private val debounceJob: AtomicReference<Job?>,
  private val scope: CoroutineScope,
  private val lazyPagingItems: LazyPagingItems<IndependenceActivistUiModel>
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The field keeps no text of its own: value is read from HomeState, with null shown as empty,
    // and onValueChange sets nothing locally, so a keystroke appears only once that state reflects
    // it.
    TextField(
      value = stateDelegate.value.textFieldValue ?: "",
      onValueChange = { value -> onSearchValueChange(viewModel, debounceJob, scope, lazyPagingItems, value) },
      modifier = Modifier.focusRequester(focusRequester).onFocusChanged { state ->
        textFieldFocused.value = state.isFocused
      },
      placeholder = { Text(text = stringResource(id = R.string.search_hint)) },
      singleLine = true,
      maxLines = 1,
      colors = TextFieldDefaults.textFieldColors(
        containerColor = Color.Transparent,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent
      )
    )
  }
}
