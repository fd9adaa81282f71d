/*
 * Builds IndependenceActivistPagingSource from a loader lambda and calls load with a refresh of
 * load size 50. The tests check how nextKey follows from the page numbers in the returned list,
 * and that a throwing loader becomes an error result instead of an exception.
 */
package io.github.ralmerex.data.paging

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import io.github.ralmerex.model.IndependenceActivistList
import io.github.ralmerex.model.IndependenceActivistListUiModel
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class IndependenceActivistPagingSourceTest {
  /**
   * A null key leaves the source to choose its first page; placeholders are off.
   */
  private fun load(source: IndependenceActivistPagingSource, key: Int? = null) =
    runBlocking { source.load(LoadParams.Refresh(key, 50, false)) }

  private fun nextKey(total: Int, pageCount: Int, pageIndex: Int): Int? {
    val source = IndependenceActivistPagingSource {
      IndependenceActivistListUiModel(IndependenceActivistList(50, emptyList(), 0, pageCount, pageIndex, total))
    }
    return (load(source) as LoadResult.Page).nextKey
  }

  @Test
  fun nextKeyIsTheFollowingPageUntilTheLastOrAnEmptyResult() {
    // Page 1 of 2 gives next key 2, the last page gives null, and an empty result with 0 pages
    // gives null even though page 1 was asked for.
    assertEquals(2, nextKey(total = 64, pageCount = 2, pageIndex = 1))
    assertEquals(null, nextKey(total = 64, pageCount = 2, pageIndex = 2))
    assertEquals(null, nextKey(total = 0, pageCount = 0, pageIndex = 1))
  }

  @Test
  fun aFailingLoaderGivesAnErrorResult() {
    val failure = IOException("registry down")
    // The loader's exception must come back inside LoadResult.Error as the same throwable, not be
    // rethrown from load.
    val result = load(IndependenceActivistPagingSource { throw failure }, key = 2)
    assertTrue(result is LoadResult.Error)
    assertEquals(failure, (result as LoadResult.Error).throwable)
  }
}
