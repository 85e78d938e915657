package com.calbezo.tamilnadudailymarketprices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Grid adapter over the parallel arrays web and Imageid. getCount() follows web, so Imageid must
 * be at least as long.
 */
public class CustomGrid_v extends BaseAdapter{
    private final String[] web;
    private Context mContext;
    private final int[] Imageid;

    public CustomGrid_v(Context c, String[] web, int[] Imageid) {
        mContext = c;
        this.Imageid = Imageid;
        this.web = web;
    }

    @Override
    public int getCount() {
        return web.length;
    }

    @Override
    public Object getItem(int position) {
        // Every position gives null here and 0 from getItemId, so callers cannot look items up
        // through this adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
     public  View getView(int i, View view, ViewGroup viewGroup) {

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A new row is inflated only when no view is passed in, and text and image are bound on
        // every call, so a recycled view shows its new position.
        View gridView = view;
        if (view== null){
            gridView = inflater.inflate(R.layout.grid_single, null);
        }

        TextView textView = gridView.findViewById(R.id.grid_text);
        ImageView imageView = gridView.findViewById(R.id.grid_image);
        textView.setText(web[i]);
        imageView.setImageResource(Imageid[i]);

        return gridView;

    }

}
