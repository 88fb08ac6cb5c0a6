/*
 * Rebuilds a StatusInfo from a parcel by reading fields by id up to the object's end offset, and
 * creates typed arrays for the Parcelable contract.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int status = 0;
        String name = null;
        String description = null;

        // Field 2 is the name, 3 the description and 4 the status. Unknown ids are skipped,
        // missing fields keep null or 0, and a repeated id keeps its last value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        status = SafeParcelReader.readInt(parcel, header);
                    }
                } else {
                    description = SafeParcelReader.createString(parcel, header);
                }
            } else {
                name = SafeParcelReader.createString(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StatusInfo(name, description, status);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StatusInfo[size];
    }
}
