/*
 * Shows two products side by side from the list passed in the "comparison" extra. The list fills
 * the two name headers, adds one tab per classification of the first product and backs a pager
 * adapter. Tab taps and page swipes are kept in step by two listeners.
 */
package com.application.ui.activity.productcompare;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.application.R;
import com.application.beans.productcomp.ProductClassifications;
import com.application.beans.productcomp.ProductItem;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import unnamed.AppBaseActivity;
import unnamed.Logger;
import unnamed.ProductPagerAdapter;
import unnamed.UiUtils;

public class ProductComparisonActivity extends AppBaseActivity {
    public static final String simpleClassName = ProductComparisonActivity.class.getSimpleName();
    public Toolbar toolbar;
    public AppCompatTextView titleView;
    public ImageView backButton;
    public TextView product1NameView, product2NameView;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ProductPagerAdapter pagerAdapter;
    public ArrayList<ProductItem> productItemsSelected;


    /**
     * The result is null when the launching intent has no "comparison" extra; populateViews then
     * leaves the headers, tabs and pager unset.
     */
    public final void readIntentExtras() {
        productItemsSelected = getIntent().getParcelableArrayListExtra("comparison");
        Logger.d(simpleClassName, "productItemsSelected " + (productItemsSelected != null ? "Not Null" : "Null"));
    }

    public final void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);

        titleView = findViewById(R.id.tv_title);
        titleView.setText("Product Comparison");

        backButton = findViewById(R.id.iv_back);

        setSupportActionBar(toolbar);
    }

    public final void populateViews() {
        product1NameView = findViewById(R.id.tv_product_1_name);
        product2NameView = findViewById(R.id.tv_product_2_name);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        if (productItemsSelected != null) {

            // Positions 0 and 1 are both read, so this needs at least two items; the list screen
            // launches this activity only when exactly two are ticked, and index 0 becomes the
            // first header.
            if (productItemsSelected.size() > 0) {
                product1NameView.setText(productItemsSelected.get(0).getProductName());
                product2NameView.setText(productItemsSelected.get(1).getProductName());

                // one tab per classification of the first product
                for (ProductClassifications productClassificationse : productItemsSelected.get(0).getProductDetails()) {
                    tabLayout.addTab(tabLayout.newTab().setText(productClassificationse.getTitle()));
                }
            }

            // The adapter is built whenever the list is non-null, even when it is empty, and it
            // receives the whole selection.
            pagerAdapter = new ProductPagerAdapter(getSupportFragmentManager(), productItemsSelected);
            viewPager.setAdapter(pagerAdapter);
        }
    }

    public final void setupListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                UiUtils.applyBackTransition(ProductComparisonActivity.this);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {}

            @Override
            public void onPageScrolled(int i, float v, int i1) {}

            @Override
            public void onPageSelected(int i) {
                // Swiping to page i selects tab i, and the tab listener below then sets the pager
                // to that same index.
                tabLayout.getTabAt(i).select();
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tapping a tab moves the pager to the page at the same index.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_comparison);

        // The extras must be read before populateViews, which fills the views from
        // productItemsSelected.
        readIntentExtras();
        populateViews();
        setupToolbar();
        // setupListeners must stay last because it uses backButton from setupToolbar and viewPager
        // and tabLayout from populateViews, which stay null until those calls have run.
        setupListeners();
    }
}
