/*
 * Exposes Bundle.putInt on the captured receiver as a generic Function2.
 */
package android.support.wearable.complications

import android.os.Bundle
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ComplicationDataCompanionToBundle2(receiver: Any?) : FunctionReferenceImpl(
2  ,receiver ,Bundle::class.java
,"putInt"
,"putInt(Ljava/lang/String;I)V" ,0 ) , Function2<Any?,Any?,Any?> {
    /**
     * The receiver is cast to Bundle per call, so a non-Bundle receiver throws ClassCastException
     * only here.
     */
    fun invoke(p1: String?, p2: Int) : Unit = ((receiver as Bundle).putInt(p1,p2))
    override fun invoke(p1: Any?, p2: Any?) { invoke(p1 as String?,(p2 as Number).toInt())}
}
