package ixvelio.app.remove.melvovan.screen.home.view

import android.widget.ImageView
import coil.load
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.home.list.TemplateItemView
import java.io.File

/** Shows templates' pictures in the home lists and their sheets. */
object HomeTemplateWhiteItemHelper {
    /** The "see all" tile's place in a category's preview list, told apart from templates by its id. */
    val seeAllItem = Template(id = "seeAllItem", aspectRatio = AspectRatio(1, 1))

    /**
     * Loads the template's background picture (a file on the device) into [view], decoded no
     * wider than [maxWidth]; a tap on it runs [onClick].
     */
    fun bind(view: ImageView, template: Template, maxWidth: Int, onClick: () -> Unit) {
        view.load(template.background?.image?.path?.let(::File)) { size(maxWidth, maxWidth) }
        view.setOnClickListener { onClick() }
    }

    /** Loads the template's background picture into [view]'s thumbnail, no wider than [maxWidth]; [onLoaded] runs once it shows. */
    fun bindThumbnail(view: TemplateItemView, template: Template, maxWidth: Int, onLoaded: () -> Unit) =
        HomeTemplateItemHelper.loadThumbnail(view.binding.viewThumbnail, template, maxWidth, onLoaded)
}
