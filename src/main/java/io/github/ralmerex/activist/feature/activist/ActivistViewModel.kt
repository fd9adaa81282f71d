/*
 * Reads mngNo from the saved state handle once, at construction, and exposes it as read-only state
 * for the screen. The key has the same name as the ActivistScreenNavArgs property, and a missing
 * key leaves mngNo null.
 */
package io.github.ralmerex.activist.feature.activist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ActivistViewModel
  @Inject
  constructor(savedStateHandle: SavedStateHandle) : ViewModel() {
    private val _state = MutableStateFlow(ActivistState())
    val state: StateFlow<ActivistState> = _state.asStateFlow()

    init {
      _state.update { it.copy(mngNo = savedStateHandle["mngNo"]) }
    }
  }
