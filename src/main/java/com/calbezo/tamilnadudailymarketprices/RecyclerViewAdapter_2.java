package com.calbezo.tamilnadudailymarketprices;

import android.content.Context;
import android.text.Html;

import java.util.List;

/**
 * Price_activity_2's adapter for categories 4 to 13: one card for each price of each row, named
 * from the category's string-array, in the order of the keys Price_activity_2 reads.
 */
public class RecyclerViewAdapter_2 extends RecyclerViewAdapter {

    String[] names;

    public RecyclerViewAdapter_2(List<DataAdapter> getDataAdapter, Context context, String str_find_way) {
        super(getDataAdapter, context, str_find_way);
        names = context.getResources().getStringArray(context.getResources()
                .getIdentifier("price_names_" + str_find_way, "array", context.getPackageName()));
    }

    @Override
    public void onBindViewHolder(final ViewHolder Viewholder, int position) {
        DataAdapter d = dataAdapters.get(position / names.length);
        String[] prices = {d.getPET_ROL(), d.getGol_K228g(), d.getGol_K241g(), d.getGol_K248g(), d.getCyl_Gas(),
                d.getVeg_S6(), d.getVeg_S7(), d.getVeg_S8(), d.getVeg_S9(), d.getVeg_S10(), d.getVeg_S11(),
                d.getVeg_S12(), d.getVeg_S13(), d.getVeg_S14(), d.getVeg_S15(), d.getVeg_S16(), d.getVeg_S17(),
                d.getVeg_S18(), d.getVeg_S19(), d.getVeg_S20(), d.getVeg_S21(), d.getVeg_S22(), d.getVeg_S23(),
                d.getVeg_S24(), d.getVeg_S25(), d.getVeg_S26(), d.getVeg_S27(), d.getVeg_S28(), d.getVeg_S29(),
                d.getVeg_S30(), d.getVeg_S31(), d.getVeg_S32(), d.getVeg_S33(), d.getVeg_S34(), d.getVeg_S35(),
                d.getVeg_S36(), d.getVeg_S37(), d.getVeg_S38(), d.getVeg_S39(), d.getVeg_S40(), d.getVeg_S41()};
        Viewholder.city.setText(names[position % names.length]);
        Viewholder.price.setText(Html.fromHtml("&#x20b9; " + prices[position % names.length]));
    }

    @Override
    public int getItemCount() {
        return dataAdapters.size() * names.length;
    }
}
