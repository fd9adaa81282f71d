/*
 * Implements the repository by passing each call's parameters unchanged to the injected network
 * source and converting its result with asIndependenceActivistList.
 */
package io.github.ralmerex.data.repository

import io.github.ralmerex.data.model.asIndependenceActivistList
import io.github.ralmerex.model.IndependenceActivistList
import io.github.ralmerex.network.InaNetworkDataSource
import javax.inject.Inject

class InaRepositoryImpl @Inject constructor(
    private val network: InaNetworkDataSource
) : InaRepository {

    /**
     * Overrides inherit the interface's empty-map default, so callers holding the interface type
     * can omit params.
     */
    override suspend fun getIndependenceActivistList(
        params: Map<String, String>
    ): IndependenceActivistList = network.getIndependenceActivistList(params).asIndependenceActivistList()

    override suspend fun getIndependenceActivistOfMonthList(
        params: Map<String, String>
    ): IndependenceActivistList = network.getIndependenceActivistOfMonthList(params).asIndependenceActivistList()

}
