/*
 * Feeds a grid from two parallel arrays, labels and drawable resource ids. The grid asks getCount
 * for the label count and calls getView for each position, which builds a cell from the
 * grid_single layout.
 */
package com.calbezo.tamilnadudailymarketprices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomGrid extends BaseAdapter {
    String [] result;
    Context context;
    int [] imageId;
    private LayoutInflater inflater=null;
    /**
     * The inflater is fetched once here from the passed activity and reused by every getView call.
     */
    public CustomGrid(MainActivity images, String [] prgmNameList, int [] prgmImages) {
        result=prgmNameList;
        context=images;
        imageId=prgmImages;

        inflater = ( LayoutInflater )context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // imageId must hold at least as many entries as result, or getView throws
        // ArrayIndexOutOfBoundsException at the positions past its end.
        return result.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    public class Holder
    {
        ImageView os_img;
        TextView os_text;
    }
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        Holder holder=new Holder();
        View rowView;
        // A fresh cell is inflated on every call and the passed-in view is ignored, so each Holder
        // lives only for the call that creates it.
        rowView = inflater.inflate(R.layout.grid_single, null);
        holder.os_text = rowView.findViewById(R.id.grid_text);
        holder.os_img=rowView.findViewById(R.id.grid_image);

        holder.os_text.setText(result[i]);
        holder.os_img.setImageResource(imageId[i]);

        return rowView;
    }

}
