// Stands in for a library's settings result (list, options, details) under R8's name.
package settings

class SettingsJob(val items: List<*>?, val options: SettingsOptions?, val details: SettingsDetails?)
