package ixvelio.app.remove.screen.preview.customview

/**
 * What a services list of the editor preview menu reports to: kind 0 is the all-tools list, 1 the
 * portrait list; ServicesEpoxyController hands a tapped service to menuView's callbacks.
 */
class ClickListenerWrapper(val kind: Int, val menuView: EditorMenuView) : ServicesEpoxyController.Callbacks
