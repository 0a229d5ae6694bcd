/*
 * Exposes Bundle.putByteArray on the captured receiver as a generic two-argument function.
 */
package android.support.wearable.complications

import android.os.Bundle
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ComplicationDataCompanionToBundle28(receiver: Any?) : FunctionReferenceImpl(
2  ,receiver ,Bundle::class.java
,"putByteArray"
,"putByteArray(Ljava/lang/String;[B)V" ,0 ) , Function2<Any?,Any?,Any?> {
    fun invoke(p1: String?, p2: ByteArray?) : Unit = ((receiver as Bundle).putByteArray(p1,p2))
    /**
     * Casts the key to String? and the value to ByteArray?, then delegates to the typed invoke
     * above.
     */
    override fun invoke(p1: Any?, p2: Any?) { invoke(p1 as String?,  p2 as ByteArray?)}
}
