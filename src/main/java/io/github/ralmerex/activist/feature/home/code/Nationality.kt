/*
 * Defines nationality filter choices as objects with a display name and a code. The "전체" option
 * has an empty code, and Foreign's code equals its own name.
 */
package io.github.ralmerex.activist.feature.home.code

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.reflect.full.createInstance

/**
 * 국적
 */
sealed class Nationality(val name: String) {

    object Global : Nationality("전체") {
        override val code = ""
    }

    object Foreign : Nationality("외국") {
        override val code = "외국"
    }

    abstract val code: String

    companion object {
        /**
         * Reflection runs on Dispatchers.Default, and each object subclass returns its singleton
         * instance.
         */
        suspend fun values(): List<Nationality> {
            return withContext(Dispatchers.Default) {
                Nationality::class.sealedSubclasses.map { it.objectInstance ?: it.createInstance() }
            }
        }
    }
}
