/*
 * Wraps a hand-written InaNetworkDataSource that records each call with its parameters and returns
 * a one-item page. The test checks that InaRepositoryImpl forwards parameters unchanged and maps
 * page fields and item fields. It also checks that the item gets a profile image URL, and that
 * IndependenceActivistListUiModel formats the result count and life span.
 */
package io.github.ralmerex.data.repository

import io.github.ralmerex.model.IndependenceActivistListUiModel
import io.github.ralmerex.network.BuildConfig
import io.github.ralmerex.network.InaNetworkDataSource
import io.github.ralmerex.network.model.IndependenceActivistListResponse
import io.github.ralmerex.network.model.IndependenceActivistResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class InaRepositoryImplTest {
  /**
   * Each network call in order, as which endpoint was used paired with the parameters it received.
   */
  private val asked = mutableListOf<Pair<String, Map<String, String>>>()

  /**
   * Only mngNo differs, 100 for the list and 200 for the month call, so the test can tell which
   * endpoint's response came back.
   */
  private fun response(mngNo: String) = IndependenceActivistListResponse(
    COUNT_PER_PAGE = 50, ITEM_COUNT = 1, PAGE_COUNT = 247, PAGE_INDEX = 2, TOTAL_COUNT = 12345,
    ITEMS = listOf(IndependenceActivistResponse(
      ACHIVEMENT = "공적", ADDRESS = "", BIRTHDAY = "1890-03-01", BIRTHDAY_EXT_NM = "", BIRTHDAY_SL_NM = "",
      DIFF_NAME = "", HUNKUK = "독립장", JUDGE_YEAR = "1990", LASTDAY = "미상", LASTDAY_EXT_NM = "",
      LASTDAY_SL_NM = "", MNG_NO = mngNo, NAME_CH = "金", NAME_KO = "김", REGISTER_LARGE_DIV = "",
      REGISTER_MID_DIV = "", REGISTER_SMALL_DIV = "", SEX = "남", WORKOUT_AFFIL = "의병",
    )),
  )

  private val network = object : InaNetworkDataSource {
    override suspend fun getIndependenceActivistList(params: Map<String, String>) =
      response("100").also { asked += "list" to params }
    override suspend fun getIndependenceActivistOfMonthList(params: Map<String, String>) =
      response("200").also { asked += "month" to params }
  }

  @Test
  fun responsesMapToModelsAndUiText() = runBlocking {
    val repository = InaRepositoryImpl(network)
    val list = repository.getIndependenceActivistList(mapOf("nameKo" to "김"))
    val month = repository.getIndependenceActivistOfMonthList(mapOf("month" to "3"))
    // Each repository method must make exactly one call to its own endpoint, with the parameter
    // map unchanged.
    assertEquals(listOf("list" to mapOf("nameKo" to "김"), "month" to mapOf("month" to "3")), asked)

    val item = list.ITEMS.single()
    // The image URL is built from BuildConfig.BACKEND_URL and the record's MNG_NO, with type=CH.
    assertEquals("${BuildConfig.BACKEND_URL}/hise/ua/getImage.do?mngNo=100&type=CH", item.profileImageUrl)
    assertEquals("200", month.ITEMS.single().MNG_NO)
    // The mapped model's ACHIVEMENT_KO stays null even though the response carries an achievement
    // text.
    assertNull(item.ACHIVEMENT_KO)
    assertEquals(listOf(50, 1, 247, 2, 12345),
      listOf(list.COUNT_PER_PAGE, list.ITEM_COUNT, list.PAGE_COUNT, list.PAGE_INDEX, list.TOTAL_COUNT))

    val ui = IndependenceActivistListUiModel(list)
    // The total 12345 is formatted with grouping as "12,345" and paired with the fixed suffix
    // text.
    assertEquals("12,345" to "개의 검색결과가 있습니다.", ui.resultText)
    // Only the year of BIRTHDAY "1890-03-01" is kept; LASTDAY appears as given, joined with " ~ ".
    assertEquals("1890 ~ 미상", ui.items.single().birthAndDeath)
  }
}
