package collector

/** A screen that takes the results of the pickers it launches (see results.AutoAiToolCallback). */
interface ResultCollector
