/*
 * Adapts Bundle.putFloat on the bound receiver into a generic two-argument function that stores a
 * float for each key.
 */
package android.support.wearable.complications

import android.os.Bundle
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ComplicationDataCompanionToBundle10(receiver: Any?) : FunctionReferenceImpl(
2  ,receiver ,Bundle::class.java
,"putFloat"
,"putFloat(Ljava/lang/String;F)V" ,0 ) , Function2<Any?,Any?,Any?> {
    fun invoke(p1: String?, p2: Float) : Unit = ((receiver as Bundle).putFloat(p1,p2))
    /**
     * Any Number converts via toFloat, so an Int 3 stores 3.0f.
     */
    override fun invoke(p1: Any?, p2: Any?) { invoke(p1 as String?,(p2 as Number).toFloat())}
}
