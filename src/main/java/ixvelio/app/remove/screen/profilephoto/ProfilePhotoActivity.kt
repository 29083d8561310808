package ixvelio.app.remove.screen.profilephoto

import app.action.BaseActivity

/** The tool screen that BaseActivity routes to; for now only the base screen. */
class ProfilePhotoActivity : BaseActivity()
