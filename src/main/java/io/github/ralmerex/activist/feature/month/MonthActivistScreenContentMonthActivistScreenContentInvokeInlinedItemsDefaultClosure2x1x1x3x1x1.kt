package io.github.ralmerex.activist.feature.month

// Default content type of items(): always null
object MonthActivistScreenContentMonthActivistScreenContentInvokeInlinedItemsDefaultClosure2x1x1x3x1x1 :
  Function1<Any?, Nothing?> {
  override fun invoke(item: Any?): Nothing? = null
}
