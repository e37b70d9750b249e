/*
 * An immutable account snapshot that can be written into an Android Parcel as numbered fields,
 * with CREATOR as the reading side. The first constructor builds records in code. It applies
 * checkNotEmpty to accountId, turns an empty displayName into null, and fixes legacyFlags to 0 and
 * region to null. The second constructor copies every field as given, including legacyFlags and
 * region. writeToParcel puts all fields inside one header opened by beginHeader and closed by
 * finishHeader, and leaves out lastSeenFlag and tags when they are null.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import parcelables.ParcelableBase;
import parcels.ViewModelDelegates;
import preconditions.Checks;

public final class AccountRecord extends ParcelableBase {
    /**
     * The Parcelable machinery uses this AccountRecordCreator instance to rebuild records from a
     * parcel.
     */
    public static final Parcelable.Creator<AccountRecord> CREATOR = new AccountRecordCreator();

    public final String accountId;
    public final String avatarUrl;
    /**
     * Only the second constructor can give this a non-zero value, yet writeToParcel always writes
     * it as field 13.
     */
    @Deprecated
    public final long legacyFlags;
    public final long expiresAt;
    public final int level;
    public final boolean isActive;
    public final boolean isPremium;
    public final boolean isBlocked;
    public final boolean isVerified;
    /**
     * Boxed so that null is distinct from false; a null value means field 21 is not written at
     * all.
     */
    public final Boolean lastSeenFlag;
    public final long createdAt;
    public final long sortOrder;
    public final String city;
    public final String country;
    public final String displayName;
    public final String status;
    public final String locale;
    public final String region;
    public final long updatedAt;
    /**
     * writeToParcel passes this raw list to Parcel.writeStringList, so its elements must be
     * Strings.
     */
    public final List tags;
    public final String timezone;
    public final long version;
    public final String role;
    public final String phone;

    /**
     * The parameter order differs from the other constructor: sortOrder is fourth here but comes
     * after isActive there. Switching between the constructors means reordering the arguments.
     */
    public AccountRecord(String accountId, String displayName, String avatarUrl, long sortOrder, String phone, long createdAt, long updatedAt, String status, boolean isVerified, boolean isActive, String locale, long expiresAt, int level, boolean isPremium, boolean isBlocked, String role, Boolean lastSeenFlag, long version, List tags, String country, String city, String timezone) {
        Checks.checkNotEmpty(accountId);
        this.accountId = accountId;
        // An empty string is stored as null, so readers only need a null test; for example ""
        // becomes null and "abc" stays "abc".
        this.displayName = !TextUtils.isEmpty(displayName) ? displayName : null;
        this.avatarUrl = avatarUrl;
        this.sortOrder = sortOrder;
        this.phone = phone;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.status = status;
        this.isVerified = isVerified;
        this.isActive = isActive;
        this.locale = locale;
        this.legacyFlags = 0L;
        this.expiresAt = expiresAt;
        this.level = level;
        this.isPremium = isPremium;
        this.isBlocked = isBlocked;
        this.role = role;
        this.lastSeenFlag = lastSeenFlag;
        this.version = version;
        this.tags = tags;
        this.region = null;
        this.country = country;
        this.city = city;
        this.timezone = timezone;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is handed to finishHeader at the end, so every field written in
        // between sits inside this one header.
        int valuesCodeReadable1 = ViewModelDelegates.beginHeader(parcel, 20293);
        ViewModelDelegates.writeString(parcel, 2, accountId);
        ViewModelDelegates.writeString(parcel, 3, displayName);
        ViewModelDelegates.writeString(parcel, 4, avatarUrl);
        ViewModelDelegates.writeString(parcel, 5, phone);
        ViewModelDelegates.writeLong(parcel, 6, createdAt);
        ViewModelDelegates.writeLong(parcel, 7, updatedAt);
        ViewModelDelegates.writeString(parcel, 8, status);
        ViewModelDelegates.writeBoolean(parcel, 9, isVerified);
        ViewModelDelegates.writeBoolean(parcel, 10, isActive);
        ViewModelDelegates.writeLong(parcel, 11, sortOrder);
        ViewModelDelegates.writeString(parcel, 12, locale);
        // Each value is tagged with its own field number, so renumbering a write changes the
        // parcel format.
        ViewModelDelegates.writeLong(parcel, 13, legacyFlags);
        ViewModelDelegates.writeLong(parcel, 14, expiresAt);
        ViewModelDelegates.writeInt(parcel, 15, level);
        ViewModelDelegates.writeBoolean(parcel, 16, isPremium);
        ViewModelDelegates.writeBoolean(parcel, 18, isBlocked);
        ViewModelDelegates.writeString(parcel, 19, role);
        Boolean x = lastSeenFlag;
        // A null flag writes nothing, so a missing field, rather than false, marks an unknown
        // value.
        if (x != null) {
            // header for field 21 with a 4-byte payload
            parcel.writeInt(262165);
            parcel.writeInt(x.booleanValue() ? 1 : 0);
        }
        ViewModelDelegates.writeLong(parcel, 22, version);
        List x1 = tags;
        if (x1 != null) {
            // The list gets its own inner header, opened and closed around writeStringList the
            // same way as the outer one.
            int valuesCodeReadable2 = ViewModelDelegates.beginHeader(parcel, 23);
            parcel.writeStringList(x1);
            ViewModelDelegates.finishHeader(parcel, valuesCodeReadable2);
        }
        // This is always null for records built by the first constructor.
        ViewModelDelegates.writeString(parcel, 24, region);
        ViewModelDelegates.writeString(parcel, 25, country);
        ViewModelDelegates.writeString(parcel, 26, city);
        ViewModelDelegates.writeString(parcel, 27, timezone);
        ViewModelDelegates.finishHeader(parcel, valuesCodeReadable1);
    }

    /**
     * Every argument is copied unchanged, without the checkNotEmpty or empty-to-null handling of
     * the first constructor.
     */
    public AccountRecord(String accountId, String displayName, String avatarUrl, String phone, long createdAt, long updatedAt, String status, boolean isVerified, boolean isActive, long sortOrder, String locale, long legacyFlags, long expiresAt, int level, boolean isPremium, boolean isBlocked, String role, Boolean lastSeenFlag, long version, ArrayList tags, String region, String country, String city, String timezone) {
        this.accountId = accountId;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
        this.sortOrder = sortOrder;
        this.phone = phone;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.status = status;
        this.isVerified = isVerified;
        this.isActive = isActive;
        this.locale = locale;
        this.legacyFlags = legacyFlags;
        this.expiresAt = expiresAt;
        this.level = level;
        this.isPremium = isPremium;
        this.isBlocked = isBlocked;
        this.role = role;
        this.lastSeenFlag = lastSeenFlag;
        this.version = version;
        this.tags = tags;
        this.region = region;
        this.country = country;
        this.city = city;
        this.timezone = timezone;
    }
}
