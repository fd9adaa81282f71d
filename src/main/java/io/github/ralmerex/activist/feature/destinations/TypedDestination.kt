/*
 * Ties a destination spec to its navigation argument type T.
 */
package io.github.ralmerex.activist.feature.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

interface TypedDestination<T: Any>: DestinationSpec<T>
