package app.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The base of the app's bottom sheets. */
open class BaseBottomSheetFragment : BottomSheetDialogFragment()
