/*
 * Holds three untyped slots plus an integer kind, and each constructor fills the slots for one
 * role, such as a node stack, a per-thread value, an Opus encoder, a pointer hit-path table, an
 * emoji matcher, a view-model lookup or a connection-mode probe. Each method casts the slots to
 * the types of one role, so calling it on a holder built for another kind fails with a
 * ClassCastException or works on the wrong data. The kind 15 encoder is started in its
 * constructor, fed through encodeFrame, and has to be stopped with releaseCodec. Kind 3 shares
 * state across threads: the main thread uses third directly, while other threads use an atomically
 * swapped map under a lock.
 */
package app.state

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothStatusCodes
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.T_2
import androidx.lifecycle.V_2
import androidx.lifecycle.X_2
import androidx.lifecycle.Y_2
import arrayutil.ArrayFill
import callbacks.ExceptionCallback
import collection.LongArrays
import collection.LongKeyedChanges
import collection.LongObjectTable
import collection.ObjectList
import collection.TableSizing
import app.wifidirect.CapabilityReport as ConnectionCapabilities
import app.wifidirect.ConnectionMode
import app.wifidirect.ConnectionModeState as ConnectionState
import emoji.CodePointNode
import emoji.GlyphChecker
import emoji.GlyphMetadata
import emoji.MatchCallback
import extras.ExtrasBuilder
import extras.ExtrasSource
import helper.ViewHelper
import hittest.HitNode
import hittest.HitParent
import host.HostElement
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import keyboard.KeyboardActionSet
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import lambdas.IndexedLambda
import layout.LayoutRoot
import layout.NodeSearch
import layout.TreeNode
import matching.MatchStateMachine
import modelkeys.KeyRegistry
import node.InputNode
import androidx.core.graphics.PaintCompat
import pointer.PointerEventBatch
import records.IndexedFlag
import records.VersionedSource
import registry.ProviderRegistry
import repository.MetadataRepository
import scroll.ScrollNode
import sentinels.EmptyArrays
import snapshot.ThreadMapDefaults
import snapshot.ThreadValueMap
import style.TextStyleSpec
import textstate.StyleOwner
import threads.RuntimeErrors
import threads.ThreadIds
import unit.DensitySpec
import unit.FontFamilySpec
import unit.PackedValue

class TypedHolder {
    /**
     * Fixed at construction and names the role of the three slots; toString is the only method
     * that reads it directly.
     */
    val kind: Int
    var first: Any?
    var second: Any?
    var third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Only kinds 3, 5, 11 and 15 get special initial contents; every other kind passed here,
     * including unknown ones, gets an IndexedFlag in third.
     */
    constructor(kind: Int) : this(null, null, null, kind) {
        when (kind) {
            3 -> {
                // Kind 3: first holds the map of values for non-main threads and is replaced as a
                // whole when a thread is added, second is the lock object for writers, and third
                // holds the main thread's value.
                first = AtomicReference(ThreadMapDefaults.empty)
                second = Any()
            }
            5 -> {
                first = WeakHashMap<Any, Any>()
                second = WeakHashMap<Any, Any>()
                third = WeakHashMap<Any, Any>()
            }
            11 -> {
                second = IndexedLambda(16, this)
            }
            15 -> {
                // Kind 15: createEncoderByType throws if no encoder exists for the type. The
                // format asks for 48000 Hz, 2 channels, 96000 bit/s, and a maximum input of 1920 *
                // 4 = 7680 bytes per buffer.
                val codec = MediaCodec.createEncoderByType("audio/opus")
                first = codec
                second = MediaCodec.BufferInfo()
                third = ArrayList<ByteArray>()
                val format = MediaFormat.createAudioFormat("audio/opus", 48000, 2)
                format.setInteger(MediaFormat.KEY_BIT_RATE, 96_000)
                format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 1920 * 4)
                codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                // Started here so encodeFrame can queue input at once; third collects codec-config
                // buffers as they come out.
                codec.start()
            }
            else -> {
                third = IndexedFlag(4, false)
            }
        }
    }

    constructor(view: View) : this(view, null, null, 1) {
        // The lazy value uses NONE, so it is not synchronized; its initializer runs on the first
        // access of second's value.
        this.second = lazy(LazyThreadSafetyMode.NONE, IndexedLambda(4, this))
        this.third = ViewHelper(view)
    }

    constructor(store: Y_2, factory: V_2, extras: ExtrasSource) : this(store, factory, extras, 10)

    constructor(element: HostElement) : this(element, null, null, 16)

    /**
     * Kind 7: keeps the intent's data URI, action and MIME type, which toString prints.
     */
    constructor(intent: Intent) : this(intent.data, intent.action, intent.type, 7)

    constructor(context: Context) : this(context, null, null, 14) {
        // When the service is missing or not a BluetoothManager, second becomes null, which
        // resolveConnectionMode treats as having no adapter.
        val systemService = context.getSystemService("bluetooth")
        val bluetoothManager = systemService as? BluetoothManager
        this.second = bluetoothManager?.adapter
        // Starts as WIFI_SYNC with no capability report and a false flag until
        // resolveConnectionMode publishes a probed result.
        this.third = MutableStateFlow(ConnectionState(ConnectionMode.WIFI_SYNC, null, false))
    }

    constructor(owner: StyleOwner) : this(null, null, owner, 8) {
        this.first = ViewHelper(14, this)
    }

    /**
     * Kind 9 stores the arguments out of order: first is the span factory, second the repository
     * and third the glyph checker. Each set item must be an IntArray of code points. Each item is
     * run through segmentEmojis with a limit of one match and isAndroid14Plus true, so no glyph
     * check is made.
     */
    constructor(repository: MetadataRepository, spanFactory: IndexedFlag, glyphChecker: GlyphChecker, set: Set<*>) :
        this(spanFactory, repository, glyphChecker, 9) {
        if (!set.isEmpty()) {
            for (item in set) {
                val codePoints = item as IntArray
                val text = String(codePoints, 0, codePoints.size)
                val callback = ExceptionCallback(text, 1)
                segmentEmojis(text, 0, text.length, 1, true, callback)
            }
        }
    }

    /**
     * Kind 4: third keeps the version object seen at creation, and hasChanged compares it by
     * identity.
     */
    constructor(source: VersionedSource, parent: TypedHolder?) : this(source, parent, source.version, 4)

    /**
     * Kind 13: first is the fixed root, second the saved-entry stack and third the current top,
     * which starts at the root.
     */
    constructor(root: TreeNode) : this(root, ArrayList<Any?>(), root, 13)

    /**
     * Kind 12: third becomes an empty long-keyed table sized for 10 entries, which maps a pointer
     * id to the list of hit nodes on its path.
     */
    constructor(root: LayoutRoot) : this(root, HitParent(0), null, 12) {
        val table = LongObjectTable()
        table.metadata = TableSizing.emptyMetadata
        table.keys = LongArrays.empty
        table.values = EmptyArrays.objects
        table.initializeStorage(TableSizing.capacityFor(10))
        third = table
    }

    /**
     * Removes the stored lambda from the provider list under the key. The list is put back only
     * while it still holds entries, so a key whose last provider goes is dropped from the map, and
     * only the first equal entry is removed.
     */
    fun unregister() {
        val registry = first as ProviderRegistry
        val providers = registry.providers as MutableMap<String, MutableList<Any?>>
        val key = second as String
        val list = providers.remove(key)
        list?.remove(third as IndexedLambda)
        if (list != null && !list.isEmpty()) {
            providers.put(key, list)
        }
    }

    /**
     * Caches the paint check in the low two bits of glyphState: 0 means not checked, 1 means no
     * glyph and 2 means the glyph exists, while bit 4 is kept. For example, glyphState 4 with a
     * glyph present becomes 6, and 6 and 3 is 2, so the method returns true. Later calls skip the
     * paint check.
     */
    fun checkEmojiSupport(text: CharSequence, startIndex: Int, endIndex: Int, metadata: GlyphMetadata): Boolean {
        val supported = true
        if ((metadata.glyphState and 3) == 0) {
            val checker = third as GlyphChecker
            val item = metadata.metadataItem()
            val offset = item.offsetOf(8)
            if (offset != 0) {
                item.buffer.getShort(offset + item.position)
            }
            // The shared builder is created once, then cleared before each use.
            val holder = GlyphChecker.builderHolder
            if (holder.get() == null) {
                holder.set(StringBuilder())
            }
            val sb = holder.get() as StringBuilder
            sb.setLength(0)
            var index = startIndex
            // Copies the characters from startIndex up to but not including endIndex, so the glyph
            // test sees just the matched sequence.
            while (index < endIndex) {
                sb.append(text[index])
                index++
            }
            val textPaint = checker.textPaint
            val candidate = sb.toString()
            val hasGlyph = PaintCompat.hasGlyph(textPaint, candidate)
            val flags = metadata.glyphState and 4
            metadata.glyphState = if (hasGlyph) flags or 2 else flags or 1
        }
        return if ((metadata.glyphState and 3) != 2) false else supported
    }

    /**
     * For kind 7 it prints only the parts that are not null. For example, a URI alone gives
     * "NavDeepLinkRequest{ uri=<uri> }". Other kinds use Object's toString.
     */
    override fun toString(): String {
        when (kind) {
            7 -> {
                val sb = StringBuilder("NavDeepLinkRequest{")
                val uri = first as Uri?
                if (uri != null) {
                    sb.append(" uri=")
                    sb.append(uri.toString())
                }
                val action = second as String?
                if (action != null) {
                    sb.append(" action=")
                    sb.append(action)
                }
                val mimeType = third as String?
                if (mimeType != null) {
                    sb.append(" mimetype=")
                    sb.append(mimeType)
                }
                sb.append(" }")
                return sb.toString()
            }
        }
        return super.toString()
    }

    /**
     * Kind 13: empties the saved stack, makes the root the top again, then removes all of the
     * root's children.
     */
    fun clear() {
        (second as ArrayList<*>).clear()
        third = first as TreeNode
        (first as TreeNode).removeAll()
    }

    /**
     * Restores the top that the matching push saved. The last list entry is always the previous
     * top.
     */
    fun pop() {
        val list = second as ArrayList<Any?>
        if (list.isEmpty()) {
            RuntimeErrors.raise("empty stack")
        }
        third = list.removeAt(list.size - 1)
    }

    /**
     * Waits up to 20,000 µs for an input buffer and returns null if none is free. It copies length
     * bytes of pcm, so length must fit in the buffer or put throws. The timestamp is the current
     * nanoTime in microseconds. It then drains output until it gets the first non-config packet,
     * and only that packet is returned. Later packets stay in the codec for the next call.
     */
    fun encodeFrame(pcm: ByteArray, length: Int): ByteArray? {
        val enc = first as MediaCodec
        val inIdx = enc.dequeueInputBuffer(20_000L)
        var opusPacket: ByteArray? = null

        if (inIdx < 0) {
            return null
        }
        val inBuf = enc.getInputBuffer(inIdx) ?: return null
        inBuf.clear()
        inBuf.put(pcm, 0, length)
        val pts = System.nanoTime() / 1000
        enc.queueInputBuffer(inIdx, 0, length, pts, 0)

        val outInfo = second as MediaCodec.BufferInfo
        while (true) {
            val outIdx = enc.dequeueOutputBuffer(outInfo, 20_000L)
            // Any negative result ends the drain, including format-change notices as well as
            // timeouts, so the call may return null even though input was queued.
            if (outIdx < 0) break

            val outBuf = enc.getOutputBuffer(outIdx)
            if (outBuf != null && outInfo.size > 0) {
                val bytes = ByteArray(outInfo.size)
                outBuf.position(outInfo.offset)
                outBuf.get(bytes, 0, outInfo.size)

                // Codec-config buffers are kept in third for lastHeaders instead of being returned
                // as audio packets.
                if ((outInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    val csd = third as ArrayList<ByteArray>
                    csd.add(bytes)
                } else {
                    opusPacket = bytes
                }
            }
            // Every dequeued buffer is released before a possible break, so no output index is
            // left held by this method.
            enc.releaseOutputBuffer(outIdx, false)
            if (opusPacket != null) break
        }
        return opusPacket
    }

    /**
     * The main thread reads third without a lock. Other threads read the current map snapshot
     * without locking. A missing entry and a stored null both give null.
     */
    fun getForCurrentThread(): Any? {
        val threadId = Thread.currentThread().id
        if (threadId == ThreadIds.mainThreadId) {
            return third
        }
        val map = (first as AtomicReference<*>).get() as ThreadValueMap
        val findKeyIndex = map.find(threadId)
        if (findKeyIndex >= 0) {
            return map.values[findKeyIndex]
        }
        return null
    }

    fun setForCurrentThread(value: Any?) {
        val threadId = Thread.currentThread().id
        if (threadId == ThreadIds.mainThreadId) {
            third = value
        } else {
            // Writers from non-main threads are serialized on second, so two threads adding new
            // ids cannot overwrite each other's newWith result. A thread already present is
            // updated in place in the values array.
            synchronized(second!!) {
                val reference = first as AtomicReference<Any?>
                val map = reference.get() as ThreadValueMap
                val index = map.find(threadId)
                if (index >= 0) {
                    map.values[index] = value
                    return
                }
                reference.set(map.newWith(threadId, value))
            }
        }
    }

    /**
     * Kind 8: these style getters and setters read and write the StyleOwner's state in third
     * directly, with no copy.
     */
    fun getTextStyle(): TextStyleSpec {
        return (third as StyleOwner).state.textStyle
    }

    fun setTextStyle(textStyle: TextStyleSpec) {
        (third as StyleOwner).state.textStyle = textStyle
    }

    fun getValue(): Any? = third

    fun getDensity(): DensitySpec {
        return (third as StyleOwner).state.density
    }

    fun setDensity(density: DensitySpec) {
        (third as StyleOwner).state.density = density
    }

    /**
     * Treats a null second as unset and throws the same exception Kotlin uses for an uninitialized
     * lateinit.
     */
    fun getKeyboardActions(): KeyboardActionSet {
        return second as KeyboardActionSet?
            ?: throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")
    }

    fun getFontFamily(): FontFamilySpec {
        return (third as StyleOwner).state.fontFamily
    }

    fun setFontFamily(fontFamily: FontFamilySpec) {
        (third as StyleOwner).state.fontFamily = fontFamily
    }

    fun getLetterSpacing(): Long {
        return (third as StyleOwner).state.letterSpacing
    }

    fun setLetterSpacing(letterSpacing: Long) {
        (third as StyleOwner).state.letterSpacing = letterSpacing
    }

    /**
     * Kind 10: looks up the store's map by key. An instance of the requested class is reused, and
     * when the factory is an X_2 it is first passed to d. Otherwise it builds extras from third
     * plus the key under KeyRegistry.modelKey and tries c, then b, then a, falling back each time
     * a factory lacks the method (AbstractMethodError). The new model replaces any entry under the
     * key, and a replaced model gets b called.
     */
    fun getViewModel(modelClass: KClass<*>, key: String): T_2 {
        val store = first as Y_2
        val models = store.a
        val existing = models.get(key) as T_2?
        val factory = second as V_2
        if (modelClass.isInstance(existing)) {
            if (factory is X_2) {
                factory.d(existing!!)
            }
            return existing as T_2
        }
        val extras = ExtrasBuilder(third as ExtrasSource)
        extras.entries.put(KeyRegistry.modelKey, key)
        val created: T_2 = try {
            factory.c(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.b(modelClass.java, extras)
            } catch (e2: AbstractMethodError) {
                factory.a(modelClass.java)
            }
        }
        val previous = models.put(key, created) as T_2?
        previous?.b()
        return created
    }

    // Kind 15 as the Opus encoder: its codec-specific data, and release = releaseCodec.
    val lastHeaders: List<ByteArray> get() = third as List<ByteArray>
    fun release() = releaseCodec()

    /**
     * Each step is wrapped on its own, so a failing stop still lets release run. Both failures are
     * ignored.
     */
    fun releaseCodec() {
        val codec = first as MediaCodec
        runCatching { codec.stop() }
        runCatching { codec.release() }
    }

    /**
     * Kind 12: rebuilds the hit paths for one pointer id. Starting at the root, each node reuses a
     * matching child (marked hit and tagged with id) as long as matches continue. The first miss
     * switches to creating new HitNodes for the rest, each nested under the one before. For
     * example, with an existing root→A→B and nodes [A, C, D], A is reused and C and D are added as
     * A→C→D. The table lists every node on the path for id.
     */
    fun applyCandidates(id: Long, nodes: List<*>, prune: Boolean) {
        val root = second as HitParent
        val table = third as LongObjectTable
        // Empties the table while keeping its storage
        table.size = 0
        val metadata = table.metadata
        if (metadata !== TableSizing.emptyMetadata) {
            ArrayFill.fillMetadata(metadata)
            val groups = table.metadata
            val capacity = table.capacity
            // Writes 0xFF into the metadata byte at slot position capacity. For capacity 15 that
            // is group 1, shift 56, which is the top byte.
            val index = capacity shr 3
            val mask = 255L shl ((capacity and 7) shl 3)
            groups[index] = (groups[index] and mask.inv()) or mask
        }
        ArrayFill.clearRange(table.values, 0, table.capacity)
        // With size reset to 0, the growth limit is the whole usable capacity again.
        table.growthLimit = TableSizing.usableCapacity(table.capacity) - table.size

        val size = nodes.size
        var parent: HitParent = root
        var merging = true
        for (position in 0 until size) {
            val node = nodes[position] as InputNode
            if (merging) {
                val children = parent.children
                val count = children.size
                var found: HitNode? = null
                if (count > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        val candidate = content[index] as HitNode
                        if (candidate.modifierNode == node) {
                            found = candidate
                            break
                        }
                        index++
                    } while (index < count)
                }
                if (found != null) {
                    found.isHit = true
                    found.pointerIds.add(id)
                    var entries = table.get(id)
                    if (entries == null) {
                        val list = ObjectList()
                        entries = list
                        table.set(id, list)
                    }
                    (entries as ObjectList).add(found)
                    parent = found
                    continue
                }
                merging = false
            }
            val child = HitNode(node)
            child.pointerIds.add(id)
            var entries = table.get(id)
            if (entries == null) {
                val list = ObjectList()
                entries = list
                table.set(id, list)
            }
            (entries as ObjectList).add(child)
            parent.children.add(child)
            parent = child
        }

        // Prune pass: for each occupied table entry, every root child gets removeStale with that
        // pointer id and its node list.
        if (prune) {
            val keys = table.keys
            val values = table.values
            val groups = table.metadata
            val lastGroup = groups.size - 2
            if (lastGroup >= 0) {
                var groupIndex = 0
                while (true) {
                    var group = groups[groupIndex]
                    // Visits only groups that hold at least one occupied slot
                    if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Gives 8 slots for every group before lastGroup and 7 for lastGroup,
                        // after which the method returns.
                        val slotCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                        for (slotInGroup in 0 until slotCount) {
                            // A low metadata byte under 128 marks an occupied slot; shifting by 8
                            // moves to the next slot's byte.
                            if ((group and 0xffL) < 128L) {
                                val slot = (groupIndex shl 3) + slotInGroup
                                val key = keys[slot]
                                val entries = values[slot] as ObjectList
                                val children = root.children
                                val childCount = children.size
                                if (childCount > 0) {
                                    val content = children.content
                                    var index = 0
                                    do {
                                        (content[index] as HitNode).removeStale(key, entries)
                                        index++
                                    } while (index < childCount)
                                }
                            }
                            group = group shr 8
                        }
                        if (slotCount != 8) {
                            return
                        }
                    }
                    if (groupIndex == lastGroup) {
                        return
                    }
                    groupIndex++
                }
            }
        }
    }

    /**
     * Kind 12: returns false without dispatching when buildCache reports no change. Otherwise
     * every root child gets the main pass, then the final pass, then cleanUp runs. The call comes
     * before || so no child is skipped after a true.
     */
    fun dispatchChanges(event: PointerEventBatch, inBounds: Boolean): Boolean {
        val root = second as HitParent
        val changed = root.buildCache(event.changes as LongKeyedChanges, first as LayoutRoot, event, inBounds)
        if (!changed) {
            return false
        }
        val children = root.children
        val count = children.size
        var dispatched = false
        if (count > 0) {
            val content = children.content
            var index = 0
            do {
                dispatched = (content[index] as HitNode).dispatchMain(event, inBounds) || dispatched
            } while (++index < count)
        }
        // The child count is read again because the main pass may have changed the list.
        val finalCount = children.size
        var finalDispatched = false
        if (finalCount > 0) {
            val content = children.content
            var index = 0
            do {
                finalDispatched = (content[index] as HitNode).dispatchFinal(event) || finalDispatched
            } while (++index < finalCount)
        }
        root.cleanUp(event)
        return finalDispatched || dispatched
    }

    /**
     * Compares by identity, so an equal but new version object counts as a change. It is true when
     * this source's version was replaced or any parent up the chain reports a change.
     */
    fun hasChanged(): Boolean {
        if ((first as VersionedSource).version === third) {
            val parent = second as TypedHolder?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    /**
     * Saves the current top and makes value the new top. For example, push(a) then push(b) leaves
     * the list as [root, a] and b as top, and pop then makes a the top again.
     */
    fun push(value: Any?) {
        val list = second as ArrayList<Any?>
        list.add(third)
        third = value
    }

    /**
     * Kind 14: runs three probes, and each failed probe adds a reason. AURACAST is chosen only
     * when all three pass; otherwise WIFI_DIRECT if the device reports Wi-Fi Direct, else
     * WIFI_SYNC. The result goes to third's flow and is returned.
     */
    fun resolveConnectionMode(): ConnectionState {
        val reasons = ArrayList<String>()

        val isAndroid13Plus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        val context = first as Context
        val btAdapter = second as BluetoothAdapter?
        val phoneIsBroadcaster = if (isAndroid13Plus && btAdapter != null &&
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
        ) {
            try {
                // Security and other failures count as unsupported instead of propagating, so the
                // probe never throws.
                btAdapter.isLeAudioBroadcastSourceSupported() == BluetoothStatusCodes.FEATURE_SUPPORTED
            } catch (se: SecurityException) {
                false
            } catch (t: Throwable) {
                Log.w("ConnectionMode", "broadcast-source probe failed: ${t.message}")
                false
            }
        } else false
        if (!phoneIsBroadcaster) reasons.add("This phone's Bluetooth can't broadcast LE Audio")

        val androidSupportsAuracast = if (isAndroid13Plus) {
            try {
                // Finding the class by name is taken to mean the broadcast API exists; any failure
                // counts as absent.
                Class.forName("android.bluetooth.BluetoothLeBroadcast")
                true
            } catch (t: Throwable) {
                false
            }
        } else false
        if (!androidSupportsAuracast) reasons.add("Android build doesn't expose the Auracast APIs")

        // Without an adapter, API 33 or the BLUETOOTH_CONNECT permission, the earbud probe counts
        // as failed without querying the adapter.
        val earbudsAreReceiver = if (btAdapter == null || !isAndroid13Plus ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED
        ) {
            false
        } else {
            try {
                btAdapter.getProfileConnectionState(22) == BluetoothProfile.STATE_CONNECTED
            } catch (_: SecurityException) {
                false
            } catch (t: Throwable) {
                Log.w("ConnectionMode", "sink probe failed: ${t.message}")
                false
            }
        }
        if (!earbudsAreReceiver) reasons.add("Your earbuds don't support Auracast reception")

        val profile = ConnectionCapabilities(
            phoneIsBroadcaster,
            androidSupportsAuracast,
            earbudsAreReceiver,
            reasons,
        )

        val mode = when {
            reasons.isEmpty() -> ConnectionMode.AURACAST
            context.packageManager
                .hasSystemFeature(PackageManager.FEATURE_WIFI_DIRECT) -> ConnectionMode.WIFI_DIRECT
            else -> ConnectionMode.WIFI_SYNC
        }

        // The true flag distinguishes a probed result from the initial state set in the
        // constructor.
        val result = ConnectionState(mode, profile, true)
        (third as MutableStateFlow<ConnectionState>).value = result
        Log.i("ConnectionMode", "connection mode = $mode; reasons=$reasons")
        return result
    }

    /**
     * Kind 13: calls onEndChanges on the root's owner if it has one.
     */
    fun cancelPending() {
        val owner = (first as TreeNode).owner
        owner?.onEndChanges()
    }

    /**
     * Forwards to the ancestor ScrollNode that NodeSearch finds, but only while first is attached.
     * A null, detached or ancestor-less holder yields a packed 0.
     */
    suspend fun pollLevel(primary: Long, secondary: Long): PackedValue {
        val holder = first as ScrollNode?
        val connection: ScrollNode? = if (holder != null && holder.isAttached) NodeSearch.findAncestor(holder) as ScrollNode? else null
        val packed = if (connection == null) 0L else connection.postValue(primary, secondary).packed
        return PackedValue(packed)
    }

    /**
     * Same lookup as pollLevel but forwards to preValue; a missing connection again gives a packed
     * 0.
     */
    suspend fun fetchValue(value: Long): PackedValue {
        val holder = first as ScrollNode?
        var connection: ScrollNode? = null
        if (holder != null && holder.isAttached) {
            connection = NodeSearch.findAncestor(holder) as ScrollNode?
        }
        val packed = if (connection == null) 0L else connection.preValue(value).packed
        return PackedValue(packed)
    }

    /**
     * Kind 9: walks the code points through the repository's trie and reports each matched
     * sequence to consumer. It stops at endIndex, after androidEmojisSize matches, or once onMatch
     * returns false. A failed attempt restarts one code point after where it began. Below Android
     * 14, a match whose glyph the paint already draws is skipped and not reported.
     */
    fun segmentEmojis(
        charSequence: CharSequence,
        startIndex: Int,
        endIndex: Int,
        androidEmojisSize: Int,
        isAndroid14Plus: Boolean,
        consumer: MatchCallback
    ): Any? {
        val stateMachine = MatchStateMachine((second as MetadataRepository).rootNode as CodePointNode)
        var index = startIndex
        // startIndex must be a valid index into the text or codePointAt throws, even when the
        // range is empty.
        var codePoint = Character.codePointAt(charSequence, index)
        var keepGoing = true
        var numberOfEmojisToReplace = 0

        outer@ while (true) {
            val start = index
            while (index < endIndex && numberOfEmojisToReplace < androidEmojisSize && keepGoing) {
                val children = (stateMachine.currentNode as CodePointNode).children
                val next: CodePointNode? = if (children == null) null else children.get(codePoint) as CodePointNode?
                // 1: no match, restart after the first code point; 2: keep reading; 3: a sequence ended
                val action: Int
                // A state other than 2 means no sequence is open, so a child starts a new one at
                // depth 1.
                if (stateMachine.state != 2) {
                    if (next == null) {
                        stateMachine.reset()
                        action = 1
                    } else {
                        stateMachine.state = 2
                        stateMachine.currentNode = next
                        stateMachine.depth = 1
                        action = 2
                    }
                } else if (next != null) {
                    stateMachine.currentNode = next
                    stateMachine.depth++
                    action = 2
                } else if (codePoint == 65038) {
                    stateMachine.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    val current = stateMachine.currentNode as CodePointNode
                    if (current.metadata != null) {
                        // A single code point is reported only when isVariationSequence holds;
                        // longer sequences are reported whenever the node has metadata.
                        if (stateMachine.depth == 1) {
                            if (!stateMachine.isVariationSequence()) {
                                stateMachine.reset()
                                action = 1
                            } else {
                                stateMachine.flushNode = stateMachine.currentNode as CodePointNode
                                stateMachine.reset()
                                action = 3
                            }
                        } else {
                            stateMachine.flushNode = current
                            stateMachine.reset()
                            action = 3
                        }
                    } else {
                        stateMachine.reset()
                        action = 1
                    }
                } else {
                    action = 2
                }
                stateMachine.lastCodePoint = codePoint
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        // After action 3 the index is not advanced, so the code point that ended
                        // the sequence is tried again as the start of the next one.
                        if (!isAndroid14Plus &&
                            checkEmojiSupport(charSequence, start, index, (stateMachine.flushNode as CodePointNode).metadata)
                        ) {
                            continue@outer
                        }
                        keepGoing = consumer.onMatch(charSequence, start, index, (stateMachine.flushNode as CodePointNode).metadata)
                        numberOfEmojisToReplace++
                        continue@outer
                    }
                    index = Character.charCount(codePoint) + index
                    if (index < endIndex) {
                        codePoint = Character.codePointAt(charSequence, index)
                    }
                    continue
                }
                index = Character.charCount(Character.codePointAt(charSequence, start)) + start
                if (index < endIndex) {
                    codePoint = Character.codePointAt(charSequence, index)
                }
                continue@outer
            }
            // Flushes a sequence still open when scanning stopped, under the same depth, limit and
            // glyph rules. The return value of this last onMatch is ignored.
            if (stateMachine.state == 2 && (stateMachine.currentNode as CodePointNode).metadata != null &&
                (stateMachine.depth > 1 || stateMachine.isVariationSequence()) &&
                numberOfEmojisToReplace < androidEmojisSize && keepGoing &&
                (isAndroid14Plus || !checkEmojiSupport(charSequence, start, index, (stateMachine.currentNode as CodePointNode).metadata))
            ) {
                consumer.onMatch(charSequence, start, index, (stateMachine.currentNode as CodePointNode).metadata)
            }
            return consumer.result()
        }
    }
}
