/*
 * Holds WebScreen's state as a read-only flow, set once at creation from the url and keyword saved
 * in its SavedStateHandle; nothing in this class updates it afterwards.
 */
package io.github.ralmerex.activist.feature.web

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class WebViewModel @Inject constructor(
  private val savedStateHandle: SavedStateHandle
) : ViewModel() {
  private val _state = MutableStateFlow(WebState())
  val state: StateFlow<WebState> = _state.asStateFlow()

  init {
    // Each value is null when nothing was saved under that key.
    val url: String? = savedStateHandle["url"]
    val keyword: String? = savedStateHandle["keyword"]
    _state.update {
      it.copy(
        url = url,
        keyword = keyword
      )
    }
  }
}
