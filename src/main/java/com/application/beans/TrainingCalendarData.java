/*
 * Carries one calendar day cell, made of its date, day and weekday text, a type and four flags,
 * and passes it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order, four strings and then four flag bytes. CREATOR is
 * the static field the platform uses to rebuild instances and arrays.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class TrainingCalendarData implements Parcelable {

	private String mDate, mDay, mWeekDay, mType;
	private boolean isInCurrentMonth, isSelected, isInPastDate, isToday;

	public String getmDate() {
		return mDate;
	}

	public String getmDay() {
		return mDay;
	}

	public String getmType() {
		return mType;
	}

	public String getmWeekDay() {
		return mWeekDay;
	}

	public boolean isInCurrentMonth() {
		return isInCurrentMonth;
	}

	public boolean isInPastDate() {
		return isInPastDate;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public boolean isToday() {
		return isToday;
	}

	public void setInCurrentMonth(boolean isInCurrentMonth) {
		this.isInCurrentMonth = isInCurrentMonth;
	}

	public void setInPastDate(boolean isInPastDate) {
		this.isInPastDate = isInPastDate;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public void setToday(boolean isToday) {
		this.isToday = isToday;
	}

	public void setmDate(String mDate) {
		this.mDate = mDate;
	}

	public void setmDay(String mDay) {
		this.mDay = mDay;
	}

	public void setmType(String mType) {
		this.mType = mType;
	}

	public void setmWeekDay(String mWeekDay) {
		this.mWeekDay = mWeekDay;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mDate);
		dest.writeString(mDay);
		dest.writeString(mWeekDay);
		dest.writeString(mType);
		// Each flag travels as one byte, 1 for true and 0 for false.
		dest.writeByte((byte) (isInCurrentMonth ? 1 : 0));
		dest.writeByte((byte) (isSelected ? 1 : 0));
		dest.writeByte((byte) (isInPastDate ? 1 : 0));
		dest.writeByte((byte) (isToday ? 1 : 0));
	}

	public TrainingCalendarData(String mDate, String mDay, String mWeekDay, String mType, boolean isInCurrentMonth, boolean isSelected, boolean isInPastDate, boolean isToday) {
		this.mDate = mDate;
		this.mDay = mDay;
		this.mWeekDay = mWeekDay;
		this.mType = mType;
		this.isInCurrentMonth = isInCurrentMonth;
		this.isSelected = isSelected;
		this.isInPastDate = isInPastDate;
		this.isToday = isToday;
	}

	public TrainingCalendarData() {

	}

	/**
	 * Required by Parcelable: the platform reads this static field to rebuild single objects and
	 * arrays from a parcel.
	 */
	public static final Creator<TrainingCalendarData> CREATOR = new Creator<TrainingCalendarData>() {
		@Override
		public TrainingCalendarData createFromParcel(Parcel in) {
			return new TrainingCalendarData(in);
		}

		@Override
		public TrainingCalendarData[] newArray(int size) {
			return new TrainingCalendarData[size];
		}
	};

	/**
	 * Reads in exactly writeToParcel's order; any nonzero byte counts as true.
	 */
	public TrainingCalendarData(Parcel p) {
		mDate = p.readString();
		mDay = p.readString();
		mWeekDay = p.readString();
		mType = p.readString();
		isInCurrentMonth = p.readByte() != 0;
		isSelected = p.readByte() != 0;
		isInPastDate = p.readByte() != 0;
		isToday = p.readByte() != 0;
	}
}
