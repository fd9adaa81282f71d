/*
 * Robolectric test of the back press on the main screen: it must show an exit confirmation,
 * cancelling must keep the activity alive, and confirming must finish it.
 */
package io.github.ralmerex.activist

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.espresso.Espresso
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w400dp-h1000dp")
class ExitPopupTest {
  @get:Rule
  val rule = createAndroidComposeRule<MainActivity>()

  @Test
  fun backOnTheMainScreenAsksBeforeExiting() {
    // Waits for the first registry row, so that back is pressed on the loaded main screen and not
    // earlier.
    rule.waitUntil(30_000) { rule.onAllNodesWithText("오우한(吳宇漢)").fetchSemanticsNodes().isNotEmpty() }
    val message = rule.activity.getString(R.string.msg_app_exit)

    Espresso.pressBack()
    rule.onNodeWithText(message).assertExists()
    rule.onNodeWithText(rule.activity.getString(R.string.cancel)).performClick()
    rule.onNodeWithText(message).assertDoesNotExist()
    assertFalse(rule.activity.isFinishing)

    // The second back press opens the popup again; its exit button must finish the activity.
    Espresso.pressBack()
    rule.onNodeWithText(rule.activity.getString(R.string.app_exit)).performClick()
    // waitForIdle lets the click's effects complete before isFinishing is checked.
    rule.waitForIdle()
    assertTrue(rule.activity.isFinishing)
  }
}
