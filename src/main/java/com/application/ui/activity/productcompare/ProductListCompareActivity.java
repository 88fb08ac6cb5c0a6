/*
 * Lists products read from the bundled product_compare.json asset, lets the user tick them, and
 * opens the comparison screen when exactly two are ticked. Parsing fills allProducts and then
 * builds the RecyclerView adapter over that same list. Each check box writes its state back into
 * its item. The compare button gathers the ticked items into selectedProducts, then either shows a
 * toast or launches ProductComparisonActivity with them.
 */
package com.application.ui.activity.productcompare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.application.R;
import com.application.beans.productcomp.ProductItem;
import com.application.utils.LinearLayoutManager;

import java.util.ArrayList;

import unnamed.AppBaseActivity;
import unnamed.AppUtils;
import unnamed.Logger;
import unnamed.UiUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class ProductListCompareActivity extends AppBaseActivity {
    public static final String simpleClassName = ProductListCompareActivity.class.getSimpleName();
    public RecyclerView recyclerView;
    /**
     * The adapter is handed this same list object, so the check state set from the rows is what
     * collectSelectedProducts later reads.
     */
    public ArrayList<ProductItem> allProducts = new ArrayList<>();
    /**
     * Rebuilt on every compare tap by collectSelectedProducts and empty until the first tap.
     */
    public ArrayList<ProductItem> selectedProducts = new ArrayList<>();
    public ProductAdapter productAdapter;
    public Toolbar toolbar;
    public AppCompatTextView titleView;
    public AppCompatButton compareButton;
    public ImageView backButton;

    public final void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
    }


    public final void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);

        titleView = findViewById(R.id.tv_title);
        titleView.setText("Products");

        backButton = findViewById(R.id.iv_back);

        compareButton = findViewById(R.id.btn_compare);

        setSupportActionBar(toolbar);
    }

    public final void setupClickListeners() {
        // The catch covers only attaching the listeners; exceptions thrown later inside the click
        // handlers are not caught here.
        try {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    UiUtils.applyBackTransition(ProductListCompareActivity.this);
                }
            });

            compareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    collectSelectedProducts();

                    // Counts map to outcomes like this: 0 or 1 ticked shows "more than one", 2
                    // launches the comparison, and 3 or more shows "two only". For example,
                    // ticking three products shows the second toast and opens nothing.
                    if (selectedProducts.size() == 0) {
                        Toast.makeText(ProductListCompareActivity.this, "Required more than one product", Toast.LENGTH_SHORT).show();
                    } else if (selectedProducts.size() == 2) {
                        launchComparison();
                    } else if (selectedProducts.size() > 2) {
                        Toast.makeText(ProductListCompareActivity.this, "Required two product only", Toast.LENGTH_SHORT).show();
                    } else if (selectedProducts.size() < 2) {
                        Toast.makeText(ProductListCompareActivity.this, "Required more than one product", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            Logger.d(simpleClassName, e.toString());
        }
    }

    public final void collectSelectedProducts() {
        // A fresh list is built on each tap, so a product unticked since the last tap drops out;
        // order follows allProducts, and that order fixes which product is shown first on the next
        // screen.
        selectedProducts = new ArrayList<>();
        for (ProductItem productItem : allProducts) {
            if (productItem.isChecked()) {
                selectedProducts.add(productItem);
            }
        }
    }

    public final void launchComparison() {
        Intent intent = new Intent(ProductListCompareActivity.this, ProductComparisonActivity.class);

        // ProductItem has to be Parcelable for this extra, and the comparison screen reads it back
        // under the same "comparison" key.
        intent.putParcelableArrayListExtra("comparison", selectedProducts);

        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_comparison_screen);

        initRecyclerView();
        setupToolbar();
        setupClickListeners();

        try {
            // If reading the asset fails, the error is only printed; allProducts stays empty and
            // the RecyclerView gets no adapter.
            parseProductList(AppUtils.readAssetFile(this, "product_compare.json"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Expects a root object whose "data" object holds a "productList" array of objects, and each
     * element fills one ProductItem through setData. If "data" or "productList" is missing or
     * null, allProducts keeps its earlier contents but the adapter is still built. Text that is
     * not valid JSON sets no adapter and is logged with the prefix "Failed ". A parse error is
     * logged and leaves the previous adapter, if any, in place.
     */
    public void parseProductList(String mResponseFromApi) {
        String response = null;

        try {
            response = mResponseFromApi;

            if (AppUtils.isValidJson(mResponseFromApi)) {
                JsonObject rootObject = new JsonParser().parse(response).getAsJsonObject();

                if (rootObject.has("data") && !rootObject.get("data").isJsonNull()) {
                    JsonObject dataObject = rootObject.get("data").getAsJsonObject();


                    if (dataObject.has("productList") && !dataObject.get("productList").isJsonNull()) {
                        // The list is replaced rather than cleared, so the adapter built right
                        // after points at this new list.
                        allProducts = new ArrayList<>();
                        JsonArray productArray = dataObject.get("productList").getAsJsonArray();

                        for (int i = 0; i < productArray.size(); i++) {
                            ProductItem productItem = new ProductItem();
                            productItem.setData(productArray.get(i).getAsJsonObject());
                            allProducts.add(productItem);
                        }
                    }
                }

                setupRecyclerView();

            } else {
                response = ("Failed " + response);
            }
            Logger.d("mResponseFromApi", response);

        } catch (Exception ex) {
            Logger.e(simpleClassName, ex);
        }
    }

    public final void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new ProductAdapter(allProducts, this);
        recyclerView.setAdapter(productAdapter);
    }

    public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public ArrayList<ProductItem> products;

        public ProductAdapter(ArrayList<ProductItem> products, Context context) {
            this.products = products;
        }

        @Override
        public int getItemCount() {
            return products.size();
        }


        @Override
        public int getItemViewType(int position) {
            // Every row uses the single view type 11, which onCreateViewHolder matches in order to
            // inflate the product row layout.
            return 11;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            ProductItem product = products.get(position);

            if (holder instanceof ProductViewHolder) {
                ProductViewHolder productViewHolder = (ProductViewHolder) holder;

                productViewHolder.productNameView.setText(product.getProductName());
                // Each bind restores the check state from the model because recycled rows keep the
                // previous row's check; the listener stands aside meanwhile, as the restore is no tap.
                productViewHolder.checkBox.setOnCheckedChangeListener(null);
                productViewHolder.checkBox.setChecked(product.isChecked());
                productViewHolder.checkBox.setOnCheckedChangeListener(productViewHolder);
            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 11) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_compare_layout, parent, false);
                ProductViewHolder productViewHolder = new ProductViewHolder(view);
                return productViewHolder;
            } else {
                return null;
            }
        }


        public class ProductViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
            public TextView productNameView;
            public CheckBox checkBox;

            public ProductViewHolder(View itemView) {
                super(itemView);
                productNameView = itemView.findViewById(R.id.tv_product_name);

                checkBox = itemView.findViewById(R.id.checkbox);
                // The holder acts as its own check listener; onBindViewHolder detaches it and
                // attaches it again on each bind.
                checkBox.setOnCheckedChangeListener(this);
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // keep the adapter list and the activity's product list in step
                products.get(getAdapterPosition()).setChecked(isChecked);
                // getAdapterPosition gives the row's current index. When the adapter comes from
                // setupRecyclerView, products and allProducts are the same list object, so both
                // lines mark the same item.
                allProducts.get(getAdapterPosition()).setChecked(isChecked);

                // Rebinding every row makes each visible check box show the state now stored in
                // its item.
                notifyDataSetChanged();

            }
        }
    }
}
