/*
 * Abstracts the two activist list fetches so callers can take the HTTP source or a fake; the
 * default empty map adds no query parameters.
 */
package io.github.ralmerex.network

import io.github.ralmerex.network.model.IndependenceActivistListResponse

interface InaNetworkDataSource {
    suspend fun getIndependenceActivistList(params: Map<String, String> = emptyMap()): IndependenceActivistListResponse
    suspend fun getIndependenceActivistOfMonthList(params: Map<String, String> = emptyMap()): IndependenceActivistListResponse
}
