package ixvelio.app.remove.network.model

/** The backend's IP lookup: the caller's country code. */
data class IpInfoModel(val country: String?)
