/*
 * Tells Hilt to supply InaNetworkDataSourceImpl wherever InaNetworkDataSource is injected, so
 * every consumer shares the one singleton HTTP instance.
 */
package io.github.ralmerex.network.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.github.ralmerex.network.InaNetworkDataSource
import io.github.ralmerex.network.InaNetworkDataSourceImpl

@Module
@InstallIn(SingletonComponent::class)
interface NetworkBindsModule {
    @Binds fun bindsInaDataSource(network: InaNetworkDataSourceImpl): InaNetworkDataSource
}
