/*
 * Exposes Bundle.putParcelable on the captured receiver as an untyped two-argument function.
 */
package android.support.wearable.complications

import android.os.Bundle
import android.os.Parcelable
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ComplicationDataCompanionToBundle16(receiver: Any?) : FunctionReferenceImpl(
2  ,receiver ,Bundle::class.java
,"putParcelable"
,"putParcelable(Ljava/lang/String;Landroid/os/Parcelable;)V" ,0 ) , Function2<Any?,Any?,Any?> {
    fun invoke(p1: String?, p2: Parcelable?) : Unit = ((receiver as Bundle).putParcelable(p1,p2))
    /**
     * A non-String key or non-Parcelable value throws ClassCastException before the Bundle is
     * touched.
     */
    override fun invoke(p1: Any?, p2: Any?) { invoke(p1 as String?, p2 as Parcelable?)}
}
