package autoai

/** The tabs of the auto AI tool: detected objects, text, wires. */
enum class AutoAiTab { OBJECTS, TEXT, WIRE }
