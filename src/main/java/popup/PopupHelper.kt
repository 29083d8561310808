package popup

/** The restoration screen's name for the saved-photo/video popup, the one the anime result shows. */
typealias PopupHelper = app.menu.inflate.PopupHelper
