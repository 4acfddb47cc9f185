/*
 * Adds only the constructor that XML inflation calls, so it measures and draws exactly as a plain
 * GridView.
 */
package com.mivatia.loanguide.all_activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The grid type that LoanListActivity declares.
 */
public class ExpandableHeightGridView extends GridView {

    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
