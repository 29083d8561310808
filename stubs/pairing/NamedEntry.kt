// Stands in for pairing.NamedEntry, a name paired with its value under R8's name that no served artifact holds.
package pairing

import entries.EntryValue

class NamedEntry(@JvmField val name: String, @JvmField val value: EntryValue)
