package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import com.airbnb.epoxy.EpoxyController
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

/** A controller property that rebuilds the models whenever it is set. */
fun <T> EpoxyController.requestOnChanged(initial: T): ReadWriteProperty<Any?, T> =
    Delegates.observable(initial) { _, _, _ -> requestModelBuild() }
