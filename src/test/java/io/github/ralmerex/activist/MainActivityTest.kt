/*
 * Smoke test that launching MainActivity reaches the registry list. It waits up to 30 seconds for
 * the first row, then checks that the result count line reads 64.
 */
package io.github.ralmerex.activist

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The qualifier fixes a 400 by 1000 dp screen for layout.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w400dp-h1000dp")
class MainActivityTest {
  @get:Rule
  val rule = createAndroidComposeRule<MainActivity>()

  @Test
  fun launchGoesPastTheSplashToTheRegistryList() {
    rule.waitUntil(30_000) { rule.onAllNodesWithText("오우한(吳宇漢)").fetchSemanticsNodes().isNotEmpty() }
    rule.onNodeWithText("64개의 검색결과가 있습니다.").assertExists()
  }
}
