package ixvelio.app.remove.screen.editor

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import brush.BrushType
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.actions.ClickDispatcher
import detection.MaskObjectAdapter
import ixvelio.app.remove.network.model.DetectObjectModel
import ixvelio.app.remove.R

/** The remove-object screen's controls below the picture (res/layout/editor.xml). */

/** The super-erase switch; a tap reports the new state, setSuperEraseChecked sets it silently. */
class SuperEraseSwitch(context: Context, attrs: AttributeSet?) : Switch(context, attrs) {
    private var onSwitch: ((Boolean) -> Unit)? = null

    init {
        setText(R.string.super_erase_switch)
        setTextColor(Color.WHITE)
        setOnClickListener { onSwitch?.invoke(isChecked) }
    }

    fun setOnSwitchClickListener(listener: (Boolean) -> Unit) {
        onSwitch = listener
    }

    fun setSuperEraseChecked(checked: Boolean) {
        isChecked = checked
    }
}

/** Manual tools: brush or lasso tab, the stroke kind and the brush size (px on screen). */
class MaskToolsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var onBrushSize: ((Float) -> Unit)? = null
    private var onBrushType: ((BrushType) -> Unit)? = null
    private var onTab: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        val types = LinearLayout(context)
        addView(android.widget.HorizontalScrollView(context).apply { addView(types) })
        BrushType.entries.forEach { type ->
            types.addView(TextView(context).apply {
                text = type.name.lowercase().replace('_', ' ')
                setTextColor(Color.WHITE)
                setPadding(16, 16, 16, 16)
                setOnClickListener {
                    onBrushType?.invoke(type)
                    onTab?.invoke()
                }
            })
        }
        addView(SeekBar(context).apply {
            min = 10
            max = 150
            progress = 70
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(bar: SeekBar, value: Int, fromUser: Boolean) {
                    if (fromUser) onBrushSize?.invoke(value.toFloat())
                }

                override fun onStartTrackingTouch(bar: SeekBar) {}
                override fun onStopTrackingTouch(bar: SeekBar) {}
            })
        })
    }

    fun setOnBrushSizeChanged(listener: (Float) -> Unit) {
        onBrushSize = listener
    }

    fun setOnBrushTypeChanged(listener: (BrushType) -> Unit) {
        onBrushType = listener
    }

    fun setOnTabChanged(listener: () -> Unit) {
        onTab = listener
    }
}

/** The found objects' tool: select all, and the list of picked objects (its [ObjectListView] child). */
class ObjectToolView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var onSelect: ((List<String>) -> Unit)? = null
    private var onSelectAll: ((Boolean) -> Unit)? = null
    private val loader = android.widget.ProgressBar(context).apply { visibility = GONE }

    /** The found objects; select all (app.ui.actions.ClickDispatcher kind 11) ticks them all or none. */
    @JvmField
    val objectAdapter = MaskObjectAdapter()

    /** Told the mask ids select all changed and whether it selected (true) or cleared (false) them. */
    @JvmField
    var onSelectionChanged: ((List<String>, Boolean) -> Unit)? = null
    private val selectAll = CheckBox(context)

    override fun onViewAdded(child: android.view.View) {
        super.onViewAdded(child)
        if (child is ObjectListView) {
            child.adapter = objectAdapter
            objectAdapter.onItemClick = { child.setMaskSelected(listOf(it.requiredMaskId), !it.isSelected) }
            // Picking objects one by one ends select all; the pick then goes to the screen.
            child.onChange = {
                onSelectAll?.invoke(false)
                onSelect?.invoke(it)
                refreshSelectionState()
            }
        }
    }

    init {
        orientation = VERTICAL
        addView(selectAll.apply {
            setText(R.string.select_all_objects)
            setTextColor(Color.WHITE)
            setOnCheckedChangeListener { _, checked -> onSelectAll?.invoke(checked) }
            setOnClickListener(ClickDispatcher(this@ObjectToolView, 11))
        })
        addView(loader)
    }

    companion object {
        const val INIT_MARKER = 0
    }

    fun setOnObjectSelect(listener: (List<String>) -> Unit) {
        onSelect = listener
    }

    fun setOnSelectAll(listener: (Boolean) -> Unit) {
        onSelectAll = listener
    }

    /** Ticks select all, without reporting it, exactly when there are objects and all are selected. */
    fun refreshSelectionState() {
        val items = objectAdapter.items
        selectAll.setOnCheckedChangeListener(null)
        selectAll.isChecked = items.isNotEmpty() && items.all { it.isSelected }
        selectAll.setOnCheckedChangeListener { _, checked -> onSelectAll?.invoke(checked) }
    }

    /** A scan's objects, none of them picked yet. */
    fun setObjects(objects: List<DetectObjectModel>) {
        objectAdapter.items.clear()
        objectAdapter.items.addAll(objects)
        objectAdapter.selectedMaskIds.clear()
        objectAdapter.notifyDataSetChanged()
        refreshSelectionState()
    }

    /** Shows the loader while the objects are still being detected. */
    fun setLoadingVisibility(visible: Boolean) {
        loader.visibility = if (visible) VISIBLE else GONE
    }
}

/** The found objects (its [ObjectToolView]'s objectAdapter), one row each; a tap picks or lets go of one. */
class ObjectListView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    /** Told the picked objects' mask ids after each change. */
    var onChange: ((List<String>) -> Unit)? = null

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    }

    /** Picks or lets go of [maskIds] and reports the whole selection. */
    fun setMaskSelected(maskIds: List<String>, isSelected: Boolean) {
        val objects = adapter as MaskObjectAdapter
        objects.items.filter { it.requiredMaskId in maskIds }.forEach { it.isSelected = isSelected }
        if (isSelected) objects.selectedMaskIds.addAll(maskIds) else objects.selectedMaskIds.removeAll(maskIds.toSet())
        objects.notifyDataSetChanged()
        onChange?.invoke(objects.items.filter { it.isSelected }.map { it.requiredMaskId })
    }
}
