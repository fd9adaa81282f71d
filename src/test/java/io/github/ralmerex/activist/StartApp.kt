package io.github.ralmerex.activist

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The start command (README): Robolectric launches MainActivity against the registry stand-in
 * and this prints what the home screen shows. Not part of the test run (run with -Dtest=StartApp).
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w400dp-h1000dp")
class StartApp {
  @get:Rule
  val rule = createAndroidComposeRule<MainActivity>()

  @Test
  fun start() {
    rule.waitUntil(30_000) { rule.onAllNodesWithText("검색결과", substring = true).fetchSemanticsNodes().isNotEmpty() }
    rule.waitForIdle()
    val lines = mutableListOf<String>()
    val root = rule.onRoot().fetchSemanticsNode()
    // Texts on the screen only: the hidden bottom sheet's are not placed.
    fun walk(node: SemanticsNode) {
      val onScreen = !node.boundsInRoot.isEmpty
      node.config.getOrNull(SemanticsProperties.Text)?.takeIf { onScreen }?.let { lines += it.joinToString("  ") }
      node.children.forEach(::walk)
    }
    walk(root)
    println("---- home screen ----\n" + lines.joinToString("\n") + "\n---------------------")
  }
}
