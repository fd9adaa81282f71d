/*
 * Records every PaginatorImpl callback into one ordered event list, so a test can compare whole
 * call sequences. Each loadMore should report loading, make the request, report success or error,
 * then report done. Success moves the key, failure keeps it, reset returns to the initial key 1,
 * and a loadMore during a running request does nothing.
 */
package io.github.ralmerex.data.paging

import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

class PaginatorImplTest {
  private val events = mutableListOf<String>()

  /**
   * getNextKey returns the item count plus 10, so each success line shows the key that was moved
   * to: 2 items give 12, 1 item gives 11, none give 10.
   */
  private fun paginator(request: suspend (Int) -> Result<List<String>>) = PaginatorImpl<Int, String>(
    initialKey = 1,
    onLoadUpdated = { events += "loading $it" },
    onRequest = { key -> events += "request $key"; request(key) },
    getNextKey = { items -> items.size + 10 },
    onError = { events += "error ${it?.message}" },
    onSuccess = { items, key -> events += "success $items $key" },
  )

  @Test
  fun successMovesTheKeyFailureKeepsItResetRestarts() = runBlocking {
    // Consumed one result per request, in order.
    val results = ArrayDeque(listOf(
      Result.success(listOf("a", "b")), Result.failure(IOException("down")),
      Result.success(listOf("c")), Result.success(emptyList()),
    ))
    val p = paginator { results.removeFirst() }
    // Trace: key 1 succeeds and moves to 12, 12 fails and stays, 12 succeeds and moves to 11, then
    // reset makes the next request ask for key 1 again.
    p.loadMore(); p.loadMore(); p.loadMore()
    p.reset(); p.loadMore()
    assertEquals(listOf(
      "loading true", "request 1", "success [a, b] 12", "loading false",
      "loading true", "request 12", "error down", "loading false",
      "loading true", "request 12", "success [c] 11", "loading false",
      "loading true", "request 1", "success [] 10", "loading false",
    ), events)
  }

  @Test
  fun loadMoreWhileARequestRunsDoesNothing() = runBlocking {
    val gate = CompletableDeferred<Result<List<String>>>()
    val p = paginator { gate.await() }
    // UNDISPATCHED runs the first loadMore at once until it suspends on the gate, so a request is
    // in flight before the second call.
    val first = launch(start = CoroutineStart.UNDISPATCHED) { p.loadMore() }
    // If the second call waited on the gate, the timeout would fail the test.
    withTimeout(5_000) { p.loadMore() } // returns at once instead of waiting on the gate
    assertEquals(listOf("loading true", "request 1"), events)
    gate.complete(Result.success(listOf("a")))
    first.join()
    // Once the first request finishes, loadMore works again, giving exactly two requests in all.
    p.loadMore()
    assertEquals(2, events.count { it.startsWith("request") })
  }
}
