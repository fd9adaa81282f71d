/*
 * Loads one page of independence activist entries for a given month and year from the repository
 * and exposes them as screen state. Construction starts a fetch for the current date, and month or
 * year selection events start new fetches. Each fetch cancels the previous one, so only the latest
 * request writes items. Back and external-search events use a navigator that must first arrive
 * through SetNavigator.
 */
package io.github.ralmerex.activist.feature.month

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import io.github.ralmerex.activist.feature.MainEvent
import io.github.ralmerex.activist.feature.MonthActivistEvent
import io.github.ralmerex.activist.feature.destinations.WebScreenDestination
import io.github.ralmerex.activist.ui.monthToQueryString
import io.github.ralmerex.data.repository.InaRepository
import io.github.ralmerex.model.IndependenceActivistListUiModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MonthActivistViewModel @Inject constructor(
  private val repository: InaRepository,
) : ViewModel() {

  /**
   * Assigned only by SetNavigator; OnBack or ExternalSearch before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var navigator: DestinationsNavigator
  private val _state = MutableStateFlow(MonthActivistState())
  val state: StateFlow<MonthActivistState> = _state.asStateFlow()
  private var fetchJob: Job? = null

  init {
    LocalDate.now().run {
      fetchList(monthValue.monthToQueryString(), this.year.toString())
    }
  }

  private fun fetchList(month: String, year: String) {
    // Cancelling first stops a slower earlier request from overwriting the items of a newer
    // selection.
    fetchJob?.cancel()
    fetchJob = viewModelScope.launch {
      // Asks for the first page of at most ten entries, in JSON, for the given month and year.
      val items = repository.getIndependenceActivistOfMonthList(
        mapOf(
          "postMonth" to month,
          "postYear" to year,
          "type" to "json",
          "nPageIndex" to "1",
          "nCountPerPage" to "10"
        )
      )
      val itemUiModel = IndependenceActivistListUiModel(items)
      // update applies the copy atomically, so a selectedItem set by a click in the meantime is
      // kept.
      _state.update {
        it.copy(
          items = itemUiModel.items,
        )
      }
    }
  }

  fun onMainEvent(event: MainEvent) {
    when (event) {
      is MonthActivistEvent.OnItemClick -> {
        _state.update {
          it.copy(
            selectedItem = event.item
          )
        }
      }
      is MonthActivistEvent.SelectedMonth -> {
        fetchList(event.month.monthToQueryString(), event.year.toString())
      }
      is MonthActivistEvent.SelectedYear -> {
        fetchList(event.month.monthToQueryString(), event.year.toString())
      }
      is MonthActivistEvent.OnBack -> {
        navigator.navigateUp()
      }
      is MonthActivistEvent.SetNavigator -> {
        navigator = event.navigator
      }
      is MonthActivistEvent.ExternalSearch -> {
        // The second argument puts a fixed label in front of the search keyword.
        val direction = WebScreenDestination(event.url, "독립운동가 ${event.keyword}")
        navigator.navigate(direction)
      }
    }
  }

}
