package ixvelio.app.remove.screen.anime.result

import app.action.BaseActivity

/** The tool screen that BaseActivity routes to; for now only the base screen. */
class AnimeResultActivity : BaseActivity()
