// Stands in for com.bumptech.glide.e_2, an R8 class of outlined helpers that no served artifact
// holds; z0 is androidx.lifecycle's LifecycleOwner.lifecycleScope, which it hands on to. W, also
// outlined, is the layer editor's photo layer of a template concept (LayerEditorActivity's other
// half of createLayerItem): the concept's picture (a file of the device as it stands), place, lock, visibility and effects. X, also
// outlined, is the layer of a newly typed text: centred on the template, unrotated at scale 1,
// half the template wide, with no shadow, outline or filters.
package com.bumptech.glide;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import android.content.Context;
import android.net.Uri;

import ixvelio.app.remove.melvovan.data.template.AspectRatio;
import ixvelio.app.remove.melvovan.data.template.Concept;
import ixvelio.app.remove.melvovan.data.template.Image;
import ixvelio.app.remove.melvovan.data.template.Position;
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo;
import ixvelio.app.remove.melvovan.screen.editor.common.TextItem;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem;
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerOutline;
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow;
import util.LayerEditorUtilsKt;

public final class e_2 {
    private e_2() {
    }

    public static LifecycleCoroutineScopeImpl z0(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static EditorMenuImageItem W(Concept concept, AspectRatio ratio, int layerId) {
        Image image = concept.getImage();
        Position position = concept.getPosition();
        // A picture of the device (the user's cut-out) is its own file; the template's are the asset server's.
        String path = util.PathUtilsKt.isExistingPath(image.getPath()) ? Uri.fromFile(new java.io.File(image.getPath())).toString() : image.getOriginPath();
        LayerTransformInfo info = new LayerTransformInfo(position.getRotation360(), position.getSclX(), position.getSclY(),
                position.getCenter().getX(), position.getCenter().getY(), (int) image.getWidth(), ratio.getWidth(), ratio.getHeight());
        return new EditorMenuImageItem(layerId, path == null ? null : Uri.parse(path), info,
                Boolean.TRUE.equals(concept.isLocked()), !Boolean.FALSE.equals(concept.isShow()),
                LayerEditorUtilsKt.toLayerShadow(concept), LayerEditorUtilsKt.toLayerOutline(concept),
                LayerEditorUtilsKt.toLayerFilters(concept), false, concept.getColor(), false,
                Boolean.TRUE.equals(concept.isAutoLightOn()),
                concept.getAutoLightImage() == null ? null : Uri.parse(concept.getAutoLightImage()),
                concept.getLabel());
    }

    public static EditorMenuTextItem X(Context context, TextItem textItem, AspectRatio ratio, int layerId) {
        LayerTransformInfo info = new LayerTransformInfo(0f, 1f, 1f, 0.5f, 0.5f, ratio.getWidth() / 2,
                ratio.getWidth(), ratio.getHeight());
        return new EditorMenuTextItem(layerId, textItem, info, false, true, LayerShadow.Companion.getNone(),
                LayerOutline.Companion.getNone(), java.util.Collections.emptyList());
    }

    /** r0 is navigation's Fragment.findNavController: the controller of the nav host the fragment's view sits in. */
    public static androidx.navigation.NavController r0(androidx.fragment.app.Fragment fragment) {
        return androidx.navigation.Navigation.findNavController(fragment.requireView());
    }

    /** Room's DBUtil.query without a cancellation signal (app.typed.TypedHelper.getTagsForWorkSpec). */
    public static android.database.Cursor X0(androidx.room.RoomDatabase db, androidx.room.RoomSQLiteQuery query) {
        return androidx.room.util.DBUtil.query(db, query, false, null);
    }

    /** Glide's ImageHeaderParserUtils orientation over a file descriptor (app.typed.TypedHelper.getImageType). */
    public static int D0(java.util.List<com.bumptech.glide.load.ImageHeaderParser> parsers, imageheader.FileDescriptorOrientationReader reader) throws java.io.IOException {
        return com.bumptech.glide.load.ImageHeaderParserUtils.getOrientation(parsers, reader.rewinder, reader.arrayPool);
    }

    /** Glide's ImageHeaderParserUtils orientation over a ByteBuffer (payload) and its ArrayPool (extra) (app.core.DataHolder.getOrientation). */
    public static int D0(java.util.List<com.bumptech.glide.load.ImageHeaderParser> parsers, tools.EditorTool reader) throws java.io.IOException {
        return com.bumptech.glide.load.ImageHeaderParserUtils.getOrientation(parsers, (java.nio.ByteBuffer) reader.payload, (com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) reader.extra);
    }

    /** Glide's ImageHeaderParserUtils.getType over a ByteBuffer (app.core.DataHolder.getImageType). */
    public static com.bumptech.glide.load.ImageHeaderParser.ImageType F0(java.util.List<com.bumptech.glide.load.ImageHeaderParser> parsers, java.nio.ByteBuffer buffer) throws java.io.IOException {
        return com.bumptech.glide.load.ImageHeaderParserUtils.getType(parsers, buffer);
    }

    /** Compose's rememberSaveableStateHolder() called with its composer. */
    public static androidx.compose.runtime.saveable.SaveableStateHolder Y0(androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.saveable.SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0);
    }

    /** I, also outlined, is compose-ui's Offset(x, y) in its packed form: x's float bits high, y's low. */
    public static long I(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
