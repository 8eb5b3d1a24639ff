/*
 * Carries a value through Java object serialization as a JSON string made by a kotlinx serializer.
 * writeExternal encodes toWrite, readExternal reads the string back, and readResolve then decodes
 * it so the stream yields the value instead of the adapter.
 */
package utils

import java.io.Externalizable
import java.io.IOException
import java.io.ObjectInput
import java.io.ObjectOutput
import java.io.ObjectStreamException

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

abstract class SerializationAdapter<T : Any> internal constructor(private val serializer: KSerializer<T>, private var toWrite : T? = null) :
    Externalizable {
    private var data: String? = null

    @Throws(IOException::class, ClassNotFoundException::class)
    override fun readExternal(input: ObjectInput) {
        data = input.readObject() as String; }

    @Throws(IOException::class)
    override fun writeExternal(output: ObjectOutput) {
        // toWrite must be set before writing.
        data = Json { }.encodeToString(serializer, toWrite!!);
        output.writeObject(data!!)
    }

    @Throws(ObjectStreamException::class)
    fun readResolve(): Any {
        return Json { }.decodeFromString(serializer, data!!)
    }

}
