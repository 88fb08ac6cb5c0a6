package unnamed

/** An e-mail address as typed, without surrounding blanks and in lower case. */
object EmailNormalizer {
    @JvmStatic
    fun normalize(email: String?): String = email?.trim()?.lowercase() ?: ""
}
