package unnamed

/**
 * One module of the leaderboard point rules (new-leaderboard/rules): its name (the heading), id,
 * identifier name and the rules of its activities (subPoints).
 */
data class PointsModuleItem(
    val title: String,
    val moduleId: Int,
    val moduleIdentifierName: String,
    val subPoints: List<PointsRuleItem>?
)
