/*
 * Adapts Bundle.putLong on the bound receiver into a generic two-argument function.
 */
package android.support.wearable.complications

import android.os.Bundle
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ComplicationDataCompanionToBundle3(receiver: Any?) : FunctionReferenceImpl(
2  ,receiver ,Bundle::class.java
,"putLong"
,"putLong(Ljava/lang/String;J)V" ,0 ) , Function2<Any?,Any?,Any?> {
    fun invoke(p1: String?, p2: Long) : Unit = ((receiver as Bundle).putLong(p1,p2))
    /**
     * Any Number converts through toLong, so an Int 7 stores 7L and a Double 7.9 stores 7.
     */
    override fun invoke(p1: Any?, p2: Any?) { invoke(p1 as String?,(p2 as Number).toLong())}
}
