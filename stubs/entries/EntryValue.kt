// Stands in for entries.EntryValue, a value type under R8's name that no served artifact holds; its callers use no members.
package entries

interface EntryValue
