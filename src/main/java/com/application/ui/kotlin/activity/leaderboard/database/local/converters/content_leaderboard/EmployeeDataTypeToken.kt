/*
 * A named TypeToken subclass that gives Gson the EmployeeData type for reading single objects.
 */
package com.application.ui.kotlin.activity.leaderboard.database.local.converters.content_leaderboard

import com.application.ui.kotlin.activity.leaderboard.database.entity.content_leaderboard.EmployeeData
import com.google.gson.reflect.TypeToken

class EmployeeDataTypeToken : TypeToken<EmployeeData>()
