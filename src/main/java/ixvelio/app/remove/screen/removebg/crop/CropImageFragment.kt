package ixvelio.app.remove.screen.removebg.crop

import androidx.fragment.app.Fragment

/** The remove-background flow's crop step. */
class CropImageFragment : Fragment()
