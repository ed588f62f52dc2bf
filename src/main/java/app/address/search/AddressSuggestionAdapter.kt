/*
 * Binds address suggestions to list rows. Each row shows the first address part with its highlight
 * ranges styled, the second part beneath it, and a group icon only for GROUP entries. Highlight
 * strings are parsed into index pairs. The app config then chooses between bold white spans built
 * here and applyStyleToSections. Taps go to an AddressClickListener built from the row's holder
 * and its bound item.
 */
package app.address.search

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.markers.AppComponent
import app.ids.ViewIds
import app.util2.applyStyleToSections
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.AddressSummaryJO

internal class AddressSuggestionAdapter(
        var data: List<AddressSummaryJO>,
        val addressSelectedListener: AddressSelectionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The row count follows whatever list is in data at the time it is asked.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val compactView = LayoutInflater.from(parent.context).inflate(R.layout.search_suggestion_item, parent, false)
        // The selection listener given to the adapter is handed to every holder it creates.
        return SuggestionViewHolder(compactView, addressSelectedListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val suggestionView = (holder as SuggestionViewHolder)
        // Example: highlight ["0-4", "9"] yields [(0, 4)], because "9" splits into one part and is
        // dropped by the size filter.
        val ao = data[position]

        // each highlight entry is a "start-end" character range
        val foundIndices = ao.highlight
                .map { it.split("-") }
                .filter { it.size == 2 }
                .map { Pair(it[0].toInt(), it[1].toInt()) }

        val suggestionText = ao.addressPart1

        val styledUnit = if ((App.component as AppComponent).appConfig.get().isWhiteTextHighlight()) {
            // bold white text over every highlighted range
            SpannableString(suggestionText).apply {
                foundIndices.forEach {
                    // The pair's end is exclusive, so (0, 4) styles characters 0 to 3, and text
                    // inserted at the start would join the span.
                    setSpan(StyleSpan(Typeface.BOLD), it.first, it.second, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(ForegroundColorSpan(Color.WHITE), it.first, it.second, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        } else {
            applyStyleToSections(suggestionText, foundIndices, 1)
        }
        // The listener is set again on every bind because holders are recycled, so it must capture
        // the item now in this row.
        suggestionView.suggestionItemView.setOnClickListener(AddressClickListener(suggestionView, ao))

        suggestionView.suggestionItemView.findViewById<TextView>(ViewIds.address_suggestion_item_text_view)?.text = styledUnit
        suggestionView.suggestionItemView.findViewById<TextView>(ViewIds.address_suggestion_item_line2_text_view)?.text = ao.addressPart2

        // Both branches set visibility, so a recycled row cannot keep the icon from an earlier
        // GROUP item.
        when (ao.type) {
            AddressSummaryJO.TypeEnum.GROUP -> {
                suggestionView.suggestionItemView.findViewById<ImageView>(ViewIds.address_suggestion_item_group_image).visibility = View.VISIBLE
            }
            else -> {
                suggestionView.suggestionItemView.findViewById<ImageView>(ViewIds.address_suggestion_item_group_image).visibility = View.GONE
            }
        }

    }

}
