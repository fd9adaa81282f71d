@file:JvmName("IndependenceActivistUiModelKt")

package io.github.ralmerex.model

fun IndependenceActivist.asUiModel(): IndependenceActivistUiModel = IndependenceActivistUiModel(this)
