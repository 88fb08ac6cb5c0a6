package unnamed

/** The certificates screen's title: the name of its module. */
fun formatTitle(moduleId: String?): String = AppUtils.findModuleName(moduleId)
