/*
 * Fills level badge rows the same way as LevelBadgeAdapter: a switch on each list element picks
 * the badge image, the number text and a begin-to-end range. The lock background is chosen on each
 * call from the current score. Nothing is cached between calls, so a score change shows once the
 * list rebinds a row. The range getters form one chain in which each case starts where the
 * previous case's end getter points, and the minus one is applied only to the ends of levels 1 to
 * 9.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * English-layout counterpart of the badge list. It reads its score from PlayerRecordAccessor and
 * its range bounds from QuizConfigEn, and uses the _en layout, strings and MenuFonts. Elements
 * are expected to be level numbers 1 to 20.
 */
public class LevelBadgeAdapterEn extends ArrayAdapter<Integer> {


	/**
	 * This shares its reference with the list given to ArrayAdapter. Positions that getView
	 * receives index it directly, so both must describe the same elements.
	 */
	ArrayList<Integer> levels;

	/**
	 * Kept only to obtain a LayoutInflater for new rows.
	 */
	Context context;

	Boolean flagC = true;
	Boolean flagD = true;
	Boolean flagE = true;
	Boolean flagF = true;
	Boolean flagG = true;
	Boolean flagH = true;
	Boolean flagI = true;
	Boolean flagJ = true;
	Boolean flagK = true;
	Boolean flagL = true;
	Boolean flagM = true;
	Boolean flagN = true;
	Boolean flagO = true;
	Boolean flagP = true;
	Boolean flagQ = true;
	Boolean flagR = true;
	Boolean flagS = true;
	Boolean flagT = true;
	Boolean flagU = true;
	Boolean flagV = true;


	/**
	 * Stores the caller's list itself rather than a copy, and registers item_for_listview_badge_en
	 * as the row layout with ArrayAdapter.
	 */
	public LevelBadgeAdapterEn(Context context,  ArrayList<Integer> resource) {
		super(context, R.layout.item_for_listview_badge_en,resource);
		this.context = context;
		this.levels = resource;
	}

	/**
	 * For position 0 in a list [2, 5], element 2 selects case 2. The row shows level 2 from
	 * getGoldCount() to getSilverCount() minus one, and it is locked if getScore() is below 2. All
	 * varying fields are rewritten, so a reused row never keeps another level's data.
	 */
	@Override
	public View getView( int position,  View v,  ViewGroup parent) {
		// The element, not the position, chooses the case. A null element makes the switch throw
		// NullPointerException when it unboxes.
		Integer levelObj = levels.get(position);

		final View myView;

		// A null convertView means there is no row to reuse. A new row is inflated from the _en
		// layout without being attached, and the adapter's caller adds it.
		if (v == null) {
			final LayoutInflater theInflater = LayoutInflater.from(context);
			myView = theInflater.inflate(R.layout.item_for_listview_badge_en,
					parent, false);
		} else {
			// A reused row arrives with the previous element's values, and each case below
			// overwrites all of them.
			myView = v;
		}

		// The _en layout must declare the same seven ids as the default badge row, because these
		// lookups use the shared R.id names.
		LinearLayout layoutLock = (LinearLayout) myView.findViewById(R.id.badge_layout_lock_folder);
		ImageButton badgeImg = (ImageButton) myView.findViewById(R.id.badge_level_img);

		// Both labels come from the application's resources on every call, not from the context
		// held by this adapter.
		final String levelText = MyApplication.tracker().getResources().getString(R.string.level_en);
		final String toLevelString = MyApplication.tracker().getResources().getString(R.string.to_en);

		TextView numberOfLevel = (TextView) myView.findViewById(R.id.badge_numero_of_level);
		TextView textOfLevel = (TextView) myView.findViewById(R.id.badge_text_of_level);
		TextView endLevel = (TextView) myView.findViewById(R.id.badge_end_level);
		TextView toLevel = (TextView) myView.findViewById(R.id.badge_to_level);
		TextView beginLevel = (TextView) myView.findViewById(R.id.badge_begin_level);

		// Labels are set on each call even for reused rows, which keeps every row's wording the
		// same.
		textOfLevel.setText(levelText);
		toLevel.setText(toLevelString);
		// Labels and numbers get separate typefaces. Setting them on each call keeps recycled rows
		// consistent.
		toLevel.setTypeface(MenuFonts.loadWorldOfWaterFont());
		textOfLevel.setTypeface(MenuFonts.loadWorldOfWaterFont());
		numberOfLevel.setTypeface(MenuFonts.loadSquareFont());
		endLevel.setTypeface(MenuFonts.loadSquareFont());
		beginLevel.setTypeface(MenuFonts.loadSquareFont());

		// Only the numbers 1 to 20 are handled. With no default branch, a 0 or 21 leaves a fresh
		// row with its layout defaults and a recycled row with the previous element's content.
		switch (levelObj) {
			case 1:
				// A level unlocks once the score reaches it. A score of 0 locks every row
				// including level 1, and a score of 1 unlocks only level 1.
				if (levelObj > PlayerRecordAccessor.getScore()) {
					layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
				} else {
					layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
				}
				numberOfLevel.setText("1");
				badgeImg.setBackgroundResource(R.drawable.level_one);
				// This is the fixed start for the first level. Every later start is read from a
				// getter.
				beginLevel.setText(String.valueOf("0"));

				// Subtracting one makes the ranges meet without overlapping. If getGoldCount()
				// were 50, level 1 would cover 0 to 49 and level 2 would begin at 50.
				endLevel.setText(Integer.valueOf(QuizConfigEn.getGoldCount() - 1).toString());


				break;

			case 2:
				if (levelObj > PlayerRecordAccessor.getScore()) {
					layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
				} else {
					layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
				}
				numberOfLevel.setText("2");
				badgeImg.setBackgroundResource(R.drawable.level_two);
				// Starts at the full value that level 1 reduced by one for its end.
				beginLevel.setText(QuizConfigEn.getGoldCount().toString());

				endLevel.setText(Integer.valueOf(QuizConfigEn.getSilverCount() - 1).toString());
				break;
			case 3:
				if (levelObj > PlayerRecordAccessor.getScore()) {
					layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
				} else {
					layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
				}
				numberOfLevel.setText("3");
				badgeImg.setBackgroundResource(R.drawable.level_three);
				beginLevel.setText(QuizConfigEn.getSilverCount().toString());

				endLevel.setText(Integer.valueOf(QuizConfigEn.getBronzeCount() - 1).toString());
				break;
			case 4:
				if (levelObj > PlayerRecordAccessor.getScore()) {
					layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
				} else {
					layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
				}
				numberOfLevel.setText("4");
				badgeImg.setBackgroundResource(R.drawable.level_four);
				beginLevel.setText(QuizConfigEn.getBronzeCount().toString());

				endLevel.setText(Integer.valueOf(QuizConfigEn.getRankLevel() - 1).toString());
				// The chain goes on in getter order: getRankLevel, getXpLevel, getProgressPercent,
				// getRewardTotal, getBadgeCount and getMedalCount each close one level and open
				// the next. Reordering a getter here shifts two rows' ranges.
				break;	case 5:
				if (levelObj > PlayerRecordAccessor.getScore()) {
					layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
				} else {
					layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
				}
				numberOfLevel.setText("5");
				badgeImg.setBackgroundResource(R.drawable.level_five);
				beginLevel.setText(QuizConfigEn.getRankLevel().toString());

				endLevel.setText(Integer.valueOf(QuizConfigEn.getXpLevel() - 1).toString());
				break;	case 6:
				if (levelObj > PlayerRecordAccessor.getScore()) {
					layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
				} else {
					layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
				}
				numberOfLevel.setText("6");
				badgeImg.setBackgroundResource(R.drawable.level_six);
				beginLevel.setText(QuizConfigEn.getXpLevel().toString());

				// The end again subtracts one from the next level's starting getter, the same
				// pattern as levels 1 to 5.
				endLevel.setText(Integer.valueOf(QuizConfigEn.getProgressPercent() - 1).toString());
				break;
				case 7:
					if (levelObj > PlayerRecordAccessor.getScore()) {
						layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
					} else {
						layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
					}
					numberOfLevel.setText("7");
					badgeImg.setBackgroundResource(R.drawable.level_seven);
					beginLevel.setText(QuizConfigEn.getProgressPercent().toString());

					endLevel.setText(Integer.valueOf(QuizConfigEn.getRewardTotal() - 1).toString());
					break;
				case 8:
					if (levelObj > PlayerRecordAccessor.getScore()) {
						layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
					} else {
						layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
					}
					numberOfLevel.setText("8");
					badgeImg.setBackgroundResource(R.drawable.level_eight);
					beginLevel.setText(QuizConfigEn.getRewardTotal().toString());

					endLevel.setText(Integer.valueOf(QuizConfigEn.getBadgeCount() - 1).toString());
					break;
				case 9:
					if (levelObj > PlayerRecordAccessor.getScore()) {
						layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
					} else {
						layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
					}
					numberOfLevel.setText("9");
					badgeImg.setBackgroundResource(R.drawable.level_nine);
					beginLevel.setText(QuizConfigEn.getBadgeCount().toString());

					// Level 9 is the last case whose end is one below the next begin.
					endLevel.setText(Integer.valueOf(QuizConfigEn.getMedalCount() - 1).toString());
					break;
				case 10:
					if (levelObj > PlayerRecordAccessor.getScore()) {
						layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
					} else {
						layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
					}
					numberOfLevel.setText("10");
					badgeImg.setBackgroundResource(R.drawable.level_ten);
					beginLevel.setText(QuizConfigEn.getMedalCount().toString());

					// Levels 10 to 20 use the end getter without subtracting one. Each of these
					// boundary values therefore shows twice, as one row's end and the next row's
					// begin; a trophy count of 300 would read as the end of level 10 and the start
					// of level 11.
					endLevel.setText(QuizConfigEn.getTrophyCount().toString());
					break;
				case 11:
					if (levelObj > PlayerRecordAccessor.getScore()) {
						layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
					} else {
						layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
					}
					numberOfLevel.setText("11");
					badgeImg.setBackgroundResource(R.drawable.level_eleven);
					beginLevel.setText(QuizConfigEn.getTrophyCount().toString());

					endLevel.setText(QuizConfigEn.getAvatarLevel().toString());
					break;
				case 12:
					if (levelObj > PlayerRecordAccessor.getScore()) {
						layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
					} else {
						layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
					}
					numberOfLevel.setText("12");
					badgeImg.setBackgroundResource(R.drawable.level_twelve);
					beginLevel.setText(QuizConfigEn.getAvatarLevel().toString());

					endLevel.setText(QuizConfigEn.getAvatarXp().toString());
					break;
				case 13:
					if (levelObj > PlayerRecordAccessor.getScore()) {
						layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
					} else {
						layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
					}
					numberOfLevel.setText("13");
					badgeImg.setBackgroundResource(R.drawable.level_thirteen);
					beginLevel.setText(QuizConfigEn.getAvatarXp().toString());

					endLevel.setText(QuizConfigEn.getPlayerRank().toString());
					break;
				case 14:
					if (levelObj > PlayerRecordAccessor.getScore()) {
						layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
					} else {
						layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
					}
					numberOfLevel.setText("14");
					badgeImg.setBackgroundResource(R.drawable.level_fourteen);
					beginLevel.setText(QuizConfigEn.getPlayerRank().toString());

					endLevel.setText(QuizConfigEn.getPlayerWins().toString());
					break;
				case 15:
					if (levelObj > PlayerRecordAccessor.getScore()) {
						layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
					} else {
						layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
					}
					numberOfLevel.setText("15");
					badgeImg.setBackgroundResource(R.drawable.level_fifteen);
					beginLevel.setText(QuizConfigEn.getPlayerWins().toString());

					endLevel.setText(QuizConfigEn.getPlayerLosses().toString());
					break;
				case 16:
					if (levelObj > PlayerRecordAccessor.getScore()) {
						layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
					} else {
						layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
					}
					numberOfLevel.setText("16");
					badgeImg.setBackgroundResource(R.drawable.level_sixteen);
					beginLevel.setText(QuizConfigEn.getPlayerLosses().toString());

					endLevel.setText(QuizConfigEn.getPlayerDraws().toString());
					break;
				case 17:
					if (levelObj > PlayerRecordAccessor.getScore()) {
						layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
					} else {
						layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
					}
					numberOfLevel.setText("17");
					badgeImg.setBackgroundResource(R.drawable.level_seventeen);
					beginLevel.setText(QuizConfigEn.getPlayerDraws().toString());

					endLevel.setText(QuizConfigEn.getPlayerStreak().toString());
					break;
				case 18:
					if (levelObj > PlayerRecordAccessor.getScore()) {
						layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
					} else {
						layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
					}
					numberOfLevel.setText("18");
					badgeImg.setBackgroundResource(R.drawable.level_eighteen);
					beginLevel.setText(QuizConfigEn.getPlayerStreak().toString());

					endLevel.setText(QuizConfigEn.getPlayerHints().toString());
					break;
				case 19:
					if (levelObj > PlayerRecordAccessor.getScore()) {
						layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
					} else {
						layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
					}
					numberOfLevel.setText("19");
					badgeImg.setBackgroundResource(R.drawable.level_nineteen);
					beginLevel.setText(QuizConfigEn.getPlayerHints().toString());

					endLevel.setText(QuizConfigEn.getPlayerSkips().toString());
					break;
				// In the last case, getPlayerCoins() closes level 20 and is read nowhere else in
				// this adapter.
				case 20:
					if (levelObj > PlayerRecordAccessor.getScore()) {
						layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
					} else {
						layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
					}
					numberOfLevel.setText("20");
					badgeImg.setBackgroundResource(R.drawable.level_twenty);
					beginLevel.setText(QuizConfigEn.getPlayerSkips().toString());

					endLevel.setText(QuizConfigEn.getPlayerCoins().toString());
					break;



				}

		// Returns the instance the caller passed in when one was given, otherwise the newly
		// inflated row.
		return myView;
	}

}
