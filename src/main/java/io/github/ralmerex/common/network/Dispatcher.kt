/*
 * Hilt qualifier that tags an injected binding with one InaDispatchers value.
 */
package io.github.ralmerex.common.network

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Dispatcher(val inaDispatcher: InaDispatchers)
