package unnamed

/** An item of a search result page that the user can open. */
interface BaseClickable
