/*
 * Describes the web screen as a navigation destination carrying two required strings, url and
 * keyword, as path segments. invoke serializes both into a route, route and arguments let the nav
 * graph pull them back out, and argsFrom rebuilds WebScreenNavArgs from a Bundle or a
 * SavedStateHandle, throwing when either value is absent. Content passes only the navigator to
 * WebScreen.
 */
package io.github.ralmerex.activist.feature.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import io.github.ralmerex.activist.feature.web.WebScreen
import io.github.ralmerex.activist.feature.web.WebScreenNavArgs

/**
 * Both arguments are path segments serialized by DestinationsStringNavType: the value is
 * Uri-encoded ("" becomes "%02%03"), navigation decodes the segment and the nav type's parseValue
 * puts the original string in the arguments bundle, so savedStateHandle["url"] and
 * savedStateHandle["keyword"] hold the values as they were passed to invoke.
 */
object WebScreenDestination : TypedDestination<WebScreenNavArgs> {

    override fun invoke(navArgs: WebScreenNavArgs): Direction = with(navArgs) {
        invoke(url, keyword)
    }

    operator fun invoke(
        url: String,
        keyword: String,
    ): Direction {
        // Example: invoke("u", "k") yields "web_screen/u/k"; each value is serialized first, so a
        // slash inside a URL is encoded and does not add a path segment.
        return Direction(
            route = "$baseRoute" +
                    "/${DestinationsStringNavType.serializeValue("url", url)}" +
                    "/${DestinationsStringNavType.serializeValue("keyword", keyword)}"
        )
    }

    override val baseRoute = "web_screen"

    /**
     * Segment order must match invoke: swapping them would hand the URL to keyword and the keyword
     * to url.
     */
    override val route = "$baseRoute/{url}/{keyword}"

    /**
     * Neither argument sets nullable = true, unlike mngNo in the activist destination.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("url") {
                type = DestinationsStringNavType
            },
            navArgument("keyword") {
                type = DestinationsStringNavType
            }
        )

    @Composable
    override fun DestinationScope<WebScreenNavArgs>.Content() {
        WebScreen(destinationsNavigator)
    }

    /**
     * The elvis throws turn a missing key into a RuntimeException naming the argument, since
     * WebScreenNavArgs takes non-null strings.
     */
    override fun argsFrom(bundle: Bundle?): WebScreenNavArgs {
        return WebScreenNavArgs(
            url = DestinationsStringNavType.safeGet(bundle, "url")
                ?: throw RuntimeException("'url' argument is mandatory, but was not present!"),
            keyword = DestinationsStringNavType.safeGet(bundle, "keyword")
                ?: throw RuntimeException("'keyword' argument is mandatory, but was not present!"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): WebScreenNavArgs {
        return WebScreenNavArgs(
            url = DestinationsStringNavType.get(savedStateHandle, "url")
                ?: throw RuntimeException("'url' argument is mandatory, but was not present!"),
            keyword = DestinationsStringNavType.get(savedStateHandle, "keyword")
                ?: throw RuntimeException("'keyword' argument is mandatory, but was not present!"),
        )
    }
}
