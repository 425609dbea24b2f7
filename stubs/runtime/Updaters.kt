// Stand-in for runtime.Updaters, compose-runtime Updater.set, which Java cannot call
// (Kotlin-mangled: Updater is a value class).
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object Updaters {
    @JvmStatic
    fun <T, V> set(setter: T.(V) -> Unit, composer: Composer, value: V) {
        Updater<T>(composer).set(value, setter)
    }
}
