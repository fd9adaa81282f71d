package io.github.ralmerex.activist.feature.month

// Default content type of items(): always null
object NullContentType :
  Function1<Any?, Nothing?> {
  override fun invoke(item: Any?): Nothing? = null
}
