/*
 * Holds one page of IndependenceActivistResponse items plus its paging counters, for
 * kotlinx.serialization decoding.
 */
package io.github.ralmerex.network.model

import kotlinx.serialization.Serializable

@Serializable
data class IndependenceActivistListResponse(
  val COUNT_PER_PAGE: Int,
  val ITEMS: List<IndependenceActivistResponse>,
  val ITEM_COUNT: Int,
  val PAGE_COUNT: Int,
  val PAGE_INDEX: Int,
  val TOTAL_COUNT: Int
)
