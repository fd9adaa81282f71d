/*
 * Abstracts opening named files so the fake source can read canned JSON.
 */
package io.github.ralmerex.network.fake

import java.io.InputStream

interface FakeAssetManager {
    fun open(fileName: String): InputStream
}
