/*
 * Search URL prefixes, each ending in an empty query parameter for a search term.
 */
package io.github.ralmerex.activist.ui

const val SEARCH_URL_GOOGLE = "https://www.google.com/search?q="
const val SEARCH_URL_NAVER = "https://search.naver.com/search.naver?query="
const val SEARCH_URL_DAUM = "https://search.daum.net/search?q="
