package io.github.ralmerex.data.di

import dagger.Binds
import dagger.Module
import io.github.ralmerex.data.repository.InaRepository
import io.github.ralmerex.data.repository.InaRepositoryImpl

@Module
internal interface DataModule {
  @Binds
  fun bindsInaRepository(inaRepository: InaRepositoryImpl): InaRepository
}
