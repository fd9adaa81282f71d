/*
 * Stands in for the network by decoding a bundled JSON file instead of making requests. Both
 * methods ignore their params and read the same file through the asset manager on the IO
 * dispatcher, so every call returns identical data.
 */
package io.github.ralmerex.network.fake

import io.github.ralmerex.common.network.Dispatcher
import io.github.ralmerex.common.network.InaDispatchers
import io.github.ralmerex.network.InaNetworkDataSource
import io.github.ralmerex.network.model.IndependenceActivistListResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream

/**
 * Pass another FakeAssetManager to read the file from a different location than
 * JvmUnitTestFakeAssetManager.
 */
class FakeInaNetworkDataSource @Inject constructor(
    @Dispatcher(InaDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val networkJson: Json,
    private val assets: FakeAssetManager = JvmUnitTestFakeAssetManager,
) : InaNetworkDataSource {
    override suspend fun getIndependenceActivistList(params: Map<String, String>): IndependenceActivistListResponse =
        withContext(ioDispatcher) {
            // use closes the stream once decoding ends, even if it throws; decodeFromStream takes
            // its target type from the declared return type.
            assets
                .open(INDEPENDENCE_ACTIVIST_LIST)
                .use(networkJson::decodeFromStream)
        }

    override suspend fun getIndependenceActivistOfMonthList(params: Map<String, String>): IndependenceActivistListResponse =
        withContext(ioDispatcher) {
            assets
                .open(INDEPENDENCE_ACTIVIST_LIST)
                .use(networkJson::decodeFromStream)
        }

    companion object {
        /**
         * Both methods open this same name.
         */
        private const val INDEPENDENCE_ACTIVIST_LIST =
            "independence_activist_list.json"
    }
}
