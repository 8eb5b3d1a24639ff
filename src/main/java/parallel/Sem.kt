package parallel

//Utility class for things we use for synchronisation
internal class Sem(val id: Int) { override fun toString(): String { return "SEM$id"; } }
