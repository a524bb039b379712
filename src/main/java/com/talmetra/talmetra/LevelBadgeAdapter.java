/*
 * Builds the rows of a level badge list from a list of level numbers. getView inflates or reuses a
 * row, sets the two label texts and the typefaces, and then switches on the row's level number to
 * fill in the badge image, the number text and a begin-to-end range read from QuizConfig getters.
 * The lock background is chosen on every call by comparing the level number with
 * QuestionRecordAccessor.getScore(), so a rebound row picks up the current score. The ranges form
 * a chain: each level begins at the getter that the previous level used for its end.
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
 * Binds Integer level numbers to item_for_listview_badge rows. Only the values 1 to 20 have a case
 * in getView, so the list is expected to hold those values.
 */
public class LevelBadgeAdapter extends ArrayAdapter<Integer> {


	/**
	 * This is the same list object that is handed to the ArrayAdapter constructor. getView indexes
	 * it by position, so it must stay in step with the count the adapter reports.
	 */
	ArrayList<Integer> levels;

	/**
	 * Used only by LayoutInflater.from when a row has to be inflated. The label strings are read
	 * through MyApplication.tracker().getResources() instead.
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
	 * Gives ArrayAdapter the row layout and the list, then keeps the context and the same list
	 * reference. No copy is made here, so later changes to the caller's list are seen by getView.
	 */
	public LevelBadgeAdapter(Context context, ArrayList<Integer> resource) {
		super(context, R.layout.item_for_listview_badge,resource);
		this.context = context;
		this.levels = resource;
	}

	/**
	 * Returns the filled row for one position. The list element, not the position, picks the case,
	 * so a list such as [3, 1] shows level 3 first. Every case writes all five varying parts: lock
	 * background, number text, badge image, begin and end. This keeps a recycled row from showing
	 * the previous row's values.
	 */
	@Override
	public View getView( int position,  View v,  ViewGroup parent) {
		// The switch below unboxes this value, so a null element throws NullPointerException
		// there.
		Integer levelObj = levels.get(position);

		final View myView;

		// attachToRoot is false because the adapter's caller attaches the returned view itself.
		// Passing parent still lets the root layout params of the row apply.
		if (v == null) {
			final LayoutInflater theInflater = LayoutInflater.from(context);
			myView = theInflater.inflate(R.layout.item_for_listview_badge,
					parent, false);
		} else {
			// A recycled row keeps its old texts and backgrounds until the code below overwrites
			// them.
			myView = v;
		}

		// All seven views are looked up again on each call. The row layout must contain every one
		// of these ids, or the casts and setters below fail.
		LinearLayout layoutLock = (LinearLayout) myView.findViewById(R.id.badge_layout_lock_folder);
		ImageButton badgeImg = (ImageButton) myView.findViewById(R.id.badge_level_img);

		// Both label strings are re-read and set on every call, so a recycled row always carries
		// them.
		final String levelText = MyApplication.tracker().getResources().getString(R.string.level);
		final String toLevelString = MyApplication.tracker().getResources().getString(R.string.to);

		TextView numberOfLevel = (TextView) myView.findViewById(R.id.badge_numero_of_level);
		TextView textOfLevel = (TextView) myView.findViewById(R.id.badge_text_of_level);
		TextView endLevel = (TextView) myView.findViewById(R.id.badge_end_level);
		TextView toLevel = (TextView) myView.findViewById(R.id.badge_to_level);
		TextView beginLevel = (TextView) myView.findViewById(R.id.badge_begin_level);

		textOfLevel.setText(levelText);
		toLevel.setText(toLevelString);
		// Word labels and numeric fields get two different GameFonts typefaces.
		toLevel.setTypeface(GameFonts.loadHacenExtenderAlt());
		textOfLevel.setTypeface(GameFonts.loadHacenExtenderAlt());
		numberOfLevel.setTypeface(GameFonts.loadSquareFont());
		endLevel.setTypeface(GameFonts.loadSquareFont());
		beginLevel.setTypeface(GameFonts.loadSquareFont());

		// Only 1 to 20 have cases and there is no default branch. Any other value leaves a fresh
		// row as it was inflated, and leaves a recycled row showing the earlier row's number,
		// image, range and lock state.
		switch (levelObj) {
			case 1:
				// A row is locked when its level number exceeds the score. With getScore()
				// returning 3, levels 1 to 3 get background_trans_one_percent and level 4 onward
				// gets lock_folde_background. Every case repeats this same test.
				if (levelObj > QuestionRecordAccessor.getScore()) {
					layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
				} else {
					layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
				}
				numberOfLevel.setText("1");
				badgeImg.setBackgroundResource(R.drawable.level_one);
				// Level 1 always starts at 0. String.valueOf on a String just returns the text
				// "0".
				beginLevel.setText(String.valueOf("0"));

				// The end is one below the gold count so that the next row can begin exactly at
				// it. With a gold count of 100, this row reads 0 to 99 and level 2 starts at 100.
				endLevel.setText(Integer.valueOf(QuizConfig.getGoldCount() - 1).toString());


				break;

			case 2:
				if (levelObj > QuestionRecordAccessor.getScore()) {
					layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
				} else {
					layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
				}
				numberOfLevel.setText("2");
				badgeImg.setBackgroundResource(R.drawable.level_two);
				// The begin reuses the getter that level 1 used for its end, without the minus
				// one. This pairing continues through every case up to level 20.
				beginLevel.setText(QuizConfig.getGoldCount().toString());

				endLevel.setText(Integer.valueOf(QuizConfig.getSilverCount() - 1).toString());
				break;
			case 3:
				if (levelObj > QuestionRecordAccessor.getScore()) {
					layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
				} else {
					layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
				}
				numberOfLevel.setText("3");
				badgeImg.setBackgroundResource(R.drawable.level_three);
				beginLevel.setText(QuizConfig.getSilverCount().toString());

				endLevel.setText(Integer.valueOf(QuizConfig.getBronzeCount() - 1).toString());
				break;
			case 4:
				if (levelObj > QuestionRecordAccessor.getScore()) {
					layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
				} else {
					layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
				}
				numberOfLevel.setText("4");
				badgeImg.setBackgroundResource(R.drawable.level_four);
				beginLevel.setText(QuizConfig.getBronzeCount().toString());

				endLevel.setText(Integer.valueOf(QuizConfig.getRankLevel() - 1).toString());
				// The chain continues by order, not by name: getRankLevel closes level 4 and opens
				// level 5, then getXpLevel, getProgressPercent, getRewardTotal, getBadgeCount and
				// getMedalCount follow the same way.
				break;	case 5:
				if (levelObj > QuestionRecordAccessor.getScore()) {
					layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
				} else {
					layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
				}
				numberOfLevel.setText("5");
				badgeImg.setBackgroundResource(R.drawable.level_five);
				beginLevel.setText(QuizConfig.getRankLevel().toString());

				endLevel.setText(Integer.valueOf(QuizConfig.getXpLevel() - 1).toString());
				break;	case 6:
				if (levelObj > QuestionRecordAccessor.getScore()) {
					layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
				} else {
					layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
				}
				numberOfLevel.setText("6");
				badgeImg.setBackgroundResource(R.drawable.level_six);
				beginLevel.setText(QuizConfig.getXpLevel().toString());

				endLevel.setText(Integer.valueOf(QuizConfig.getProgressPercent() - 1).toString());
				break;
				case 7:
					if (levelObj > QuestionRecordAccessor.getScore()) {
						layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
					} else {
						layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
					}
					numberOfLevel.setText("7");
					badgeImg.setBackgroundResource(R.drawable.level_seven);
					beginLevel.setText(QuizConfig.getProgressPercent().toString());

					endLevel.setText(Integer.valueOf(QuizConfig.getRewardTotal() - 1).toString());
					break;
				case 8:
					if (levelObj > QuestionRecordAccessor.getScore()) {
						layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
					} else {
						layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
					}
					numberOfLevel.setText("8");
					badgeImg.setBackgroundResource(R.drawable.level_eight);
					beginLevel.setText(QuizConfig.getRewardTotal().toString());

					endLevel.setText(Integer.valueOf(QuizConfig.getBadgeCount() - 1).toString());
					break;
				case 9:
					if (levelObj > QuestionRecordAccessor.getScore()) {
						layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
					} else {
						layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
					}
					numberOfLevel.setText("9");
					badgeImg.setBackgroundResource(R.drawable.level_nine);
					beginLevel.setText(QuizConfig.getBadgeCount().toString());

					endLevel.setText(Integer.valueOf(QuizConfig.getMedalCount() - 1).toString());
					break;
				case 10:
					if (levelObj > QuestionRecordAccessor.getScore()) {
						layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
					} else {
						layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
					}
					numberOfLevel.setText("10");
					badgeImg.setBackgroundResource(R.drawable.level_ten);
					beginLevel.setText(QuizConfig.getMedalCount().toString());

					// From level 10 on, the end is the getter value itself with no minus one. The
					// same number therefore appears as the end of this row and the begin of level
					// 11. With a trophy count of 500, both rows show 500.
					endLevel.setText(QuizConfig.getTrophyCount().toString());
					break;
				case 11:
					if (levelObj > QuestionRecordAccessor.getScore()) {
						layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
					} else {
						layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
					}
					numberOfLevel.setText("11");
					badgeImg.setBackgroundResource(R.drawable.level_eleven);
					beginLevel.setText(QuizConfig.getTrophyCount().toString());

					endLevel.setText(QuizConfig.getAvatarLevel().toString());
					break;
				case 12:
					if (levelObj > QuestionRecordAccessor.getScore()) {
						layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
					} else {
						layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
					}
					numberOfLevel.setText("12");
					badgeImg.setBackgroundResource(R.drawable.level_twelve);
					beginLevel.setText(QuizConfig.getAvatarLevel().toString());

					endLevel.setText(QuizConfig.getAvatarXp().toString());
					break;
				case 13:
					if (levelObj > QuestionRecordAccessor.getScore()) {
						layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
					} else {
						layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
					}
					numberOfLevel.setText("13");
					badgeImg.setBackgroundResource(R.drawable.level_thirteen);
					beginLevel.setText(QuizConfig.getAvatarXp().toString());

					endLevel.setText(QuizConfig.getPlayerRank().toString());
					break;
				case 14:
					if (levelObj > QuestionRecordAccessor.getScore()) {
						layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
					} else {
						layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
					}
					numberOfLevel.setText("14");
					badgeImg.setBackgroundResource(R.drawable.level_fourteen);
					beginLevel.setText(QuizConfig.getPlayerRank().toString());

					endLevel.setText(QuizConfig.getPlayerWins().toString());
					break;
				case 15:
					if (levelObj > QuestionRecordAccessor.getScore()) {
						layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
					} else {
						layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
					}
					numberOfLevel.setText("15");
					badgeImg.setBackgroundResource(R.drawable.level_fifteen);
					beginLevel.setText(QuizConfig.getPlayerWins().toString());

					endLevel.setText(QuizConfig.getPlayerLosses().toString());
					break;
				case 16:
					if (levelObj > QuestionRecordAccessor.getScore()) {
						layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
					} else {
						layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
					}
					numberOfLevel.setText("16");
					badgeImg.setBackgroundResource(R.drawable.level_sixteen);
					beginLevel.setText(QuizConfig.getPlayerLosses().toString());

					endLevel.setText(QuizConfig.getPlayerDraws().toString());
					break;
				case 17:
					if (levelObj > QuestionRecordAccessor.getScore()) {
						layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
					} else {
						layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
					}
					numberOfLevel.setText("17");
					badgeImg.setBackgroundResource(R.drawable.level_seventeen);
					beginLevel.setText(QuizConfig.getPlayerDraws().toString());

					endLevel.setText(QuizConfig.getPlayerStreak().toString());
					break;
				case 18:
					if (levelObj > QuestionRecordAccessor.getScore()) {
						layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
					} else {
						layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
					}
					numberOfLevel.setText("18");
					badgeImg.setBackgroundResource(R.drawable.level_eighteen);
					beginLevel.setText(QuizConfig.getPlayerStreak().toString());

					endLevel.setText(QuizConfig.getPlayerHints().toString());
					break;
				case 19:
					if (levelObj > QuestionRecordAccessor.getScore()) {
						layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
					} else {
						layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
					}
					numberOfLevel.setText("19");
					badgeImg.setBackgroundResource(R.drawable.level_nineteen);
					beginLevel.setText(QuizConfig.getPlayerHints().toString());

					endLevel.setText(QuizConfig.getPlayerSkips().toString());
					break;
				// Level 20 ends at getPlayerCoins(), the one getter in the chain that is never
				// used as a begin value.
				case 20:
					if (levelObj > QuestionRecordAccessor.getScore()) {
						layoutLock.setBackgroundResource(R.drawable.lock_folde_background);
					} else {
						layoutLock.setBackgroundResource(R.drawable.background_trans_one_percent);
					}
					numberOfLevel.setText("20");
					badgeImg.setBackgroundResource(R.drawable.level_twenty);
					beginLevel.setText(QuizConfig.getPlayerSkips().toString());

					endLevel.setText(QuizConfig.getPlayerCoins().toString());
					break;



				}

		// This is the same view that was inflated or passed in, now filled for this element.
		return myView;
	}

}
