/*
 * Connects the month screen to its view model. It collects the state flow in a lifecycle-aware way
 * and sends the navigator to the view model once, as an event. It then draws the content with that
 * state and the view model's event handler as the callback.
 */
package io.github.ralmerex.activist.feature.month

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import io.github.ralmerex.activist.feature.MonthActivistEvent

@Composable
fun MonthActivistScreen(
  navigator: DestinationsNavigator,
  model: MonthActivistViewModel = hiltViewModel(),
) {
  val state by model.state.collectAsStateWithLifecycle()
  val event = model::onMainEvent

  // Keyed on Unit, so this runs when the screen enters composition. Events that navigate depend on
  // it, because the view model only gets its navigator here.
  LaunchedEffect(Unit) {
    event(MonthActivistEvent.SetNavigator(navigator))
  }

  MonthActivistScreenContent(
    state = state,
    event = event,
  )
}
