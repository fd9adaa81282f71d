/*
 * Holds one page of activist records together with its paging counts.
 */
package io.github.ralmerex.model

data class IndependenceActivistList(
  val COUNT_PER_PAGE: Int,
  val ITEMS: List<IndependenceActivist>,
  val ITEM_COUNT: Int,
  val PAGE_COUNT: Int,
  val PAGE_INDEX: Int,
  val TOTAL_COUNT: Int
)
