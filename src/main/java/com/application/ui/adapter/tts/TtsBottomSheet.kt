/*
 * Shows a description in a bottom sheet, translates it into the saved or chosen language, writes
 * the spoken version to a cached WAV file and plays it aloud with a timer and a waveform progress
 * bar. onCreateView reads the text argument and calls setupListeners, which creates the
 * TextToSpeech engine; once the engine is ready, speakDescription translates the text, puts the
 * result in the view and calls synthesizeAudio. One UtteranceProgressListener handles two
 * utterance ids: "ttsOutput" for file synthesis, whose completion sets the duration estimate and
 * waveform, and "speakId" for playback, whose start launches the 100 ms progress timer and whose
 * end or error calls stopSpeaking. The speaking flag, progressMs and durationMs are shared by the
 * UI thread, the timer thread and the engine callbacks.
 */
package com.application.ui.adapter.tts

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.beans.LanguagesKeySet
import com.application.utils.ApplicationLoader
import com.application.utils.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.BottomSheetTtsBinding
import java.io.File
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import unnamed.AppUtils
import unnamed.FirestoreLogger
import unnamed.ProgressDialogHolder
import unnamed.TranslateTextTask

class TtsBottomSheet : BottomSheetDialogFragment() {

    private var tts: TextToSpeech? = null
    /**
     * Volatile because it is written on the UI thread and read by the timer thread; the timer task
     * cancels itself once it sees false.
     */
    @Volatile
    private var speaking = false
    lateinit var mContext: Context
    /**
     * Estimated length of the current text, not measured from the audio; stays 0 until the first
     * synthesis finishes.
     */
    private var durationMs: Long = 0
    /**
     * Advanced by the timer in 100 ms steps, clamped to durationMs and reset to 0 by
     * startSpeaking.
     */
    private var progressMs: Long = 0

    /**
     * Assigned only in synthesizeAudio, so the play button and onDestroy check isInitialized
     * before reading it.
     */
    lateinit var file: File

    private var progressTimer: Timer? = null

    /**
     * Taken from the saved preference when the sheet is built and replaced when a language is
     * picked; it sets both the translation target and the engine language.
     */
    private var locale: Locale = ApplicationLoader.getInstance().preferences.savedLocaleLocale


    private var descriptionText: String = ""
    private var binding: BottomSheetTtsBinding? = null

    companion object {
        /**
         * Puts the text into arguments under "description_text", where onCreateView reads it.
         */
        fun newInstance(descriptionText: String): TtsBottomSheet {
            val sheet = TtsBottomSheet()
            val args = Bundle()
            args.putString("description_text", descriptionText)
            sheet.arguments = args
            return sheet
        }
    }

    /**
     * Assumes 130 words per minute. For example, 65 words gives 65 / 130 = 0.5 minutes, which is
     * 30000 ms. A blank text still splits into one empty element, so it counts as one word, about
     * 461 ms.
     */
    private fun computeDurationMs(text: String): Long {
        return try {
            val words = text.trim().split("\\s+".toRegex()).size
            val wpm = 130f // words per minute
            ((words / wpm) * 60 * 1000).toLong()
        } catch (e: Exception) {
            FirestoreLogger.logException("TtsBottomSheet", e)
            0L
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetTtsBinding.inflate(inflater, container, false)
        // The context is kept in mContext for the loader dialog and the highlight color used
        // later.
        binding!!.let { mContext = it.root.context }
        // Falls back to a fixed message when the sheet was created without the argument.
        descriptionText = arguments?.getString("description_text") ?: "No description provided."
        binding!!.descriptionTextView.text = descriptionText
        setupListeners(binding!!.root)
        return binding!!.root
    }


    private fun setupListeners(view: View) {
        try {
            // Engine setup is asynchronous. This callback runs once the engine is ready, so
            // translation and synthesis through speakDescription never start before the engine
            // exists.
            tts = TextToSpeech(context) { status ->
                try {
                    if (status == TextToSpeech.SUCCESS) {
                        // speakDescription sets the engine language to the saved locale once
                        // the translation returns.
                        tts!!.setLanguage(Locale.US)
                        tts!!.setSpeechRate(1.0f)
                        speakDescription()
                    }
                } catch (e: Exception) {
                    FirestoreLogger.logException("TtsBottomSheet", e)
                }
            }
            // Shows the saved language name. Tapping it or the change button opens the same
            // dialog.
            binding!!.ttsLanguage.text = ApplicationLoader.getInstance().preferences.savedLanguage
            binding!!.ttsLanguageChange.setOnClickListener {
                try {
                    // Playback and the timer are stopped before the dialog opens, so they don't
                    // keep running while a new language is being picked.
                    stopSpeaking()
                    showLanguageDialog()
                } catch (e: Exception) {
                    FirestoreLogger.logException("TtsBottomSheet", e)
                }
            }
            binding!!.ttsLanguage.setOnClickListener {
                try {
                    stopSpeaking()
                    showLanguageDialog()
                } catch (e: Exception) {
                    FirestoreLogger.logException("TtsBottomSheet", e)
                }
            }
            binding!!.ttsStartBtn.setOnClickListener {
                try {
                    // Taps are ignored until a synthesis has produced a non-empty file.
                    if (::file.isInitialized && file.length() > 0) {
                        if (speaking) stopSpeaking() else startSpeaking()
                    }
                } catch (e: Exception) {
                    FirestoreLogger.logException("TtsBottomSheet", e)
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException("TtsBottomSheet", e)
        }
    }

    /**
     * Show language selection dialog.
     */
    private fun showLanguageDialog() {
        try {
            // Both views are hidden while a new language is being chosen. The new synthesis's
            // onReady shows them again, and so does stopSpeaking.
            binding!!.ttsWave.visibility = View.GONE
            binding!!.ttsTimer.visibility = View.GONE
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_category, null)
            val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewCategories)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            val dialog = AlertDialog.Builder(requireContext()).setView(view).create()
            val adapter = LanguageAdapter(AppUtils.getLanguages(),
                { category: String ->
                    try {
                        // Saves the choice, switches the locale and runs translation and synthesis
                        // again before closing the dialog.
                        ApplicationLoader.getInstance().preferences.setSavedLanguage(category)
                        binding!!.ttsLanguage.text = category
                        locale = AppUtils.getLocaleForLanguage(category)
                        speakDescription()
                        dialog.dismiss()
                    } catch (e: Exception) {
                        FirestoreLogger.logException("TtsBottomSheet", e)
                    }
                })
            recyclerView.adapter = adapter
            val window = dialog.window
            // Transparent window background, so only the inflated layout's own background shows.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        } catch (e: Exception) {
            FirestoreLogger.logException("TtsBottomSheet", e)
        }
    }

    private fun startProgressTimer() {
        try {
            // Cancels any earlier timer, so only one timer advances progressMs at a time. This is
            // called from the engine's onStart for each playback.
            progressTimer?.cancel()
            val newTimer = Timer("ttsProgress", false)
            newTimer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // stopSpeaking may have cleared the flag between ticks. The task then cancels
                    // itself without touching the UI.
                    if (!speaking) {
                        cancel()
                        return
                    }

                    progressMs += 100
                    if (progressMs > durationMs) progressMs = durationMs
                    // The tick's value is copied because progressMs keeps changing before the
                    // posted UI block runs.
                    val current = progressMs

                    try {
                        requireActivity().runOnUiThread {
                            // Checked again on the UI thread, so a tick posted before stopSpeaking
                            // does not overwrite the reset display.
                            if (!speaking) return@runOnUiThread
                            // The text changes only on whole seconds or at the clamped end. With
                            // durationMs 30000 and current 15000 it reads "00:15 / 00:30", and the
                            // waveform shows 50%.
                            if (current % 1000 == 0L || current == durationMs) {
                                val elapsed = String.format(
                                    "%02d:%02d",
                                    current / 60000,
                                    (current / 1000) % 60
                                )
                                val total = String.format(
                                    "%02d:%02d",
                                    durationMs / 60000,
                                    (durationMs / 1000) % 60
                                )
                                binding!!.ttsTimer.text = "$elapsed / $total"
                                binding!!.ttsTimer.visibility = View.VISIBLE
                            }

                            binding!!.ttsWave.visibility = View.VISIBLE
                            val progressPercent =
                                (current.toFloat() / durationMs.coerceAtLeast(1)) * 100f
                            binding!!.ttsWave.progress = progressPercent
                        }
                    } catch (e: Exception) {
                        FirestoreLogger.logException("TtsBottomSheet", e)
                    }
                }
            }, 0, 100) // update every 100ms
            progressTimer = newTimer
        } catch (e: Exception) {
            FirestoreLogger.logException("TtsBottomSheet", e)
        }
    }

    private fun startSpeaking() {
        try {
            // Set before speak, so the timer started from onStart passes its first check.
            speaking = true
            progressMs = 0L

            binding!!.ttsStartBtn.setImageResource(R.drawable.stop)
            val params = Bundle()
            // The "speakId" utterance id lets the shared listener tell playback apart from file
            // synthesis. The view text, which is the translated one, is what gets spoken.
            params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "speakId")
            tts?.speak(
                binding!!.descriptionTextView.text.toString(),
                TextToSpeech.QUEUE_FLUSH, params, "speakId"
            )
        } catch (e: Exception) {
            FirestoreLogger.logException("TtsBottomSheet", e)
        }
    }

    /**
     * Stop speaking the description.
     */
    private fun stopSpeaking() {
        try {
            // Cleared first, so the timer task and any UI updates already posted stop touching the
            // views.
            speaking = false
            tts?.stop()
            progressTimer?.cancel()
            binding!!.ttsStartBtn.setImageResource(R.drawable.start)
            binding!!.ttsWave.progress = 0f
            binding!!.ttsWave.visibility = View.VISIBLE
            // Shows zero elapsed time against the current estimate, in the same mm:ss format the
            // timer uses.
            binding!!.ttsTimer.text = "00:00 / ${String.format("%02d:%02d", durationMs / 60000, (durationMs / 1000) % 60)}"
            binding!!.ttsTimer.visibility = View.VISIBLE
        } catch (e: Exception) {
            FirestoreLogger.logException("TtsBottomSheet", e)
        }
    }

    /**
     * Synthesize the text into a cached audio file and track playback events.
     */
    private fun synthesizeAudio(text: String, context: Context, onReady: (File) -> Unit) {
        try {
            // The path is always the same cache file, so each synthesis overwrites the previous
            // audio.
            file = File(context.cacheDir, "tts_audio.wav")
            val params = Bundle()
            params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "ttsOutput")
            // The listener is replaced on every synthesis. Each one sends the next "ttsOutput"
            // completion to that call's onReady.
            tts!!.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {
                    try {
                        if (utteranceId == "speakId") {
                            startProgressTimer()
                        }
                    } catch (e: Exception) {
                        FirestoreLogger.logException("TtsBottomSheet", e)
                    }
                }

                // Engine callbacks arrive off the main thread, so the work is moved to the UI
                // thread. Any id other than "speakId", which here is "ttsOutput", counts as a
                // finished file.
                override fun onDone(utteranceId: String?) {
                    try {
                        requireActivity().runOnUiThread {
                            if (utteranceId == "speakId") {
                                stopSpeaking()
                            } else {
                                onReady(file)
                            }
                        }
                    } catch (e: Exception) {
                        FirestoreLogger.logException("TtsBottomSheet", e)
                    }
                }

                // Only playback errors are handled. A failed synthesis never calls onReady, so the
                // timer and waveform are not refreshed.
                override fun onError(utteranceId: String?) {
                    try {
                        requireActivity().runOnUiThread {
                            if (utteranceId == "speakId") {
                                stopSpeaking()
                            }
                        }
                    } catch (e: Exception) {
                        FirestoreLogger.logException("TtsBottomSheet", e)
                    }
                }

                // The engine reports the character range it is about to speak. Everything from 0
                // to end is colored, so for "Hello world" with range 6..11 the whole text turns
                // white.
                override fun onRangeStart(utteranceId: String?, start: Int, end: Int, frame: Int) {
                    if (utteranceId != "speakId") return
                    val text = binding!!.descriptionTextView.text.toString()

                    // Ranges that don't fit the current text are dropped, for example after the
                    // text was replaced.
                    if (start < 0 || end > text.length || start >= end) return

                    // Highlight the text spoken so far
                    val spannable = SpannableString(text)
                    spannable.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white)),
                        0,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    requireActivity().runOnUiThread {
                        // Only the view assignment runs on the UI thread. The span text stays
                        // equal to the plain text, so later toString reads are unchanged.
                        binding!!.descriptionTextView.text = spannable
                    }
                }
            })
            // Completion of this "ttsOutput" utterance leads, through onDone, to onReady with the
            // file.
            tts!!.synthesizeToFile(text, params, file, "ttsOutput")
        } catch (e: Exception) {
            FirestoreLogger.logException("TtsBottomSheet", e)
        }
    }

    /**
     * Always translates the original descriptionText, not the view's text, so repeated language
     * changes start from the source each time.
     */
    private fun speakDescription() {
        try {
            val dialogHolder = ProgressDialogHolder(mContext).apply {
                setLoaderText(LanguagesKeySet.getInstance().getApp_loader_refreshing(ApplicationLoader.getAppContext().resources.getString(R.string.app_loader_refreshing)))
                show()
            }
            TranslateTextTask { string ->
                try {
                    dialogHolder.dismiss()
                    binding!!.descriptionTextView.text = string
                    // Synthesis and the duration estimate both read the description view once the
                    // translation has replaced it.
                    tts!!.setLanguage(locale)
                    synthesizeAudio(binding!!.descriptionTextView.text.toString(), mContext) { audioFile ->
                        try {
                            // An empty or missing file is only logged. The duration and timer are
                            // still updated.
                            if (!audioFile.exists() || audioFile.length() == 0L) {
                                FirestoreLogger.logDebug(
                                    "Audio",
                                    "File does not exist or is empty: ${audioFile.absolutePath}"
                                )
                            }
                            try {
                                // The estimate uses the translated text, so the total time follows
                                // the language actually spoken.
                                durationMs = computeDurationMs(binding!!.descriptionTextView.text.toString())
                            } catch (e: Exception) {
                                FirestoreLogger.logException("TtsBottomSheet", e)
                            }
                            requireActivity().runOnUiThread {
                                try {
                                    binding!!.ttsTimer.text = "00:00 / ${
                                        String.format(
                                            "%02d:%02d",
                                            durationMs / 60000,
                                            (durationMs / 1000) % 60
                                        )
                                    }"
                                    binding!!.ttsTimer.visibility = View.VISIBLE
                                    try {
                                        // Reads the synthesized WAV for the waveform. It has its
                                        // own try, so a waveform failure still leaves the timer
                                        // text visible.
                                        binding!!.ttsWave.setSampleFrom(file)
                                        binding!!.ttsWave.visibility = View.VISIBLE
                                    } catch (e: Exception) {
                                        FirestoreLogger.logException("Waveform", e)
                                    }
                                } catch (e: Exception) {
                                    FirestoreLogger.logException("TtsBottomSheet", e)
                                }
                            }
                        } catch (e: Exception) {
                            FirestoreLogger.logException("TtsBottomSheet", e)
                        }
                    }
                } catch (e: Exception) {
                    FirestoreLogger.logException("TtsBottomSheet", e)
                }
            }.execute(descriptionText, locale)
        } catch (e: Exception) {
            FirestoreLogger.logException("TtsBottomSheet", e)
        }
    }

    /**
     * Releases the engine, stops the timer and deletes the cached audio. The file exists only if a
     * synthesis was started.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
            tts?.shutdown()
            progressTimer?.cancel()
            if (::file.isInitialized) file.delete()
        } catch (e: Exception) {
            FirestoreLogger.logException("TtsBottomSheet", e)
        }
    }
}
