/*
 * Destination type for screens that take no navigation arguments, typed as Unit.
 */
package io.github.ralmerex.activist.feature.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

interface DirectionDestination: TypedDestination<Unit>, DirectionDestinationSpec
