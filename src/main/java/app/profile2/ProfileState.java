/*
 * Holds a profile's eleven values (identity, email and its confirmation flag, image URLs, phone
 * and contact handles) with field-by-field equals, hashCode and toString. Instances come from one
 * of three places: the full constructor, the no-argument constructor, which fills in empty or null
 * defaults, or fromSeller. fromSeller flattens a Seller and its optional Contact and Image into
 * this one record.
 */
package app.profile2;

import runtime.Intrinsics;

import kg.eltavel.app.data.Contact;
import kg.eltavel.app.data.Image;
import kg.eltavel.app.data.Seller;

public final class ProfileState {
    public final String id;
    public final String name;
    public final String email;
    public final boolean emailIsConfirmed;
    public final boolean isPhoneChangeable;
    public final String imageUrl;
    public final String thumbUrl;
    /**
     * These four fields are not final and can change after construction. Each one feeds hashCode,
     * so changing one while the object is a key in a HashMap or HashSet leaves it stored under its
     * old hash.
     */
    public String phone;
    public boolean isCallable;
    public String telegram;
    public String whatsapp;

    @Override
    public final int hashCode() {
        // This is a polynomial hash over the same eleven fields that equals compares, so add or
        // remove fields in both together. A null string adds 0, and a boolean adds 1 for true and
        // 0 for false. An int overflow just wraps. For the default instance, every string is "" or
        // null and every flag is false, so each step adds 0 and the result is 0.
        int result = this.id.hashCode() * 31;
        result = (result + this.name.hashCode()) * 31;
        result = (result + (this.email == null ? 0 : this.email.hashCode())) * 31;
        result = (result + (this.emailIsConfirmed ? 1 : 0)) * 31;
        result = (result + (this.isPhoneChangeable ? 1 : 0)) * 31;
        result = (result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        result = (result + (this.thumbUrl == null ? 0 : this.thumbUrl.hashCode())) * 31;
        result = (result + (this.phone == null ? 0 : this.phone.hashCode())) * 31;
        result = (result + (this.isCallable ? 1 : 0)) * 31;
        result = (result + (this.telegram == null ? 0 : this.telegram.hashCode())) * 31;
        return result + (this.whatsapp == null ? 0 : this.whatsapp.hashCode());
    }

    @Override
    public final String toString() {
        // The output begins with "Profile(" and lists all eleven fields in declaration order. A
        // null field prints as null.
        StringBuilder builder = new StringBuilder();
        builder.append("Profile(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", emailIsConfirmed=");
        builder.append(this.emailIsConfirmed);
        builder.append(", isPhoneChangeable=");
        builder.append(this.isPhoneChangeable);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", thumbUrl=");
        builder.append(this.thumbUrl);
        builder.append(", phone=");
        builder.append(this.phone);
        builder.append(", isCallable=");
        builder.append(this.isCallable);
        builder.append(", telegram=");
        builder.append(this.telegram);
        builder.append(", whatsapp=");
        builder.append(this.whatsapp);
        builder.append(')');
        return builder.toString();
    }


    /**
     * This chains to the int constructor, which ignores its argument. The result has empty id,
     * name, email and phone, false for all three flags, and null image URLs, telegram and
     * whatsapp.
     */
    public ProfileState() {
        this(0);
    }

    public ProfileState(int unused) {
        this("", "", "", false, false, null, null, "", false, null, null);
    }

    public ProfileState(String id, String name, String email, boolean emailIsConfirmed, boolean isPhoneChangeable, String imageUrl, String thumbUrl, String phone, boolean isCallable, String telegram, String whatsapp) {
        Intrinsics.f("id", id);
        Intrinsics.f("name", name);

        this.id = id;
        this.name = name;
        this.email = email;
        this.emailIsConfirmed = emailIsConfirmed;
        this.isPhoneChangeable = isPhoneChangeable;
        this.imageUrl = imageUrl;
        this.thumbUrl = thumbUrl;
        this.phone = phone;
        this.isCallable = isCallable;
        this.telegram = telegram;
        this.whatsapp = whatsapp;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are checked in declaration order, and the first mismatch returns false. The three
        // booleans are compared directly, and the other fields go through Intrinsics.a.
        if (this == other) {
            return true;
        } else if (!(other instanceof ProfileState)) {
            return false;
        } else {
            ProfileState profile = (ProfileState) other;
            if (!Intrinsics.a(this.id, profile.id)) {
                return false;
            } else if (!Intrinsics.a(this.name, profile.name)) {
                return false;
            } else if (!Intrinsics.a(this.email, profile.email)) {
                return false;
            } else if (this.emailIsConfirmed != profile.emailIsConfirmed) {
                return false;
            } else if (this.isPhoneChangeable != profile.isPhoneChangeable) {
                return false;
            } else if (!Intrinsics.a(this.imageUrl, profile.imageUrl)) {
                return false;
            } else if (!Intrinsics.a(this.thumbUrl, profile.thumbUrl)) {
                return false;
            } else if (!Intrinsics.a(this.phone, profile.phone)) {
                return false;
            } else if (this.isCallable != profile.isCallable) {
                return false;
            } else if (!Intrinsics.a(this.telegram, profile.telegram)) {
                return false;
            } else {
                return Intrinsics.a(this.whatsapp, profile.whatsapp);
            }
        }
    }

        /**
         * getContact() is called four times and getImage() twice, so these getters must return the
         * same object on every call. A seller with no contact gets false for both phone flags and
         * null telegram and whatsapp. A seller with no image gets null for both URLs.
         */
        public static ProfileState fromSeller(Seller seller) {
            Intrinsics.f("seller", seller);

            Contact contact;
            Image image;
            ProfileState profile = new ProfileState(seller.getId(), seller.getName(), seller.getEmail(), seller.getEmailIsConfirmed(),
                    (contact = seller.getContact()) == null ? false : contact.isPhoneChangeable(),
                    (image = seller.getImage()) == null ? null : image.getImageUrl(),
                    (image = seller.getImage()) == null ? null : image.getThumbUrl(),
                    seller.getPhone(),
                    (contact = seller.getContact()) == null ? false : contact.isCallable(),
                    (contact = seller.getContact()) == null ? null : contact.getTelegram(),
                    (contact = seller.getContact()) == null ? null : contact.getWhatsapp());
            return profile;
        }
}
