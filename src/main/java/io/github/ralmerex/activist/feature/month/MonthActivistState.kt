/*
 * Both fields start null: the view model's fetch fills items, and item clicks fill selectedItem.
 */
package io.github.ralmerex.activist.feature.month

import io.github.ralmerex.model.IndependenceActivistUiModel

data class MonthActivistState(
  val items: List<IndependenceActivistUiModel>? = null,
  val selectedItem: IndependenceActivistUiModel? = null,
)
