/*
 * Shows the page at the view model's state URL in a full-width WebView and maps system back to
 * navigating up. The URL is read only in the AndroidView factory, which runs on first composition,
 * so later state changes do not reload the page.
 */
package io.github.ralmerex.activist.feature.activist

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Destination(navArgsDelegate = ActivistScreenNavArgs::class)
@Composable
fun ActivistScreen(
  navigator: DestinationsNavigator,
  viewModel: ActivistViewModel = hiltViewModel(),
) {
  val state = viewModel.state.collectAsStateWithLifecycle()
  val view = rememberWebView()

  AndroidView(
    factory = {
      view.apply { loadUrl(state.value.url) }
    },
    modifier = Modifier.fillMaxWidth(),
  )

  // Back always leaves the screen and never steps back through the WebView's page history.
  BackHandler {
    navigator.navigateUp()
  }
}

@Composable
fun rememberWebView(): WebView {
  val context = LocalContext.current
  val webView = remember {
    WebView(context).apply {
      settings.javaScriptEnabled = true
      webChromeClient = WebChromeClient()
      webViewClient = WebViewClient()
    }
  }
  // Releases the WebView when this composable leaves the composition.
  DisposableEffect(webView) { onDispose { webView.destroy() } }
  return webView
}
