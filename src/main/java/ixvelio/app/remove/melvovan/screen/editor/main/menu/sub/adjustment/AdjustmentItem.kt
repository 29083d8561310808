package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment

/** One adjustment of the layer editor, keyed by id, with the value its slider holds. */
class AdjustmentItem(val id: String) {
    var value = 0f
        private set

    fun updateValue(value: Float) {
        this.value = value
    }
}
