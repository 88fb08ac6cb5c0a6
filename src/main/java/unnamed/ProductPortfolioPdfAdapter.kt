package unnamed

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.beans.FileInfo
import `in`.dortevex.core.databinding.LayoutPdfViewSliderProductPortfolioBinding

/**
 * The PDF pages of a product: each shows the file's name; a tap opens it, and a shareable file
 * also offers share and e-mail. The listener gets the action ("Open", "Share" or "Email") and
 * the file.
 */
class ProductPortfolioPdfAdapter(
    application: Application,
    private val onAction: (String, FileInfo) -> Unit
) : RecyclerView.Adapter<ProductPortfolioPdfAdapter.PdfViewHolder>() {

    private var items: List<FileInfo> = ArrayList()

    fun setItems(items: List<FileInfo>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfViewHolder =
        PdfViewHolder(LayoutPdfViewSliderProductPortfolioBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PdfViewHolder, position: Int) {
        val fileInfo = items[position]
        val binding = holder.binding
        binding.tvPdfName.text = fileInfo.getName()
        val shareVisibility = if (fileInfo.isSharing) View.VISIBLE else View.GONE
        binding.ivProductPortfolioPdfShare.visibility = shareVisibility
        binding.ivProductPortfolioPdfEmail.visibility = shareVisibility
        binding.root.setOnClickListener { onAction("Open", fileInfo) }
        binding.ivProductPortfolioPdfShare.setOnClickListener { onAction("Share", fileInfo) }
        binding.ivProductPortfolioPdfEmail.setOnClickListener { onAction("Email", fileInfo) }
    }

    class PdfViewHolder(val binding: LayoutPdfViewSliderProductPortfolioBinding) : RecyclerView.ViewHolder(binding.root)
}
