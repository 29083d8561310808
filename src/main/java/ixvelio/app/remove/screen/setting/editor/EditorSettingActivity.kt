package ixvelio.app.remove.screen.setting.editor

import app.action.BaseActivity

/** The editor's settings, opened from the settings screen. The first commit holds no content of it. */
class EditorSettingActivity : BaseActivity()
