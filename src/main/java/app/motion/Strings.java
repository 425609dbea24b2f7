package app.motion;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Small helpers that R8 outlined from the data classes and composables: toString concatenation,
 * the data-class hash steps and the node's composite-key-hash update.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static int hashString(int accumulated, int factor, String value) {
        return (accumulated + value.hashCode()) * factor;
    }

    public static int hashLong(long value, int accumulated, int factor) {
        return (accumulated + Long.hashCode(value)) * factor;
    }

    public static int hashBoolean(int accumulated, int factor, boolean value) {
        return (accumulated + Boolean.hashCode(value)) * factor;
    }

    /** Stores the node's composite key hash and hands it to the node through setter. */
    public static void applyCompositeKeyHash(int hash, Composer composer, int nodeHash, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(nodeHash, setter);
    }
}
