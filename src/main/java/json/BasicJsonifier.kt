/*
 * Renders sets, lists, maps and strings as JSON text by recursing through valueToString. Maps are
 * tab-indented by the mutable ident counter, which mapToJson raises while it writes a map's
 * entries and restores afterwards.
 */
package json

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class BasicJsonifier(
  startIdent: Int
): Jsonifier() {
  var ident: Int = startIdent

  override fun keyToString(key: @kotlinx.serialization.Serializable Any?): String =
    valueToString(key)
  /**
   * Sets and lists become arrays, strings are quoted and escaped by kotlinx.serialization, and
   * everything else uses its own toString.
   */
  override fun valueToString(value: @kotlinx.serialization.Serializable Any?): String = when {
    value is Set<*> -> "[ ${value.joinToString(",") { valueToString(it) }} ]"
    value is List<*> -> "[ ${value.joinToString(",") { valueToString(it) }} ]"
    value is Map<*, *> -> mapToJson(value)
    value is String -> Json.encodeToString(String.serializer(), value)
    else -> "$value"
  }

  fun <K, V> mapToJson(
    m: Map<K, V>,
    keyToString: (K) -> String = this::keyToString,
    valueToString: (V) -> String = this::valueToString
  ): String = with(StringBuilder()) {
    // Post-increment puts the opening brace at the current depth and each entry one tab deeper.
    append("${getTabs(ident++)}{\n")
    append(
      m.map { (k, v) -> "${getTabs(ident)}${keyToString(k)}:${valueToString(v)}" }
        .joinToString(",\n")
    )
    append("\n")
    append("${getTabs(ident--)}}")
    toString()
  }

  companion object {
    /**
     * For example, getTabs(3) gives three tabs, and zero or a negative count gives an empty
     * string.
     */
    fun getTabs(
      numTabs: Int
    ): String = (0 until numTabs).map { "\t" }.joinToString("")
  }

}
