package common

/** Something the user did on the enhance screen's faces. */
open class EnhanceEventBase
