package android.support.wearable.complications

import android.os.Bundle
import kotlin.jvm.functions.Function2

/**
 * A caller's side of the library: one value for each job, put through the Function2 side of a class
 * as a generic caller does, then one checked mistake. Run it with the command in the README.
 */
fun main() {
    val bundle = Bundle()
    // Typed as Function2 so the calls go through the same generic path a caller without the
    // concrete types would use.
    val puts: List<Triple<Function2<Any?, Any?, Any?>, String, Any?>> = listOf(
        Triple(ComplicationDataCompanionToBundle1(bundle), "int", 4294967297L),
        Triple(ComplicationDataCompanionToBundle34(bundle), "long", 2.9),
        Triple(ComplicationDataCompanionToBundle10(bundle), "float", 1e40),
        Triple(ComplicationDataCompanionToBundle24(bundle), "boolean", true),
        Triple(ComplicationDataCompanionToBundle11(bundle), "parcelable", Bundle()),
        Triple(ComplicationDataCompanionToBundle26(bundle), "byteArray", byteArrayOf(1, 2)),
        Triple(ComplicationDataCompanionToBundle29(bundle), "intArray", intArrayOf(3, 4)),
        Triple(ComplicationDataCompanionToBundle31(bundle), "floatArray", floatArrayOf(5.5f)))
    for ((put, key, value) in puts) {
        put(key, value)
        @Suppress("DEPRECATION") val stored = bundle.get(key)
        // Arrays print their identity by default, so their contents are shown instead.
        val shown = when (stored) {
            is ByteArray -> stored.contentToString()
            is IntArray -> stored.contentToString()
            is FloatArray -> stored.contentToString()
            else -> stored
        }
        println("$put stored $key = $shown")
    }
    // This prints true because both classes reference putInt on the same Bundle.
    println("${bundle.size()} keys; the same put on the same Bundle is the same reference: " +
        (ComplicationDataCompanionToBundle1(bundle) == ComplicationDataCompanionToBundle2(bundle)))

    // Copied, so the later comparison is made against the keys as they were before the failing
    // put.
    val before = bundle.keySet().toSet()
    try {
        // The null reaches an int parameter, so this throws and stores no "missing" key.
        ComplicationDataCompanionToBundle1(bundle)("missing", null)
    } catch (e: NullPointerException) {
        println("null into putInt threw $e; Bundle unchanged: ${bundle.keySet() == before}")
    }
}
