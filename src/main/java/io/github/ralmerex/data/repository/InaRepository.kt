/*
 * Declares suspend calls for two activist lists. Each takes optional string query parameters that
 * default to an empty map.
 */
package io.github.ralmerex.data.repository

import io.github.ralmerex.model.IndependenceActivistList

interface InaRepository {

    /**
     * 독립운동가 목록
     */
    suspend fun getIndependenceActivistList(
        params: Map<String, String> = emptyMap()
    ): IndependenceActivistList

    /**
     * 이달의 독립운동가
     */
    suspend fun getIndependenceActivistOfMonthList(
        params: Map<String, String> = emptyMap()
    ): IndependenceActivistList
}
