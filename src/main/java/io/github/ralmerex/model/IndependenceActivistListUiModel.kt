/*
 * Wraps a result page for display, passing the counters through and converting records to UI
 * models.
 */
package io.github.ralmerex.model

import io.github.ralmerex.model.utils.addCommas

data class IndependenceActivistListUiModel(val model: IndependenceActivistList) {

  val totalCount: Int
    get() = model.TOTAL_COUNT

  val pageCount: Int
    get() = model.PAGE_COUNT

  val pageIndex: Int
    get() = model.PAGE_INDEX

  val countPerPage: Int
    get() = model.COUNT_PER_PAGE

  val itemCount: Int
    get() = model.ITEM_COUNT

  /**
   * Rebuilt on every read, so no list is cached.
   */
  val items: List<IndependenceActivistUiModel>
    get() = model.ITEMS.map { it.asUiModel() }

  /**
   * The first element is the total formatted by addCommas, and the second is fixed Korean suffix
   * text.
   */
  val resultText: Pair<String, String>
    get() = totalCount.addCommas() to "개의 검색결과가 있습니다."
}
