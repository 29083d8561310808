package com.google.android.material.textfield

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import onboarding.SuperEraseResultViewModel

/**
 * The app's touch glue under R8's name in material's package; kind 6 is the super-erase demo's
 * picture: held down it shows the demo picture, let go the erased result.
 */
class h_2(private val fragment: Fragment, private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val model = ViewModelProvider(fragment)[SuperEraseResultViewModel::class.java]
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> model.showBefore(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> model.showBefore(false)
        }
        return true
    }
}
