/*
 * Captures the generic type List<AllAttemptData>? at runtime so that Gson can deserialize attempt
 * lists into it.
 */
package com.application.ui.kotlin.activity.assessment

import com.google.gson.reflect.TypeToken

import unnamed.AllAttemptData

class AttemptedDataTypeToken : TypeToken<List<AllAttemptData>?>()
