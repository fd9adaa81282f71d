/*
 * Fetches the activist lists over HTTP by building one Retrofit client at construction and
 * forwarding each method to the generated InaNetworkApi proxy. The injected Call.Factory carries
 * every request and the injected Json decodes every response body, so HTTP and JSON settings come
 * from whoever provides those two objects.
 */
package io.github.ralmerex.network

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import io.github.ralmerex.network.model.IndependenceActivistListResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

@Singleton
class InaNetworkDataSourceImpl @Inject constructor(
    networkJson: Json,
    okhttpCallFactory: Call.Factory
) : InaNetworkDataSource {
    private val networkApi =
        Retrofit.Builder()
            .baseUrl(BuildConfig.BACKEND_URL)
            .callFactory(okhttpCallFactory)
            .addConverterFactory(
                networkJson.asConverterFactory("application/json".toMediaType()),
            )
            .build()
            .create(InaNetworkApi::class.java)

    override suspend fun getIndependenceActivistList(
        params: Map<String, String>
    ): IndependenceActivistListResponse {
        // Params pass through unchanged; non-2xx responses and decoding errors are thrown to the
        // caller, not wrapped.
        return networkApi.getIndependenceActivistList(params)
    }

    override suspend fun getIndependenceActivistOfMonthList(
        params: Map<String, String>
    ): IndependenceActivistListResponse {
        return networkApi.getIndependenceActivistOfMonthList(params)
    }
}
