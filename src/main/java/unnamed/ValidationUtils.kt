package unnamed

/**
 * Checks on free text typed by the user before it is sent: text with markup characters (< or >)
 * is refused, answers are sent with those characters removed, and a mobile number is 7 to 15
 * digits with an optional leading +.
 */
object ValidationUtils {

    private val MARKUP = Regex("[<>]")
    private val MOBILE = Regex("^\\+?[0-9]{7,15}$")

    @JvmField
    val validator = Validator

    @JvmStatic
    fun isValidInput(text: String?): Boolean = Validator.isValid(text)

    fun isValidText(text: String?): Boolean = Validator.isValid(text)

    fun isValidMobile(text: String?): Boolean = text != null && MOBILE.matches(text.trim())

    object Validator {
        /** True when the text holds no markup characters. */
        @JvmStatic
        fun isValid(text: String?): Boolean = text == null || !MARKUP.containsMatchIn(text)

        @JvmStatic
        fun isValidText(text: String?): Boolean = isValid(text)

        @JvmStatic
        fun isValidInput(text: String?): Boolean = isValid(text)

        /** The text without markup characters. */
        @JvmStatic
        fun sanitize(text: String?): String = text?.replace(MARKUP, "") ?: ""

        @JvmStatic
        fun isValidPhone(text: String?): Boolean = isValidMobile(text)
    }
}
