/*
 * Declares the Retrofit endpoints for both activist list queries; each sends its map as URL query
 * parameters and decodes the body into one response type.
 */
package io.github.ralmerex.network

import io.github.ralmerex.network.model.IndependenceActivistListResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

internal interface InaNetworkApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, replacing any path on
     * the base URL.
     */
    @GET("/opnAPI/publicReportList.do")
    suspend fun getIndependenceActivistList(@QueryMap params: Map<String, String> = emptyMap()): IndependenceActivistListResponse

    @GET("/opnAPI/indepCrusaderList.do")
    suspend fun getIndependenceActivistOfMonthList(@QueryMap params: Map<String, String> = emptyMap()): IndependenceActivistListResponse
}
