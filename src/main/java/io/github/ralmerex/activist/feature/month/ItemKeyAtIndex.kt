/*
 * Maps an index to the key of items[index], for index-based list APIs.
 */
package io.github.ralmerex.activist.feature.month

class ItemKeyAtIndex(
  private val key: (Any?) -> Any,
  private val items: List<Any?>,
) : Function1<Int, Any> {
  override fun invoke(index: Int): Any = key(items[index])
}
