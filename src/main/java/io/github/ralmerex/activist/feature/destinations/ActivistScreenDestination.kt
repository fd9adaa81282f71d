/*
 * Describes the activist screen as a navigation destination with one optional argument, mngNo. The
 * invoke functions turn that value into a route string, route and arguments tell the nav graph how
 * to read it back, and the two argsFrom functions rebuild ActivistScreenNavArgs from a Bundle or a
 * SavedStateHandle. Content hands ActivistScreen only the navigator.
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
import io.github.ralmerex.activist.feature.activist.ActivistScreen
import io.github.ralmerex.activist.feature.activist.ActivistScreenNavArgs

/**
 * mngNo is nullable, so it is an optional query argument. invoke always writes it: null is
 * serialized as "%02null%03", which DestinationsStringNavType parses back to null, so
 * savedStateHandle["mngNo"] holds either the decoded string or null.
 */
object ActivistScreenDestination : TypedDestination<ActivistScreenNavArgs> {

    /**
     * Unpacks the args object into the operator invoke below, so both entry points build the same
     * route.
     */
    override fun invoke(navArgs: ActivistScreenNavArgs): Direction = with(navArgs) {
        invoke(mngNo)
    }

    operator fun invoke(
        mngNo: String? = null,
    ): Direction {
        // Example: invoke("123") gives "activist_screen?mngNo=123", the value having gone through
        // serializeValue first.
        return Direction(
            route = "$baseRoute" +
                    "?mngNo=${DestinationsStringNavType.serializeValue("mngNo", mngNo)}"
        )
    }

    override val baseRoute = "activist_screen"

    /**
     * The {mngNo} placeholder, the navArgument name and the argsFrom keys must all match; renaming
     * one of them alone breaks parsing.
     */
    override val route = "$baseRoute?mngNo={mngNo}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("mngNo") {
                type = DestinationsStringNavType
                nullable = true
            }
        )

    @Composable
    override fun DestinationScope<ActivistScreenNavArgs>.Content() {
        ActivistScreen(destinationsNavigator)
    }

    /**
     * No null check follows, because mngNo is nullable in the args.
     */
    override fun argsFrom(bundle: Bundle?): ActivistScreenNavArgs {
        return ActivistScreenNavArgs(
            mngNo = DestinationsStringNavType.safeGet(bundle, "mngNo"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): ActivistScreenNavArgs {
        return ActivistScreenNavArgs(
            mngNo = DestinationsStringNavType.get(savedStateHandle, "mngNo"),
        )
    }
}
