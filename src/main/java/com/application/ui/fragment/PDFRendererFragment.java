/*
 * Renders one page of a shared PdfRenderer to a bitmap and shows it in a TouchImageView, hiding
 * the progress wheel once the page is drawn. newInstance stores the page index and the renderer
 * directly in fields. The page is rendered on every onResume. The finally block in renderPage
 * always closes the opened page, so no page stays open between renders.
 */
package com.application.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.application.R;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.ui.view.TouchImageView;

import androidx.fragment.app.Fragment;
import unnamed.FirestoreLogger;

public class PDFRendererFragment extends Fragment {

    public static final String TAG = PDFRendererFragment.class.getSimpleName();
    public PdfRenderer.Page currentPage;
    public TouchImageView imageView;
    public ProgressWheel progressWheel;
    public int pageIndex;
    public PdfRenderer pdfRenderer;

    public static PDFRendererFragment newInstance(int pageIndex, PdfRenderer pdfRenderer) {
        PDFRendererFragment fragment = new PDFRendererFragment();
        fragment.pageIndex = pageIndex;
        fragment.pdfRenderer = pdfRenderer;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pdf_renderer, container, false);
        imageView = (TouchImageView) view.findViewById(R.id.pdf_renderer_image);
        progressWheel = (ProgressWheel) view.findViewById(R.id.progressWheel);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // renderPage normally closes the page already; this covers a page still held when the
            // view is torn down.
            if (currentPage != null) currentPage.close();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        renderPage();
    }

    public final void renderPage() {
        try {
            // An index at or past the page count returns without drawing, so the progress wheel
            // stays visible. The finally block still runs.
            if (pdfRenderer.getPageCount() <= pageIndex) return;
            // PdfRenderer allows only one open page at a time, so any open page is closed before
            // the next openPage.
            if (currentPage != null)
                currentPage.close();
            currentPage = pdfRenderer.openPage(pageIndex);
            // The page size is in points at 72 per inch, and the scale uses integer division. At
            // 480 dpi the factor is 480/72 = 6, so a 612x792 page becomes a 3672x4752 bitmap; at
            // 440 dpi it truncates to 6 as well.
            Bitmap bitmap = Bitmap.createBitmap(getResources().getDisplayMetrics().densityDpi / 72 * currentPage.getWidth(), getResources().getDisplayMetrics().densityDpi / 72 * currentPage.getHeight(), Bitmap.Config.ARGB_8888);
            currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            imageView.setImageBitmap(bitmap);
            progressWheel.setVisibility(View.GONE);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
            showRenderError();
        } catch (OutOfMemoryError e) {
            FirestoreLogger.logException(TAG, new Exception(e));
            showRenderError();
        } finally {
            closeCurrentPage();
        }

    }

    private void closeCurrentPage() {
        if (currentPage != null) {
            currentPage.close();
            currentPage = null;
        }
    }

    private void showRenderError() {
        progressWheel.setVisibility(View.GONE);
        // The toast is skipped when the fragment is detached and has no context.
        if (getContext() != null)
            Toast.makeText(getContext(), "Unable to display this page", Toast.LENGTH_SHORT).show();
    }
}
