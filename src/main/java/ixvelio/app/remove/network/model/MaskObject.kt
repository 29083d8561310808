package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

/** A detected object chosen for erasing, sent to the backend by its mask id. */
class MaskObject(@SerializedName("mask_id") val maskId: String)
