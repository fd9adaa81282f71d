/*
 * Both FakeInaNetworkDataSource calls, built with the IO dispatcher and a Json that skips unknown
 * keys, must return the same bundled 64-record list, whatever parameters are passed. The list call
 * is made without arguments, so it relies on a default.
 */
package io.github.ralmerex.network.fake

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class FakeInaNetworkDataSourceTest {
  @Test
  fun bothCallsReturnTheBundledList() = runBlocking {
    val source = FakeInaNetworkDataSource(Dispatchers.IO, Json { ignoreUnknownKeys = true })
    for (list in listOf(source.getIndependenceActivistList(), source.getIndependenceActivistOfMonthList(mapOf("month" to "3")))) {
      assertEquals(64, list.ITEMS.size)
      assertEquals(64, list.TOTAL_COUNT)
      assertEquals("9000001", list.ITEMS.first().MNG_NO)
      assertEquals("오우한", list.ITEMS.first().NAME_KO)
    }
  }
}
