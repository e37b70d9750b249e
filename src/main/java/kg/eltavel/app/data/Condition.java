/*
 * Parcelable name-id item that adds a read-only description. writeToParcel writes id, name and
 * description in that order, and Creator reads them back in the same order, so the two must change
 * together.
 */
package kg.eltavel.app.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class Condition extends NameId {
    private final String description;
    private String id;
    private String name;
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<Condition> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    public Condition(String id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
    }

    public static final class Creator implements Parcelable.Creator<Condition> {
        @Override
        public final Condition createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the three readString calls consume id,
            // name and description in the order they were written.
            return new Condition(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Condition[] newArray(int i) {
            return new Condition[i];
        }
    }
}
