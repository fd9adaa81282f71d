package io.github.ralmerex.activist.feature.month

class MonthActivistScreenContentMonthActivistScreenContentInvokeInlinedItemsDefaultClosure2x1x1x2x1x2(
  private val key: (Any?) -> Any,
  private val items: List<Any?>,
) : Function1<Int, Any> {
  override fun invoke(index: Int): Any = key(items[index])
}
