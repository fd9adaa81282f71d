/*
 * Contract for incremental loading: loadMore fetches the next page, and reset starts over from the
 * first key.
 */
package io.github.ralmerex.data.paging

interface Paginator<Key, Item> {
  suspend fun loadMore()
  fun reset()
}
