package okhttp3

import android.database.CursorWindow
import kotlinx.coroutines.internal.`ClassValueCtorCache$cache$1`

// Outlined calls to APIs that are only present on newer Android versions.
object `Headers$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun m(str: String?, windowSizeBytes: Long): CursorWindow {
        // The CursorWindow constructor taking a window size exists only from Android API 28, so
        // callers must check the level first.
        return CursorWindow(str, windowSizeBytes)
    }

    @JvmStatic
    fun m(cache: `ClassValueCtorCache$cache$1`, cls: Class<*>): Any? {
        return cache.get(cls)
    }

    @JvmStatic
    fun m() {
    }
}
