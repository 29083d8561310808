package app.action

import com.bykv.vk.openvk.preload.geckox.f.zPz.XNjxLptpPoOOfL
import kotlin.jvm.internal.FunctionReferenceImpl
import utils.AppContext

// Mode 1 refers to the "go home" action, every other mode to "add new".
class ActivityActionRef(
    receiver: Any?,
    val mode: Int,
) : FunctionReferenceImpl(
    0,
    receiver,
    BaseActivity::class.java,
    if (mode != 1) "onSaveActionAddNew" else XNjxLptpPoOOfL.ifkapUcfAQzl,
    if (mode != 1) "onSaveActionAddNew()V" else "onSavedImagedGoHome()V",
    0,
), () -> Any? {
    override fun invoke() {
        invokeTarget()
    }

    /**
     * Mode 0 calls finishWithResult, BaseActivity's add-new action, which picks a new picture. Any
     * other mode opens the home screen and then finishes the activity.
     */
    fun invokeTarget() {
        when (mode) {
            0 -> (receiver as BaseActivity).finishWithResult()
            else -> {
                val activity = receiver as BaseActivity
                AppContext.openHomeScreen(activity)
                activity.finish()
            }
        }
    }
}
