/*
 * Shows a web page under a top bar with a back button. WebScreen takes the address and keyword
 * from WebViewModel's state, joins them and passes the result to rememberWebView, which builds one
 * WebView with JavaScript on and loads it. The system back key steps back through the page's
 * history before leaving the screen; the top bar button leaves at once.
 */
package io.github.ralmerex.activist.feature.web

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Destination(navArgsDelegate = WebScreenNavArgs::class)
@Composable
fun WebScreen(
  navigator: DestinationsNavigator,
  model: WebViewModel = hiltViewModel()
) {
  val state by model.state.collectAsStateWithLifecycle()

  val url = state.url
  // A missing keyword becomes empty, so only the url is loaded.
  val keyword = state.keyword ?: ""

  // Built once, so later changes to url or keyword do not reload the page.
  val web = rememberWebView(url + keyword)
  Scaffold(
    modifier = Modifier.fillMaxSize(),
    topBar = {
      IconButton(onClick = { navigator.navigateUp() }) {
        Icon(Icons.Outlined.ArrowBack, null)
      }
    },
    content = { padding ->
      AndroidView(factory = { web }, modifier = Modifier.padding(padding))
    }
  )
  // Example: after following two links, two presses return to the first page and a third navigates
  // up.
  BackHandler {
    if (web.canGoBack()) {
      web.goBack()
    } else {
      navigator.navigateUp()
    }
  }
}

@Composable
fun rememberWebView(url: String): WebView {
  val context = LocalContext.current
  val webView = remember {
    WebView(context).apply {
      settings.javaScriptEnabled = true
      webChromeClient = WebChromeClient()
      webViewClient = WebViewClient()
      loadUrl(url)
    }
  }
  // Destroys the WebView once this screen leaves composition.
  DisposableEffect(webView) { onDispose { webView.destroy() } }

  return webView
}
