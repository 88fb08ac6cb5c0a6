package unnamed

/**
 * Whether every address of a comma-separated list has a domain of dot-separated labels ending in
 * a top-level name of two letters or more, e.g. "name@example.com".
 */
object EmailDomainValidator {
    private val DOMAIN = Regex("^[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?(\\.[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?)*\\.[A-Za-z]{2,}$")

    @JvmStatic
    fun isValidDomain(emails: String?): Boolean {
        if (emails.isNullOrBlank()) return false
        return emails.split(",").all { address ->
            val at = address.trim().lastIndexOf('@')
            at > 0 && DOMAIN.matches(address.trim().substring(at + 1))
        }
    }
}
