/*
 * Keeps process-wide settings as Setting holders, read through get and changed through set. Two of
 * them start at fixed numbers. The rest copy the defaults of one AdvancedToolConfig, which is
 * built once when the object is first used.
 */
package config

/**
 * The global settings. Those of [AdvancedToolConfig] start at its defaults and are set by
 * [AdvancedToolConfig.updateGlobalConfig].
 */
object Config {
    /**
     * value is volatile, so a set on one thread is seen by later gets on other threads. Each get
     * or set is a single access, and no read-and-update is offered.
     */
    class Setting<T>(@Volatile private var value: T) {
        fun get(): T = value

        fun set(value: T) {
            this.value = value
        }
    }

    /**
     * Only read for the starting values below; later set calls replace the values in the Settings,
     * not in this object.
     */
    private val defaults = AdvancedToolConfig()

    /**
     * These two start at fixed numbers rather than at AdvancedToolConfig defaults.
     */
    val simpleTaskTimeout = Setting(10)
    val patienceSeconds = Setting(2)

    val specificRuleToCheck = Setting(defaults.specific_rule_to_check)
    val solverTimeout = Setting(defaults.solver_timeout)
    val formulaFilename = Setting(defaults.formula_filename)
    val preciseOverflowUnderflow = Setting(defaults.precise_overflow_underflow)
    val preciseBitwiseAnd = Setting(defaults.precise_bitwise_and)
    val structSizeLimitLog2 = Setting(defaults.struct_size_limit_log2)
    val substituteSingleAssignments = Setting(defaults.substitute_single_assignments)
    val convertSingleAssignmentsAsGlobalDef = Setting(defaults.convert_single_assignments_as_global_def)
    val treatMemory0x40AsScalar = Setting(defaults.treat_memory_0x40_as_scalar)
    val treatMemoryScratch0x00x20AsScalar = Setting(defaults.treat_memory_scratch_0x0_0x20_as_scalar)
    val treatBitwiseOrAsPlus = Setting(defaults.treat_bitwise_or_as_plus)
    val performUseDefOptimization = Setting(defaults.perform_use_def_optimization)
    val detectMallocLikePattern = Setting(defaults.detect_malloc_like_pattern)
    val assumeMemory0x40IsMonotone = Setting(defaults.assume_memory_0x40_is_monotone)
    val maxPrecompiledAddress = Setting(defaults.max_precompiled_address)
}
