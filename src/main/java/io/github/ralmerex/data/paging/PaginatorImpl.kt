/*
 * Drives key-based incremental loading through callbacks supplied by the caller. loadMore requests
 * the current key, derives the next key from the returned items, then reports success or error. A
 * busy flag drops overlapping calls.
 */
package io.github.ralmerex.data.paging

class PaginatorImpl<Key, Item>(
  private val initialKey: Key,
  private val onLoadUpdated: (Boolean) -> Unit,
  private val onRequest: suspend (nextKey: Key) -> Result<List<Item>>,
  private val getNextKey: suspend (List<Item>) -> Key,
  private val onError: suspend (Throwable?) -> Unit,
  private val onSuccess: suspend (items: List<Item>, newKey: Key) -> Unit
) : Paginator<Key, Item> {

  private var currentKey = initialKey
  private var isMakingRequest = false

  override suspend fun loadMore() {
    // A call made while a request is still in flight returns at once without loading.
    if (isMakingRequest) {
      return
    }
    isMakingRequest = true
    onLoadUpdated(true)
    onRequest(currentKey)
      .onSuccess { items ->
        isMakingRequest = false
        // The key advances before onSuccess runs, so onSuccess receives the key that the next
        // loadMore will request.
        currentKey = getNextKey(items)
        onSuccess(items, currentKey)
        onLoadUpdated(false)
      }
      .onFailure {
        isMakingRequest = false
        onError(it)
        onLoadUpdated(false)
      }
  }

  override fun reset() {
    currentKey = initialKey
  }
}
