/*
 * Shows one leaderboard tab: a list of entries that comes from a Cursor, plus a card for the
 * current user. The fragment implements CursorCallback, so the data loader calls onCursorLoaded.
 * Until then the progress wheel is shown; after that, a non-empty cursor brings up the list and
 * user card, and an empty or null one brings up a welcome message. The user card reads the
 * LeaderBoardTab at index tabPosition in leaderboardTabs, and tapping the date sends an app-wide
 * broadcast. The fields set in newInstance are not fragment arguments.
 */
package com.application.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.application.R;
import com.application.beans.LanguagesKeySet;
import com.application.beans.LeaderBoardTab;
import de.hdodenhof.circleimageview.CircleImageView;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import unnamed.CursorCallback;
import unnamed.FirestoreLogger;
import com.squareup.picasso.Picasso;
import unnamed.LeaderboardCursorAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class LeaderboardRecyclerViewFragment extends BaseFragment implements CursorCallback {

	public static final String TAG = LeaderboardRecyclerViewFragment.class.getSimpleName();
	public ObservableRecyclerView recyclerView;
	public LeaderboardCursorAdapter adapter;
	/**
	 * With a span count of 1, the GridLayoutManager lays out a single column.
	 */
	public int spanCount = 1;
	public View itemLayoutView;
	public View rootView;
	public GridLayoutManager layoutManager;
	public Activity activity;
	public FrameLayout emptyLayout;
	public AppCompatTextView welcomeView;
	public AppCompatTextView welcomeDescView;
	public AppCompatButton actionButton;
	public ProgressWheel progressWheel;
	public int viewType = 0;
	public LinearLayout userCard;
	public CircleImageView profileImage;
	public AppCompatTextView rankView;
	public AppCompatTextView milestoneView;
	public AppCompatTextView pointsToGoView;
	public AppCompatTextView dateView;
	public AppCompatTextView userNameView;
	public AppCompatTextView rankLabelView;

	/**
	 * Mandatory empty constructor for the fragment manager to instantiate the
	 * fragment (e.g. upon screen orientation changes).
	 */
	public LeaderboardRecyclerViewFragment() {
	}

	/**
	 * A numeric string, parsed again on each use as the index into leaderboardTabs.
	 */
	public String tabPosition;
	public int pageNumber = 1;
	public String subtitle;
	public ArrayList leaderboardTabs;

	/**
	 * Creates a new instance of LeaderboardRecyclerViewFragment
	 * @param position tab position
	 * @param subtitle subtitle
	 * @param tabs leaderboard tabs
	 * @return LeaderboardRecyclerViewFragment
	 */
	public static LeaderboardRecyclerViewFragment newInstance(String position, String subtitle, ArrayList tabs) {
		LeaderboardRecyclerViewFragment fragment = new LeaderboardRecyclerViewFragment();
		fragment.tabPosition = position;
		fragment.subtitle = subtitle;
		fragment.leaderboardTabs = tabs;
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		rootView = layoutInflater.inflate(R.layout.fragment_leaderboard_recycler_view_home, viewGroup, false);
		// Binding failures are logged, and the inflated view is still returned.
		try {
			bindViews(rootView);
		} catch (Exception ex) {
			FirestoreLogger.logException(TAG, ex);
		}
		return rootView;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		// Reattached on every resume, with each call replacing the earlier listener.
		super.onResume();
		setupDateClick();
	}

	private void bindViews(View rootview) {
		try {
			activity = getActivity();
			recyclerView = rootview.findViewById(R.id.recycler_view_fragment_base);
			// Inflated with no parent and handed to the adapter constructor in showLeaderboard.
			itemLayoutView = LayoutInflater.from(activity).inflate(R.layout.list_item_leaderboard, null);
			emptyLayout = rootview.findViewById(R.id.empty_view_fragment_base);
			progressWheel = rootview.findViewById(R.id.pb_fragment_leaderboard_loading);
			welcomeView = rootview.findViewById(R.id.tv_retry_view_base);
			welcomeDescView = rootview.findViewById(R.id.tv_retry_desc_view_base);
			actionButton = rootview.findViewById(R.id.btn_retry_view_base);
			layoutManager = new GridLayoutManager(activity, spanCount);
			recyclerView.setLayoutManager(layoutManager);
			// The retry button stays hidden and the wheel stays up until the first cursor arrives.
			actionButton.setVisibility(View.GONE);
			progressWheel.setVisibility(View.VISIBLE);
			viewType = ApplicationLoader.getInstance().getPreferences().getViewType();
			userCard = rootview.findViewById(R.id.ll_leaderboard_user_card);
			profileImage = rootview.findViewById(R.id.civ_user_card_leaderboard);
			userNameView = rootview.findViewById(R.id.tv_user_card_name_leaderboard);
			rankLabelView = rootview.findViewById(R.id.tv_user_card_rank_label_leaderboard);
			rankView = rootview.findViewById(R.id.tv_user_card_rank_leaderboard);
			milestoneView = rootview.findViewById(R.id.tv_user_card_milestone_leaderboard);
			pointsToGoView = rootview.findViewById(R.id.tv_user_card_points_to_go_leaderboard);
			dateView = rootview.findViewById(R.id.tv_user_card_date_leaderboard);
			// A localized "You" label until updateUserCard overwrites it with the tab's date.
			dateView.setText(LanguagesKeySet.getInstance().getApp_leaderboard_you("You"));
		} catch (Exception ex) {
			FirestoreLogger.logException(TAG, ex);
		}

	}

	@Override
	public void onCursorLoaded(Cursor cursor) {
		try {
			if (cursor != null && cursor.getCount() > 0) {
				// If the cursor arrives before the views are bound, they are bound now from
				// rootView, which onCreateView must already have set.
				if (progressWheel == null)
					bindViews(rootView);
				progressWheel.setVisibility(View.GONE);
				showLeaderboard(cursor);
				updateUserCard();
				setupDateClick();
				// Brings the list back if an earlier empty cursor had swapped it for the empty
				// layout.
				if (recyclerView.getVisibility() == View.GONE) {
					emptyLayout.setVisibility(View.GONE);
					recyclerView.setVisibility(View.VISIBLE);
				}
				// getAdapter returns the outer animation wrapper, which is notified after the
				// inner adapter has taken the cursor.
				recyclerView.getAdapter().notifyDataSetChanged();
			} else {
				// Null and zero-row cursors both lead to the welcome state.
				progressWheel.setVisibility(View.GONE);
				showEmptyState();
			}
		} catch (Exception ex) {
			FirestoreLogger.logException(TAG, ex);
		}
	}

	private void showEmptyState() {
		try {
			progressWheel.setVisibility(View.GONE);
			recyclerView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
			// Localized welcome texts are used, with the app's string resources passed in as
			// fallbacks.
			welcomeView.setText(LanguagesKeySet.getInstance().getApp_welcome(activity.getResources().getString(R.string.app_welcome)));
			welcomeDescView.setText(LanguagesKeySet.getInstance().getApp_welcome_desc(activity.getResources().getString(R.string.app_welcome_desc)));
		} catch (Exception ex) {
			FirestoreLogger.logException(TAG, ex);
		}

	}

	private void showLeaderboard(Cursor cursor) {
		try {
			recyclerView.setVisibility(View.VISIBLE);
			recyclerView.setItemAnimator(new DefaultItemAnimator());
			recyclerView.setHasFixedSize(false);
			// The first cursor creates the adapter and wraps it first in an alpha and then in a
			// scale animation adapter; later cursors reuse it through changeCursor.
			if (adapter == null) {
				adapter = new LeaderboardCursorAdapter(activity, cursor, itemLayoutView);
				AlphaInAnimationAdapter alphaInAnimationAdapter = new AlphaInAnimationAdapter(adapter);
				ScaleInAnimationAdapter scaleInAnimationAdapter = new ScaleInAnimationAdapter(alphaInAnimationAdapter);
				recyclerView.setAdapter(scaleInAnimationAdapter);

			} else {
				adapter.changeCursor(cursor);
				adapter.notifyDataSetChanged();
			}

		} catch (Exception ex) {
			FirestoreLogger.logException(TAG, ex);
		}

	}

	/**
	 * The card is hidden when there are no tabs, when the entry at tabPosition is null, or when it
	 * has an empty employee id. Points, milestone and rank are set only when they are neither
	 * empty nor the string "null", so a skipped field keeps its earlier text. For example, points
	 * "120" with the default label gives "120 points to go!". A bad index or unparsable position
	 * throws and is logged, leaving the card as it was.
	 */
	public final void updateUserCard() {
		try {
			if (leaderboardTabs == null || leaderboardTabs.size() <= 0) {
				userCard.setVisibility(View.GONE);
			} else if (leaderboardTabs.get(Integer.parseInt(tabPosition)) == null ||
					TextUtils.isEmpty(((LeaderBoardTab)leaderboardTabs.get(Integer.parseInt(tabPosition))).getmEmployeeId())) {
				userCard.setVisibility(View.GONE);
			} else {
				userCard.setVisibility(View.VISIBLE);

				if (!TextUtils.isEmpty(((LeaderBoardTab)leaderboardTabs.get(Integer.parseInt(tabPosition))).getmNextMilestonePoints()) &&
						!((LeaderBoardTab)leaderboardTabs.get(Integer.parseInt(tabPosition))).getmNextMilestonePoints().equalsIgnoreCase("null"))
					pointsToGoView.setText(((LeaderBoardTab)leaderboardTabs.get(Integer.parseInt(tabPosition))).getmNextMilestonePoints() + LanguagesKeySet.getInstance().getApp_leaderboard_points_to_go(" points to go!"));

				if (!TextUtils.isEmpty(((LeaderBoardTab)leaderboardTabs.get(Integer.parseInt(tabPosition))).getmNextMilestone()) &&
						!((LeaderBoardTab)leaderboardTabs.get(Integer.parseInt(tabPosition))).getmNextMilestone().equalsIgnoreCase("null"))
					milestoneView.setText(((LeaderBoardTab)leaderboardTabs.get(Integer.parseInt(tabPosition))).getmNextMilestone());

				if (!TextUtils.isEmpty(((LeaderBoardTab)leaderboardTabs.get(Integer.parseInt(tabPosition))).getmRank()) &&
						!((LeaderBoardTab)leaderboardTabs.get(Integer.parseInt(tabPosition))).getmRank().equalsIgnoreCase("null")) {
					rankView.setText(((LeaderBoardTab)leaderboardTabs.get(Integer.parseInt(tabPosition))).getmRank());
					rankLabelView.setText(LanguagesKeySet.getInstance().getApp_leaderboard_rank("Rank"));
				}

				// The date is set without any check, replacing the "You" label.
				dateView.setText(((LeaderBoardTab)leaderboardTabs.get(Integer.parseInt(tabPosition))).getmDate());

				// The profile photo is loaded only when a URL exists and is resized to 150x150
				// before display.
				if (!TextUtils.isEmpty(((LeaderBoardTab)leaderboardTabs.get(Integer.parseInt(tabPosition))).getmEmployeeProfile()))
					Picasso.get().load(((LeaderBoardTab)leaderboardTabs.get(Integer.parseInt(tabPosition))).getmEmployeeProfile())
							.resize(150, 150).into(profileImage);
			}

		} catch (Exception ex) {
			FirestoreLogger.logException(TAG, ex);
		}
	}

	/**
	 * Called from onResume and after each non-empty cursor; the click sends the date broadcast
	 * through the application context, so it does not hold a reference to this fragment's
	 * activity.
	 */
	private void setupDateClick() {
		try {
			dateView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View p1) {
					try {
						Intent intent = new Intent("com.application.ui.activity.LeaderBoardMotherActivity.LEADERBOARD_DATE");
						ApplicationLoader.getAppContext().getApplicationContext().sendBroadcast(intent);
					} catch (Exception ex) {
						FirestoreLogger.logException(TAG, ex);
					}

				}
			});
		} catch (Exception ex) {
			FirestoreLogger.logException(TAG, ex);
		}

	}
}
