package io.github.ralmerex.network.fake

import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.Properties

/**
 * Opens the app's asset files from plain JVM code (unit tests), where no Android AssetManager exists.
 * The build writes the merged assets folder into the class-path resource
 * `com/android/tools/test_config.properties`, key `android_merged_assets`.
 */
object JvmUnitTestFakeAssetManager : FakeAssetManager {
    private const val CONFIG = "com/android/tools/test_config.properties"

    private val assetsDir: String by lazy {
        val stream = javaClass.classLoader!!.getResourceAsStream(CONFIG) ?: error("$CONFIG is not on the class path")
        val properties = Properties().apply { stream.use { load(it) } }
        properties.getProperty("android_merged_assets") ?: error("android_merged_assets is missing from $CONFIG")
    }

    override fun open(fileName: String): InputStream = FileInputStream(File(assetsDir, fileName))
}
