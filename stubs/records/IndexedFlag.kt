// Stands in for a shrunk (Int, Boolean) record class.
package records

class IndexedFlag(val index: Int, val flag: Boolean)
