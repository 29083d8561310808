package ixvelio.app.remove.screen.removebg.editbackground

/** The save that failed, kept in its error dialog so that the dialog's retry saves again. */
object EditBackgroundDialogAction
