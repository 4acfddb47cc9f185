package com.mivatia.loanguide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.mivatia.loanguide.R;
import com.mivatia.loanguide.model.GVModel;

import java.util.ArrayList;
import java.util.Random;

/**
 * Grid adapter that binds each GVModel to the item_card layout and reports taps to the listener by
 * position.
 */
public class GVAdapter extends ArrayAdapter<GVModel> {
    Context context;
    Random random;
    public final OnItemClickListener listener;

    // creating constructor for array adapter.
    public GVAdapter(@NonNull Context context, ArrayList<GVModel> dataModelArrayList, OnItemClickListener listener) {
        // Passing 0 as the layout resource works because getView is overridden and inflates
        // item_card itself.
        super(context, 0, dataModelArrayList);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Recycled views are reused as they are, so the text, image and click listener are set again
     * on every bind. This keeps a reused card from showing the previous item's data.
     */
    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Declare a View
        View listItemView = convertView;

        // inflate the layout for gridview item if it is null.
        if (listItemView == null) {
            // to inflate the layout and initialize our local variables.
            listItemView = LayoutInflater.from(getContext()).inflate(R.layout.item_card, parent, false);
        }

        // getting data from our array list.
        GVModel dataModel = getItem(position);

        // initialing our layout variables.
        TextView courseTV = listItemView.findViewById(R.id.idTV);
        ImageView courseIV = listItemView.findViewById(R.id.idIV);

        // setting data to our text view and image view.
        courseTV.setText(dataModel.getCourse_name());
        Glide.with(context).load(dataModel.getImgid()).into(courseIV);
        random = new Random();

        listItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this view was bound. The listener is not
                // null-checked, so callers must supply one.
                listener.onItemClick(position);
            }
        });
        return listItemView;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
