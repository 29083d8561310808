package brush

import ixvelio.app.remove.screen.editor.brushview.IxveLioPadView

/** The pad's brush listener: shows the strokes of the pad's brush state on its drawing views. */
class FragmentScope(val padView: IxveLioPadView) {
    fun onStrokesChanged() {
        padView.binding.vIxveLio.brushActions = padView.brushState.brushActions()
        padView.binding.restoreDrawingView.brushActions = padView.brushState.restoreBrushActions()
    }
}
