/*
 * Binds a list of DataAdapter rows to inflated cardview items, showing for each row a label
 * derived from its code and a rupee-prefixed price. The mode string given to the constructor
 * steers every bind: modes 3 and 14 change the price text and hide cards whose price is null or
 * empty, and mode 14 also relabels codes 1 to 12 with currency pairs. Each ViewHolder caches the
 * city and price views and applies a font loaded from the app assets through the adapter's
 * context.
 */
package com.calbezo.tamilnadudailymarketprices;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;

import java.util.List;
import java.util.Random;

public class RecyclerViewAdapter  extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>{

    Context context;
    FragmentActivity activity;

    ImageLoader imageLoader ;

    /**
     * Held by reference from the constructor, not copied; getItemCount and onBindViewHolder read
     * it directly.
     */
    List<DataAdapter> dataAdapters;
    /**
     * Compared against "3" and "14" with the literal as the receiver of equals, so a null mode
     * simply falls to the default suffix branch.
     */
    String str_find_way;

    public String v_id;

    /**
     * The context is kept for the image loader lookup and for loading the typeface in each
     * ViewHolder.
     */
    public RecyclerViewAdapter(List<DataAdapter> getDataAdapter, Context context, String str_find_way){

        super();
        this.dataAdapters = getDataAdapter;
        this.context = context;
        this.str_find_way =str_find_way;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the view itself; the parent is still
        // passed so the cardview's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder Viewholder, int position) {

        final DataAdapter dataAdapterOBJ = dataAdapters.get(position);

        imageLoader = ImageAdapter.getInstance(context).getImageLoader();

        // Starts with the raw code as text; the switches below replace it only for known codes, so
        // a code with no case, such as "40", keeps showing "40".
        Viewholder.city.setText( Html.fromHtml(dataAdapterOBJ.getCI_TY()));

        // A recycled holder may have been hidden for an earlier row without a price.
        Viewholder.relative_card.setVisibility(View.VISIBLE);

        // Mode 3 uses a different word suffix; for a price of "12.5" the text becomes "₹ 12.5
        // காசுகள்".
        if ("3".equals(str_find_way)) {
            // Html.fromHtml turns the numeric entity into the rupee sign, and concatenating the
            // resulting Spanned with a String yields plain text; a null price becomes the word
            // "null", and the check below hides that row.
            Viewholder.price.setText(Html.fromHtml("&#x20b9; " + dataAdapterOBJ.getPET_ROL()) + "  காசுகள்");

            if (dataAdapterOBJ.getPET_ROL() == null || dataAdapterOBJ.getPET_ROL().equals("")) {
                Viewholder.relative_card.setVisibility(View.GONE);
            }
        }else{
            // Every mode other than 3 passes here, including 14, whose text is replaced in the
            // next block.
            Viewholder.price.setText(Html.fromHtml("&#x20b9; " + dataAdapterOBJ.getPET_ROL()) + " / லி");
        }

        // Mode 14 overwrites the text set in the else branch with the price alone and, like mode
        // 3, hides rows that have no price.
        if ("14".equals(str_find_way)){
            Viewholder.price.setText(Html.fromHtml("&#x20b9; "+ dataAdapterOBJ.getPET_ROL()));

            if (dataAdapterOBJ.getPET_ROL() == null || dataAdapterOBJ.getPET_ROL().equals("")){
                Viewholder.relative_card.setVisibility(View.GONE);
            }
        }

        // Codes 1 to 32 map to Tamil place names; matching is exact string equality, so " 1" or
        // "01" hit no case and keep the raw text.
        switch (dataAdapterOBJ.getCI_TY()) {
            case "1":
                Viewholder.city.setText("அரியலூர்");
                break;
            case "2":
                Viewholder.city.setText("சென்னை");
                break;
            case "3":
                Viewholder.city.setText("கோயம்புத்தூர்");
                break;
            case "4":
                Viewholder.city.setText("கடலூர்");
                break;
            case "5":
                Viewholder.city.setText("தர்மபுரி");
                break;
            case "6":
                Viewholder.city.setText("திண்டுக்கல்");
                break;
            case "7":
                Viewholder.city.setText("ஈரோடு");
                break;
            case "8":
                Viewholder.city.setText("காஞ்சிபுரம்");
                break;
            case "9":
                Viewholder.city.setText("கரூர்");
                break;
            case "10":
                Viewholder.city.setText("கிருஷ்ணகிரி");
                break;
            case "11":
                Viewholder.city.setText("மதுரை");
                break;
            case "12":
                Viewholder.city.setText("நாகப்பட்டினம்");
                break;
            case "13":
                Viewholder.city.setText("கன்னியாகுமரி");
                break;
            case "14":
                Viewholder.city.setText("நாமக்கல்");
                break;
            case "15":
                Viewholder.city.setText("பெரம்பலூர்");
                break;
            case "16":
                Viewholder.city.setText("புதுக்கோட்டை");
                break;
            case "17":
                Viewholder.city.setText("ராமநாதபுரம்");
                break;
            case "18":
                Viewholder.city.setText("சேலம்");
                break;
            case "19":
                Viewholder.city.setText("சிவகங்கை");
                break;
            case "20":
                Viewholder.city.setText("தஞ்சாவூர்");
                break;
            case "21":
                Viewholder.city.setText("தேனி");
                break;
            case "22":
                Viewholder.city.setText("திருவள்ளூர்");
                break;
            case "23":
                Viewholder.city.setText("திருவாரூர்");
                break;
            case "24":
                Viewholder.city.setText("தூத்துக்குடி");
                break;
            case "25":
                Viewholder.city.setText("திருச்சி");
                break;
            case "26":
                Viewholder.city.setText("திருநெல்வேலி");
                break;
            case "27":
                Viewholder.city.setText("திருப்பூர்");
                break;
            case "28":
                Viewholder.city.setText("திருவண்ணாமலை");
                break;
            case "29":
                Viewholder.city.setText("உதகமண்டலம்");
                break;
            case "30":
                Viewholder.city.setText("வேலூர்");
                break;
            case "31":
                Viewholder.city.setText("விழுப்புரம்");
                break;
            case "32":
                Viewholder.city.setText("விருதுநகர்");
                break;
        }

        // Runs after the place-name switch, so in mode 14 codes 1 to 12 end up with a
        // currency-pair label, while codes 13 to 32 keep their place name.
        if ("14".equals(str_find_way)){

            switch (dataAdapterOBJ.getCI_TY()) {
                case "1":
                    Viewholder.city.setText("USD TO INR");
                    break;
                case "2":
                    Viewholder.city.setText("EUR TO INR");
                    break;
                case "3":
                    Viewholder.city.setText("GBP TO INR");
                    break;
                case "4":
                    Viewholder.city.setText("AED TO INR");
                    break;
                case "5":
                    Viewholder.city.setText("AUD TO INR");
                    break;
                case "6":
                    Viewholder.city.setText("CAD TO INR");
                    break;
                case "7":
                    Viewholder.city.setText("CHF TO INR");
                    break;
                case "8":
                    Viewholder.city.setText("JPY TO INR");
                    break;
                case "9":
                    Viewholder.city.setText("NZD TO INR");
                    break;
                case "10":
                    Viewholder.city.setText("RMB TO INR");
                    break;
                case "11":
                    Viewholder.city.setText("SAR TO INR");
                    break;
                case "12":
                    Viewholder.city.setText("QAR TO INR");
                    break;
            }

        }

        Random rnd = new Random();

        int colorFrom;
        int colorTo;
        colorFrom = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
        colorTo = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
    }

    @Override
    public int getItemCount() {

        // Counts every row, including those whose card is set to GONE in modes 3 and 14; such rows
        // stay in the list but take no space.
        return dataAdapters.size();
    }

    /**
     * A non-static inner class, so it can reach the adapter's context for asset access.
     */
    class ViewHolder extends RecyclerView.ViewHolder
    {

        public TextView city ,price,die,des,ImageTitleTextView;
        public RelativeLayout relative_card;

        public ViewHolder(View itemView) {
            super(itemView);
            // This is the view that onBindViewHolder toggles between VISIBLE and GONE.
            relative_card = itemView.findViewById(R.id.relative_card);

            // Loaded from assets each time a holder is created, so the cost is paid once per
            // holder rather than once per adapter.
            Typeface type = Typeface.createFromAsset(context.getAssets(), "calibrib.ttf");

            city = itemView.findViewById(R.id.city);
            price = itemView.findViewById(R.id.price);

            city.setTypeface(type);
            price.setTypeface(type);

        }
    }
}
