/*
 * Fills each row of a ranking list from a CategoryItemV2 with a rank, a name, a mode-dependent
 * score, a level image and a country flag, using MenuFonts typefaces and the _en row layout.
 * Images are resolved at run time from drawable names built by LevelImageNames and
 * CountryKeyMapper.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

public class StatisticsAdapterEn extends ArrayAdapter<CategoryItemV2> {

    /**
     * Also handed to the ArrayAdapter superclass; getView indexes it directly by position.
     */
    ArrayList<CategoryItemV2> items;
    Context context;
    /**
     * "total" shows getTotalScore and "journee" shows getDailyScore; other values show no score.
     */
    String mode;

    public StatisticsAdapterEn(Context context, ArrayList<CategoryItemV2> items, String mode) {
        // The row layout given here matches the one inflated in getView.
        super(context, R.layout.item_for_listview_statistique_en, items);
        this.mode = mode;
        this.context = context;
        this.items = items;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryItemV2 item = items.get(position);
        // A recycled row skips inflation but not the findViewById lookups below.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_for_listview_statistique_en, parent, false);

        ImageButton imgLabelPlayerImgFlag = (ImageButton) convertView
                .findViewById(R.id.item_for_listview_statistique_label_player_ing_drapeau);
        ImageButton imgLabelLevel = (ImageButton) convertView
                .findViewById(R.id.item_for_listview_statistique_img_level);
        TextView labelPlayerNum = (TextView) convertView
                .findViewById(R.id.item_for_listview_statistique_label_player_num);
        TextView labelPlayerName = (TextView) convertView
                .findViewById(R.id.item_for_listview_statistique_label_player_name);
        TextView labelPlayerScorePoint = (TextView) convertView
                .findViewById(R.id.item_for_listview_statistique_label_player_score_point);

        // Typefaces are set on every bind, recycled rows included.
        labelPlayerNum.setTypeface(MenuFonts.loadSquareFont());
        labelPlayerName.setTypeface(MenuFonts.loadWorldOfWaterFont());
        labelPlayerScorePoint.setTypeface(MenuFonts.loadSquareFont());

        // The displayed rank is position + 1, so the third row (position 2) reads 3.
        labelPlayerNum.setText((Integer.valueOf(position + 1)).toString());
        labelPlayerName.setText(item.getName());

        if ("total".equals(mode)) {
            labelPlayerScorePoint.setText(item.getTotalScore().toString());
        } else if ("journee".equals(mode)) {
            labelPlayerScorePoint.setText(item.getDailyScore().toString());
        }

        String imgLocation;
        int drawableResourceId;
        String mDrawableName;

        // -- Level --
        imgLocation = LevelImageNames.levelKey(item.getScore());
        drawableResourceId = convertView.getResources().getIdentifier(
                imgLocation, "drawable", context.getPackageName());
        imgLabelLevel.setBackgroundResource(drawableResourceId);

        // -- country --
        mDrawableName = CountryKeyMapper.toCountryKey(item.getCountry());
        // A flag name with no matching drawable yields identifier 0, which removes the background
        // instead of failing.
        drawableResourceId = convertView.getResources().getIdentifier(
                mDrawableName, "drawable", context.getPackageName());
        imgLabelPlayerImgFlag.setBackgroundResource(drawableResourceId);

        return convertView;
    }

}
