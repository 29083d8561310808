package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import ixvelio.app.remove.R

/**
 * Asks the user to rate the app with one to five stars. Its buttons are handled by
 * RatingDialogClickListener: five stars lead to the store listing, fewer to the support e-mail.
 */
class RatingDialog : DialogFragment() {

    /** Stars picked so far; 0 until the user picks one. */
    @JvmField
    var rating = 0

    @JvmField
    var onClose: (() -> Unit)? = null

    @JvmField
    var onRatingSubmitted: (() -> Unit)? = null

    private val stars = intArrayOf(R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_rating, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnClose).setOnClickListener(RatingDialogClickListener(this, 0))
        view.findViewById<View>(R.id.btnLater).setOnClickListener(RatingDialogClickListener(this, 1))
        view.findViewById<View>(R.id.btnSubmit).setOnClickListener(RatingDialogClickListener(this, 2))
        // Star n is click type n + 2.
        stars.forEachIndexed { i, id -> view.findViewById<View>(id).setOnClickListener(RatingDialogClickListener(this, i + 3)) }
        setRating(rating)
    }

    /** Lights the first [value] stars. */
    fun setRating(value: Int) {
        rating = value
        val root = view ?: return
        stars.forEachIndexed { i, id -> root.findViewById<ImageView>(id).isSelected = i < value }
    }

    companion object {
        const val classFlag = 0
    }
}
