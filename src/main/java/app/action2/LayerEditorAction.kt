/*
 * Maps an integer kind to one of the layer editor's menu and button handlers, so each instance can
 * be handed out as a no-argument callback. invoke dispatches on kind, and every handler reads from
 * and drives the LayerEditorActivity it holds. Several menu taps log a Firebase Analytics event
 * before they change menu visibility or open a sheet or dialog. Premium users skip the daily-limit
 * checks, while other users are sent to a limit sheet or a selection flow.
 */
package app.action2

import android.os.Bundle
import android.os.Parcelable

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import kotlinx.coroutines.launch

import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view.InsertLayerSource

import app.imageutil.AppPrefs

import app.dialog.DailyLimitBottomSheet
import app.editor.preview.RatingDialog
import navigation.openHome
import support.SharedHelpers

/** The layer editor's actions with no argument; [kind] picks the one this instance runs. */
class LayerEditorAction(
    private val activity: LayerEditorActivity,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        // Kinds 0 to 13 each pick a named handler; any other value, negatives included, runs
        // onMenuFinish, so a new action needs its own branch above else.
        when (kind) {
            0 -> onMenuTemplate()
            1 -> onMenuClose()
            2 -> onEnhancedClick()
            3 -> onHomeClick()
            4 -> onDoneAction()
            5 -> onMenuLayer()
            6 -> onMenuSetting()
            7 -> onMenuInsert()
            8 -> onMenuChange()
            9 -> onMenuAddText()
            10 -> onRemoveBackgroundClick()
            11 -> onShowExportDialog()
            12 -> onBackClick()
            13 -> onFinishButtonClick()
            else -> onMenuFinish()
        }
    }

    /**
     * Shows the main menu, exactly as onMenuClose does, so kinds 0 and 1 behave alike.
     */
    fun onMenuTemplate() {

        val a = activity

        a.updateMenuVisibility(main = true)
    }

    fun onMenuClose() {

        val a = activity

        a.updateMenuVisibility(main = true)
    }

    /**
     * Premium users go straight to prepareAssets; for others, the "snap_bg" counter decides
     * between the daily-limit sheet and the download selection.
     */
    fun onEnhancedClick() {

        val a = activity

        if (AppPrefs.isPremium()) {
            a.prepareAssets()
            return
        }

        if (a.getEditorDelegate().isCounterExceeded("snap_bg")) {
            DailyLimitBottomSheet.show(a.supportFragmentManager, "sky_wizard")
        } else {
            SharedHelpers.showDownloadSelection(
                a.supportFragmentManager, "snap_bg", RatingDialog(a, 3)
            )
        }
    }

    fun onHomeClick() {

        val a = activity

        openHome(a, source = "remove_background")
        // openHome is called before finish, so this editor closes only after home has been
        // requested.
        a.finish()
    }

    fun onDoneAction() {

        val a = activity
        a.onDoneClicked()
    }

    fun onMenuLayer() {

        val a = activity
        Firebase.analytics.logEvent("SNAP_BG_TEMPLATE_EDITOR_CLICK_LAYER", Bundle())

        a.updateMenuVisibility(layer = true)
    }

    fun onMenuSetting() {

        val a = activity

        Firebase.analytics.logEvent("SNAP_BG_TEMPLATE_EDITOR_CLICK_REPLACE_BACKGROUND", Bundle())
        val currentBackgroundId = a.getPreview().backgroundId

        // Selecting the background layer first makes it the current selection when the gallery
        // sheet opens, instead of whichever layer was selected before.
        a.selectLayer(currentBackgroundId, false)
        a.showInsertLayerSheet(InsertLayerSource.GALLERY)
    }

    fun onMenuInsert() {

        val a = activity

        Firebase.analytics.logEvent("SNAP_BG_TEMPLATE_EDITOR_CLICK_INSERT", Bundle())

        // Passes null, unlike onMenuSetting, which preselects the background layer before it opens
        // its sheet.
        a.showNewImageSheet(null)
    }

    fun onMenuChange() {

        val a = activity

        // showResizeMenu runs in a coroutine launched on the scope z0 returns, and launch returns
        // at once, so the event below may be logged before the menu shows.
        com.bumptech.glide.e_2.z0(a).launch {
            a.showResizeMenu()
        }
        Firebase.analytics.logEvent("SNAP_BG_TEMPLATE_EDITOR_CLICK_RESIZE", Bundle())
    }

    fun onMenuAddText() {

        val a = activity

        a.showAddTextDialog(null, true)
        Firebase.analytics.logEvent("SNAP_BG_TEMPLATE_EDITOR_CLICK_ADD_TEXT", Bundle())
    }

    fun onRemoveBackgroundClick() {

        val a = activity

        // No premium check happens here; the delegate's limit alone decides whether removal
        // starts.
        if (a.getEditorDelegate().isLimitReached()) {
            DailyLimitBottomSheet.show(a.supportFragmentManager, "remove_background")
        } else {
            a.startRemoveBackground()
        }
    }

    fun onShowExportDialog() {
        Firebase.analytics.logEvent("SNAP_BG_TEMPLATE_EDITOR_CLICK_SAVE", Bundle())
        // Save runs the same premium and limit flow as the enhance click.
        onEnhancedClick()
    }

    fun onBackClick() {

        val a = activity

        a.finish()

    }

    /**
     * This and onMenuFinish only call prepareAssets, the same step premium users reach from
     * onEnhancedClick.
     */
    fun onFinishButtonClick() {

        val a = activity

        a.prepareAssets()
    }

    fun onMenuFinish() {

        val a = activity

        a.prepareAssets()
    }

    fun getTemplateFromIntent(): Template {
        // Precondition: the intent must carry a Template under "data"; a missing extra makes !!
        // throw NullPointerException, and any other Parcelable makes the cast throw
        // ClassCastException.
        val parcelableExtra = activity.intent.getParcelableExtra<Parcelable>("data")
        return parcelableExtra!! as Template
    }
}
