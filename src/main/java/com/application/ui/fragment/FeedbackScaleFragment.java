/*
 * Shows one rating-scale question: a title, a row of tappable labels for the values 0 to maxValue,
 * and an optional image or video preview taken from the question's first attached file.
 * newInstance stores the question on the instance and in the arguments, and onCreate restores it
 * from the arguments when the field is empty. onCreateView binds the views and reads the colours
 * and drawables, then loadQuestion copies the question's values and calls showScale, which reveals
 * the labels, re-highlights any stored answer and loads the preview. onResume wires the label
 * clicks, which highlight the choice and pass it to the hosting activity.
 */
package com.application.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.application.R;
import com.application.beans.FileInfo;
import com.application.beans.QuizQuestion;
import com.application.ui.activity.AssessmentQuizActivity;
import com.application.ui.activity.FeedbackActivity;
import com.application.ui.activity.ImageFullScreenActivityTest;
import com.application.ui.activity.QuizActivity;
import com.application.ui.activity.VideoFullScreenActivity;

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import androidx.fragment.app.Fragment;
import unnamed.FirestoreLogger;
import com.squareup.picasso.Picasso;

public class FeedbackScaleFragment extends Fragment {

	public static final String TAG = "FeedbackScaleFragment";

	/**
	 * These hold the question's values as strings and are parsed as integers wherever they are
	 * used; maxValue sets the bound of every label loop.
	 */
	public String title, minValue, maxValue, userAnswerValue;

	public AppCompatTextView titleView;
	/**
	 * Holds eleven labels, so a maxValue above 10 makes get throw inside a loop; the surrounding
	 * catch logs it and the remaining labels are left untouched.
	 */
	public ArrayList<AppCompatTextView> scaleLabels = new ArrayList<>();
	public RelativeLayout imageContainer;
	public ImageView mainImage, playIcon;

	public int selectedTextColor, unselectedTextColor;
	public Drawable selectedBackground, unselectedBackground;
	public ArrayList<FileInfo> fileList = new ArrayList<>();
	public int moduleIndex;
	public QuizQuestion question;
	public String questionTag;
	public String questionLabel;

	/**
	 * Only the question goes into the arguments; moduleIndex, questionTag and questionLabel are
	 * kept on the instance alone.
	 */
	public static FeedbackScaleFragment newInstance(int index, String questionTag, String questionLabel,
													QuizQuestion question) {
		FeedbackScaleFragment fragment = new FeedbackScaleFragment();
		fragment.setRetainInstance(true);
		fragment.moduleIndex = index;
		fragment.question = question;
		fragment.questionTag = questionTag;
		fragment.questionLabel = questionLabel;
		Bundle args = new Bundle();
		args.putParcelable("question", question);
		fragment.setArguments(args);
		return fragment;
	}

	/** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (question == null) question = getArguments().getParcelable("question");
	}

	/**
	 * If the file list from the question is null, addAll throws and the catch logs it, so
	 * showScale is never reached and the scale stays hidden.
	 */
	private void loadQuestion() {
		try {
			this.title = question.getTitle();
			this.maxValue = question.getMaxValue();
			this.minValue = question.getMinValue();
			this.userAnswerValue = question.getUserAnswerValue();
			fileList.clear();
			ArrayList<FileInfo> filesTemp = question.getmArrayListFileInfo();
			fileList.addAll(filesTemp);
			showScale();
		} catch (Exception e) {
			FirestoreLogger.logException(TAG, e);
		}
	}

	private void setupImageClick() {
		try {
			mainImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						Intent i = new Intent();
						// Only the first attached file is opened, and only when its type is set; a
						// type other than image or video does nothing.
						if (fileList != null && fileList.size() > 0 && fileList.get(0) != null && !TextUtils.isEmpty(fileList.get(0).getType())) {

							if (fileList.get(0).getType().equalsIgnoreCase("image")) {
								// The image viewer receives the whole file list with position 0,
								// so it starts on the same file the preview shows.
								i.putExtra("object", fileList);
								i.putExtra("position", 0);
								i.putExtra("moduleId", fileList.get(0).getModuleID());
								// The empty-string prefix turns the numeric module id into the
								// string that findModuleName takes.
								i.putExtra("category", AppUtils.findModuleName("" + fileList.get(0).getModuleID()));
								i.setClass(getActivity(), ImageFullScreenActivityTest.class);
								startActivity(i);
								ActivityNavigator.applyTransition(getActivity());
							} else if (fileList.get(0).getType().equalsIgnoreCase("video")) {
								i.putExtra("path", fileList.get(0).getRemoteURLPath());
								i.putExtra("filelink", fileList.get(0).getRemoteURL());
								i.putExtra("filesize", fileList.get(0).getSize());
								i.putExtra("time", 0);
								i.putExtra("fileid", fileList.get(0).getFileID());
								i.putExtra("id", fileList.get(0).getBroadcastID());
								i.putExtra("moduleId", fileList.get(0).getModuleID());
								i.putExtra("category", AppUtils.findModuleName("" + fileList.get(0).getModuleID()));
								i.putExtra("isShowNext", "0");
								i.setClass(getActivity(), VideoFullScreenActivity.class);
								startActivity(i);
								ActivityNavigator.applyTransition(getActivity());
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void setupScaleClicks() {
		try {
			// The scale always starts at 0 and minValue plays no part: with maxValue "5", labels 0
			// to 5 get listeners.
			for (int i = 0; i < Integer.parseInt(maxValue) + 1; i++) {
				// Copied into a final local so each listener keeps its own value rather than the
				// loop counter.
				final int position = i;
				AppCompatTextView view = scaleLabels.get(i);
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The highlight runs before the submit, so the row updates even if the
						// host activity is not one of the three handled types.
						highlightScale(position);
						submitAnswer(position);
					}
				});
			}
		} catch (Exception e) {
			FirestoreLogger.logException(TAG, e);
		}
	}

	private void showScale() {
		try {
			titleView.setText(title);
			// Labels past maxValue keep whatever visibility the layout gives them.
			for (int i = 0; i < Integer.parseInt(maxValue) + 1; i++) {
				scaleLabels.get(i).setVisibility(View.VISIBLE);
			}
			// A stored answer below 0 leaves every label unselected.
			if (!TextUtils.isEmpty(userAnswerValue)) {
				// A non-numeric stored answer throws here; the catch logs it and loadPreview is
				// then skipped as well.
				if (Integer.parseInt(userAnswerValue) >= 0)
					highlightScale(Integer.parseInt(userAnswerValue));
			}
			loadPreview();
		} catch (Exception e) {
			FirestoreLogger.logException(TAG, e);
		}
	}

	/**
	 * An image file loads its remote URL, while a video loads its thumbnail and also shows the
	 * play icon; the placeholder is shown while loading and on error, and every other case hides
	 * the container.
	 */
	private void loadPreview() {
		try {

			if (fileList != null && fileList.size() > 0) {
				FileInfo file = fileList.get(0);
				if (file != null) {
					String type = file.getType();
					if (!TextUtils.isEmpty(type)) {
						if (type.equalsIgnoreCase("image")) {
							Picasso.get().load(file.getRemoteURL())
									.placeholder(R.drawable.placeholder_image).error(R.drawable.placeholder_image)
									.into(mainImage);
							mainImage.setVisibility(View.VISIBLE);
							imageContainer.setVisibility(View.VISIBLE);
						} else if (type.equalsIgnoreCase("video")) {

							Picasso.get().load(file.getThumbnailURL())
									.placeholder(R.drawable.placeholder_image).error(R.drawable.placeholder_image)
									.into(mainImage);
							mainImage.setVisibility(View.VISIBLE);
							playIcon.setVisibility(View.VISIBLE);
							imageContainer.setVisibility(View.VISIBLE);
						} else {
							hideImageContainer();
						}
					} else
						hideImageContainer();
				} else
					hideImageContainer();
			} else
				hideImageContainer();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void hideImageContainer() {
		imageContainer.setVisibility(View.GONE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Any failure below is logged and the inflated view is still returned, so the page shows
		// with whatever got bound.
		View view = inflater.inflate(R.layout.fragment_feedback_scale, container, false);
		try {
			titleView = view.findViewById(R.id.title_text);
			// The order of these adds matters: list index i must be the label for value i. The
			// list is cleared first so it holds only this view's labels.
			scaleLabels.clear();
			scaleLabels.add((AppCompatTextView) view.findViewById(R.id.scale_0));
			scaleLabels.add((AppCompatTextView) view.findViewById(R.id.scale_1));
			scaleLabels.add((AppCompatTextView) view.findViewById(R.id.scale_2));
			scaleLabels.add((AppCompatTextView) view.findViewById(R.id.scale_3));
			scaleLabels.add((AppCompatTextView) view.findViewById(R.id.scale_4));
			scaleLabels.add((AppCompatTextView) view.findViewById(R.id.scale_5));
			scaleLabels.add((AppCompatTextView) view.findViewById(R.id.scale_6));
			scaleLabels.add((AppCompatTextView) view.findViewById(R.id.scale_7));
			scaleLabels.add((AppCompatTextView) view.findViewById(R.id.scale_8));
			scaleLabels.add((AppCompatTextView) view.findViewById(R.id.scale_9));
			scaleLabels.add((AppCompatTextView) view.findViewById(R.id.scale_10));
			imageContainer = view.findViewById(R.id.image_container);
			mainImage = view.findViewById(R.id.main_image);
			playIcon = view.findViewById(R.id.play_icon);

			// The colours and drawables must be read before loadQuestion, because showScale calls
			// highlightScale, which paints with them.
			selectedTextColor = getActivity().getResources().getColor(R.color.theme_orange);
			unselectedTextColor = getActivity().getResources().getColor(R.color.scale_unselected);

			unselectedBackground = getActivity().getResources().getDrawable(R.drawable.scale_unselected);
			selectedBackground = getActivity().getResources().getDrawable(R.drawable.scale_selected);
			// Runs only after every view above is bound, since showScale and loadPreview write to
			// them directly.
			loadQuestion();
			setupImageClick();
		} catch (Exception e) {
			FirestoreLogger.logException(TAG, e);
		}
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			// Runs on every resume; setOnClickListener replaces the previous listener, so repeated
			// resumes do not stack handlers.
			setupScaleClicks();
			afterSetup();
		} catch (Exception e) {
			FirestoreLogger.logException(TAG, e);
		}
	}

	private void afterSetup() {
	}

	/**
	 * The answer is sent as the position in string form, with "-1" as the second argument; the
	 * call goes to whichever of the three activity types hosts the fragment, and any other host,
	 * or no host, means nothing is recorded.
	 */
	public final void submitAnswer(int answerPos) {
		try {
			String valueKey = String.valueOf(answerPos);
			String questionId = question.getQuestionID();
			if (getActivity() instanceof FeedbackActivity)
				((FeedbackActivity) getActivity()).setAnswer(questionId, "-1", valueKey);
			else if (getActivity() instanceof QuizActivity)
				((QuizActivity) getActivity()).recordAnswer(questionId, "-1", valueKey);
			else if (getActivity() instanceof AssessmentQuizActivity)
				((AssessmentQuizActivity) getActivity()).recordAnswer(questionId, "-1", valueKey);
		} catch (Exception e) {
			FirestoreLogger.logException(TAG, e);
		}
	}

	// Labels up to and including the chosen position are drawn as selected.
	public final void highlightScale(int activePosition) {
		try {
			for (int i = 0; i < Integer.parseInt(maxValue) + 1; i++) {
				// With maxValue "5" and activePosition 3, labels 0 to 3 take the selected colour
				// and background and labels 4 and 5 the unselected ones.
				if (i <= activePosition) {
					scaleLabels.get(i).setTextColor(selectedTextColor);
					scaleLabels.get(i).setBackgroundDrawable(selectedBackground);
				} else {
					scaleLabels.get(i).setTextColor(unselectedTextColor);
					scaleLabels.get(i).setBackgroundDrawable(unselectedBackground);
				}
			}
		} catch (Exception e) {
			FirestoreLogger.logException(TAG, e);
		}
	}
}
