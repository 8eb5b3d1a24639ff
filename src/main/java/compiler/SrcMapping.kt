package compiler

import kotlinx.serialization.Serializable

@Serializable
data class SrcMapping(
    val source:Int, //id, index of string [begin len]
    val begin:Int,
    val len:Int,
) {
    companion object{
        /**
         * Parse a string into a SrcMapping. Throws an exception if doesn't work
         */
        fun fromString(s:String):SrcMapping{
            val split = s.split(":")
            // Exactly three integer fields are required; blank or space-padded fields fail.
            if(split.size != 3 || split.filter{it.toIntOrNull() != null}.size != 3){
                throw Exception("Bad source mapping string $s")
            } else{
                // Text order is begin:len:source, unlike constructor order: "12:5:0" gives source
                // 0, begin 12, len 5.
                val sourceIndex = split[2].toInt()
                val begin = split[0].toInt()
                val len = split[1].toInt()
                return SrcMapping(sourceIndex, begin, len)
            }
        }
    }
}
