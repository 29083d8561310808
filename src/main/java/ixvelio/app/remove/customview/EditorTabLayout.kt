package ixvelio.app.remove.customview

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.tabs.TabLayout

import app.listeners.EditorTabListener

import rd.TabSelectionListener

/** Tab bar that hands the index of each newly selected tab to onTabSelectedListener. */
class EditorTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs) {

    @JvmField
    var onTabSelectedListener: EditorTabListener? = null

    init {
        addOnTabSelectedListener(TabSelectionListener(this, 2))
    }
}
