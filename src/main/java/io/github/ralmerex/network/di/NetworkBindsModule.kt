package io.github.ralmerex.network.di

import dagger.Binds
import dagger.Module
import io.github.ralmerex.network.InaNetworkDataSource
import io.github.ralmerex.network.InaNetworkDataSourceImpl

@Module
interface NetworkBindsModule {
    @Binds fun bindsInaDataSource(network: InaNetworkDataSourceImpl): InaNetworkDataSource
}
