/*
 * Holds the views of two pages through two constructors that fill the same fields with different
 * views. The first takes six image tiles, a title and a toolbar. The second stores the result
 * page's views under image1 to image6, title and back. Both set the root, but only the first sets
 * toolbar and only the second sets back.
 */
package bindings

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView

/**
 * View binding of the super-erase demo's two pages: fragment_image_selection (the six demo tiles,
 * title and toolbar) and fragment_super_erase_result (SuperEraseResultFragment reads back_to_home
 * as back, save as image4, select_photo as image5 and image_container as image6).
 */
class OnboardingBinding : ViewBinding {
    private val rootView: ConstraintLayout
    /**
     * These are lateinit, so reading toolbar on a binding built by the second constructor, or back
     * on one built by the first, throws UninitializedPropertyAccessException.
     */
    lateinit var image1: View
    lateinit var image2: View
    lateinit var image3: View
    lateinit var image4: View
    lateinit var image5: View
    lateinit var image6: View
    lateinit var title: View
    lateinit var toolbar: View
    lateinit var back: View

    constructor(
        rootView: ConstraintLayout, image1: ShapeableImageView, image2: ShapeableImageView, image3: ShapeableImageView,
        image4: ShapeableImageView, image5: ShapeableImageView, image6: ShapeableImageView, title: TextView, toolbar: Toolbar,
    ) {
        this.rootView = rootView
        this.image1 = image1
        this.image2 = image2
        this.image3 = image3
        this.image4 = image4
        this.image5 = image5
        this.image6 = image6
        this.title = title
        this.toolbar = toolbar
    }

    constructor(
        rootView: ConstraintLayout, backToHome: TextView, imageContainer: FrameLayout, imgAfter: ImageView, imgBefore: ImageView,
        resultSubtitle: TextView, save: TextView, selectPhoto: MaterialButton, title: TextView,
    ) {
        this.rootView = rootView
        this.back = backToHome
        // Here image1 to image3 hold the after image, the before image and the subtitle, not
        // tiles.
        this.image1 = imgAfter
        this.image2 = imgBefore
        this.image3 = resultSubtitle
        this.image4 = save
        this.image5 = selectPhoto
        this.image6 = imageContainer
        this.title = title
    }

    override fun getRoot(): ConstraintLayout = rootView
}
