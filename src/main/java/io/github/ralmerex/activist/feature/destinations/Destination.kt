/*
 * Gives one short name to destination specs of any argument type.
 */
package io.github.ralmerex.activist.feature.destinations

typealias Destination = TypedDestination<*>
