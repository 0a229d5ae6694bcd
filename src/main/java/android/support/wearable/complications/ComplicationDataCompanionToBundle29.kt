/*
 * Adapts Bundle.putIntArray on the bound receiver into a generic two-argument function.
 */
package android.support.wearable.complications

import android.os.Bundle
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ComplicationDataCompanionToBundle29(receiver: Any?) : FunctionReferenceImpl(
2  ,receiver ,Bundle::class.java
,"putIntArray"
,"putIntArray(Ljava/lang/String;[I)V" ,0 ) , Function2<Any?,Any?,Any?> {
    fun invoke(p1: String?, p2: IntArray?) : Unit = ((receiver as Bundle).putIntArray(p1,p2))
    /**
     * Only a primitive IntArray or null is accepted; a List<Int> or Array<Int> throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?) { invoke(p1 as String?,  p2 as IntArray?)}
}
