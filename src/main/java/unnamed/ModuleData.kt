package unnamed

import com.application.beans.ModuleConfig

/**
 * The modules of a ModuleGroup are the module configurations parsed from the group's "Modules".
 */
typealias ModuleData = ModuleConfig
