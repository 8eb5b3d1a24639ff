/*
 * Wraps a function that parses a string into a typed value.
 */
package cli

class Converter<T>(val convert: (String) -> T)
