/*
 * The two conversions to text that a JSON writer needs: one for map keys and one for values.
 */
package json

abstract class Jsonifier {
    abstract fun keyToString(key: Any?): String

    abstract fun valueToString(value: Any?): String
}
