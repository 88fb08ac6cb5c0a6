package unnamed

/**
 * One point rule of a module's activity (ActivityData of new-leaderboard/rules): what earns the
 * points, the points, and its flags as the server sends them (0 or 1).
 */
data class PointsRuleItem(
    val activityName: String,
    val actionID: Int,
    val displayName: String,
    val points: Int,
    val tagID: Int,
    val isMultipleAllowed: Int,
    val isDependentOnBroadcast: Int,
    val configurationValue: String,
    val isCustomizable: Int
)
