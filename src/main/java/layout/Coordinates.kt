/*
 * A local alias of Compose's layout coordinates interface, so both names denote one type.
 */
package layout

typealias Coordinates = androidx.compose.ui.layout.LayoutCoordinates
