/*
 * Signals a raw string that a converter could not parse.
 */
package cli

class ConversionException(raw: String, src: Class<*>) :
        java.lang.Exception("Conversion error converting value $raw by ${src.name}")
