/*
 * Gathers stateless helpers, each a single fixed expression exposed to Java as a static method:
 * ordered StringBuilder appends, small numeric formulas, named null checks, calling a function
 * with a sum, and canvas restoring. Output order often differs from parameter order, so callers
 * should follow each body rather than the signature.
 */
package app.text

import android.graphics.Canvas
import java.io.File
import kotlin.jvm.internal.Intrinsics

/** Small one-liners for string assembly, arithmetic and canvas restoring. */
object TextOps {

    @JvmStatic
    fun appendThree(b: StringBuilder, first: String?, second: String?, third: String?) {
        b.append(first)
        b.append(second)
        b.append(third)
    }

    /**
     * Computes (shift − value·scale) / divisor; value 2, scale 3, shift 10, divisor 2 gives (10 −
     * 6) / 2 = 2, and a zero divisor gives Infinity or NaN instead of throwing.
     */
    @JvmStatic
    fun solveForX(value: Float, scale: Float, shift: Float, divisor: Float): Float =
        (shift - value * scale) / divisor

    /**
     * With total 10, then 5, after 3 and finally 2 the result is 5 + 10 − 3 − 2 = 10; Int overflow
     * wraps silently.
     */
    @JvmStatic
    fun netSum(total: Int, then: Int, after: Int, finally: Int): Int =
        then + total - after - finally

    /**
     * Measured 5, scale 2, offset 3, bias 1 gives 1 + 3·(5 − 2) = 10.
     */
    @JvmStatic
    fun scaleOffset(measured: Float, scale: Float, offset: Float, bias: Float): Float =
        bias + offset * (measured - scale)

    /**
     * Integer division truncates toward zero: measured 7, divisor 2, offset 2, bias 1 gives 1 +
     * 5/2 = 3; offset 0 throws ArithmeticException.
     */
    @JvmStatic
    fun divideOffset(measured: Int, divisor: Int, offset: Int, bias: Int): Int =
        bias + (measured - divisor) / offset

    /**
     * The position counts from the end, with 1 meaning the last element: size 4 and position 1
     * read index 3, while 0 or a value above the size throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun getFromEnd(position: Int, target: List<Any?>): Any? =
        target[target.size - position]

    /**
     * Mutates builder and returns its entire text, not just c.
     */
    @JvmStatic
    fun appendCharAndGet(c: Char, defaultValue: String?, builder: StringBuilder): String =
        builder.append(c).toString()

    /**
     * Cuts prefix characters from the front and start characters from the end: "abcdef" with start
     * 2 and prefix 1 gives "bcd"; cuts that overlap throw StringIndexOutOfBoundsException.
     */
    @JvmStatic
    fun dropSuffix(start: Int, prefix: Int, s: String): String =
        s.substring(prefix, s.length - start)

    /**
     * Output order is prefix, a, middle, b, suffix: a 1, b 2, prefix "x", middle "-", suffix "y"
     * gives "x1-2y".
     */
    @JvmStatic
    fun concatWithNumbers(a: Int, b: Int, prefix: String, middle: String?, suffix: String?): String =
        StringBuilder(prefix).append(a).append(middle).append(b).append(suffix).toString()

    @JvmStatic
    fun prependInt(prefix: Int, suffix: String?): String = "$prefix$suffix"

    /**
     * The String comes first despite the parameter order: 7 and "n=" give "n=7".
     */
    @JvmStatic
    fun appendLong(v: Long, prefix: String): String = "$prefix$v"

    @JvmStatic
    fun appendFile(suffix: File?, prefix: String): String = "$prefix$suffix"

    @JvmStatic
    fun concat(prefix: String, suffix: String?): String = prefix + suffix

    @JvmStatic
    fun concatAll(first: String, second: String?, third: String?, fourth: String?, fifth: String?): String =
        first + second + third + fourth + fifth

    @JvmStatic
    fun appendIntChar(builder: StringBuilder, index: Int, suffix: Char): String {
        builder.append(index)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * Appends the difference as a number: captured 10 and cookie 3 append "7".
     */
    @JvmStatic
    fun appendDifference(builder: StringBuilder, captured: Int, cookie: Int): String {
        builder.append(captured - cookie)
        return builder.toString()
    }

    @JvmStatic
    fun appendObject(builder: StringBuilder, credential: Any?, suffix: String?): String {
        builder.append(credential)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * The float comes before suffix in the output: 2f and "px" give "2.0px".
     */
    @JvmStatic
    fun appendFloat(builder: StringBuilder, suffix: String?, value: Float): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendStrings(builder: StringBuilder, first: String?, suffix: String?): String {
        builder.append(first)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendBoolean(builder: StringBuilder, authenticated: Boolean, suffix: String?): String {
        builder.append(authenticated)
        builder.append(suffix)
        return builder.toString()
    }

    // Each check throws the Kotlin parameter-null exception naming the given parameter.
    @JvmStatic
    fun newBuilderWith(
        first: CharSequence?,
        firstName: String?,
        second: CharSequence?,
        secondName: String?,
        content: CharSequence?,
    ): StringBuilder {
        // The checks run in order, so a null first throws before second is examined; content is
        // appended only once both pass.
        Intrinsics.checkNotNullParameter(first, firstName)
        Intrinsics.checkNotNullParameter(second, secondName)
        return StringBuilder().append(content)
    }

    @JvmStatic
    fun appendAfterFunction1(
        sequence: CharSequence?,
        sequenceName: String?,
        fn: Function1<*, *>?,
        fnName: String?,
        content: CharSequence?,
    ): StringBuilder {
        Intrinsics.checkNotNullParameter(sequence, sequenceName)
        Intrinsics.checkNotNullParameter(fn, fnName)
        return StringBuilder().append(content)
    }

    @JvmStatic
    fun appendAfterFunction2(
        sequence: CharSequence?,
        sequenceName: String?,
        fn: Function2<*, *, *>?,
        fnName: String?,
        content: CharSequence?,
    ): StringBuilder {
        Intrinsics.checkNotNullParameter(sequence, sequenceName)
        Intrinsics.checkNotNullParameter(fn, fnName)
        return StringBuilder().append(content)
    }

    @JvmStatic
    fun buildMixed(a: String, count: Int, b: String?, c: String?, d: String?): StringBuilder =
        StringBuilder(a).append(count).append(b).append(c).append(d)

    @JvmStatic
    fun newPair(first: String?, second: String?): StringBuilder = StringBuilder().append(first).append(second)

    @JvmStatic
    fun buildSequence(a: String, b: String?, c: String?, count: Int, end: String?): StringBuilder =
        StringBuilder(a).append(b).append(c).append(count).append(end)

    /**
     * Calls fn once, synchronously, with the sum: 2 and 3 call fn(5).
     */
    @JvmStatic
    fun invokeWithSum(a: Int, b: Int, fn: (Int)->Unit) { fn(a + b) }

    @JvmStatic
    fun appendInOrder(count: Int, a: String?, b: String?, c: String?, d: StringBuilder) {
        // Count lands between b and c: 4, "x", "y", "z" append "xy4z" to d.
        d.append(a); d.append(b); d.append(count); d.append(c)
    }

    // Only the checkpoint is used; the other two ints are not read.
    @JvmStatic
    fun restoreCanvas(canvas: Canvas, a: Int, checkpoint: Int, flags: Int) {
        // The checkpoint should be a count returned by an earlier canvas.save(); restoreToCount
        // pops every save made after it.
        canvas.restoreToCount(checkpoint)
    }

}
