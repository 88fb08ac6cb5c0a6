package unnamed

/** The search fields' input check: the same rule as ValidationUtils (no markup characters). */
object Validation {

    @JvmStatic
    fun isValid(text: String?): Boolean = ValidationUtils.Validator.isValid(text)

    object Validator {
        @JvmStatic
        fun isValid(text: String?): Boolean = Validation.isValid(text)
    }
}
