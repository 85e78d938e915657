/*
 * Looks up an image view and a text view inside a given item view and registers itself as that
 * view's click handler, passing each click on to the listener supplied through
 * setItemClickListener.
 */
package com.calbezo.tamilnadudailymarketprices;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class MyViewHolder implements View.OnClickListener {
    TextView nameTxt;
    ImageView img;
    ItemClickListener itemClickListener;

    public MyViewHolder(View itemView) {

        img=itemView.findViewById(R.id.movieImage);
        nameTxt=itemView.findViewById(R.id.nameTxt);
        itemView.setOnClickListener(this);
    }

    public void setItemClickListener(ItemClickListener ic)
    {
        this.itemClickListener=ic;
    }


    @Override
    public void onClick(View v) {
        // Requires setItemClickListener to have been called before the first click.
        itemClickListener.onItemClick(v);
    }

    public interface  ItemClickListener{
        void onItemClick(View v);
    }
}
