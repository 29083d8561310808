package logging

/** A failure the app logs (through vu.c_2.a.f) without throwing it. */
class LogException(message: String) : Exception(message)
