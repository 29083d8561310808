package ixvelio.app.remove.screen.picker

import app.bottomsheet.BaseBottomSheetFragment

/** The photo-access sheet: its two buttons (PermissionClickListener) post "update_permission" 0 or 1 and close it. */
class PermissionBottomSheet : BaseBottomSheetFragment()
