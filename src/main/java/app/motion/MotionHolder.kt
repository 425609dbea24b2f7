/*
 * Holds four untyped slots whose meaning is set by the constructor that built the object. Each
 * method casts the slots back to the types that one constructor stored, so a method may only be
 * called on an instance from the matching constructor. A Carrier-based instance acts as a
 * per-dimension animation spec: its value, velocity and end-velocity methods allocate an output
 * vector in a slot on first use and overwrite it on every later call. Other instances do the
 * following: wrap an action-mode callback, cache entries per key, create view models under a lock,
 * build a glyph lookup, or run a store's initialization once behind a mutex.
 */
package app.motion

import actions.StopAction
import actions.ToggleAction
import android.content.Context
import android.graphics.Typeface
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.autofill.AutofillManager
import androidx.lifecycle.I_2
import androidx.lifecycle.L_2
import androidx.lifecycle.N
import androidx.lifecycle.P
import androidx.lifecycle.Q_2
import animation.FloatMotionSpec
import animation.MotionVector
import animation.VectorizedSpec
import autofill.AutofillBridge
import autofill.AutofillNodes
import callbacks.TaggedCallback
import collection.FlatMap
import collection.FlatMaps
import collection.SmallMap
import completion.CompletionHook
import emoji.GlyphMetadata
import emoji.GlyphNode
import extras.Extras
import extras.MutableExtras
import flatbuffers.MetadataList
import fling.FlingCurve
import fling.FlingEstimator
import host.HostView
import java.nio.ByteBuffer
import java.util.Collections
import keys.KeyToken
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import menu.MenuAdapter
import menu.MenuItemAdapter
import menu.MenuModel
import menuitem.CompatMenuItem
import modes.ActionModeAdapter
import modes.CompatActionMode
import shared.Carrier
import store.InitTask
import store.MessageHandler
import store.PersistentStore
import store.StoreState

/**
 * Shared holder whose four slots are used differently depending on the constructor.
 */
@Suppress("UNCHECKED_CAST")
class MotionHolder : AutofillBridge, VectorizedSpec {
    /**
     * Set exactly once by every constructor; its type depends on the constructor, for example a
     * Carrier for the spec constructors, a Mutex for the store constructor or the platform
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
     * On a Carrier-based instance this starts null and endVelocity keeps its reusable output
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
     * Queues messages in an unbounded channel and registers a TaggedCallback on the scope's Job so
     * onComplete is tied to that Job's completion; if the scope's context has no Job, no callback
     * is registered.
     */
    constructor(scope: CoroutineScope, onComplete: CompletionHook, handler: MessageHandler) {
        primary = scope
        secondary = handler
        auxiliary = Channel<Any?>(Channel.UNLIMITED)
        extra = Carrier(28)
        val job = scope.coroutineContext[Job]
        job?.invokeOnCompletion(TaggedCallback(26, onComplete, this))
    }

    /**
     * State for getViewModel: the store, an optional factory and the defaults copied into each
     * creation's extras; the KeyToken in extra is the object getViewModel synchronizes on.
     */
    constructor(store: Q_2, factory: P?, defaultExtras: Extras) {
        primary = store
        secondary = factory
        auxiliary = defaultExtras
        extra = KeyToken(6)
    }

    /**
     * Fails fast if the AutofillManager service is absent, marks the view as important for
     * autofill, and caches the view's autofill id, throwing if the view reports none.
     */
    constructor(view: HostView, nodes: AutofillNodes) {
        primary = view
        secondary = nodes
        val systemService = view.context.getSystemService(AutofillManager::class.java)
            ?: throw IllegalStateException("Autofill service could not be located.")
        auxiliary = systemService
        view.setImportantForAutofill(1)
        val autofillId = view.getAutofillId() ?: throw Checks.illegalState("Required value was null.")
        extra = autofillId
    }

    /**
     * Builds a glyph lookup from the metadata list: secondary receives two chars per entry holding
     * that entry's code point, and every entry is inserted into the GlyphNode tree kept in
     * auxiliary.
     */
    constructor(typeface: Typeface, metadataList: MetadataList) {
        extra = typeface
        primary = metadataList
        auxiliary = GlyphNode(1024)
        // Length of the vector stored in field 6 of the metadata list
        val listOffset = metadataList.offset(6)
        val capacity: Int
        // A field offset of 0 means the field is absent, so the length falls back to 0; otherwise
        // the int at the field position is a relative offset to the vector, whose first int is its
        // length.
        if (listOffset != 0) {
            val position = listOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(position) + position
            capacity = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            capacity = 0
        }
        // Two chars per entry because Character.toChars may write a surrogate pair; e.g. 3 entries
        // give a 6-char array with entry i starting at index 2*i.
        secondary = CharArray(capacity * 2)
        // The same vector length is read again to drive the loop, so the loop never writes past
        // the array sized above.
        val countOffset = metadataList.offset(6)
        val count: Int
        if (countOffset != 0) {
            val position = countOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(position) + position
            count = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            count = 0
        }
        for (index in 0 until count) {
            val metadata = GlyphMetadata(this, index)
            val idItem = metadata.item()
            val idOffset = idItem.offset(4)
            // Writes the code point from field 4 of the entry, or 0 when absent, at index*2; a
            // code point above U+FFFF fills both chars, otherwise the second stays unset.
            Character.toChars(
                if (idOffset != 0) (idItem.buffer as ByteBuffer).getInt(idOffset + idItem.position) else 0,
                secondary as CharArray,
                index * 2
            )
            val lengthItem = metadata.item()
            val lengthOffset = lengthItem.offset(16)
            val codepointCount: Int
            if (lengthOffset != 0) {
                val position = lengthOffset + lengthItem.position
                val vectorStart = (lengthItem.buffer as ByteBuffer).getInt(position) + position
                codepointCount = (lengthItem.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                codepointCount = 0
            }
            // Each entry must list at least one code point; an absent or empty vector in field 16
            // aborts construction.
            if (!(codepointCount > 0)) {
                throw IllegalArgumentException("invalid metadata codepoint length")
            }
            val root = auxiliary as GlyphNode
            val endItem = metadata.item()
            val endOffset = endItem.offset(16)
            val codepointTotal: Int
            if (endOffset != 0) {
                val position = endOffset + endItem.position
                val vectorStart = (endItem.buffer as ByteBuffer).getInt(position) + position
                codepointTotal = (endItem.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                codepointTotal = 0
            }
            // put receives bounds 0 and length-1, so an entry with 3 code points passes 0 and 2.
            root.put(metadata, 0, codepointTotal - 1)
        }
    }

    constructor(label: String?, detail: String?, stop: StopAction, toggle: ToggleAction) {
        primary = label
        secondary = detail
        auxiliary = stop
        extra = toggle
    }

    /**
     * The Context is needed to build adapters, the list caches one ActionModeAdapter per mode and
     * the SmallMap caches one MenuAdapter per menu.
     */
    constructor(context: Context, callback: ActionMode.Callback) {
        secondary = context
        primary = callback
        auxiliary = ArrayList<ActionModeAdapter?>()
        extra = SmallMap<Menu?, Menu?>(0)
    }

    /**
     * Kind 2 builds the list and maps used by snapshot, inspectValues and valuesList; any other
     * kind builds the template CachedPair and the FlatMap that entryFor fills.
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
                val emptyGroup = FlatMaps.emptyGroup
                auxiliary = FlatMap<Any?, Any?>()
            }
        }
    }

    /**
     * The Mutex serializes runIfNeeded callers, the CompletableDeferred records completion, and
     * the task list is copied so later changes to the caller's list do not reach doRun.
     */
    constructor(store: PersistentStore, tasks: List<*>) {
        extra = store
        primary = Mutex()
        secondary = CompletableDeferred<Unit>()
        auxiliary = tasks.toList()
    }

    /**
     * Delegates to the single-value constructor with a Carrier built from the spec, which the
     * motion methods read through specAt.
     */
    constructor(spec: FloatMotionSpec) : this(Carrier(19, spec))

    /**
     * With a non-empty task list, obtains the state through the store coordinator's lock using an
     * InitTask that refers back to this holder; otherwise reads it directly. Either way the result
     * is pushed into the store's cache.
     */
    suspend fun doRun() {
        val store = extra as PersistentStore
        val tasks = auxiliary as List<*>?
        val state: StoreState
        if (tasks != null && !tasks.isEmpty()) {
            state = store.coordinator().lock(InitTask(store, this, null)) as StoreState
        } else {
            state = PersistentStore.readState(store, false)
        }
        (extra as PersistentStore).cache.update(state)
    }

    /**
     * Takes the longest per-dimension duration, so the whole vector runs as long as its slowest
     * dimension; e.g. dimension durations of 200 ms and 350 ms (in nanos) give 350 ms, and an
     * empty vector gives 0.
     */
    override fun durationNanos(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): Long {
        val size = initialValue.size()
        var duration = 0L
        for (i in 0 until size) {
            duration = Math.max(
                duration,
                (primary as Carrier).specAt(i).durationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return duration
    }

    /**
     * Requires the kind-2 constructor; passes each value of the map in secondary to
     * Checks.inspect.
     */
    fun inspectValues() {
        for (value in (secondary as HashMap<*, *>).values) {
            Checks.inspect(value)
        }
    }

    /** Returns the wrapper for [mode], creating and remembering one if needed. */
    fun actionModeFor(mode: CompatActionMode?): ActionModeAdapter {
        // Searches by identity, so an equal but distinct mode gets a new wrapper; the list grows
        // with each new mode and nothing here removes entries.
        val wrappers = auxiliary as ArrayList<ActionModeAdapter?>
        val size = wrappers.size
        for (i in 0 until size) {
            val wrapper = wrappers[i]
            if (wrapper != null && wrapper.wrappedMode === mode) {
                return wrapper
            }
        }
        val wrapper = ActionModeAdapter(secondary as Context, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    /**
     * Requires the kind-2 constructor; each value of the map in secondary goes through
     * Checks.inspect before the list is returned.
     */
    fun valuesList(): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        for (value in (secondary as HashMap<*, *>).values) {
            Checks.inspect(value)
        }
        return list
    }

    override fun valueFromNanos(
        playTimeNanos: Long,
        initialValue: MotionVector,
        targetValue: MotionVector,
        initialVelocity: MotionVector
    ): MotionVector {
        // Allocates the output vector once, shaped like initialValue, and reuses it afterwards, so
        // callers get the same object each time and must copy it to keep a result.
        if (secondary as MotionVector? == null) {
            secondary = initialValue.newVector()
        }
        val valueVector = secondary as MotionVector
        val size = valueVector.size()
        for (i in 0 until size) {
            (secondary as MotionVector).set(
                i,
                (primary as Carrier).specAt(i).valueFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return secondary as MotionVector
    }

    /** Returns the cached entry for [key], copying a new one from the template when missing. */
    fun entryFor(key: Any?): CachedPair {
        // Fast path: repeating a lookup with the same key object, compared by identity, returns
        // the last entry without touching the map.
        val current = secondary as CachedPair?
        if (extra === key && current != null) {
            return current
        }
        val entries = auxiliary as FlatMap<Any?, Any?>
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
     * For each dimension, asks the carrier's FlingEstimator for the fling that the initial
     * velocity produces. It samples the fling curve's velocity coefficient at the elapsed fraction
     * of that fling's duration; e.g. 150 ms into a 300 ms fling samples at 0.5, and a non-positive
     * duration samples at 1.0. The output vector lives in auxiliary, the same slot
     * velocityFromNanos writes, so one call overwrites the other's result.
     */
    fun decayVelocityFromNanos(playTimeNanos: Long, initialValue: MotionVector, initialVelocity: MotionVector): MotionVector {
        if (auxiliary as MotionVector? == null) {
            auxiliary = initialValue.newVector()
        }
        val velocityVector = auxiliary as MotionVector
        val size = velocityVector.size()
        for (i in 0 until size) {
            val target = auxiliary as MotionVector
            val carrier = primary as Carrier
            val velocity = initialVelocity.get(i)
            // Nanoseconds to milliseconds
            val playTimeMillis = playTimeNanos / 1000000L
            val estimate = (carrier.source as FlingEstimator).estimate(velocity)
            val duration = estimate.duration
            val coefficient = FlingCurve.motionAt(
                if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
            ).velocityCoefficient
            // The sign comes from the estimated initial velocity; distance over duration in
            // milliseconds, times 1000, gives a per-second rate.
            target.set(i, Math.signum(estimate.initialVelocity) * coefficient * estimate.distance / duration * 1000.0f)
        }
        return auxiliary as MotionVector
    }

    /**
     * All work runs while holding the KeyToken lock. A stored model of the requested class is
     * returned; if the factory is an L_2 whose d is non-null, I_2.a is first called with the
     * model, the factory's e and d. Otherwise a new model is created with extras copied from the
     * defaults plus the key under I_2.e, stored under the key, and any model it replaced has b
     * called.
     */
    fun getViewModel(modelClass: KClass<*>, key: String): N {
        var viewModel: N?
        synchronized(extra as KeyToken) {
            val store = primary as Q_2
            viewModel = store.a.get(key) as N?
            if (modelClass.isInstance(viewModel)) {
                val factory = secondary as P?
                if (factory is L_2) {
                    val existing = viewModel!!
                    val lifecycle = factory.d
                    if (lifecycle != null) {
                        val registry = factory.e!!
                        I_2.a(existing, registry, lifecycle)
                    }
                }
            } else {
                val extras = MutableExtras(auxiliary as Extras)
                val viewModelKey = I_2.e
                extras.map.put(viewModelKey, key)
                val factory = secondary as P
                // Tries the factory's creation methods in turn, moving to the next when the
                // factory's class does not implement one and AbstractMethodError is thrown: t with
                // the KClass and extras, then i with the Java class and extras, then d with the
                // Java class alone.
                val created: N = try {
                    factory.t(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.i(modelClass.java, extras)
                    } catch (e2: AbstractMethodError) {
                        factory.d(modelClass.java)
                    }
                }
                viewModel = created
                val targetStore = primary as Q_2
                val previous = targetStore.a.put(key, created) as N?
                if (previous != null) {
                    previous.b()
                }
            }
        }
        return viewModel!!
    }

    /**
     * The mode wrapper is cached per mode, while the item gets a new adapter on every call.
     */
    fun onActionItemClicked(mode: CompatActionMode?, item: MenuItem?): Boolean {
        return (primary as ActionMode.Callback).onActionItemClicked(
            actionModeFor(mode),
            MenuItemAdapter(secondary as Context, item as CompatMenuItem?)
        )
    }

    /**
     * Reuses one MenuAdapter per menu from the SmallMap, so repeated callbacks for the same menu
     * receive the same wrapper.
     */
    fun onCreateActionMode(mode: CompatActionMode?, menu: Menu?): Boolean {
        val callback = primary as ActionMode.Callback
        val wrapper = actionModeFor(mode)
        val menus = extra as SmallMap<Menu?, Menu?>
        var wrappedMenu = menus.get(menu)
        if (wrappedMenu == null) {
            wrappedMenu = MenuAdapter(secondary as Context, menu as MenuModel?)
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

    override fun velocityFromNanos(
        playTimeNanos: Long,
        initialValue: MotionVector,
        targetValue: MotionVector,
        initialVelocity: MotionVector
    ): MotionVector {
        // Same reuse scheme as valueFromNanos, but the vector is shaped like initialVelocity and
        // kept in auxiliary, which decayVelocityFromNanos also writes.
        if (auxiliary as MotionVector? == null) {
            auxiliary = initialVelocity.newVector()
        }
        val velocityVector = auxiliary as MotionVector
        val size = velocityVector.size()
        for (i in 0 until size) {
            (auxiliary as MotionVector).set(
                i,
                (primary as Carrier).specAt(i).velocityFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return auxiliary as MotionVector
    }

    override fun endVelocity(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector {
        // Per-dimension end velocities go into a vector allocated once in extra and overwritten on
        // each call.
        if (extra as MotionVector? == null) {
            extra = initialVelocity.newVector()
        }
        val endVelocityVector = extra as MotionVector
        val size = endVelocityVector.size()
        for (i in 0 until size) {
            (extra as MotionVector).set(
                i,
                (primary as Carrier).specAt(i).endVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return extra as MotionVector
    }
}
