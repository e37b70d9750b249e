package kg.eltavel.app.data;

import android.os.Parcelable;

/**
 * Common shape for parcelable items identified by an id and shown by name.
 */
public abstract class NameId implements Parcelable {

    public abstract String getId();

    public abstract String getName();

    public abstract void setId(String id);

    public abstract void setName(String name);
}
