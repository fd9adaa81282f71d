/*
 * Exercises the home screen end to end: name search, paging, the filter sheet, the record sheet
 * with its share and web buttons, and the info icon. Each test starts after the first row has
 * appeared. Icons without descriptions are reached by position through clickInRowOf, and WebView
 * loads are read from the Robolectric shadow.
 */
package io.github.ralmerex.activist.feature.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertAll
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.github.ralmerex.activist.MainActivity
import io.github.ralmerex.activist.R
import io.github.ralmerex.activist.ui.SEARCH_URL_NAVER
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home screen driven through MainActivity against the registry stand-in (64 records, 50 a page). */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w400dp-h1000dp")
class HomeScreenTest {
  @get:Rule
  val rule = createAndroidComposeRule<MainActivity>()

  private val firstRow = "오우한(吳宇漢)"
  /**
   * Any node whose text contains the medal emoji; onNode with this matcher needs exactly one such
   * node.
   */
  private val titleBar = hasText("🏅", substring = true)

  // The first record of the data file, as its sheet rows and its shareText read it.
  private val firstRecord = listOf(
    "관리번호" to "9000001", "성명" to "오우한", "한자" to "吳宇漢", "성별" to "남",
    "생년월일" to "1910-01-18", "사망년월일" to "1959-12-28", "포상년도" to "1977",
    "포상훈격" to "독립장", "본적" to "경남 진주 "
  )
  /**
   * Achievement fields are checked after the record rows, and they also end the shared text.
   */
  private val achievements = listOf("공적개요" to "의병을 일으킴", "공적개요 국한문병기" to "義兵을 일으킴")

  /**
   * The result-count line, e.g. count(3) gives "3개의 검색결과가 있습니다.".
   */
  private fun count(n: Int) = "${n}개의 검색결과가 있습니다."
  /**
   * The rows are the children of the single node with a scroll-to-index action.
   */
  private fun rows() = rule.onNode(hasScrollToIndexAction()).onChildren()

  private fun waitFor(matcher: SemanticsMatcher) =
    rule.waitUntil(30_000) { rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

  /** Clicks the leftmost or rightmost clickable node on the row of [anchor] (the icons carry no description). */
  private fun clickInRowOf(anchor: SemanticsMatcher, rightmost: Boolean) {
    // Takes the anchor's vertical center, then keeps the clickable nodes whose vertical bounds
    // contain it, ordered left to right.
    val y = rule.onNode(anchor).fetchSemanticsNode().boundsInRoot.center.y
    val row = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes()
      .filter { y in it.boundsInRoot.top..it.boundsInRoot.bottom }
      .sortedBy { it.boundsInRoot.left }
    // The node is clicked by its id, since the icons have no text or description to match by.
    val id = (if (rightmost) row.last() else row.first()).id
    rule.onNode(SemanticsMatcher("node $id") { it.id == id }).performClick()
  }

  private fun openFirstRecord() {
    rule.onNodeWithText(firstRow).performClick()
    rule.waitForIdle()
  }

  private fun tapInSheet(text: String) {
    // performScrollTo brings the item into view before the click.
    rule.onNodeWithText(text).performScrollTo().performClick()
    rule.waitForIdle()
  }

  private fun webViews(): List<WebView> {
    fun walk(v: View): List<WebView> = when (v) {
      is WebView -> listOf(v)
      is ViewGroup -> (0 until v.childCount).flatMap { walk(v.getChildAt(it)) }
      else -> emptyList()
    }
    return walk(rule.activity.window.decorView)
  }

  /**
   * single() fails unless exactly one WebView exists.
   */
  private fun loadedUrl(): String = shadowOf(webViews().single()).lastLoadedUrl

  @Before
  fun waitForList() {
    waitFor(hasText(firstRow))
  }

  @Test
  fun searchByNameNarrowsTheListAndClearRestoresIt() {
    rule.onNode(hasSetTextAction()).performTextInput("오")
    rule.waitUntil(30_000) { rows().fetchSemanticsNodes().size == 3 }
    rows().assertAll(hasText("오", substring = true))
    rule.onNodeWithText(count(3)).assertExists()

    clickInRowOf(hasSetTextAction(), rightmost = true) // the clear button
    // Clearing must bring back the full count of 64 and more than 3 rows.
    waitFor(hasText(count(64)))
    rule.waitUntil(30_000) { rows().fetchSemanticsNodes().size > 3 }
  }

  @Test
  fun scrollingPastTheFirstPageLoadsTheNext() {
    // Index 49 is the 50th row, the last of the first page; the next page must then load, with 강연규
    // as row 51.
    rule.onNode(hasScrollToIndexAction()).performScrollToIndex(49)
    waitFor(hasText("강연규(姜蓮奎)"))
    rule.onNode(hasText("51") and hasText("강연규(姜蓮奎)")).assertIsDisplayed()
  }

  @Test
  fun filterSheetAppliesTheChosenGender() {
    clickInRowOf(titleBar, rightmost = true) // the list icon
    rule.waitForIdle()
    tapInSheet("여")
    // Choosing 여 and applying must leave 13 records.
    rule.onNodeWithText(rule.activity.getString(R.string.apply_filter)).performClick()
    waitFor(hasText(count(13)))
    // The summary line shows the chosen gender, and every other filter still reads all.
    rule.onNodeWithText("🏅전체 🔥전체 👫여 🌏전체").assertExists()
    // The first row disappears because that record is male.
    rule.waitUntil(30_000) { rule.onAllNodes(hasText(firstRow)).fetchSemanticsNodes().isEmpty() }
    rule.onNodeWithText("조준익(趙俊益)").assertExists()
  }

  @Test
  fun tappingARowOpensItsRecordSheet() {
    openFirstRecord()
    for ((label, value) in firstRecord) {
      val l = rule.onNodeWithText(label).assertIsDisplayed().fetchSemanticsNode().boundsInRoot
      val v = rule.onNodeWithText(value).assertIsDisplayed().fetchSemanticsNode().boundsInRoot
      // A label and its value count as one row when their tops are within 1px.
      assertEquals("$label row", l.top, v.top, 1f)
    }
    achievements.forEach { (_, value) -> rule.onNodeWithText(value).assertIsDisplayed() }
  }

  @Test
  fun shareSendsTheRecordTextThroughAChooser() {
    openFirstRecord()
    rule.onNodeWithContentDescription("공유하기").performScrollTo().performClick()
    // The share click must start a chooser wrapping an ACTION_SEND intent.
    val chooser = shadowOf(rule.activity.application).nextStartedActivity
    assertEquals(Intent.ACTION_CHOOSER, chooser.action)
    @Suppress("DEPRECATION")
    val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    assertEquals(Intent.ACTION_SEND, send.action)
    // The expected text is one "label: value" line for each field, record fields first and
    // achievements after.
    val expected = (firstRecord + achievements).joinToString("") { (k, v) -> "$k: $v\n" }
    assertEquals(expected, send.getStringExtra(Intent.EXTRA_TEXT))
  }

  @Test
  fun naverButtonOpensTheWebSearchAndBackReturnsHome() {
    openFirstRecord()
    tapInSheet("NAVER")
    assertEquals(SEARCH_URL_NAVER + "독립운동가 오우한", loadedUrl())
    // Back from a web screen with no page history must return home and remove the WebView.
    rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
    rule.waitForIdle()
    assertTrue("web screen still shown", webViews().isEmpty())
    rule.onNode(titleBar).assertIsDisplayed()
  }

  @Test
  fun detailButtonOpensTheRegistryPageOfTheRecord() {
    openFirstRecord()
    tapInSheet("상세정보")
    // The message argument prints the actual URL if the check fails.
    assertTrue(loadedUrl(), loadedUrl().endsWith("mngNo=9000001"))
  }

  @Test
  fun infoButtonOpensTheMonthScreen() {
    // The info icon is the leftmost clickable node on the title bar row.
    clickInRowOf(titleBar, rightmost = false) // the info icon
    waitFor(hasText("이달의 독립운동가"))
  }
}
