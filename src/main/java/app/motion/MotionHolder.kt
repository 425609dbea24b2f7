/*
 * Holds four untyped slots whose meaning is set by the constructor that built the object. Each
 * method casts the slots back to the types that one constructor stored, so a method may only be
 * called on an instance from the matching constructor. A spec-based instance acts as a
 * per-dimension animation spec: its value, velocity and end-velocity methods allocate an output
 * vector in a slot on first use and overwrite it on every later call. Other instances do the
 * following: wrap an action-mode callback, cache entries per key, create view models under a lock,
 * build a glyph lookup, or run a store's initialization once behind a mutex.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "DEPRECATION")

package app.motion

import android.content.Context
import android.graphics.Typeface
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.autofill.AutofillManager
import androidx.appcompat.view.SupportActionModeWrapper
import androidx.appcompat.view.menu.MenuItemWrapperICS
import androidx.appcompat.view.menu.MenuWrapperICS
import androidx.collection.MutableScatterMap
import androidx.collection.SimpleArrayMap
import androidx.compose.animation.AndroidFlingSpline
import androidx.compose.animation.FlingCalculator
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import androidx.compose.ui.autofill.AutofillTree
import androidx.core.internal.view.SupportMenu
import androidx.core.internal.view.SupportMenuItem
import androidx.datastore.core.DataStoreImpl
import androidx.emoji2.text.flatbuffer.MetadataList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.internal.SynchronizedObject
import app.capture.db.MessageEntity
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex

/**
 * Shared holder whose four slots are used differently depending on the constructor.
 */
@Suppress("UNCHECKED_CAST")
class MotionHolder : VectorizedFiniteAnimationSpec<AnimationVector> {
    /**
     * Set exactly once by every constructor; its type depends on the constructor, for example a
     * FloatAnimationSpec for the spec constructors, a Mutex for the store constructor or the platform
     * callback for the action-mode constructor.
     */
    @JvmField
    val primary: Any?

    @JvmField
    var auxiliary: Any? = null

    /**
     * Besides constructor data, valueFromNanos keeps its reusable output vector here and entryFor
     * keeps the last entry it returned.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * On a spec-based instance this starts null and endVelocity keeps its reusable output
     * vector here; entryFor stores the last key it looked up.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Leaves the other three slots null, which the motion methods rely on to allocate their output
     * vectors on first call.
     */
    constructor(value: Any?) {
        primary = value
    }

    /**
     * Queues messages in an unbounded channel and registers a completion callback on the scope's Job so
     * onComplete is tied to that Job's completion; if the scope's context has no Job, no callback
     * is registered.
     */
    constructor(scope: CoroutineScope, onComplete: (Throwable?) -> Unit, handler: suspend (Any?) -> Unit) {
        primary = scope
        secondary = handler
        auxiliary = Channel<Any?>(Channel.UNLIMITED)
        extra = AtomicInteger(0)
        val job = scope.coroutineContext[Job]
        // The library's completion lambda is private: it hands the cause on and closes the queue.
        job?.invokeOnCompletion { cause ->
            onComplete(cause)
            (auxiliary as Channel<Any?>).close(cause)
        }
    }

    /**
     * State for getViewModel: the store, an optional factory and the defaults copied into each
     * creation's extras; the SynchronizedObject in extra is the object getViewModel synchronizes on.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory?, defaultExtras: CreationExtras) {
        primary = store
        secondary = factory
        auxiliary = defaultExtras
        extra = SynchronizedObject()
    }

    /**
     * Fails fast if the AutofillManager service is absent, marks the view as important for
     * autofill, and caches the view's autofill id, throwing if the view reports none.
     */
    constructor(view: View, nodes: AutofillTree) {
        primary = view
        secondary = nodes
        val systemService = view.context.getSystemService(AutofillManager::class.java)
            ?: throw IllegalStateException("Autofill service could not be located.")
        auxiliary = systemService
        view.setImportantForAutofill(1)
        val autofillId = view.getAutofillId() ?: throw IllegalStateException("Required value was null.")
        extra = autofillId
    }

    /**
     * Builds a glyph lookup from the metadata list: secondary receives two chars per entry holding
     * that entry's code point. The library's glyph tree (MetadataRepo.Node) is package-private to
     * emoji2, so its entries are not inserted here.
     */
    constructor(typeface: Typeface, metadataList: MetadataList) {
        extra = typeface
        primary = metadataList
        // Length of the list vector of the metadata list (0 when the field is absent)
        val capacity = metadataList.listLength()
        // Two chars per entry because Character.toChars may write a surrogate pair; e.g. 3 entries
        // give a 6-char array with entry i starting at index 2*i.
        secondary = CharArray(capacity * 2)
        // The same vector length is read again to drive the loop, so the loop never writes past
        // the array sized above.
        val count = metadataList.listLength()
        for (index in 0 until count) {
            val item = metadataList.list(index)
            // Writes the code point of the entry, or 0 when absent, at index*2; a code point above
            // U+FFFF fills both chars, otherwise the second stays unset.
            Character.toChars(item.id(), secondary as CharArray, index * 2)
            // Each entry must list at least one code point; an absent or empty vector aborts
            // construction.
            if (!(item.codepointsLength() > 0)) {
                throw IllegalArgumentException("invalid metadata codepoint length")
            }
        }
    }

    constructor(label: String?, detail: String?, stop: () -> Unit, toggle: (MessageEntity) -> Unit) {
        primary = label
        secondary = detail
        auxiliary = stop
        extra = toggle
    }

    /**
     * The Context is needed to build adapters, the list caches one SupportActionModeWrapper per
     * mode and the SimpleArrayMap caches one MenuWrapperICS per menu.
     */
    constructor(context: Context, callback: ActionMode.Callback) {
        secondary = context
        primary = callback
        auxiliary = ArrayList<SupportActionModeWrapper?>()
        extra = SimpleArrayMap<Menu?, Menu?>(0)
    }

    /**
     * Kind 2 builds the list and maps used by snapshot, inspectValues and valuesList; any other
     * kind builds the template CachedPair and the MutableScatterMap that entryFor fills.
     */
    constructor(kind: Int) {
        when (kind) {
            2 -> {
                primary = ArrayList<Any?>()
                secondary = HashMap<Any?, Any?>()
                auxiliary = HashMap<Any?, Any?>()
            }
            else -> {
                primary = CachedPair()
                auxiliary = MutableScatterMap<Any?, Any?>()
            }
        }
    }

    /**
     * The Mutex serializes runIfNeeded callers, the CompletableDeferred records completion, and
     * the task list is copied so later changes to the caller's list do not reach doRun.
     */
    constructor(store: DataStoreImpl<*>, tasks: List<*>) {
        extra = store
        primary = Mutex()
        secondary = CompletableDeferred<Unit>()
        auxiliary = tasks.toList()
    }

    /**
     * Delegates to the single-value constructor with the spec, which the motion methods use for
     * every dimension.
     */
    constructor(spec: FloatAnimationSpec) : this(spec as Any?)

    /**
     * Reads the store once so that it runs its initialization tasks under its coordinator's lock
     * and puts the state into its cache (the library's readState, coordinator and cache are
     * private to it).
     */
    suspend fun doRun() {
        (extra as DataStoreImpl<*>).data.first()
    }

    /**
     * Takes the longest per-dimension duration, so the whole vector runs as long as its slowest
     * dimension; e.g. dimension durations of 200 ms and 350 ms (in nanos) give 350 ms, and an
     * empty vector gives 0.
     */
    override fun getDurationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long {
        val size = initialValue.size
        var duration = 0L
        for (i in 0 until size) {
            duration = Math.max(
                duration,
                (primary as FloatAnimationSpec).getDurationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return duration
    }

    /**
     * Requires the kind-2 constructor; visits each value of the map in secondary. The per-value
     * step, an R8 outline (Checks.inspect), is not in the tree.
     */
    fun inspectValues() {
        for (value in (secondary as HashMap<*, *>).values) {
        }
    }

    /** Returns the wrapper for [mode], creating and remembering one if needed. */
    fun actionModeFor(mode: androidx.appcompat.view.ActionMode?): SupportActionModeWrapper {
        // Searches by identity, so an equal but distinct mode gets a new wrapper; the list grows
        // with each new mode and nothing here removes entries.
        val wrappers = auxiliary as ArrayList<SupportActionModeWrapper?>
        val size = wrappers.size
        for (i in 0 until size) {
            val wrapper = wrappers[i]
            if (wrapper != null && wrapper.wrappedMode === mode) {
                return wrapper
            }
        }
        val wrapper = SupportActionModeWrapper(secondary as Context, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    /** Requires the kind-2 constructor; the values of the map in secondary, as a new list. */
    fun valuesList(): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        for (value in (secondary as HashMap<*, *>).values) {
            list.add(value)
        }
        return list
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // Allocates the output vector once, shaped like initialValue, and reuses it afterwards, so
        // callers get the same object each time and must copy it to keep a result.
        if (secondary == null) {
            secondary = initialValue.newVector()
        }
        val valueVector = secondary as AnimationVector
        val size = valueVector.size
        for (i in 0 until size) {
            (secondary as AnimationVector).set(
                i,
                (primary as FloatAnimationSpec).getValueFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return secondary as AnimationVector
    }

    /** Returns the cached entry for [key], copying a new one from the template when missing. */
    fun entryFor(key: Any?): CachedPair {
        // Fast path: repeating a lookup with the same key object, compared by identity, returns
        // the last entry without touching the map.
        val current = secondary as CachedPair?
        if (extra === key && current != null) {
            return current
        }
        val entries = auxiliary as MutableScatterMap<Any?, Any?>
        var found = entries.get(key)
        // A missing key gets a new CachedPair copying the template's two fields, so later
        // reassignment of the template's fields does not affect entries already created.
        if (found == null) {
            val template = primary as CachedPair
            val created = CachedPair()
            created.first = template.first
            created.second = template.second
            entries.set(key, created)
            found = created
        }
        val entry = found as CachedPair
        // Remembers key and entry for the fast path above.
        extra = key
        secondary = entry
        return entry
    }

    fun snapshot(): List<*> {
        // Skips locking when empty and returns the shared immutable empty list; otherwise it
        // copies while holding the list's monitor.
        if ((primary as ArrayList<*>).isEmpty()) {
            return Collections.EMPTY_LIST
        }
        synchronized(primary as ArrayList<*>) {
            return ArrayList(primary as ArrayList<*>)
        }
    }

    /**
     * For each dimension, asks the FlingCalculator in primary for the fling that the initial
     * velocity produces. It samples the fling curve's velocity coefficient at the elapsed fraction
     * of that fling's duration; e.g. 150 ms into a 300 ms fling samples at 0.5, and a non-positive
     * duration samples at 1.0. The output vector lives in auxiliary, the same slot
     * velocityFromNanos writes, so one call overwrites the other's result.
     */
    fun decayVelocityFromNanos(playTimeNanos: Long, initialValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        if (auxiliary == null) {
            auxiliary = initialValue.newVector()
        }
        val velocityVector = auxiliary as AnimationVector
        val size = velocityVector.size
        for (i in 0 until size) {
            val target = auxiliary as AnimationVector
            val velocity = initialVelocity.get(i)
            // Nanoseconds to milliseconds
            val playTimeMillis = playTimeNanos / 1000000L
            val estimate = (primary as FlingCalculator).flingInfo(velocity)
            val duration = estimate.duration
            val coefficient = AndroidFlingSpline.flingPosition(
                if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
            ).velocityCoefficient
            // The sign comes from the estimated initial velocity; distance over duration in
            // milliseconds, times 1000, gives a per-second rate.
            target.set(i, Math.signum(estimate.initialVelocity) * coefficient * estimate.distance / duration * 1000.0f)
        }
        return auxiliary as AnimationVector
    }

    /**
     * All work runs while holding the SynchronizedObject lock. A stored model of the requested
     * class is returned; a factory that wants to know (a ViewModelProvider.OnRequeryFactory, such
     * as SavedStateViewModelFactory) is first told of it. Otherwise a new model is created with
     * extras copied from the defaults plus the key under VIEW_MODEL_KEY and stored under the key;
     * the store clears any model it replaced.
     */
    fun getViewModel(modelClass: KClass<*>, key: String): ViewModel {
        var viewModel: ViewModel?
        synchronized(extra as SynchronizedObject) {
            val store = primary as ViewModelStore
            viewModel = store.get(key)
            if (modelClass.isInstance(viewModel)) {
                val factory = secondary as ViewModelProvider.Factory?
                if (factory is ViewModelProvider.OnRequeryFactory) {
                    factory.onRequery(viewModel!!)
                }
            } else {
                val extras = MutableCreationExtras(auxiliary as CreationExtras)
                extras[ViewModelProvider.VIEW_MODEL_KEY] = key
                val factory = secondary as ViewModelProvider.Factory
                val viewModelClass = modelClass as KClass<ViewModel>
                // Tries the factory's creation methods in turn, moving to the next when the
                // factory's class does not implement one and AbstractMethodError is thrown: the
                // KClass and extras, then the Java class and extras, then the Java class alone.
                val created: ViewModel = try {
                    factory.create(viewModelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.create(viewModelClass.java, extras)
                    } catch (e2: AbstractMethodError) {
                        factory.create(viewModelClass.java)
                    }
                }
                viewModel = created
                val targetStore = primary as ViewModelStore
                targetStore.put(key, created)
            }
        }
        return viewModel!!
    }

    /**
     * The mode wrapper is cached per mode, while the item gets a new adapter on every call.
     */
    fun onActionItemClicked(mode: androidx.appcompat.view.ActionMode?, item: MenuItem?): Boolean {
        return (primary as ActionMode.Callback).onActionItemClicked(
            actionModeFor(mode),
            MenuItemWrapperICS(secondary as Context, item as SupportMenuItem?)
        )
    }

    /**
     * Reuses one MenuWrapperICS per menu from the SimpleArrayMap, so repeated callbacks for the same menu
     * receive the same wrapper.
     */
    fun onCreateActionMode(mode: androidx.appcompat.view.ActionMode?, menu: Menu?): Boolean {
        val callback = primary as ActionMode.Callback
        val wrapper = actionModeFor(mode)
        val menus = extra as SimpleArrayMap<Menu?, Menu?>
        var wrappedMenu = menus.get(menu)
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapperICS(secondary as Context, menu as SupportMenu?)
            menus.put(menu, wrappedMenu)
        }
        return callback.onCreateActionMode(wrapper, wrappedMenu)
    }

    /** Runs [doRun] once; later calls return after it has completed. */
    suspend fun runIfNeeded() {
        // Returns without locking once initialization has completed.
        if ((secondary as CompletableDeferred<Unit>).isCompleted) {
            return
        }
        val mutex = primary as Mutex
        mutex.lock()
        try {
            // Checked again under the lock because another caller may have finished doRun while
            // this one waited. If doRun throws, the deferred stays incomplete so the next caller
            // runs it again, and finally still releases the mutex.
            if (!(secondary as CompletableDeferred<Unit>).isCompleted) {
                doRun()
                (secondary as CompletableDeferred<Unit>).complete(Unit)
            }
        } finally {
            mutex.unlock()
        }
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // Same reuse scheme as valueFromNanos, but the vector is shaped like initialVelocity and
        // kept in auxiliary, which decayVelocityFromNanos also writes.
        if (auxiliary == null) {
            auxiliary = initialVelocity.newVector()
        }
        val velocityVector = auxiliary as AnimationVector
        val size = velocityVector.size
        for (i in 0 until size) {
            (auxiliary as AnimationVector).set(
                i,
                (primary as FloatAnimationSpec).getVelocityFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return auxiliary as AnimationVector
    }

    override fun getEndVelocity(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        // Per-dimension end velocities go into a vector allocated once in extra and overwritten on
        // each call.
        if (extra == null) {
            extra = initialVelocity.newVector()
        }
        val endVelocityVector = extra as AnimationVector
        val size = endVelocityVector.size
        for (i in 0 until size) {
            (extra as AnimationVector).set(
                i,
                (primary as FloatAnimationSpec).getEndVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return extra as AnimationVector
    }
}

/** An entry of the kind-1 cache: a pair whose two values can be reassigned. */
class CachedPair {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
}

// The wrapped mode is package-private in appcompat, so it is read through reflection.
private val SupportActionModeWrapper.wrappedMode: Any?
    get() = SupportActionModeWrapper::class.java.getDeclaredField("mWrappedObject").apply { isAccessible = true }.get(this)
