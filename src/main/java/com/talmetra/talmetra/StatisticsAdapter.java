/*
 * Builds each row of a ranking list from a CategoryItem: a rank taken from the list position, the
 * name, a score picked by mode, and level and country images looked up by drawable name. The
 * adapter keeps its own reference to the item list and reads rows from it in getView.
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

/**
 * Adapter for statistics
 */
public class StatisticsAdapter extends ArrayAdapter<CategoryItem> {

    /**
     * The same list passed to the ArrayAdapter constructor; getView reads rows from it by
     * position.
     */
    ArrayList<CategoryItem> items;
    Context context;
    /**
     * Selects the score shown: total for getTotalScore, journee for getDailyScore.
     */
    String mode;

    public StatisticsAdapter(Context context, ArrayList<CategoryItem> items, String mode) {
        super(context, R.layout.item_for_listview_statistique, items);
        this.mode = mode;
        this.context = context;
        this.items = items;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryItem item = items.get(position);
        // Inflates only when no recycled row is offered; a reused row still has its child views
        // looked up again on every call.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_for_listview_statistique, parent, false);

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

        labelPlayerNum.setTypeface(GameFonts.loadSquareFont());
        labelPlayerName.setTypeface(GameFonts.loadHacenExtenderAlt());
        labelPlayerScorePoint.setTypeface(GameFonts.loadSquareFont());

        // Ranks start at 1: position 0 shows 1.
        labelPlayerNum.setText((Integer.valueOf(position + 1)).toString());
        labelPlayerName.setText(item.getName());

        // Any other mode sets no score text on the row.
        if ("total".equals(mode)) {
            labelPlayerScorePoint.setText(item.getTotalScore().toString());
        } else if ("journee".equals(mode)) {
            labelPlayerScorePoint.setText(item.getDailyScore().toString());
        }

        String imgLocation;
        int drawableResourceId;
        String mDrawableName;

        // -- Level --
        imgLocation = LevelResourceNames.resourceNameFor(item.getScore());
        // getIdentifier returns 0 when no drawable has that name, and setBackgroundResource(0)
        // clears the background, so an unknown level shows no image.
        drawableResourceId = convertView.getResources().getIdentifier(
                imgLocation, "drawable", context.getPackageName());
        imgLabelLevel.setBackgroundResource(drawableResourceId);

        // -- country --
        mDrawableName = CountryNameMapper.toCountryCode(item.getCountry());
        drawableResourceId = convertView.getResources().getIdentifier(
                mDrawableName, "drawable", context.getPackageName());
        imgLabelPlayerImgFlag.setBackgroundResource(drawableResourceId);

        return convertView;
    }

}
