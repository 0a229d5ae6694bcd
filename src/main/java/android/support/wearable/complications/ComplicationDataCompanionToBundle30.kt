/*
 * Wraps Bundle.putBoolean, bound to one receiver, as an untyped Function2.
 */
package android.support.wearable.complications

import android.os.Bundle
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ComplicationDataCompanionToBundle30(receiver: Any?) : FunctionReferenceImpl(
2  ,receiver ,Bundle::class.java
,"putBoolean"
,"putBoolean(Ljava/lang/String;Z)V" ,0 ) , Function2<Any?,Any?,Any?> {
    fun invoke(p1: String?, p2: Boolean) : Unit = ((receiver as Bundle).putBoolean(p1,p2))
    /**
     * A non-null Boolean is required; null or any other type throws before the Bundle is written.
     */
    override fun invoke(p1: Any?, p2: Any?) { invoke(p1 as String?, p2 as Boolean)}
}
