// Stands in for Compose's findNearestAncestor(NestedScrollNode) node traversal.
package layout

object NodeSearch {
    // The stand-in keeps no node tree above a node, so no ancestor is found.
    fun findAncestor(node: scroll.ScrollNode): Any? = null
}
