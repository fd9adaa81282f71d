/*
 * Drives the real navigation host inside MainActivity. Each test jumps straight to a destination
 * by route, then checks what the WebView loaded, how back presses move through web history and the
 * back stack, and that nav args come back unchanged through the route. The nav and shown fields
 * are filled in by the composable that go installs.
 */
package io.github.ralmerex.activist.feature

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.core.view.children
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.animations.rememberAnimatedNavHostEngine
import com.ramcosta.composedestinations.spec.Direction
import io.github.ralmerex.activist.MainActivity
import io.github.ralmerex.activist.feature.activist.ActivistScreenNavArgs
import io.github.ralmerex.activist.feature.destinations.ActivistScreenDestination
import io.github.ralmerex.activist.feature.destinations.HomeScreenDestination
import io.github.ralmerex.activist.feature.destinations.TypedDestination
import io.github.ralmerex.activist.feature.destinations.WebScreenDestination
import io.github.ralmerex.activist.feature.web.WebScreenNavArgs
import io.github.ralmerex.activist.ui.SEARCH_URL_NAVER
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Web search, the detail page and the nav-args getters, with the destinations navigated to
 * directly: the activity's content is the host MainScreen builds (NavGraphs.root, the animated
 * engine, the real screens and hiltViewModel()),
 * except that the test keeps the NavController.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w400dp-h1000dp")
class NavigationTest {
  /**
   * Launches MainActivity; go replaces its content with the test's own host.
   */
  @get:Rule
  val rule = createAndroidComposeRule<MainActivity>()

  /**
   * Set inside setContent on the first call to go; isInitialized stops the host from being
   * installed twice.
   */
  private lateinit var nav: NavHostController
  /**
   * The destination shown by the host, updated on each recomposition from the back stack.
   */
  private var shown: TypedDestination<*>? = null

  @Test
  fun webScreenLoadsSearchAndBackWalksPageHistoryThenGoesUp() {
    go(WebScreenDestination(SEARCH_URL_NAVER, KEYWORD))
    val web = webView()
    // The loaded URL must be the Naver base URL followed directly by the keyword.
    assertEquals(SEARCH_URL_NAVER + KEYWORD, shadowOf(web).lastLoadedUrl)

    // Two fake history entries let the WebView report that it can go back, so the first back press
    // should call goBack and not leave the screen.
    shadowOf(web).run { pushEntryToHistory(lastLoadedUrl); pushEntryToHistory("https://m.search.naver.com/next") }
    back()
    assertEquals(1, shadowOf(web).goBackInvocations)
    assertSame(WebScreenDestination, shown)
    // After one goBack the shadow history has no earlier entry, so this press must pop to home.
    back()
    assertSame(HomeScreenDestination, shown)

    go(WebScreenDestination(SEARCH_URL_NAVER, KEYWORD))
    // onNode fails unless exactly one icon-only button is on screen.
    rule.onNode(iconButton).performClick() // the back arrow
    rule.waitForIdle()
    assertSame(HomeScreenDestination, shown)
  }

  @Test
  fun activistScreenLoadsTheDetailPageOfItsMngNoAndBackReturns() {
    // The detail URL must end with the mngNo argument.
    go(ActivistScreenDestination("9000001"))
    assertEquals(
      "https://e-gonghun.mpva.go.kr/user/ContribuReportDetail.do?goTocode=20001&pageTitle=Report&mngNo=9000001",
      shadowOf(webView()).lastLoadedUrl,
    )
    back()
    assertSame(HomeScreenDestination, shown)
  }

  @Test
  fun navArgsAndAppDestinationReadTheBackStackEntries() {
    // The slash, ampersand and percent sign check that the argument survives route encoding and
    // decoding unchanged.
    val url = "https://search.naver.com/search.naver?query=a/b&c=100%"
    go(WebScreenDestination(url, KEYWORD))
    nav.currentBackStackEntry!!.let {
      // The arguments are read in three ways that must agree: from the entry, from a view-model
      // handle, and through the destination lookup.
      assertEquals(WebScreenNavArgs(url, KEYWORD), it.navArgs<WebScreenNavArgs>())
      assertEquals(WebScreenNavArgs(url, KEYWORD), it.viewModelHandle().navArgs<WebScreenNavArgs>())
      assertSame(WebScreenDestination, it.appDestination())
    }
    // A null mngNo checks that the optional argument comes back as null.
    go(ActivistScreenDestination(null))
    nav.currentBackStackEntry!!.let {
      assertEquals(ActivistScreenNavArgs(null), it.navArgs<ActivistScreenNavArgs>())
      assertEquals(ActivistScreenNavArgs(null), it.viewModelHandle().navArgs<ActivistScreenNavArgs>())
      assertSame(ActivistScreenDestination, it.appDestination())
    }
    assertSame(HomeScreenDestination, NavGraphs.root.startAppDestination)
    // Home stays at the bottom of the stack, so its entry can still be looked up by route.
    assertSame(HomeScreenDestination, nav.getBackStackEntry(HomeScreenDestination.route).appDestination())
  }

  /** Puts MainScreen's host in the activity (once) and navigates the way the screens do. */
  private fun go(direction: Direction) {
    // Installs the host only once per test; later calls just navigate on the same controller.
    if (!::nav.isInitialized) {
      val activity = rule.activity
      // setContent must run on the UI thread.
      rule.runOnUiThread {
        activity.setContent {
          val engine = rememberAnimatedNavHostEngine()
          nav = engine.rememberNavController()
          // Reading this state in composition makes the lambda recompose on every navigation,
          // keeping shown current.
          val current by nav.appCurrentDestinationAsState()
          shown = current
          DestinationsNavHost(NavGraphs.root, Modifier, NavGraphs.root.startRoute, engine, nav)
        }
      }
      rule.waitForIdle()
    }
    // Navigates by route string; waitForIdle lets the transition settle before asserts.
    rule.runOnUiThread { nav.navigate(direction.route) }
    rule.waitForIdle()
  }

  /** The SavedStateHandle a view model of this entry is given, as WebViewModel's and ActivistViewModel's are. */
  private fun NavBackStackEntry.viewModelHandle(): SavedStateHandle {
    // lateinit because the lambda assigns it on the UI thread; runOnUiThread returns only after
    // the lambda has run.
    lateinit var handle: SavedStateHandle
    rule.runOnUiThread {
      // With the entry as ViewModelStoreOwner, createSavedStateHandle reads the arguments from the
      // creation extras that the entry supplies.
      handle = ViewModelProvider(this, viewModelFactory { initializer { Holder(createSavedStateHandle()) } })
        .get(Holder::class.java).handle
    }
    return handle
  }

  /**
   * Minimal view model that only exposes its handle.
   */
  private class Holder(val handle: SavedStateHandle) : ViewModel()

  private fun back() {
    /**
     * Sends back through the activity's dispatcher, so the back handlers registered by the screens
     * get the press first.
     */
    rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
    rule.waitForIdle()
  }

  private fun webView(): WebView {
    // The WebView appears only after navigation settles, so this polls for up to 30 seconds.
    rule.waitUntil(30_000) { findWebView(rule.activity.window.decorView) != null }
    return findWebView(rule.activity.window.decorView)!!
  }

  /**
   * Depth-first search of the view tree; returns the first WebView found, or null.
   */
  private fun findWebView(view: View): WebView? =
    view as? WebView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull(::findWebView)

  private companion object {
    // Search keyword passed as a nav arg and appended to the base URL.
    const val KEYWORD = "독립운동가 오우한"

    /** An icon-only button: clickable, a button, no text. */
    val iconButton = hasClickAction() and
      SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
      // The key being absent means there are no text semantics at all, not merely empty text.
      SemanticsMatcher("has no text") { SemanticsProperties.Text !in it.config }
  }
}
