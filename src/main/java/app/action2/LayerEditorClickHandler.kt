/*
 * Routes the activity's two-argument UI callbacks to editor actions, and the kind fixed per
 * instance picks the branch. invoke casts its untyped arguments for that kind and then does one of
 * two things. For the save result, color, more menu, outline, shadow and layer-tap kinds it acts
 * directly. For kinds 1, 2 and 5, and any value outside 0–8, it forwards a view and menu item to
 * handleItemClick, which switches on kind again to pick the background, image, layer-list or text
 * menu. Each kind expects fixed argument types, and a mismatch throws a cast exception.
 */
package app.action2

import android.os.Bundle
import android.view.View
import editor.EditorMenuItem
import history.LayerAction as TransformType
import navigation.openHome
import tracking.Analytics
import app.bundle.UiHelpers
import ixvelio.app.remove.R
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view.InsertLayerSource
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerOutline
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow
import app.util.AppUtils

/**
 * Two-argument callbacks of LayerEditorActivity; [kind] selects which callback this instance handles.
 */
class LayerEditorClickHandler(
    private val activity: LayerEditorActivity,
    private val kind: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * Dispatches a menu button press first by kind, then by view id, and ids a branch does not
     * match go to activity.onLayerMenuAction. From invoke, kinds 0, 3, 4, 6, 7 and 8 never reach
     * this method, so its else branch serves only kinds outside 0–8.
     */
    fun handleItemClick(view: View, newItem: EditorMenuItem) {
        when (kind) {
            1 -> when (view.id) {
                R.id.btn_replace -> {
                    Analytics.get().logEvent("SNAP_BG_LAYER_EDITOR_CLICK_REPLACE", Bundle())
                    activity.showInsertLayerSheet(InsertLayerSource.GALLERY)
                }
                R.id.option_delete -> {
                    Analytics.get().logEvent("SNAP_BG_LAYER_EDITOR_CLICK_DELETE", Bundle())
                    val backgroundId = activity.getPreview().backgroundId
                    val title = activity.getString(R.string.common_background)
                    // Replaces the current background with a default one
                    val emptyBackground = EditorMenuBackgroundItem(label = title, layerId = backgroundId)
                    // The current background, with its preview transform run through
                    // scaleTransformInfo, is the old state and the empty item is the new one; it
                    // keeps the same background id, so the layer is swapped in place.
                    activity.updateLayer(
                        activity.getLayerController().backgroundItem.copy(
                            transformInfo = activity.scaleTransformInfo(activity.getPreview().backgroundTransformInfo)
                        ),
                        emptyBackground,
                        true,
                        true
                    )
                }
                else -> activity.onLayerMenuAction(view, newItem)
            }

            2 -> when (view.id) {
                R.id.btn_auto_light -> {
                    // Unchecked cast: the auto-light button assumes an image item and throws for
                    // any other type.
                    val imageItem = newItem as EditorMenuImageItem
                    // Turning auto-light off needs no lookup. Turning it on checks the stored
                    // layer by id rather than the passed item, so an autoLightUri already kept on
                    // that layer is reused instead of requested again.
                    if (imageItem.isAutoLightOn) {
                        activity.toggleLayerEffect(imageItem.layerId, false, effectType = TransformType.AUTO_LIGHT)
                    } else {
                        // Throws if the layer has been removed or is not an image layer, because
                        // the lookup result is cast without a null check.
                        val latest = activity.findLayerById(imageItem.layerId) as EditorMenuImageItem
                        // No stored result yet, so the delegate is asked to produce auto-light
                        // from the layer's source uri.
                        if (latest.autoLightUri == null) {
                            activity.getEditorDelegate().requestAutoLight(latest.layerId, latest.uri)
                        } else {
                            activity.toggleLayerEffect(latest.layerId, true, effectType = TransformType.AUTO_LIGHT)
                        }
                    }
                }
                R.id.btn_replace, R.id.btn_sample_replace -> {
                    Analytics.get().logEvent("SNAP_BG_LAYER_EDITOR_CLICK_REPLACE", Bundle())
                    // Uses as?, so a non-image item opens the sheet with null instead of throwing.
                    activity.showNewImageSheet(newItem as? EditorMenuImageItem)
                }
                R.id.option_adjust -> activity.handleAdjust(newItem)
                else -> activity.onLayerMenuAction(view, newItem)
            }

            5 -> when (view.id) {
                R.id.ic_eye -> activity.toggleLayerVisibility(newItem)
                R.id.ic_lock -> activity.toggleLayerLock(newItem)
                else -> {
                    // Any other tap on a layer-list row logs the row's asset type and then selects
                    // that layer.
                    Analytics.get().logEvent(
                        "SNAP_BG_TEMPLATE_EDITOR_CLICK_ASSET",
                        UiHelpers.toBundle(Pair("asset_type", AppUtils.getMenuItemType(newItem)))
                    )
                    activity.selectLayer(newItem.layerId, false)
                }
            }

            else -> when (view.id) {
                R.id.option_adjust     -> activity.handleAdjust(newItem)
                // Edit-text and alignment open the same dialog with identical arguments and differ
                // only in the logged event; style passes true as the extra argument.
                R.id.option_edit_text  -> {
                    Analytics.get().logEvent("SNAP_BG_LAYER_EDITOR_CLICK_EDIT_TEXT", Bundle())
                    activity.showAddTextDialog(newItem as EditorMenuTextItem)
                }
                R.id.option_alignment  -> {
                    Analytics.get().logEvent("SNAP_BG_LAYER_EDITOR_CLICK_ALIGN", Bundle())
                    activity.showAddTextDialog(newItem as EditorMenuTextItem)
                }
                R.id.option_style      -> {
                    Analytics.get().logEvent("SNAP_BG_LAYER_EDITOR_CLICK_STYLE", Bundle())
                    activity.showAddTextDialog(newItem as EditorMenuTextItem, true)
                }
                else                   -> activity.onLayerMenuAction(view, newItem)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {

            // p1 may be null, and then home opens with a null uri; a null p2, however, throws on
            // the non-null String cast.
            0 -> {
                val result = p1 as SaveImageResult?
                val tool = p2 as String
                openHome(activity, tool = tool, uri = result?.nonWatermarkUri)
            }

            1 -> handleItemClick(p1 as View, p2 as EditorMenuItem)

            2 -> handleItemClick(p1 as View, p2 as EditorMenuItem)

            // Looks the layer up again by id and does nothing if it is gone or no longer an image;
            // the stored item, not p1, becomes the old state for the update.
            3 -> {
                val item = p1 as EditorMenuImageItem
                val color = p2 as String
                val latest = activity.findLayerById(item.layerId)
                val baseItem = latest as? EditorMenuImageItem
                if (baseItem != null) {
                    activity.updateLayer(baseItem, baseItem.copy(color = color), true)
                }
            }

            // p2 may be any Number and is truncated to an Int layer id. A missing layer ends the
            // call, and a view id that matches no branch does nothing.
            4 -> {
                val view = p1 as View
                val layerId = (p2 as Number).toInt()
                val item = activity.findLayerById(layerId) ?: return
                when (view.id) {
                    R.id.tv_bring_front -> {
                        Analytics.get().logEvent("SNAP_BG_LAYER_EDITOR_MORE_CLICK_BRING_FRONT", Bundle())
                        // Reorders in the controller first and then calls bringLayersToFront; the
                        // send-back branch calls the same method after bringToBack.
                        activity.getLayerController().bringToFront(item)
                        activity.bringLayersToFront()
                    }
                    R.id.tv_bring_back  -> {
                        Analytics.get().logEvent("SNAP_BG_LAYER_EDITOR_MORE_CLICK_SEND_BACK", Bundle())
                        activity.getLayerController().bringToBack(item)
                        activity.bringLayersToFront()
                    }
                    R.id.tv_duplicate   -> {
                        Analytics.get().logEvent("SNAP_BG_LAYER_EDITOR_MORE_CLICK_DUPLICATE", Bundle())
                        activity.duplicateLayer(item)
                    }
                    R.id.tv_lock        -> {
                        // Lock has no event logged here; toggleLayerLock flips the layer's lock.
                        activity.toggleLayerLock(item)
                        // Reselects the layer with true as the flag, whereas the layer-list tap
                        // passes false.
                        activity.selectLayer(item.layerId, true)
                    }
                    R.id.tv_delete      -> {
                        Analytics.get().logEvent("SNAP_BG_LAYER_EDITOR_MORE_CLICK_DELETE", Bundle())
                        activity.removeLayer(item, true)
                    }
                }
            }

            5 -> handleItemClick(p1 as View, p2 as EditorMenuItem)

            // Outline here and shadow in kind 8 are applied by layer id, and each update is tagged
            // with the matching LayerAction type.
            6 -> {
                val item = p1 as EditorMenuItem
                val outline = p2 as LayerOutline
                activity.applyLayerUpdate(
                    item.layerId,
                    outline = outline,
                    action = TransformType.OUTLINE
                )
            }

            // The view id doubles as the layer id. A selected view clears the selection, edit mode
            // goes to onLayerClick, and otherwise the layer is selected; the launch event is
            // logged only when the id resolves to a layer.
            7 -> {
                val view = p1 as View
                val isEdit = p2 as Boolean
                when {
                    view.isSelected -> activity.resetSelection()
                    isEdit          -> activity.onLayerClick(view)
                    else            -> {
                        activity.selectLayer(view.id, false)
                        val item = activity.findLayerById(view.id)
                        if (item != null) {
                            Analytics.get().logEvent(
                                "SNAP_BG_LAYER_EDITOR_LAUNCH",
                                UiHelpers.toBundle(Pair("asset_type", AppUtils.getMenuItemType(item)))
                            )
                        }
                    }
                }
            }

            8 -> {
                val item = p1 as EditorMenuItem
                val shadow = p2 as LayerShadow
                activity.applyLayerUpdate(
                    item.layerId,
                    shadow = shadow,
                    action = TransformType.SHADOW
                )
            }

            else -> handleItemClick(p1 as View, p2 as EditorMenuItem)
        }
    }
}
