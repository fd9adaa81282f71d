/*
 * Drives MainActivity under Robolectric in a fixed 400x1000 dp window, reaching the month screen
 * from the home list as a user would. Expected rows are computed from the bundled JSON asset, so
 * each check compares screen text with the data file. The tests cover month and year selection,
 * the detail and web search, and the YouTube intent. One test skips the UI and drives
 * MonthActivistViewModel through a repository whose answers the test releases by hand, to order
 * two overlapping requests.
 */
package io.github.ralmerex.activist.feature.month

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.view.children
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.github.ralmerex.activist.MainActivity
import io.github.ralmerex.activist.feature.MonthActivistEvent
import io.github.ralmerex.activist.ui.SEARCH_URL_NAVER
import io.github.ralmerex.activist.ui.monthToQueryString
import io.github.ralmerex.data.repository.InaRepository
import io.github.ralmerex.model.IndependenceActivist
import io.github.ralmerex.model.IndependenceActivistList
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * This month's activists, reached as a user does: home list, then the info button in the home
 * top bar.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w400dp-h1000dp")
class MonthActivistScreenTest {
  /**
   * Launches MainActivity before each test, so every test starts from the home screen.
   */
  @get:Rule
  val rule = createAndroidComposeRule<MainActivity>()

  /**
   * The screen opens on the current month and year, and every label the tests click or expect is
   * built from this value.
   */
  private val today = LocalDate.now()

  @Test
  fun listsThisMonthsActivistsAndBackIconReturnsHome() {
    // After the back arrow, home must show again and the month screen's title must be gone;
    // waiting for both avoids passing mid-transition.
    openMonthScreen()
    assertEquals(rows(today.monthValue), shownRows())
    rule.onAllNodes(iconButton).onFirst().performClick() // the top bar's back arrow
    rule.waitUntil(TIMEOUT) { exists(HOME_MARKER) && !exists("이달의 독립운동가") }
  }

  @Test
  fun monthGridAndYearRowReloadTheList() {
    openMonthScreen()
    // Next month with wrap-around, for example 3 gives 4 and 12 gives 12 % 12 + 1 = 1.
    val month = today.monthValue % 12 + 1
    // Clicking the current month label opens the month grid, and the second click picks the next
    // month from it.
    rule.onNodeWithText("${today.monthValue}월").performClick()
    rule.onNodeWithText("${month}월").performClick()
    // The reload is asynchronous, so the test polls until the shown rows match the first page for
    // the new month.
    rule.waitUntil(TIMEOUT) { shownRows() == rows(month) }

    val year = today.year - 1
    rule.onNodeWithText("${today.year}년").performClick()
    rule.waitUntil(TIMEOUT) { exists("$year") } // the row scrolls itself to the selected year
    rule.onNodeWithText("$year").performClick()
    rule.onNodeWithText("${year}년").assertExists()
    // The stand-in answers the same records for any postYear, so what shows of the year's reload
    // is that it asks for the chosen month: the list must not turn into another one.
    assertThrows(ComposeTimeoutException::class.java) {
      // waitUntil throws ComposeTimeoutException when its condition never holds, so the thrown
      // exception is the passing outcome: for 2 seconds the list never differed from the chosen
      // month's rows.
      rule.waitUntil(2_000) { shownRows() != rows(month) }
    }
  }

  @Test
  fun rowOpensItsRecordAndNaverSearchesIt() {
    openMonthScreen()
    // month() takes the month from BIRTHDAY, so this is the first record in file order born in the
    // current month.
    val record = records.first { month(it) == today.monthValue }
    rule.onNodeWithText(row(record)).performClick()
    // The detail view must show the record's number, Korean name and birthday as plain text.
    rule.onNodeWithText(record.getValue("MNG_NO")).assertIsDisplayed()
    rule.onNodeWithText(record.getValue("NAME_KO")).assertIsDisplayed()
    rule.onNodeWithText(record.getValue("BIRTHDAY")).assertIsDisplayed()

    rule.onNodeWithText("NAVER").performClick()
    // The WebView is added to the window after the click, so the test polls the view tree until
    // one exists.
    rule.waitUntil(TIMEOUT) { webView() != null }
    // Robolectric's shadow records the last URL loaded, which must be the search base, then the
    // query prefix, then the Korean name.
    assertEquals(
      SEARCH_URL_NAVER + "독립운동가 " + record.getValue("NAME_KO"),
      shadowOf(webView()!!).lastLoadedUrl,
    )
  }

  @Test
  fun youtubeButtonOpensYoutubeSearchForThisMonth() {
    openMonthScreen()
    rule.onNodeWithText("YouTube").performClick()
    // Robolectric keeps started intents, so the click's ACTION_VIEW intent can be read back here.
    val intent = shadowOf(rule.activity.application).nextStartedActivity
    assertEquals(Intent.ACTION_VIEW, intent.action)
    assertEquals("www.youtube.com", intent.data!!.host)
    // getQueryParameter decodes the query, so the raw Korean text is compared.
    assertEquals("${today.monthValue}월의 독립운동가", intent.data!!.getQueryParameter("search_query"))
  }

  @Test
  fun aLateAnswerForAnEarlierMonthDoesNotReplaceTheChosenMonth() {
    // One deferred per postMonth value. Whichever comes first, the request or answer(), creates
    // it, and the request stays suspended until the test completes it.
    val answers = mutableMapOf<String, CompletableDeferred<IndependenceActivistList>>()
    val repository = object : InaRepository {
      // The month model must never call the general list; reaching it throws.
      override suspend fun getIndependenceActivistList(params: Map<String, String>) = error("unused")
      override suspend fun getIndependenceActivistOfMonthList(params: Map<String, String>) =
        answers.getOrPut(params.getValue("postMonth")) { CompletableDeferred() }.await()
    }
    // Construction starts the current month's request, and SelectedMonth then starts a second one,
    // so two requests are in flight together.
    val model = MonthActivistViewModel(repository) // asks for this month
    val other = today.monthValue % 12 + 1
    model.onMainEvent(MonthActivistEvent.SelectedMonth(other, today.year))
    fun answer(month: Int, items: List<IndependenceActivist>) {
      // monthToQueryString must give the same postMonth key the model sends; if the formats
      // differed, getValue would throw.
      answers.getValue(month.monthToQueryString()).complete(IndependenceActivistList(10, items, 0, 1, 1, 0))
      // Idling the main looper lets the model's coroutine resume and write its state before the
      // next answer arrives.
      shadowOf(Looper.getMainLooper()).idle()
    }
    // The chosen month answers first with no items, then the earlier month answers late with one
    // item. The state must keep the empty list, so the late answer is ignored.
    answer(other, emptyList())
    answer(today.monthValue, listOf(IndependenceActivist("", null, "", "", "", "", "", "", "", "", "", "", "1",
      "", "", "", "", "", "", "", null)))
    assertEquals(emptyList<Any>(), model.state.value.items)
  }

  /**
   * Needs at least one asset record born in the current month, or first() on the expected rows
   * throws NoSuchElementException.
   */
  private fun openMonthScreen() {
    rule.waitUntil(TIMEOUT) { exists(HOME_MARKER) }
    rule.onAllNodes(iconButton).onFirst().performClick() // Icons.Default.Info, the home top bar's first
    rule.waitUntil(TIMEOUT) { !exists(HOME_MARKER) && exists(rows(today.monthValue).first()) }
  }

  /**
   * fetchSemanticsNodes returns an empty list for a missing node instead of failing an assertion,
   * so this works inside waitUntil.
   */
  private fun exists(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

  /** Record rows on screen, in the data file's order. */
  private fun shownRows() = records.map(::row).filter(::exists)

  private fun webView(): WebView? = findWebView(rule.activity.window.decorView)

  /**
   * Depth-first search that returns the first WebView found, or null when the tree has none.
   */
  private fun findWebView(view: View): WebView? =
    view as? WebView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull(::findWebView)

  companion object {
    // Generous wait in milliseconds for Robolectric's first composition and data loading.
    private const val TIMEOUT = 30_000L
    // The home result line carries the count 64, the size of the bundled list, so it shows only
    // after the home list has loaded.
    private const val HOME_MARKER = "64개의 검색결과가 있습니다."

    /** An icon-only button: clickable, a button, no text. */
    val iconButton = hasClickAction() and
      SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
      // Matches on the absence of the Text property, so icon buttons with only a content
      // description still match.
      SemanticsMatcher("has no text") { SemanticsProperties.Text !in it.config }

    /** The registry stand-in's records, from the data file it serves. */
    private val records: List<Map<String, String>> =
      Json.parseToJsonElement(File("src/main/assets/independence_activist_list.json").readText())
        .jsonObject.getValue("ITEMS").jsonArray
        .map { item -> item.jsonObject.mapValues { it.value.jsonPrimitive.content } }

    // Expects BIRTHDAY as yyyy-MM-dd, for example "1890-03-01" gives substring "03" and month 3; a
    // shorter value throws.
    private fun month(record: Map<String, String>) = record.getValue("BIRTHDAY").substring(5, 7).toInt()

    // The row label is the Korean name followed by the Chinese-character name in parentheses,
    // matching the on-screen list text.
    private fun row(record: Map<String, String>) = "${record["NAME_KO"]}(${record["NAME_CH"]})"

    /** What the month screen lists for a month: the first page of 10 of that birthday month. */
    private fun rows(month: Int) = records.filter { month(it) == month }.take(10).map(::row)
  }
}
