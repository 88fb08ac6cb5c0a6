/*
 * Each bound row displays the text form of its list element, and its click callback sends that
 * same text. The list is only read, never changed, by the adapter.
 */
package com.application.ui.adapter.tts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.dortevex.core.databinding.TtsLanguageItemBinding

/**
 * Lists the languages a text can be read in; a tap hands the chosen language to onLanguageSelected.
 */
class LanguageAdapter(
    private val languages: List<*>,
    private val onLanguageSelected: (String) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    class ViewHolder(val binding: TtsLanguageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(TtsLanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = languages.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list may hold any element type, since it is read through toString(). A null element
        // shows and reports the text "null".
        val language = languages[position].toString()
        holder.binding.languageItemTV.text = language
        // The listener is set again on every bind, so a recycled row reports the language at its
        // new position rather than the one it held before.
        holder.itemView.setOnClickListener { onLanguageSelected(language) }
    }
}
