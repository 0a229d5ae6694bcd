/*
 * Tests that the ComplicationDataCompanionToBundle classes, each built around a Bundle and called
 * as a raw two-argument function, store the second argument under the first through one Bundle put
 * method. The classes are grouped by the put they wrap, and assertStores runs each group member
 * against its own fresh Bundle with values that exercise narrowing conversions. Further tests read
 * each instance as a callable reference to check its name, JVM signature, equality and hash code.
 * The remaining tests check that null or wrongly typed arguments either throw and leave the Bundle
 * untouched, or store null.
 */
package android.support.wearable.complications

import android.os.Bundle
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.CallableReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Both parameters are Any?, so the tests can pass values and keys of any type, including wrong
 * ones, without a compile error.
 */
private typealias Ref = Function2<Any?, Any?, Any?>

@RunWith(RobolectricTestRunner::class)
class ComplicationDataCompanionToBundleTest {

    // Each list holds the classes that wrap one put method. assertStores pairs them in this order
    // with its examples, so reordering a list means reordering the matching examples too.
    private val intPuts = listOf<(Any?) -> Ref>(::ComplicationDataCompanionToBundle1,
        ::ComplicationDataCompanionToBundle2, ::ComplicationDataCompanionToBundle19,
        ::ComplicationDataCompanionToBundle21, ::ComplicationDataCompanionToBundle33)
    private val longPuts = listOf<(Any?) -> Ref>(::ComplicationDataCompanionToBundle3,
        ::ComplicationDataCompanionToBundle34)
    private val floatPuts = listOf<(Any?) -> Ref>(::ComplicationDataCompanionToBundle10)
    private val booleanPuts = listOf<(Any?) -> Ref>(::ComplicationDataCompanionToBundle24,
        ::ComplicationDataCompanionToBundle30)
    private val parcelablePuts = listOf<(Any?) -> Ref>(::ComplicationDataCompanionToBundle11,
        ::ComplicationDataCompanionToBundle12, ::ComplicationDataCompanionToBundle13,
        ::ComplicationDataCompanionToBundle14, ::ComplicationDataCompanionToBundle15,
        ::ComplicationDataCompanionToBundle16, ::ComplicationDataCompanionToBundle17,
        ::ComplicationDataCompanionToBundle18, ::ComplicationDataCompanionToBundle20,
        ::ComplicationDataCompanionToBundle22, ::ComplicationDataCompanionToBundle23,
        ::ComplicationDataCompanionToBundle25)
    private val byteArrayPuts = listOf<(Any?) -> Ref>(::ComplicationDataCompanionToBundle26,
        ::ComplicationDataCompanionToBundle27, ::ComplicationDataCompanionToBundle28)
    private val intArrayPuts = listOf<(Any?) -> Ref>(::ComplicationDataCompanionToBundle29,
        ::ComplicationDataCompanionToBundle32)
    private val floatArrayPuts = listOf<(Any?) -> Ref>(::ComplicationDataCompanionToBundle31)

    // Maps each JVM method signature to the classes expected to report it. The part before '(' is
    // the expected reference name.
    private val putsBySignature = mapOf(
        "putInt(Ljava/lang/String;I)V" to intPuts,
        "putLong(Ljava/lang/String;J)V" to longPuts,
        "putFloat(Ljava/lang/String;F)V" to floatPuts,
        "putBoolean(Ljava/lang/String;Z)V" to booleanPuts,
        "putParcelable(Ljava/lang/String;Landroid/os/Parcelable;)V" to parcelablePuts,
        "putByteArray(Ljava/lang/String;[B)V" to byteArrayPuts,
        "putIntArray(Ljava/lang/String;[I)V" to intArrayPuts,
        "putFloatArray(Ljava/lang/String;[F)V" to floatArrayPuts)

    // JUnit creates a new test-class instance for each test method, so each test starts with an
    // empty Bundle. Loops that reuse it depend on failing puts leaving it unchanged.
    private val bundle = Bundle()

    /** Puts each example's value through the Function2 side of its class and reads back what is stored. */
    private fun assertStores(puts: List<(Any?) -> Ref>, examples: List<Pair<Any?, Any?>>, read: Bundle.(String) -> Any?) {
        // zip stops at the shorter list, so without this check a put with no example would go
        // untested without any failure.
        assertEquals(puts.size, examples.size)
        for ((put, example) in puts.zip(examples)) {
            // A new Bundle for each put keeps an earlier put's "key" from hiding a put that stored
            // nothing.
            val stored = Bundle()
            put(stored)("key", example.first)
            assertEquals(example.second, stored.read("key"))
        }
    }

    @Test fun storesAnIntNarrowedWithToInt() {
        // The expected values follow Kotlin's toInt. A Long keeps its low 32 bits, so 4294967297
        // (2^32 + 1) gives 1, 4294967298 gives 2 and 4294967296 gives 0. A Double truncates toward
        // zero, so 7.9 gives 7 and -3.7 gives -3.
        assertStores(intPuts, listOf(4294967297L to 1, 7.9 to 7, 4294967298L to 2, -3.7 to -3, 4294967296L to 0),
            Bundle::getInt)
        ComplicationDataCompanionToBundle1(bundle).invoke("key", 42)
        assertEquals(42, bundle.getInt("key"))
    }

    @Test fun storesALongThroughToLong() {
        assertStores(longPuts, listOf(2.9 to 2L, 5.99f to 5L), Bundle::getLong)
        ComplicationDataCompanionToBundle3(bundle).invoke("key", 42L)
        assertEquals(42L, bundle.getLong("key"))
    }

    @Test fun storesAFloatThroughToFloat() {
        // 1e40 is beyond Float's range, so toFloat gives positive infinity rather than throwing.
        assertStores(floatPuts, listOf(1e40 to Float.POSITIVE_INFINITY), Bundle::getFloat)
        ComplicationDataCompanionToBundle10(bundle).invoke("key", 0.5f)
        assertEquals(0.5f, bundle.getFloat("key"))
    }

    @Test fun storesABoolean() {
        // Builds one identical example per put, so the size check in assertStores holds whatever
        // the list length.
        assertStores(booleanPuts, booleanPuts.map { true to true }, Bundle::getBoolean)
        ComplicationDataCompanionToBundle30(bundle).invoke("key", true)
        assertTrue(bundle.getBoolean("key"))
    }

    @Test fun storesAParcelable() {
        val value = Bundle()
        // A Bundle is itself Parcelable, so the same instance serves as the stored value and the
        // expected result.
        assertStores(parcelablePuts, parcelablePuts.map { value to value }) { getParcelable(it, Bundle::class.java) }
        ComplicationDataCompanionToBundle11(bundle).invoke("key", value)
        assertEquals(value, bundle.getParcelable("key", Bundle::class.java))
    }

    @Test fun storesAByteArray() {
        val value = byteArrayOf(1, 2)
        assertStores(byteArrayPuts, byteArrayPuts.map { value to value }, Bundle::getByteArray)
        ComplicationDataCompanionToBundle26(bundle).invoke("key", value)
        assertEquals(value, bundle.getByteArray("key"))
    }

    @Test fun storesAnIntArray() {
        val value = intArrayOf(1, 2)
        assertStores(intArrayPuts, intArrayPuts.map { value to value }, Bundle::getIntArray)
        ComplicationDataCompanionToBundle29(bundle).invoke("key", value)
        assertEquals(value, bundle.getIntArray("key"))
    }

    @Test fun storesAFloatArray() {
        val value = floatArrayOf(1f, 2f)
        assertStores(floatArrayPuts, listOf(value to value), Bundle::getFloatArray)
        ComplicationDataCompanionToBundle31(bundle).invoke("key", value)
        assertEquals(value, bundle.getFloatArray("key"))
    }

    @Test fun eachIsAReferenceToItsPut() {
        val other = Bundle()
        for ((signature, puts) in putsBySignature) {
            val name = signature.substringBefore('(')
            // The first reference of each group is the baseline the others must match.
            val first = puts[0](bundle)
            for (put in puts) {
                val reference = put(bundle)
                assertEquals(name, (reference as CallableReference).name)
                assertEquals(signature, reference.signature)
                // References from different classes are expected to be equal, with equal hash
                // codes, when they wrap the same put on the same Bundle.
                assertEquals(first, reference)
                assertEquals(first.hashCode(), reference.hashCode())
                // The same put bound to a different Bundle must not be equal.
                assertNotEquals(first, put(other))
                assertTrue(reference.toString(), reference.toString().contains(name))
            }
            for ((otherSignature, otherPuts) in putsBySignature) {
                // References to different put methods on the same Bundle must not be equal either.
                if (otherSignature != signature) assertNotEquals(first, otherPuts[0](bundle))
            }
        }
    }

    @Test fun nullIntoANumberOrBooleanPutThrowsAndLeavesTheBundleWithoutTheKey() {
        for (put in intPuts + longPuts + floatPuts + booleanPuts) {
            // Unboxing null for a primitive parameter throws before anything is stored.
            assertThrows(NullPointerException::class.java) { put(bundle)("key", null) }
            assertFalse(bundle.containsKey("key"))
        }
    }

    @Test fun aValueOrKeyOfAnotherTypeThrowsClassCastExceptionAndLeavesTheBundleUnchanged() {
        // Each pair gives a group and a value its put cannot take. A boxed Array<Float> or a
        // DoubleArray is not a FloatArray, so each throws for floatArrayPuts.
        val wrongValues = listOf(intPuts + longPuts + floatPuts to "7", booleanPuts to "true",
            parcelablePuts to "text", byteArrayPuts to intArrayOf(1), intArrayPuts to arrayOf(1),
            floatArrayPuts to doubleArrayOf(1.0), floatArrayPuts to arrayOf(1f))
        for ((puts, value) in wrongValues) {
            for (put in puts) {
                assertThrows(ClassCastException::class.java) { put(bundle)("key", value) }
                assertTrue(bundle.isEmpty)
            }
        }
        // The key must be a String; an Int key throws the same way.
        assertThrows(ClassCastException::class.java) { ComplicationDataCompanionToBundle1(bundle)(1, 2) }
        assertTrue(bundle.isEmpty)
    }

    // Reference-typed puts accept null, so the key exists with a null value.
    @Test fun nullIntoAParcelableOrArrayPutStoresTheKeyWithNull() {
        for (put in parcelablePuts + byteArrayPuts + intArrayPuts + floatArrayPuts) {
            val stored = Bundle()
            put(stored)("key", null)
            assertEquals(setOf("key"), stored.keySet())
            // Bundle.get is deprecated, but it is the only getter here that reads a value without
            // naming its type.
            @Suppress("DEPRECATION") assertNull(stored.get("key"))
        }
    }
}
