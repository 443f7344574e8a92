/*
 * A local alias of KotlinNullPointerException, so throwing or catching either name means the same
 * class.
 */
package result

typealias NullBodyException = kotlin.KotlinNullPointerException
