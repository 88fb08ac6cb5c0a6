/*
 * Captures the generic type List<AttemptRecord?>? at runtime so that Gson can deserialize a JSON
 * array into it.
 */
package com.application.ui.kotlin.activity.assessment

import com.google.gson.reflect.TypeToken

import unnamed.AttemptRecord

class AttemptDataTypeToken : TypeToken<List<AttemptRecord?>?>()
