/*
 * Data holder for a prioritized group of modules with a group icon.
 */
package unnamed

data class ModuleGroup(
    val GroupID: Int,
    val GroupName: String,
    val GroupType: String,
    val IconID: GroupIcon,
    val Priority: Int?,
    val Modules: List<ModuleData>
) {
    /**
     * Prints with a "Group" label, and a missing Priority shows as null.
     */
    override fun toString(): String {
        return "Group(GroupID=" + GroupID + ", GroupName=" + GroupName + ", GroupType=" + GroupType +
                ", IconID=" + IconID + ", Priority=" + Priority + ", Modules=" + Modules + ")"
    }
}
