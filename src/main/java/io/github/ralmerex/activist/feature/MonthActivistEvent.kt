/*
 * Events from the month activist screen: changes to the month or year, going back, clicks on items
 * and external searches.
 */
package io.github.ralmerex.activist.feature

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import io.github.ralmerex.model.IndependenceActivistUiModel

sealed interface MonthActivistEvent : MainEvent {
  data class SelectedYear(val month: Int, val year: Int) : MonthActivistEvent
  data class SelectedMonth(val month: Int, val year: Int) : MonthActivistEvent

  /**
   * SetNavigator is only a MainEvent, so a when over MonthActivistEvent does not cover it.
   */
  data class SetNavigator(val navigator: DestinationsNavigator) : MainEvent
  object OnBack : MonthActivistEvent
  data class OnItemClick(val item: IndependenceActivistUiModel) : MonthActivistEvent
  data class ExternalSearch(val url: String, val keyword: String): MonthActivistEvent
}
