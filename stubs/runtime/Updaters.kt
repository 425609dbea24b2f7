// Stand-in for the minified U.b, a facade that R8 merged from compose-runtime functions. Only x,
// Updater.set, is kept here: Java cannot call it (Kotlin-mangled). Its other members are called
// under their real names.
package U

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object b {
    @JvmStatic
    fun <T, V> x(setter: T.(V) -> Unit, composer: Composer, value: V) {
        Updater<T>(composer).set(value, setter)
    }
}
