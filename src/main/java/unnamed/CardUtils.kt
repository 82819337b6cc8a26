package unnamed

import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.common.util.concurrent.ListenableFuture
import java.util.Collections as DesugarCollections
import java.util.Arrays
import java.util.Collections
import java.util.ConcurrentModificationException
import java.util.RandomAccess
import java.util.concurrent.CancellationException

abstract class CardUtils {
  companion object {
            // Looked up by reflection because the platform class only exists on newer releases.
            @JvmStatic
            fun emojiConsistencySet(): Set<*> {
                return try {
                    val `object` = Class.forName("android.text.EmojiConsistency")
                        .getMethod("getEmojiConsistencySet")
                        .invoke(null)
                    val set: Set<*> = if (`object` == null) Collections.emptySet<Any>() else `object` as Set<*>
                    if (set.stream().allMatch { obj -> obj is IntArray }) set else Collections.emptySet<Any>()
                } catch (unused: Throwable) {
                    Collections.emptySet<Any>()
                }
            }

    @JvmStatic
    fun lastElement(list: List<Any?>): Any? {
                if (EditTextUtils.isList(list)) {
                    return if (list.isEmpty()) {
                        ErrorUtil.throwEmptyList()
                        null
                    } else list[list.size - 1]
                }
                val iterator = list.iterator()
                var last: Any?
                do {
                    last = iterator.next()
                } while (iterator.hasNext())
                return last
            }

            // Binary search by hash, then scans neighbours with the same hash for an equal key.
            @JvmStatic
            fun findIndex(set: HashArraySet, any: Any?, hash: Int): Int {
                val size = set.itemCount
                if (size == 0) {
                    return -1
                }
                val found = try {
                    Helpers.binarySearch(set.hashes, size, hash)
                } catch (e: IndexOutOfBoundsException) {
                    throw ConcurrentModificationException()
                }
                if (found < 0 || any == set.items[found]) {
                    return found
                }
                var next = found + 1
                while (next < size && set.hashes[next] == hash) {
                    if (any == set.items[next]) {
                        return next
                    }
                    next++
                }
                var previous = found - 1
                while (previous >= 0 && set.hashes[previous] == hash) {
                    if (any == set.items[previous]) {
                        return previous
                    }
                    previous--
                }
                return next.inv()
            }

            @JvmStatic
            fun isFeatureEnabled(feature: String): Boolean {
                val firstFeature = InternalFeatures.firstFeature
                val set = DesugarCollections.unmodifiableSet(FeatureFlag.allFeatures)
                val hashSet = HashSet<FeatureFlag>()
                for (flag in set as Collection<FeatureFlag>) {
                    if (flag.name == feature) {
                        hashSet.add(flag)
                    }
                }
                if (!hashSet.isEmpty()) {
                    return hashSet.stream().anyMatch { flag -> flag.isSupportedByPlatform() || flag.isSupportedByProvider() }
                }
                ExceptionHelper.throwRuntime("Unknown feature $feature")
                return false
            }

    @JvmStatic
    fun emptyIfKeyMatches(element: ContextElement, key: ContextKey): Context {
                return if (element.getKey() == key) EmptyContext.instance else element
            }

    @JvmStatic
    fun combineWithNode(element: ContextElement, context: Context): Context {
                return if (context === EmptyContext.instance) {
                    element
                } else context.fold(element, CombineFunction(1)) as Context
            }

            // Returns a reversed view of the list, unwrapping lists that are already reversed.
            @JvmStatic
            fun asReversed(list: List<Any?>): List<Any?> {
                if (list is ReversibleList) {
                    return list.reverse()
                }
                if (list is ReversedList) {
                    return list.list
                }
                return if (list is RandomAccess) RandomAccessReversedList(list) else ReversedList(list)
            }

            // Drops every stack frame up to and including the last one of the given class.
            @JvmStatic
            fun trimStackTrace(runtimeException: RuntimeException, className: String) {
                val stackTrace = runtimeException.stackTrace
                val length = stackTrace.size
                var last = -1
                for (index in 0..length - 1) {
                    if (className == stackTrace[index].className) {
                        last = index
                    }
                }
                runtimeException.stackTrace = stackTrace.copyOfRange(last + 1, length)
            }

            @JvmStatic
            fun checkIndex(index: Int, size: Int) {
                val s: String
                if (index in 0 until size) {
                    return
                }
                if (index < 0) {
                    s = MessageFormatter.lenientFormat("%s (%s) must not be negative", "index", index)
                } else {
                    if (size < 0) {
                        ExceptionHelper.throwIllegalArgument(StringHelper.prefixed(size, "negative size: "))
                        return
                    }
                    s = MessageFormatter.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
                }
                throw IndexOutOfBoundsException(s)
            }

            @JvmStatic
            fun updateCardPadding(delegate: CardDelegate, padding: Float) {
                val background = delegate.background as RoundedDrawable
                val cardView = delegate.cardView as CardView
                val useCompatPadding = cardView.useCompatPadding
                val preventCornerOverlap = cardView.preventCornerOverlap
                if (padding != background.padding || background.insetForPadding != useCompatPadding || background.insetForRadius != preventCornerOverlap) {
                    background.padding = padding
                    background.insetForPadding = useCompatPadding
                    background.insetForRadius = preventCornerOverlap
                    background.updateBounds(null)
                    background.invalidateSelf()
                }
                if (!cardView.useCompatPadding) {
                    delegate.setShadowPadding(0, 0, 0, 0)
                    return
                }
                val drawable = delegate.background as RoundedDrawable
                val elevation = drawable.padding
                val radius = drawable.radius
                val horizontal: Float
                if (cardView.preventCornerOverlap) {
                    horizontal = ((1.0 - RoundRectShadow.cos45) * radius + elevation).toFloat()
                } else {
                    val mode = RoundRectShadow.paddingMode
                    horizontal = elevation
                }
                val horizontalPadding = Math.ceil(horizontal.toDouble()).toInt()
                val vertical = if (cardView.preventCornerOverlap) ((1.0 - RoundRectShadow.cos45) * radius + elevation * 1.5f).toFloat() else elevation * 1.5f
                val verticalPadding = Math.ceil(vertical.toDouble()).toInt()
                delegate.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            }

            // Runs every collected action; the first failure is rethrown with later ones suppressed.
            @JvmStatic
            suspend fun runAll(list: List<*>, runner: BlockRunner) {
                val actions = ArrayList<Any?>()
                runner.run(CollectTask(list, actions, null))
                var failure: Throwable? = null
                for (item in actions) {
                    val action = item as suspend () -> Any?
                    try {
                        action()
                    } catch (th: Throwable) {
                        val first = failure
                        if (first == null) {
                            failure = th
                        } else {
                            Helpers.addSuppressed(first, th)
                        }
                    }
                }
                val error = failure
                if (error != null) {
                    throw error
                }
            }

            @JvmStatic
            fun setTooltipText(view: View, text: CharSequence?) {
                if (Build.VERSION.SDK_INT >= 26) {
                    TooltipApi26.setTooltipText(view, text)
                    return
                }
                val pending = TooltipHandler.pendingHandler
                if (pending != null && pending.anchor === view) {
                    TooltipHandler.setPendingHandler(null)
                }
                if (TextUtils.isEmpty(text)) {
                    val active = TooltipHandler.activeHandler
                    if (active != null && active.anchor === view) {
                        active.hide()
                    }
                    view.setOnLongClickListener(null)
                    view.isLongClickable = false
                    view.setOnHoverListener(null)
                    return
                }
                TooltipHandler(view, text)
            }

            @JvmStatic
            fun areEqual(first: Any?, second: Any?): Boolean {
                if (first == null) {
                    return second == null
                }
                return first.equals(second)
            }

            @JvmStatic
            fun checkRangeBounds(start: Int, end: Int, size: Int) {
                val message: String?
                if (start < 0 || end < start || end > size) {
                    if (start < 0 || start > size) {
                        message = rangeMessage(start, size, "start index")
                    } else {
                        message = if (end < 0 || end > size) {
                            rangeMessage(end, size, "end index")
                        } else {
                            MessageFormatter.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                        }
                    }
                    throw IndexOutOfBoundsException(message)
                }
            }

            @JvmStatic
            fun rangeMessage(index: Int, size: Int, desc: String?): String? {
                if (index < 0) {
                    return MessageFormatter.lenientFormat("%s (%s) must not be negative", desc, index)
                }
                if (size >= 0) {
                    return MessageFormatter.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
                }
                ExceptionHelper.throwIllegalArgument(StringHelper.prefixed(size, "negative size: "))
                return null
            }

    @JvmStatic
    fun throwUninitialized(propertyName: String) {
                val error = UninitializedPropertyException(EditTextUtils.concat("lateinit property ", propertyName, " has not been initialized"))
                trimStackTrace(error, CardUtils::class.java.name)
                throw error
            }

    @JvmStatic
    fun findEntry(entry: ContextElement, key: ContextKey): ContextElement? {
                return if (entry.getKey() == key) entry else null
            }

            // True when the byte is not a UTF-8 continuation byte (0x80..0xBF).
            @JvmStatic
            fun isNotUtf8Trail(value: Byte): Boolean {
                return value > -65
            }

            @JvmStatic
            fun immutableList(vararg elements: Any?): List<Any?> {
                return when (elements.size) {
                    0 -> Collections.emptyList()
                    1 -> Collections.singletonList(elements[0])
                    else -> DesugarCollections.unmodifiableList(Arrays.asList(*elements))
                }
            }

            @JvmStatic
            fun requireCondition(condition: Boolean) {
                if (condition) {
                    return
                }
                Checks.throwIllegalArgument()
            }

            @JvmStatic
            fun checkWithMessage(condition: Boolean, template: String, arg: Any?) {
                if (condition) {
                    return
                }
                ExceptionHelper.throwIllegalArgument(Helpers.lenientFormat(template, arg))
            }

            @JvmStatic
            fun checkIndexStrict(index: Int, size: Int) {
                val message: String?
                if (index in 0 until size) {
                    return
                }
                if (index < 0) {
                    message = Helpers.lenientFormat("%s (%s) must not be negative", "index", index)
                } else {
                    if (size < 0) {
                        throw IllegalArgumentException("negative size: $size")
                    }
                    message = Helpers.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
                }
                throw IndexOutOfBoundsException(message)
            }

            @JvmStatic
            fun requireNonNullElements(count: Int, elements: Array<Any?>) {
                var index = 0
                while (index < count) {
                    if (elements[index] == null) {
                        throw NullPointerException("at index $index")
                    }
                    index++
                }
            }

            @JvmStatic
            fun requireValue(value: Any?, message: String) {
                if (value != null) {
                    return
                }
                Checks.throwNullPointer(message)
            }

    @JvmStatic
    fun requireFuture(
                value: Any?,
                template: String,
                listenableFuture: ListenableFuture<*>?
            ) {
                if (listenableFuture != null) {
                    return
                }
                Checks.throwNullPointer(Helpers.lenientFormat(template, value))
            }

            @JvmStatic
            fun checkPositionIndex(index: Int, size: Int) {
                if (index in 0..size) {
                    return
                }
                ErrorUtil.throwIndexOutOfBounds(describeIndex(index, size, "index"))
            }

            @JvmStatic
            fun checkRangeIndexes(start: Int, end: Int, size: Int) {
                val message: String
                if (start in 0..end && end in start..size) {
                    return
                }
                if (start < 0 || start > size) {
                    message = describeIndex(start, size, "start index")
                } else {
                    message = if (end < 0 || end > size) {
                        describeIndex(end, size, "end index")
                    } else {
                        Helpers.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                    }
                }
                throw IndexOutOfBoundsException(message)
            }

            @JvmStatic
            fun describeIndex(index: Int, size: Int, desc: String): String {
                if (index < 0) {
                    return Helpers.lenientFormat("%s (%s) must not be negative", desc, index)
                } else {
                    if (size < 0) {
                        throw IllegalArgumentException("negative size: $size")
                    }
                    return Helpers.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
                }
            }

    @JvmStatic
    fun checkState(message: String, condition: Boolean) {
                if (condition) {
                    return
                }
                Errors.throwIllegalState(message)
            }

            @JvmStatic
            fun clamp(value: Int, min: Int, max: Int): Int {
                if (value < min) {
                    return min
                }
                return if (value > max) max else value
            }

    @JvmStatic
    fun wrapThrowable(throwable: Throwable): FailureResult {
                return FailureResult(throwable)
            }

    @JvmStatic
    fun throwIfFailed(obj: Any?) {
                if (obj is FailureResult) {
                    throw obj.exception
                }
            }

            // Emits every received element to the sink; optionally cancels the producer when done.
            @JvmStatic
            suspend fun consumeEach(sink: FlowSink, producer: ChannelProducer, cancelOnFinish: Boolean) {
                if (sink is ThrowingSink) {
                    throw (sink as ThrowableHolder).throwable
                }
                var failure: Throwable? = null
                try {
                    val iterator = QueueIterator(producer.channel)
                    while (iterator.hasNext()) {
                        val element = iterator.receiveResult
                        if (element === QueueSymbols.noReceiveResult) {
                            throw IllegalStateException("`hasNext()` has not been invoked")
                        }
                        iterator.receiveResult = QueueSymbols.noReceiveResult
                        if (element === QueueSymbols.channelClosed) {
                            val error = iterator.queue.receiveException()
                            val mode = DebugFlags.stackTraceMode
                            throw error
                        }
                        sink.emit(element)
                    }
                } catch (th: Throwable) {
                    failure = th
                    throw th
                } finally {
                    if (cancelOnFinish) {
                        if (failure == null) {
                            producer.cancel(null)
                        } else {
                            var cancellationException: CancellationException? = null
                            if (failure is CancellationException) {
                                cancellationException = failure
                            }
                            if (cancellationException == null) {
                                cancellationException = CancellationException("Channel was consumed, consumer had failed")
                                cancellationException.initCause(failure)
                            }
                            producer.cancel(cancellationException)
                        }
                    }
                }
            }

            @JvmField
            var enabled = false

            @JvmField
            var count = 0

    @JvmField
    val RESUME_TOKEN = SymbolMarker("RESUME_TOKEN", 1)

    @JvmField
    val REMOVED_TASK = SymbolMarker("REMOVED_TASK", 1)

    @JvmField
    val CLOSED_EMPTY = SymbolMarker("CLOSED_EMPTY", 1)

    @JvmField
    val NULL = SymbolMarker("NULL", 1)

    @JvmField
    val NONE = SymbolMarker("NONE", 1)

    @JvmField
    val PENDING = SymbolMarker("PENDING", 1)

            @JvmField
            val sixDaysNineOffTeam1 = arrayOf("D", "D", "D", "D", "D", "D", "F", "F", "F", "F", "F", "F", "F", "F", "F")
            @JvmField
            val sixDaysNineOffTeam2 = arrayOf("D", "F", "F", "F", "F", "F", "F", "F", "F", "F", "D", "D", "D", "D", "D")
            @JvmField
            val sixDaysNineOffTeam3 = arrayOf("F", "F", "F", "F", "F", "D", "D", "D", "D", "D", "D", "F", "F", "F", "F")
            @JvmField
            val threeOnThreeOffTeam1 = arrayOf("07", "07", "07", "F", "F", "F")
            @JvmField
            val threeOnThreeOffTeam2 = arrayOf("19", "19", "19", "F", "F", "F")
            @JvmField
            val threeOnThreeOffTeam3 = arrayOf("F", "F", "F", "07", "07", "07")
            @JvmField
            val threeOnThreeOffTeam4 = arrayOf("F", "F", "F", "19", "19", "19")
            @JvmField
            val sixHourRotationTeam1 = arrayOf("07", "07", "07", "01", "01", "01", "F", "F", "19", "19", "19", "13", "13", "13", "F")
            @JvmField
            val sixHourRotationTeam2 = arrayOf("19", "19", "13", "13", "13", "F", "07", "07", "07", "01", "01", "01", "F", "F", "19")
            @JvmField
            val sixHourRotationTeam3 = arrayOf("13", "13", "F", "07", "07", "07", "01", "01", "01", "F", "F", "19", "19", "19", "13")
            @JvmField
            val sixHourRotationTeam4 = arrayOf("F", "F", "19", "19", "19", "13", "13", "13", "F", "07", "07", "07", "01", "01", "01")
            @JvmField
            val sixHourRotationTeam5 = arrayOf("01", "01", "01", "F", "F", "19", "19", "19", "13", "13", "13", "F", "07", "07", "07")
            @JvmField
            val altThreeOnThreeOffTeam1 = arrayOf("07", "07", "07", "F", "F", "F")
            @JvmField
            val altThreeOnThreeOffTeam2 = arrayOf("F", "F", "F", "07", "07", "07")
            @JvmField
            val altThreeOnThreeOffTeam3 = arrayOf("19", "19", "19", "F", "F", "F")
            @JvmField
            val altThreeOnThreeOffTeam4 = arrayOf("F", "F", "F", "19", "19", "19")
            @JvmField
            val eightTwentyTeam1 = arrayOf("F", "F", "F", "F", "08", "08", "20", "20")
            @JvmField
            val eightTwentyTeam2 = arrayOf("20", "20", "F", "F", "F", "F", "08", "08")
            @JvmField
            val eightTwentyTeam3 = arrayOf("F", "F", "08", "08", "20", "20", "F", "F")
            @JvmField
            val eightTwentyTeam4 = arrayOf("08", "08", "20", "20", "F", "F", "F", "F")
            @JvmField
            val oneTwoCodeTeam1 = arrayOf("02", "F", "F", "F", "F", "01", "01", "02")
            @JvmField
            val oneTwoCodeTeam2 = arrayOf("01", "02", "02", "F", "F", "F", "F", "01")
            @JvmField
            val oneTwoCodeTeam3 = arrayOf("F", "F", "F", "01", "01", "02", "02", "F")
            @JvmField
            val oneTwoCodeTeam4 = arrayOf("F", "01", "01", "02", "02", "F", "F", "F")
            @JvmField
            val twoTwoThreeTeam1 = arrayOf("07", "07", "07", "F", "F", "07", "07", "F", "F", "F", "07", "07", "F", "F")
            @JvmField
            val twoTwoThreeTeam2 = arrayOf("F", "F", "F", "07", "07", "F", "F", "07", "07", "07", "F", "F", "07", "07")
            @JvmField
            val twoTwoThreeTeam3 = arrayOf("19", "19", "F", "F", "19", "19", "19", "F", "F", "19", "19", "F", "F", "F")
            @JvmField
            val twoTwoThreeTeam4 = arrayOf("F", "F", "07", "07", "F", "F", "F", "07", "07", "F", "F", "07", "07", "07")
            @JvmField
            val twoTwoThreeTeam5 = arrayOf("07", "07", "F", "F", "07", "07", "07", "F", "F", "07", "07", "F", "F", "F")
            @JvmField
            val twoTwoThreeTeam6 = arrayOf("F", "F", "19", "19", "F", "F", "F", "19", "19", "F", "F", "19", "19", "19")
            @JvmField
            val threeShiftTeam1 = arrayOf("07", "07", "07", "07", "07", "07", "F", "15", "15", "15", "23", "23", "23", "F",
                "F", "F", "15", "15", "15", "23", "23", "23", "F", "F")
            @JvmField
            val threeShiftTeam2 = arrayOf("23", "F", "F", "F", "15", "15", "15", "23", "23", "23", "F", "F", "07", "07",
                "07", "07", "07", "07", "F", "15", "15", "15", "23", "23")
            @JvmField
            val threeShiftTeam3 = arrayOf("15", "23", "23", "23", "F", "F", "07", "07", "07", "07", "07", "07", "F", "15",
                "15", "15", "23", "23", "23", "F", "F", "F", "15", "15")
            @JvmField
            val threeShiftTeam4 = arrayOf("F", "15", "15", "15", "23", "23", "23", "F", "F", "F", "15", "15", "15", "23",
                "23", "23", "F", "F", "07", "07", "07", "07", "07", "07")
            @JvmField
            val everyOtherDayTeam1 = arrayOf("P", "F", "P", "F", "P", "F")
            @JvmField
            val everyOtherDayTeam2 = arrayOf("F", "P", "F", "P", "F", "P")
            @JvmField
            val earlyStartTeam1 = arrayOf("05:30", "05:30", "05:30", "05:30", "05:30", "05:30", "F", "F", "F", "F", "F",
                "F", "F", "F", "F")
            @JvmField
            val earlyStartTeam2 = arrayOf("F", "F", "F", "F", "F", "05:30", "05:30", "05:30", "05:30", "05:30", "05:30",
                "F", "F", "F", "F")
            @JvmField
            val earlyStartTeam3 = arrayOf("05:30", "F", "F", "F", "F", "F", "F", "F", "F", "F", "05:30", "05:30", "05:30",
                "05:30", "05:30")
            @JvmField
            val sixOnTwoOffPattern = arrayOf("T", "T", "T", "T", "F", "F", "T", "T")
            @JvmField
            val eightHourMtTeam1 = arrayOf("0", "F", "F", "F", "08", "08", "16", "16", "MT", "0")
            @JvmField
            val eightHourMtTeam2 = arrayOf("16", "16", "MT", "0", "0", "F", "F", "F", "08", "08")
            @JvmField
            val eightHourMtTeam3 = arrayOf("MT", "0", "0", "F", "F", "F", "08", "08", "16", "16")
            @JvmField
            val eightHourMtTeam4 = arrayOf("08", "08", "16", "16", "MT", "0", "0", "F", "F", "F")
            @JvmField
            val eightHourMtTeam5 = arrayOf("F", "F", "08", "08", "16", "16", "MT", "0", "0", "F")
            @JvmField
            val dayNightTenTeam1 = arrayOf("D", "D", "N", "N", "F", "F", "F", "F", "F", "F")
            @JvmField
            val dayNightTenTeam2 = arrayOf("N", "N", "F", "F", "F", "F", "F", "F", "D", "D")
            @JvmField
            val dayNightTenTeam3 = arrayOf("F", "F", "D", "D", "N", "N", "F", "F", "F", "F")
            @JvmField
            val dayNightTenTeam4 = arrayOf("F", "F", "F", "F", "D", "D", "N", "N", "F", "F")
            @JvmField
            val dayNightTenTeam5 = arrayOf("F", "F", "F", "F", "F", "F", "D", "D", "N", "N")
            @JvmField
            val threeShiftPairsTeam1 = arrayOf("F", "F", "23", "23", "23", "23", "23", "23", "F", "F", "15", "15", "15", "15",
                "15", "15", "F", "F", "07", "07", "07", "07", "07", "07")
            @JvmField
            val threeShiftPairsTeam2 = arrayOf("23", "23", "F", "F", "15", "15", "15", "15", "15", "15", "F", "F", "07", "07",
                "07", "07", "07", "07", "F", "F", "23", "23", "23", "23")
            @JvmField
            val threeShiftPairsTeam3 = arrayOf("15", "15", "15", "15", "F", "F", "07", "07", "07", "07", "07", "07", "F", "F",
                "23", "23", "23", "23", "23", "23", "F", "F", "15", "15")
            @JvmField
            val threeShiftPairsTeam4 = arrayOf("07", "07", "07", "07", "07", "07", "F", "F", "23", "23", "23", "23", "23", "23",
                "F", "F", "15", "15", "15", "15", "15", "15", "F", "F")
            @JvmField
            val earlyLateTeam1 = arrayOf("07", "07", "07", "07", "07", "07", "F", "15", "15", "15", "15", "15", "F", "F")
            @JvmField
            val earlyLateTeam2 = arrayOf("15", "15", "15", "15", "15", "F", "F", "07", "07", "07", "07", "07", "07", "F")
            @JvmField
            val secondThreeShiftPairsTeam1 = arrayOf("F", "F", "23", "23", "23", "23", "23", "23", "F", "F", "15", "15", "15", "15",
                "15", "15", "F", "F", "07", "07", "07", "07", "07", "07")
            @JvmField
            val secondThreeShiftPairsTeam2 = arrayOf("07", "07", "F", "F", "23", "23", "23", "23", "23", "23", "F", "F", "15", "15",
                "15", "15", "15", "15", "F", "F", "07", "07", "07", "07")
            @JvmField
            val secondThreeShiftPairsTeam3 = arrayOf("23", "23", "23", "23", "F", "F", "15", "15", "15", "15", "15", "15", "F", "F",
                "07", "07", "07", "07", "07", "07", "F", "F", "23", "23")
            @JvmField
            val secondThreeShiftPairsTeam4 = arrayOf("15", "15", "15", "15", "15", "15", "F", "F", "07", "07", "07", "07", "07", "07",
                "F", "F", "23", "23", "23", "23", "23", "23", "F", "F")
            @JvmField
            val twelveHourTenDayTeam1 = arrayOf("07", "07", "19", "19", "F", "F", "F", "F", "F", "F")
            @JvmField
            val twelveHourTenDayTeam2 = arrayOf("F", "F", "07", "07", "19", "19", "F", "F", "F", "F")
            @JvmField
            val twelveHourTenDayTeam3 = arrayOf("F", "F", "F", "F", "07", "07", "19", "19", "F", "F")
            @JvmField
            val twelveHourTenDayTeam4 = arrayOf("F", "F", "F", "F", "F", "F", "07", "07", "19", "19")
            @JvmField
            val twelveHourTenDayTeam5 = arrayOf("19", "19", "F", "F", "F", "F", "F", "F", "07", "07")
            @JvmField
            val secondTwelveHourTenDayTeam1 = arrayOf("19", "19", "F", "F", "F", "F", "F", "F", "07", "07")
            @JvmField
            val secondTwelveHourTenDayTeam2 = arrayOf("07", "07", "19", "19", "F", "F", "F", "F", "F", "F")
            @JvmField
            val secondTwelveHourTenDayTeam3 = arrayOf("F", "F", "07", "07", "19", "19", "F", "F", "F", "F")
            @JvmField
            val secondTwelveHourTenDayTeam4 = arrayOf("F", "F", "F", "F", "07", "07", "19", "19", "F", "F")
            @JvmField
            val secondTwelveHourTenDayTeam5 = arrayOf("F", "F", "F", "F", "F", "F", "07", "07", "19", "19")
            @JvmField
            val sixHourThreeWeekTeam1 = arrayOf("F", "18", "18", "12", "12", "06", "06", "F", "06", "06", "18", "18", "12", "12",
                "F", "12", "12", "06", "06", "0", "F")
            @JvmField
            val sixHourThreeWeekTeam2 = arrayOf("F", "12", "12", "06", "06", "0", "F", "F", "18", "18", "12", "12", "06", "06",
                "F", "06", "06", "18", "18", "12", "12")
            @JvmField
            val sixHourThreeWeekTeam3 = arrayOf("F", "06", "06", "18", "18", "12", "12", "F", "12", "12", "06", "06", "0", "F",
                "F", "18", "18", "12", "12", "06", "06")
            @JvmField
            val fourOnFourOffTeam1 = arrayOf("19", "F", "F", "F", "F", "19", "19", "19")
            @JvmField
            val fourOnFourOffTeam2 = arrayOf("F", "19", "19", "19", "19", "F", "F", "F")
            @JvmField
            val fourOnFourOffTeam3 = arrayOf("F", "07", "07", "07", "07", "F", "F", "F")
            @JvmField
            val fourOnFourOffTeam4 = arrayOf("07", "F", "F", "F", "F", "07", "07", "07")
            @JvmField
            val dayNightEightTeam1 = arrayOf("D", "D", "N", "N", "F", "F", "F", "F")
            @JvmField
            val dayNightEightTeam2 = arrayOf("F", "F", "D", "D", "N", "N", "F", "F")
            @JvmField
            val dayNightEightTeam3 = arrayOf("N", "N", "F", "F", "F", "F", "D", "D")
            @JvmField
            val dayNightEightTeam4 = arrayOf("F", "F", "F", "F", "D", "D", "N", "N")
            @JvmField
            val fiveOnTwoOffMorning = arrayOf("M", "M", "M", "F", "F", "M", "M")
            @JvmField
            val fiveOnTwoOffAfternoon = arrayOf("T", "T", "T", "F", "F", "T", "T")
            @JvmField
            val twoTwoDayNightTeam1 = arrayOf("07", "07", "F", "F", "19", "19", "F", "F")
            @JvmField
            val twoTwoDayNightTeam2 = arrayOf("19", "19", "F", "F", "07", "07", "F", "F")
            @JvmField
            val twoTwoDayNightTeam3 = arrayOf("F", "F", "19", "19", "F", "F", "07", "07")
            @JvmField
            val twoTwoDayNightTeam4 = arrayOf("F", "F", "07", "07", "F", "F", "19", "19")
            @JvmField
            val alternateDayTeam1 = arrayOf("06", "F", "06", "F", "06", "F", "06", "F")
            @JvmField
            val alternateDayTeam2 = arrayOf("F", "06", "F", "06", "F", "06", "F", "06")
            @JvmField
            val alternateDayTeam3 = arrayOf("18", "F", "18", "F", "18", "F", "18", "F")
            @JvmField
            val alternateDayTeam4 = arrayOf("F", "18", "F", "18", "F", "18", "F", "18")
            @JvmField
            val threeOnThreeOffWorkTeam1 = arrayOf("T", "T", "T", "F", "F", "F")
            @JvmField
            val threeOnThreeOffWorkTeam2 = arrayOf("F", "F", "F", "T", "T", "T")
            @JvmField
            val twoDaysTwoNightsTeam1 = arrayOf("19", "19", "F", "F", "F", "F", "07", "07")
            @JvmField
            val twoDaysTwoNightsTeam2 = arrayOf("F", "F", "07", "07", "19", "19", "F", "F")
            @JvmField
            val twoDaysTwoNightsTeam3 = arrayOf("07", "07", "19", "19", "F", "F", "F", "F")
            @JvmField
            val twoDaysTwoNightsTeam4 = arrayOf("F", "F", "F", "F", "07", "07", "19", "19")
            @JvmField
            val secondDayNightEightTeam1 = arrayOf("F", "F", "D", "D", "N", "N", "F", "F")
            @JvmField
            val secondDayNightEightTeam2 = arrayOf("D", "D", "N", "N", "F", "F", "F", "F")
            @JvmField
            val secondDayNightEightTeam3 = arrayOf("F", "F", "F", "F", "D", "D", "N", "N")
            @JvmField
            val secondDayNightEightTeam4 = arrayOf("N", "N", "F", "F", "F", "F", "D", "D")
            @JvmField
            val oneInFourTeam1 = arrayOf("F", "T", "F", "F", "F", "T", "F", "F")
            @JvmField
            val oneInFourTeam2 = arrayOf("F", "F", "T", "F", "F", "F", "T", "F")
            @JvmField
            val oneInFourTeam3 = arrayOf("F", "F", "F", "T", "F", "F", "F", "T")
            @JvmField
            val oneInFourTeam4 = arrayOf("T", "F", "F", "F", "T", "F", "F", "F")
            @JvmField
            val compShiftTeam1 = arrayOf("8", "8", "8", "8", "8", "8", "F", "16", "16", "16", "Comp", "0", "0", "0", "F",
                "F", "16", "16", "16", "Comp", "0", "0", "0", "F")
            @JvmField
            val compShiftTeam2 = arrayOf("16", "Comp", "0", "0", "0", "F", "8", "8", "8", "8", "8", "8", "F", "16", "16",
                "16", "Comp", "0", "0", "0", "F", "F", "16", "16")
            @JvmField
            val compShiftTeam3 = arrayOf("0", "0", "F", "F", "16", "16", "16", "Comp", "0", "0", "0", "F", "8", "8", "8",
                "8", "8", "8", "F", "16", "16", "16", "Comp", "0")
            @JvmField
            val compShiftTeam4 = arrayOf("F", "16", "16", "16", "Comp", "0", "0", "0", "F", "F", "16", "16", "16",
                "Comp", "0", "0", "0", "F", "8", "8", "8", "8", "8", "8")
            @JvmField
            val secondEightTwentyTeam1 = arrayOf("08", "08", "20", "20", "F", "F", "F", "F")
            @JvmField
            val secondEightTwentyTeam2 = arrayOf("20", "20", "F", "F", "F", "F", "08", "08")
            @JvmField
            val secondEightTwentyTeam3 = arrayOf("F", "F", "08", "08", "20", "20", "F", "F")
            @JvmField
            val secondEightTwentyTeam4 = arrayOf("F", "F", "F", "F", "08", "08", "20", "20")
            @JvmField
            val elevenSixRotationTeam1 = arrayOf("11", "11", "11", "6", "6", "6", "F", "18", "18", "18", "23", "23", "23", "F",
                "F")
            @JvmField
            val elevenSixRotationTeam2 = arrayOf("23", "F", "F", "11", "11", "11", "6", "6", "6", "F", "18", "18", "18", "23",
                "23")
            @JvmField
            val elevenSixRotationTeam3 = arrayOf("18", "23", "23", "23", "F", "F", "11", "11", "11", "6", "6", "6", "F", "18",
                "18")
            @JvmField
            val elevenSixRotationTeam4 = arrayOf("F", "18", "18", "18", "23", "23", "23", "F", "F", "11", "11", "11", "6", "6",
                "6")
            @JvmField
            val elevenSixRotationTeam5 = arrayOf("6", "6", "6", "F", "18", "18", "18", "23", "23", "23", "F", "F", "11", "11",
                "11")
            @JvmField
            val twoOnTwoOffTeam1 = arrayOf("T", "T", "F", "F", "T", "T", "F", "F")
            @JvmField
            val twoOnTwoOffTeam2 = arrayOf("F", "F", "T", "T", "F", "F", "T", "T")
            @JvmField
            val fourWeekRotationTeam1 = arrayOf("F", "F", "F", "F", "F", "F", "F", "EM", "D", "D", "D", "D", "D", "D", "D", "N",
                "N", "N", "N", "N", "N", "N", "DE", "F", "F", "F", "F", "F")
            @JvmField
            val fourWeekRotationTeam2 = arrayOf("N", "DE", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "EM", "D",
                "D", "D", "D", "D", "D", "D", "N", "N", "N", "N", "N", "N")
            @JvmField
            val fourWeekRotationTeam3 = arrayOf("D", "N", "N", "N", "N", "N", "N", "N", "DE", "F", "F", "F", "F", "F", "F", "F",
                "F", "F", "F", "F", "F", "EM", "D", "D", "D", "D", "D", "D")
            @JvmField
            val fourWeekRotationTeam4 = arrayOf("EM", "D", "D", "D", "D", "D", "D", "D", "N", "N", "N", "N", "N", "N", "N", "DE",
                "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F")
            @JvmField
            val fiveWeekRotationTeam1 = arrayOf("19", "19", "19", "19", "19", "19", "19", "F", "F", "F", "F", "F", "F", "F", "F",
                "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "07", "07", "07", "07", "07", "07", "07")
            @JvmField
            val fiveWeekRotationTeam2 = arrayOf("07", "07", "07", "07", "07", "07", "07", "19", "19", "19", "19", "19", "19",
                "19", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F",
                "F")
            @JvmField
            val fiveWeekRotationTeam3 = arrayOf("F", "F", "F", "F", "F", "F", "F", "07", "07", "07", "07", "07", "07", "07",
                "19", "19", "19", "19", "19", "19", "19", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F",
                "F")
            @JvmField
            val fiveWeekRotationTeam4 = arrayOf("F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "07", "07",
                "07", "07", "07", "07", "07", "19", "19", "19", "19", "19", "19", "19", "F", "F", "F", "F", "F", "F", "F")
            @JvmField
            val fiveWeekRotationTeam5 = arrayOf("F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F",
                "F", "F", "F", "F", "F", "07", "07", "07", "07", "07", "07", "07", "19", "19", "19", "19", "19", "19", "19")
            @JvmField
            val fiveWeekThreeShiftTeam1 = arrayOf("F", "0", "0", "8", "8", "8", "F", "F", "F", "16", "16", "16", "F", "0", "0",
                "8", "8", "F", "F", "F", "F", "16", "16", "F", "0", "0", "0", "8", "8", "F", "F", "F", "F", "16", "16")
            @JvmField
            val fiveWeekThreeShiftTeam2 = arrayOf("16", "16", "F", "0", "0", "0", "8", "8", "F", "F", "F", "F", "16", "16", "F",
                "0", "0", "8", "8", "8", "F", "F", "F", "16", "16", "16", "F", "0", "0", "8", "8", "F", "F", "F", "F")
            @JvmField
            val fiveWeekThreeShiftTeam3 = arrayOf("F", "F", "16", "16", "16", "F", "0", "0", "8", "8", "F", "F", "F", "F", "16",
                "16", "F", "0", "0", "0", "8", "8", "F", "F", "F", "F", "16", "16", "F", "0", "0", "8", "8", "8", "F")
            @JvmField
            val fiveWeekThreeShiftTeam4 = arrayOf("8", "F", "F", "F", "F", "16", "16", "F", "0", "0", "8", "8", "8", "F", "F", "F",
                "16", "16", "16", "F", "0", "0", "8", "8", "F", "F", "F", "F", "16", "16", "F", "0", "0", "0", "8")
            @JvmField
            val fiveWeekThreeShiftTeam5 = arrayOf("0", "8", "8", "F", "F", "F", "F", "16", "16", "F", "0", "0", "0", "8", "8", "F",
                "F", "F", "F", "16", "16", "F", "0", "0", "8", "8", "8", "F", "F", "F", "16", "16", "16", "F", "0")
            @JvmField
            val eightDayThreeShiftTeam1 = arrayOf("23", "23", "F", "F", "07", "07", "15", "15")
            @JvmField
            val eightDayThreeShiftTeam2 = arrayOf("07", "07", "15", "15", "23", "23", "F", "F")
            @JvmField
            val eightDayThreeShiftTeam3 = arrayOf("F", "F", "07", "07", "15", "15", "23", "23")
            @JvmField
            val eightDayThreeShiftTeam4 = arrayOf("15", "15", "23", "23", "F", "F", "07", "07")
            @JvmField
            val sixOnTwoOffTeam1 = arrayOf("T", "T", "T", "T", "F", "F", "T", "T")
            @JvmField
            val sixOnTwoOffTeam2 = arrayOf("T", "T", "T", "T", "T", "T", "F", "F")
            @JvmField
            val sixOnTwoOffTeam3 = arrayOf("F", "F", "T", "T", "T", "T", "T", "T")
            @JvmField
            val sixOnTwoOffTeam4 = arrayOf("T", "T", "F", "F", "T", "T", "T", "T")
            @JvmField
            val dayNightPairsTeam1 = arrayOf("19", "19", "F", "F", "07", "07", "F", "F")
            @JvmField
            val dayNightPairsTeam2 = arrayOf("07", "07", "F", "F", "19", "19", "F", "F")
            @JvmField
            val dayNightPairsTeam3 = arrayOf("F", "F", "19", "19", "F", "F", "07", "07")
            @JvmField
            val dayNightPairsTeam4 = arrayOf("F", "F", "07", "07", "F", "F", "19", "19")
            @JvmField
            val secondTwoOnTwoOffTeam1 = arrayOf("T", "T", "F", "F", "T", "T", "F", "F")
            @JvmField
            val secondTwoOnTwoOffTeam2 = arrayOf("F", "F", "T", "T", "F", "F", "T", "T")
            @JvmField
            val secondTwoOnTwoOffTeam3 = arrayOf("F", "T", "T", "F", "F", "T", "T", "F")
            @JvmField
            val secondTwoOnTwoOffTeam4 = arrayOf("T", "F", "F", "T", "T", "F", "F", "T")
            @JvmField
            val diaNocheTeam1 = arrayOf("dia", "dia", "noche", "noche", "libre", "libre", "libre", "libre")
            @JvmField
            val diaNocheTeam2 = arrayOf("libre", "libre", "libre", "libre", "dia", "dia", "noche", "noche")
            @JvmField
            val diaNocheTeam3 = arrayOf("noche", "noche", "libre", "libre", "libre", "libre", "dia", "dia")
            @JvmField
            val diaNocheTeam4 = arrayOf("libre", "libre", "dia", "dia", "noche", "noche", "libre", "libre")
            @JvmField
            val secondSixOnTwoOffTeam1 = arrayOf("T", "T", "T", "F", "F", "T", "T", "T")
            @JvmField
            val secondSixOnTwoOffTeam2 = arrayOf("T", "T", "T", "T", "T", "F", "F", "T")
            @JvmField
            val secondSixOnTwoOffTeam3 = arrayOf("F", "T", "T", "T", "T", "T", "T", "F")
            @JvmField
            val secondSixOnTwoOffTeam4 = arrayOf("T", "F", "F", "T", "T", "T", "T", "T")
            @JvmField
            val secondSixOnTwoOffTeam5 = arrayOf("T", "F", "F", "T", "T", "T", "T", "T")
            @JvmField
            val tenDayTwoTwoThreeTeam1 = arrayOf("06", "06", "06", "F", "F", "06", "06", "F", "F", "F")
            @JvmField
            val tenDayTwoTwoThreeTeam2 = arrayOf("18", "18", "18", "F", "F", "18", "18", "F", "F", "F")
            @JvmField
            val tenDayTwoTwoThreeTeam3 = arrayOf("F", "F", "F", "06", "06", "F", "F", "06", "06", "06")
            @JvmField
            val tenDayTwoTwoThreeTeam4 = arrayOf("F", "F", "F", "18", "18", "F", "F", "18", "18", "18")
            @JvmField
            val thirdTwelveHourTeam1 = arrayOf("07", "07", "19", "19", "F", "F", "F", "F")
            @JvmField
            val thirdTwelveHourTeam2 = arrayOf("F", "F", "07", "07", "19", "19", "F", "F")
            @JvmField
            val thirdTwelveHourTeam3 = arrayOf("F", "F", "F", "F", "07", "07", "19", "19")
            @JvmField
            val thirdTwelveHourTeam4 = arrayOf("19", "19", "F", "F", "F", "F", "07", "07")
            @JvmField
            val twoWeeksOnThreeOff = arrayOf("06", "06", "06", "06", "06", "06", "06", "06", "06", "06", "06", "06", "06",
                "06", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F", "F",
                "F")
            @JvmField
            val thirdThreeShiftPairsTeam1 = arrayOf("15", "15", "15", "15", "15", "15", "F", "F", "07", "07", "07", "07", "07", "07",
                "F", "F", "23", "23", "23", "23", "23", "23", "F", "F")
            @JvmField
            val thirdThreeShiftPairsTeam2 = arrayOf("07", "07", "F", "F", "23", "23", "23", "23", "23", "23", "F", "F", "15", "15",
                "15", "15", "15", "15", "F", "F", "07", "07", "07", "07")
            @JvmField
            val thirdThreeShiftPairsTeam3 = arrayOf("F", "F", "07", "07", "07", "07", "07", "07", "F", "F", "23", "23", "23", "23",
                "23", "23", "F", "F", "15", "15", "15", "15", "15", "15")
            @JvmField
            val thirdThreeShiftPairsTeam4 = arrayOf("23", "23", "23", "23", "F", "F", "15", "15", "15", "15", "15", "15", "F", "F",
                "07", "07", "07", "07", "07", "07", "F", "F", "23", "23")
            @JvmField
            val midnightThreeShiftTeam1 = arrayOf("07", "07", "07", "07", "07", "07", "F", "F", "0", "0", "0", "0", "0", "0", "F",
                "F", "15", "15", "15", "15", "15", "15", "F", "F")
            @JvmField
            val midnightThreeShiftTeam2 = arrayOf("15", "15", "15", "15", "F", "F", "07", "07", "07", "07", "07", "07", "F", "F",
                "0", "0", "0", "0", "0", "0", "F", "F", "15", "15")
            @JvmField
            val midnightThreeShiftTeam3 = arrayOf("0", "0", "F", "F", "15", "15", "15", "15", "15", "15", "F", "F", "07", "07",
                "07", "07", "07", "07", "F", "F", "0", "0", "0", "0")
            @JvmField
            val midnightThreeShiftTeam4 = arrayOf("F", "F", "0", "0", "0", "0", "0", "0", "F", "F", "15", "15", "15", "15", "15",
                "15", "F", "F", "07", "07", "07", "07", "07", "07")
            @JvmField
            val thirdThreeOnThreeOffTeam1 = arrayOf("F", "F", "F", "07", "07", "07")
            @JvmField
            val thirdThreeOnThreeOffTeam2 = arrayOf("07", "07", "07", "F", "F", "F")
            @JvmField
            val thirdThreeOnThreeOffTeam3 = arrayOf("19", "19", "19", "F", "F", "F")
            @JvmField
            val thirdThreeOnThreeOffTeam4 = arrayOf("F", "F", "F", "19", "19", "19")
            @JvmField
            val backwardRotationTeam1 = arrayOf("13", "07", "01", "F", "19", "13", "07", "01", "F", "19")
            @JvmField
            val backwardRotationTeam2 = arrayOf("19", "13", "07", "01", "F", "19", "13", "07", "01", "F")
            @JvmField
            val backwardRotationTeam3 = arrayOf("F", "19", "13", "07", "01", "F", "19", "13", "07", "01")
            @JvmField
            val backwardRotationTeam4 = arrayOf("01", "F", "19", "13", "07", "01", "F", "19", "13", "07")
            @JvmField
            val backwardRotationTeam5 = arrayOf("07", "01", "F", "19", "13", "07", "01", "F", "19", "13")
            @JvmField
            val fourteenDayPattern = arrayOf("T", "T", "F", "T", "T", "T", "T", "T", "T", "F", "F", "T", "T", "T")
            @JvmField
            val numberedShiftTeam1 = arrayOf("1", "2", "3", "4", "F", "F", "F", "F")
            @JvmField
            val numberedShiftTeam2 = arrayOf("F", "F", "F", "F", "1", "2", "3", "4")
            @JvmField
            val numberedShiftTeam3 = arrayOf("F", "F", "1", "2", "3", "4", "F", "F")
            @JvmField
            val numberedShiftTeam4 = arrayOf("3", "4", "F", "F", "F", "F", "1", "2")
            @JvmField
            val fourthTwelveHourTeam1 = arrayOf("07", "19", "19", "F", "F", "F", "F", "07")
            @JvmField
            val fourthTwelveHourTeam2 = arrayOf("F", "07", "07", "19", "19", "F", "F", "F")
            @JvmField
            val fourthTwelveHourTeam3 = arrayOf("F", "F", "F", "07", "07", "19", "19", "F")
            @JvmField
            val fourthTwelveHourTeam4 = arrayOf("19", "F", "F", "F", "F", "07", "07", "19")
            @JvmField
            val tenWeekRotationTeam1 = arrayOf("1", "1", "1", "1", "1", "F", "19", "19", "19", "19", "19", "F", "13", "13",
                "13", "13", "F", "F", "7", "7", "7", "7", "F", "1", "1", "1", "1", "1", "F", "19", "19", "19", "19", "19",
                "F", "13", "13", "13", "13", "13", "F", "7", "7", "7", "7", "7", "F", "1", "1", "1", "1", "F", "F", "19",
                "19", "19", "19", "F", "13", "13", "13", "13", "13", "F", "7", "7", "7", "7", "7", "F")
            @JvmField
            val tenWeekRotationTeam2 = arrayOf("F", "19", "19", "19", "19", "19", "F", "13", "13", "13", "13", "13", "F", "7",
                "7", "7", "7", "7", "F", "1", "1", "1", "1", "F", "F", "19", "19", "19", "19", "F", "13", "13", "13", "13",
                "13", "F", "7", "7", "7", "7", "7", "F", "1", "1", "1", "1", "1", "F", "19", "19", "19", "19", "19", "F",
                "13", "13", "13", "13", "F", "F", "7", "7", "7", "7", "F", "1", "1", "1", "1", "1")
            @JvmField
            val tenWeekRotationTeam3 = arrayOf("19", "F", "13", "13", "13", "13", "13", "F", "7", "7", "7", "7", "7", "F", "1",
                "1", "1", "1", "1", "F", "19", "19", "19", "19", "19", "F", "13", "13", "13", "13", "F", "F", "7", "7", "7",
                "7", "F", "1", "1", "1", "1", "1", "F", "19", "19", "19", "19", "19", "F", "13", "13", "13", "13", "13",
                "F", "7", "7", "7", "7", "7", "F", "1", "1", "1", "1", "F", "F", "19", "19", "19")
            @JvmField
            val tenWeekRotationTeam4 = arrayOf("7", "7", "7", "7", "F", "1", "1", "1", "1", "F", "F", "19", "19", "19", "19",
                "F", "13", "13", "13", "13", "13", "F", "7", "7", "7", "7", "7", "F", "1", "1", "1", "1", "1", "F", "19",
                "19", "19", "19", "19", "F", "13", "13", "13", "13", "F", "F", "7", "7", "7", "7", "F", "1", "1", "1", "1",
                "1", "F", "19", "19", "19", "19", "19", "F", "13", "13", "13", "13", "13", "F", "7")
            @JvmField
            val tenWeekRotationTeam5 = arrayOf("13", "13", "F", "F", "7", "7", "7", "7", "F", "1", "1", "1", "1", "1", "F",
                "19", "19", "19", "19", "19", "F", "13", "13", "13", "13", "13", "F", "7", "7", "7", "7", "7", "F", "1",
                "1", "1", "1", "F", "F", "19", "19", "19", "19", "F", "13", "13", "13", "13", "13", "F", "7", "7", "7", "7",
                "7", "F", "1", "1", "1", "1", "1", "F", "19", "19", "19", "19", "19", "F", "13", "13")
            @JvmField
            val threeWeekRotationTeam1 = arrayOf("19", "19", "19", "19", "19", "19", "F", "13", "13", "13", "13", "13", "13", "F",
                "7", "7", "7", "7", "7", "7", "F")
            @JvmField
            val threeWeekRotationTeam2 = arrayOf("13", "13", "13", "13", "13", "13", "F", "7", "7", "7", "7", "7", "7", "F", "19",
                "19", "19", "19", "19", "19", "F")
            @JvmField
            val threeWeekRotationTeam3 = arrayOf("7", "7", "7", "7", "7", "7", "F", "19", "19", "19", "19", "19", "19", "F", "13",
                "13", "13", "13", "13", "13", "F")
            @JvmField
            val fourWeekSixHourTeam1 = arrayOf("13", "13", "13", "13", "13", "13", "F", "7", "7", "7", "7", "7", "7", "F", "1",
                "1", "1", "1", "1", "1", "F", "19", "19", "19", "19", "19", "19", "F")
            @JvmField
            val fourWeekSixHourTeam2 = arrayOf("7", "7", "7", "7", "7", "7", "F", "1", "1", "1", "1", "1", "1", "F", "19", "19",
                "19", "19", "19", "19", "F", "13", "13", "13", "13", "13", "13", "F")
            @JvmField
            val fourWeekSixHourTeam3 = arrayOf("1", "1", "1", "1", "1", "1", "F", "19", "19", "19", "19", "19", "19", "F", "13",
                "13", "13", "13", "13", "13", "F", "7", "7", "7", "7", "7", "7", "F")
            @JvmField
            val fourWeekSixHourTeam4 = arrayOf("19", "19", "19", "19", "19", "19", "F", "13", "13", "13", "13", "13", "13", "F",
                "7", "7", "7", "7", "7", "7", "F", "1", "1", "1", "1", "1", "1", "F")
            @JvmField
            val nineDayTeam1 = arrayOf("07", "07", "07", "15", "15", "15", "F", "F", "F")
            @JvmField
            val nineDayTeam2 = arrayOf("15", "15", "15", "F", "F", "F", "07", "07", "07")
            @JvmField
            val nineDayTeam3 = arrayOf("F", "F", "F", "07", "07", "07", "15", "15", "15")
            @JvmField
            val thirdDayNightEightTeam1 = arrayOf("N", "N", "F", "F", "F", "F", "D", "D")
            @JvmField
            val thirdDayNightEightTeam2 = arrayOf("D", "D", "N", "N", "F", "F", "F", "F")
            @JvmField
            val thirdDayNightEightTeam3 = arrayOf("F", "F", "D", "D", "N", "N", "F", "F")
            @JvmField
            val thirdDayNightEightTeam4 = arrayOf("F", "F", "F", "F", "D", "D", "N", "N")
            @JvmField
            val morningNightTeam1 = arrayOf("M", "M", "M", "F", "N", "N", "F", "F", "F", "M", "M", "M")
            @JvmField
            val morningNightTeam2 = arrayOf("F", "F", "F", "M", "M", "M", "M", "M", "M", "F", "N", "N")
            @JvmField
            val afternoonNightTeam1 = arrayOf("T", "T", "T", "T", "T", "F", "N", "N", "F", "F", "F", "T")
            @JvmField
            val afternoonNightTeam2 = arrayOf("N", "N", "F", "F", "F", "T", "T", "T", "T", "T", "T", "F")
            @JvmField
            val eveningNightTeam1 = arrayOf("V", "F", "N", "N", "F", "F", "F", "V", "V", "V", "V", "V")
            @JvmField
            val eveningNightTeam2 = arrayOf("F", "V", "V", "V", "V", "V", "V", "F", "N", "N", "F", "F")
            @JvmField
            val halfPastTeam1 = arrayOf("O7:30", "O7:30", "O7:30", "F", "F", "O7:30", "O7:30", "F", "F", "F", "O7:30",
                "O7:30", "F", "F")
            @JvmField
            val halfPastTeam2 = arrayOf("19:30", "19:30", "19:30", "F", "F", "19:30", "19:30", "F", "F", "F", "19:30",
                "19:30", "F", "F")
            @JvmField
            val halfPastTeam3 = arrayOf("F", "F", "F", "19:30", "19:30", "F", "F", "19:30", "19:30", "19:30", "F", "F",
                "19:30", "19:30")
            @JvmField
            val halfPastTeam4 = arrayOf("F", "F", "F", "O7:30", "O7:30", "F", "F", "O7:30", "O7:30", "O7:30", "F", "F",
                "O7:30", "O7:30")
            @JvmField
            val threeWeekThreeShiftTeam1 = arrayOf("23", "23", "23", "23", "23", "F", "F", "15", "15", "15", "15", "15", "F", "F",
                "07", "07", "07", "07", "07", "F", "F")
            @JvmField
            val threeWeekThreeShiftTeam2 = arrayOf("07", "07", "07", "07", "07", "F", "F", "23", "23", "23", "23", "23", "F", "F",
                "15", "15", "15", "15", "15", "F", "F")
            @JvmField
            val threeWeekThreeShiftTeam3 = arrayOf("15", "15", "15", "15", "15", "F", "F", "07", "07", "07", "07", "07", "F", "F",
                "23", "23", "23", "23", "23", "F", "F")
            @JvmField
            val sixDaysEarlyTeam1 = arrayOf("07", "07", "07", "07", "07", "07", "F", "F")
            @JvmField
            val sixDaysEarlyTeam2 = arrayOf("07", "07", "07", "07", "F", "F", "07", "07")
            @JvmField
            val sixDaysEarlyTeam3 = arrayOf("07", "07", "F", "F", "07", "07", "07", "07")
            @JvmField
            val sixDaysEarlyTeam4 = arrayOf("F", "F", "07", "07", "07", "07", "07", "07")
            @JvmField
            val sixDaysLateTeam1 = arrayOf("15", "15", "15", "15", "15", "15", "F", "F")
            @JvmField
            val sixDaysLateTeam2 = arrayOf("15", "15", "15", "15", "F", "F", "15", "15")
            @JvmField
            val sixDaysLateTeam3 = arrayOf("15", "15", "F", "F", "15", "15", "15", "15")
            @JvmField
            val sixDaysLateTeam4 = arrayOf("F", "F", "15", "15", "15", "15", "15", "15")
            @JvmField
            val sixNightsTeam1 = arrayOf("23", "23", "23", "23", "23", "23", "F", "F")
            @JvmField
            val sixNightsTeam2 = arrayOf("23", "23", "23", "23", "F", "F", "23", "23")
            @JvmField
            val sixNightsTeam3 = arrayOf("23", "23", "F", "F", "23", "23", "23", "23")
            @JvmField
            val sixNightsTeam4 = arrayOf("F", "F", "23", "23", "23", "23", "23", "23")
            @JvmField
            val forwardEightHourCycle = arrayOf("06", "14", "22", "F", "F", "06", "14", "22", "F", "F")
            @JvmField
            val morningOtherCycle = arrayOf("M", "M", "M", "F", "F", "O", "O", "O", "F", "F")
            @JvmField
            val sixDayCycleTeam1 = arrayOf("F", "F", "06", "06", "18", "18")
            @JvmField
            val sixDayCycleTeam2 = arrayOf("06", "06", "18", "18", "F", "F")
            @JvmField
            val sixDayCycleTeam3 = arrayOf("18", "18", "F", "F", "06", "06")
            @JvmField
            val everyThirdDayTeam1 = arrayOf("F", "F", "08", "F", "F", "08")
            @JvmField
            val everyThirdDayTeam2 = arrayOf("08", "F", "F", "08", "F", "F")
            @JvmField
            val everyThirdDayTeam3 = arrayOf("F", "08", "F", "F", "08", "F")
            @JvmField
            val timedTwoOnTwoOffTeam1 = arrayOf("07:00", "07:00", "F", "F", "07:00", "07:00", "F", "F")
            @JvmField
            val timedTwoOnTwoOffTeam2 = arrayOf("19:00", "19:00", "F", "F", "19:00", "19:00", "F", "F")
            @JvmField
            val timedTwoOnTwoOffTeam3 = arrayOf("F", "F", "07:00", "07:00", "F", "F", "07:00", "07:00")
            @JvmField
            val timedTwoOnTwoOffTeam4 = arrayOf("F", "F", "19:00", "19:00", "F", "F", "19:00", "19:00")
            @JvmField
            val thirdSixOnTwoOffTeam1 = arrayOf("F", "T", "T", "T", "T", "T", "T", "F")
            @JvmField
            val thirdSixOnTwoOffTeam2 = arrayOf("T", "F", "F", "T", "T", "T", "T", "T")
            @JvmField
            val thirdSixOnTwoOffTeam3 = arrayOf("T", "T", "T", "F", "F", "T", "T", "T")
            @JvmField
            val thirdSixOnTwoOffTeam4 = arrayOf("T", "T", "T", "T", "T", "F", "F", "T")
            @JvmField
            val sixEighteenTeam1 = arrayOf("06", "06", "18", "18", "F", "F", "F", "F")
            @JvmField
            val sixEighteenTeam2 = arrayOf("18", "18", "F", "F", "F", "F", "06", "06")
            @JvmField
            val sixEighteenTeam3 = arrayOf("F", "F", "06", "06", "18", "18", "F", "F")
            @JvmField
            val sixEighteenTeam4 = arrayOf("F", "F", "F", "F", "06", "06", "18", "18")
            @JvmField
            val sixteenDayTeam1 = arrayOf("06", "06", "06", "06", "F", "F", "F", "F", "18", "18", "18", "18", "F", "F",
                "F", "F")
            @JvmField
            val sixteenDayTeam2 = arrayOf("18", "18", "18", "18", "F", "F", "F", "F", "06", "06", "06", "06", "F", "F",
                "F", "F")
            @JvmField
            val sixteenDayTeam3 = arrayOf("F", "F", "F", "F", "18", "18", "18", "18", "F", "F", "F", "F", "06", "06", "06",
                "06")
            @JvmField
            val sixteenDayTeam4 = arrayOf("F", "F", "F", "F", "06", "06", "06", "06", "F", "F", "F", "F", "18", "18", "18",
                "18")
            @JvmField
            val fifthTwelveHourTeam1 = arrayOf("19", "F", "F", "F", "F", "07", "07", "19")
            @JvmField
            val fifthTwelveHourTeam2 = arrayOf("F", "F", "F", "07", "07", "19", "19", "F")
            @JvmField
            val fifthTwelveHourTeam3 = arrayOf("F", "07", "07", "19", "19", "F", "F", "F")
            @JvmField
            val fifthTwelveHourTeam4 = arrayOf("07", "19", "19", "F", "F", "F", "F", "07")
            @JvmField
            val secondTenWeekRotationTeam1 = arrayOf("01", "01", "01", "01", "F", "F", "19", "19", "19", "19", "F", "13", "13", "13",
                "13", "13", "F", "07", "07", "07", "07", "07", "F", "01", "01", "01", "01", "01", "F", "19", "19", "19",
                "19", "19", "F", "13", "13", "13", "13", "F", "F", "07", "07", "07", "07", "F", "01", "01", "01", "01",
                "01", "F", "19", "19", "19", "19", "19", "F", "13", "13", "13", "13", "13", "F", "07", "07", "07", "07",
                "07", "F")
            @JvmField
            val secondTenWeekRotationTeam2 = arrayOf("F", "19", "19", "19", "19", "19", "F", "13", "13", "13", "13", "F", "F", "07",
                "07", "07", "07", "F", "01", "01", "01", "01", "01", "F", "19", "19", "19", "19", "19", "F", "13", "13",
                "13", "13", "13", "F", "07", "07", "07", "07", "07", "F", "01", "01", "01", "01", "F", "F", "19", "19",
                "19", "19", "F", "13", "13", "13", "13", "13", "F", "07", "07", "07", "07", "07", "F", "01", "01", "01",
                "01", "01")
            @JvmField
            val secondTenWeekRotationTeam3 = arrayOf("19", "F", "13", "13", "13", "13", "13", "F", "07", "07", "07", "07", "07", "F",
                "01", "01", "01", "01", "F", "F", "19", "19", "19", "19", "F", "13", "13", "13", "13", "13", "F", "07",
                "07", "07", "07", "07", "F", "01", "01", "01", "01", "01", "F", "19", "19", "19", "19", "19", "F", "13",
                "13", "13", "13", "F", "F", "07", "07", "07", "07", "F", "01", "01", "01", "01", "01", "F", "19", "19",
                "19", "19")
            @JvmField
            val secondTenWeekRotationTeam4 = arrayOf("13", "13", "F", "07", "07", "07", "07", "07", "F", "01", "01", "01", "01", "01",
                "F", "19", "19", "19", "19", "19", "F", "13", "13", "13", "13", "F", "F", "07", "07", "07", "07", "F", "01",
                "01", "01", "01", "01", "F", "19", "19", "19", "19", "19", "F", "13", "13", "13", "13", "13", "F", "07",
                "07", "07", "07", "07", "F", "01", "01", "01", "01", "F", "F", "19", "19", "19", "19", "F", "13", "13",
                "13")
            @JvmField
            val secondTenWeekRotationTeam5 = arrayOf("07", "07", "07", "F", "01", "01", "01", "01", "01", "F", "19", "19", "19", "19",
                "19", "F", "13", "13", "13", "13", "13", "F", "07", "07", "07", "07", "07", "F", "01", "01", "01", "01",
                "F", "F", "19", "19", "19", "19", "F", "13", "13", "13", "13", "13", "F", "07", "07", "07", "07", "07", "F",
                "01", "01", "01", "01", "01", "F", "19", "19", "19", "19", "19", "F", "13", "13", "13", "13", "F", "F",
                "07")
            @JvmField
            val onCallOneInFour = arrayOf("Plant\u00e3o", "Folga", "Folga", "Folga", "Plant\u00e3o", "Folga", "Folga",
                "Folga")

            @JvmField
            val lock = Any()
    }

    abstract fun spacingStart(params: ViewGroup.MarginLayoutParams): Int
    abstract fun orientation(): Int
    abstract fun minWidth(): Int
    abstract fun minHeight(): Int
    abstract fun spanCount(): Int
    abstract fun itemIndex(view: View): Int
    abstract fun behaviorCount(layout: CoordinatorLayout): Int
    abstract fun gravity(): Int
    abstract fun childMarginEnd(view: View, params: ViewGroup.MarginLayoutParams): Int
    abstract fun childCount(): Int
    abstract fun animateTranslation(view: View, offset: Int): ViewPropertyAnimator
    abstract fun isScrollable(velocity: Float): Boolean
    abstract fun isAttached(view: View): Boolean
    abstract fun isInRange(x: Float, y: Float): Boolean
    abstract fun moveNode(node: WaiterNode, next: WaiterNode?)
    abstract fun startThread(node: WaiterNode, thread: Thread?)
    abstract fun isFlinging(view: View, velocity: Float): Boolean
    abstract fun marginStart(params: ViewGroup.MarginLayoutParams): Int
    abstract fun setMarginStart(params: ViewGroup.MarginLayoutParams, margin: Int)
    abstract fun scaleForIndex(index: Int): Float
    abstract fun setMargins(params: ViewGroup.MarginLayoutParams, start: Int, end: Int)
    abstract fun compareAndSetListeners(future: FutureBase, expected: ListenerNode?, update: ListenerNode?): Boolean
    abstract fun compareAndSetObject(future: FutureBase, expected: Any?, update: Any?): Boolean
    abstract fun compareAndSetWaiters(future: FutureBase, expected: WaiterNode?, update: WaiterNode?): Boolean
    abstract fun collectInto(state: AggregateState, set: Set<*>)
    abstract fun countItems(state: AggregateState): Int
}
