/*
 * Builds one comparison page per classification of the first product. The page count and the
 * titles come from products[0]. Each page is a ComparisonPage fragment created from that
 * classification and from the second product's classification at the same index. Both go into the
 * fragment's arguments as parcelables, and the page builds its rows from them in onCreateView, so
 * a recreated page needs nothing from the adapter. Within a page, values are matched across
 * products by field ID, not by position.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.application.beans.productcomp.ClassificationFields;
import com.application.beans.productcomp.ProductClassifications;
import com.application.beans.productcomp.ProductItem;

import java.util.ArrayList;

/**
 * The pages of the product comparison: one per classification of the first product, each listing
 * the classification's fields with the first and the second product's values side by side.
 */
public class ProductPagerAdapter extends FragmentStatePagerAdapter {

    private final ArrayList<ProductItem> products;

    public ProductPagerAdapter(FragmentManager fragmentManager, ArrayList<ProductItem> products) {
        // With this behavior only the visible page is resumed; neighbouring pages are kept started
        // but not resumed.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.products = products;
    }

    @Override
    public int getCount() {
        // An empty product list gives zero pages, so getPageTitle and getItem are never asked for
        // one.
        return products.isEmpty() ? 0 : products.get(0).getProductDetails().size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return products.get(0).getProductDetails().get(position).getTitle();
    }

    @Override
    public Fragment getItem(int position) {
        // With a single product the right side is null, and every row then shows "-" in its third
        // column.
        return ComparisonPage.newInstance(classification(0, position), products.size() > 1 ? classification(1, position) : null);
    }

    private ProductClassifications classification(int product, int position) {
        ArrayList<ProductClassifications> details = products.get(product).getProductDetails();
        // If the second product has fewer classifications, the extra pages get null. For example,
        // with 3 classifications against 2, page index 2 passes null as the second side.
        return position < details.size() ? details.get(position) : null;
    }

    /** One classification: a row per field of the first product with both products' values. */
    public static class ComparisonPage extends Fragment {

        static ComparisonPage newInstance(ProductClassifications first, ProductClassifications second) {
            ComparisonPage page = new ComparisonPage();
            Bundle args = new Bundle();
            args.putParcelable("first", first);
            args.putParcelable("second", second);
            page.setArguments(args);
            return page;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ProductClassifications first = requireArguments().getParcelable("first");
            ProductClassifications second = requireArguments().getParcelable("second");
            LinearLayout rows = new LinearLayout(requireContext());
            rows.setOrientation(LinearLayout.VERTICAL);
            if (first != null && first.getFields() != null) {
                for (ClassificationFields field : first.getFields()) {
                    LinearLayout row = new LinearLayout(requireContext());
                    row.addView(cell(field.getFieldLable()));
                    row.addView(cell(field.getFieldValue()));
                    // The third cell is looked up in the second product by this field's ID. Fields
                    // that only the second product has never get a row.
                    row.addView(cell(valueOf(second, field.getFieldID())));
                    rows.addView(row);
                }
            }
            ScrollView scroll = new ScrollView(requireContext());
            scroll.addView(rows);
            return scroll;
        }

        private TextView cell(String text) {
            TextView view = new TextView(requireContext());
            view.setText(text);
            // Width 0 with weight 1 on each of the three cells splits a row into equal columns.
            view.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            return view;
        }

        /** The second product's value of the same field, or "-" when it has none. */
        private static String valueOf(ProductClassifications classification, String fieldId) {
            if (classification != null && classification.getFields() != null) {
                for (ClassificationFields field : classification.getFields()) {
                    // A null fieldId never matches, so it yields "-". If IDs repeat, the first
                    // matching field wins.
                    if (fieldId != null && fieldId.equals(field.getFieldID())) {
                        return field.getFieldValue();
                    }
                }
            }
            return "-";
        }
    }
}
