/*
 * Holds the home screen's search state and exposes a paged list of activists filtered by that
 * state. A single MutableStateFlow carries the filter option lists, chosen filters, search text,
 * selected item and result text, and the UI reads it through state. Whenever the pager loads a
 * page, it builds that page's request parameters from the state's current value and writes the
 * response's result text back into the same state. Filter and text handlers only update state;
 * they reach the list when the pager next creates a paging source.
 */
package io.github.ralmerex.activist.feature.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.github.ralmerex.activist.feature.home.code.Gender
import io.github.ralmerex.activist.feature.home.code.Hunkuk
import io.github.ralmerex.activist.feature.home.code.Nationality
import io.github.ralmerex.activist.feature.home.code.WorkoutAffil
import io.github.ralmerex.data.paging.IndependenceActivistPagingSource
import io.github.ralmerex.data.repository.InaRepository
import io.github.ralmerex.model.IndependenceActivistListUiModel
import io.github.ralmerex.model.IndependenceActivistUiModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val repository: InaRepository, application: Application,
) : AndroidViewModel(application) {

  private val _state = MutableStateFlow(HomeState())

  val state: StateFlow<HomeState> = _state.asStateFlow()

  /**
   * Reads each filter enum's values and writes all four lists in one state update after every
   * await finishes, so the UI never sees a partly filled set of options.
   */
  private fun setupFilterData() {
    viewModelScope.launch {
      // Load all filter option lists in parallel
      val hunkukDeferred = async { Hunkuk.values() }
      val workoutAffilDeferred = async { WorkoutAffil.values() }
      val genderDeferred = async { Gender.values() }
      val nationalityDeferred = async { Nationality.values() }
      val hunkukValues = hunkukDeferred.await()
      val workoutAffilValues = workoutAffilDeferred.await()
      val genderValues = genderDeferred.await()
      val nationalityValues = nationalityDeferred.await()
      _state.updateAndGet {
        it.copy(
          hunkukList = hunkukValues, workoutAffilList = workoutAffilValues,
          genderList = genderValues, nationalityList = nationalityValues
        )
      }
    }
  }

  /**
   * Each page load reads the state as it is at that moment, and any null code or text is sent as
   * an empty string. For example, page 2 with no filters sends nPageIndex "2" and empty filter
   * values, and pageSize 50 matches nCountPerPage "50".
   */
  val pager: Flow<PagingData<IndependenceActivistUiModel>> = Pager(
    config = PagingConfig(pageSize = 50),
    pagingSourceFactory = {
      IndependenceActivistPagingSource { pageIndex ->
        val params = mapOf(
          "hunkuk" to (_state.value.selectedHunkuk.code ?: ""),
          "workoutAffil" to (_state.value.selectedWorkoutAffil.code ?: ""),
          "sex" to (_state.value.selectedGender.code ?: ""),
          "nPageIndex" to "$pageIndex",
          "type" to "json",
          "nCountPerPage" to "50",
          "nameKo" to (_state.value.textFieldValue ?: ""),
          "registerLargeDiv" to (_state.value.selectedNationality.code ?: "")
        )
        // Every loaded page overwrites resultText in state, so the most recently loaded page
        // decides what is shown.
        IndependenceActivistListUiModel(repository.getIndependenceActivistList(params)).also {
          _state.update { state -> state.copy(resultText = it.resultText) }
        }
      }
    }
  ).flow.cachedIn(viewModelScope)

  /**
   * Property initializers run in declaration order before this block, so _state already exists
   * when setupFilterData launches.
   */
  init {
    setupFilterData()
  }

  /**
   * Passing null clears the current selection.
   */
  fun onItemClick(item: IndependenceActivistUiModel?) = _state.update { it.copy(selectedItem = item) }

  fun onTextFieldValueChanged(value: String) {
    _state.update { it.copy(textFieldValue = value) }
  }

  /**
   * Stores all four chosen filters in one atomic update, so a page load never sees a mix of old
   * and new choices.
   */
  fun onApplyFilterClick(
    hunkuk: Hunkuk,
    workoutAffil: WorkoutAffil,
    gender: Gender,
    nationality: Nationality
  ) {
    _state.update {
      it.copy(
        selectedHunkuk = hunkuk, selectedWorkoutAffil = workoutAffil,
        selectedGender = gender, selectedNationality = nationality
      )
    }
  }
}
