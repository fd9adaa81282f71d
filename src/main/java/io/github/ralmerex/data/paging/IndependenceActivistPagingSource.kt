package io.github.ralmerex.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.github.ralmerex.model.IndependenceActivistListUiModel
import io.github.ralmerex.model.IndependenceActivistUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class IndependenceActivistPagingSource(
  val getUiModels: suspend (Int) -> IndependenceActivistListUiModel
) : PagingSource<Int, IndependenceActivistUiModel>() {

  override fun getRefreshKey(state: PagingState<Int, IndependenceActivistUiModel>): Int? = 1

  override suspend fun load(
    params: LoadParams<Int>
  ): LoadResult<Int, IndependenceActivistUiModel> {
    return withContext(Dispatchers.Default) {
      try {
        val page = params.key ?: 1
        val uiModel = getUiModels(page)
        val items = uiModel.items
        // nextKey : `API 응답에 totalCount가 있는 경우`
        // `PAGE_INDEX PAGE_COUNT 수와 일치하는 경우 null`로 `다음 페이지`가 끝임을 알 수 있다.
        val nextKey = getNextKey(uiModel)

        // prevKey : 이전 페이지 매개변수로 넘어가기 위해 테크닉이 사용됨
        // 이같은 경우로 이전 페이지가 필요 없으니 기본값 null로 했습니다.
        LoadResult.Page(data = items, prevKey = null, nextKey = nextKey)
      } catch (e: Exception) {
        LoadResult.Error(e)
      }
    }
  }

  private fun getNextKey(uiModel: IndependenceActivistListUiModel) =
    if (uiModel.totalCount != 0 && uiModel.pageCount != uiModel.pageIndex) {
      uiModel.run { pageIndex + 1 }
    } else {
      null
    }
}
