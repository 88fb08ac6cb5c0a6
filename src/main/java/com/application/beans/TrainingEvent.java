/*
 * Holds a date, a type and a list of event IDs and passes them through an Android Parcel, writing
 * a marker byte before the list so a null list survives the round trip.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TrainingEvent implements Parcelable {
	private String date, type;
	private ArrayList<String> eventId;

	public TrainingEvent(String date, ArrayList<String> eventId, String type) {
		this.date = date;
		this.eventId = eventId;
		this.type = type;
	}

	public TrainingEvent() {

	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public ArrayList<String> getEventId() {
		return eventId;
	}

	public void setEventId(ArrayList<String> eventId) {
		this.eventId = eventId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(date);
		// Writes 0 for a null list, or 1 followed by the list, so the reader knows whether a list
		// comes next; an empty list still writes 1.
		if (eventId == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeList(eventId);
		}
		dest.writeString(type);
	}

	public static final Creator<TrainingEvent> CREATOR = new Creator<TrainingEvent>() {
		@Override
		public TrainingEvent createFromParcel(Parcel in) {
			return new TrainingEvent(in);
		}

		@Override
		public TrainingEvent[] newArray(int size) {
			return new TrainingEvent[size];
		}
	};

	public TrainingEvent(Parcel p) {
		date = p.readString();
		byte isListNull = p.readByte();
		// Only the marker 1 reads a list back, and any other byte gives null; the elements are
		// loaded with the String class loader.
		if (isListNull == 1) {
			eventId = new ArrayList();
			p.readList(eventId, String.class.getClassLoader());

		} else
			eventId = null;

		// type is read last, matching writeToParcel's order.
		type = p.readString();
	}
}
