package unnamed;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import android.graphics.pdf.PdfRenderer;

import com.application.ui.fragment.PDFRendererFragment;

/**
 * The page count is the value given at construction; it is not read from the renderer.
 */
public class PdfPagerAdapter extends FragmentStatePagerAdapter {

    public int pageCount;
    public PdfRenderer renderer;

    /**
     * Constructor for this adapter.
     *
     * @param fragmentManager the fragment manager.
     * @param renderer        the PdfRenderer instance.
     * @param pageCount       the page count of pdf.
     */
    public PdfPagerAdapter(FragmentManager fragmentManager, PdfRenderer renderer, int pageCount) {
        super(fragmentManager);
        this.pageCount = pageCount;
        this.renderer = renderer;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        return PDFRendererFragment.newInstance(position, renderer);
    }

}
