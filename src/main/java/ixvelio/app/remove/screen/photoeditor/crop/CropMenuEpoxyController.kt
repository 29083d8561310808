package ixvelio.app.remove.screen.photoeditor.crop

import android.content.Context

/**
 * The crop menu's controller, made with its context. CropMenuView (EditorToolMenuView.kt) lists
 * the crop options, so this builds no Epoxy models.
 */
class CropMenuEpoxyController(val context: Context)
