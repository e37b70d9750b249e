/*
 * Parcelable product that pairs a brand with a list of images and a list of property groups.
 * writeToParcel lays out id, name, the brand, then an image count followed by each image, then a
 * group count followed by each group. Creator reads the same sequence back, so the two sides must
 * change together. getActualImage lets callers show the brand's image when the product has none of
 * its own.
 */
package kg.eltavel.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Product extends NameId {
    private final Brand brand;
    private String id;
    private final List<Image> images;
    private String name;
    private final List<PropertyGroups> fieldGroups;
    public static final Parcelable.Creator<Product> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The lists are stored as given. writeToParcel later needs brand, images and fieldGroups to be
     * non-null, because it dereferences each of them.
     */
    public Product(String id, String name, Brand brand, List<Image> images, List<PropertyGroups> fieldGroups) {
        this.id = id;
        this.name = name;
        this.brand = brand;
        this.images = images;
        this.fieldGroups = fieldGroups;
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

    public final Brand getBrand() {
        return this.brand;
    }

    public final List<Image> getImages() {
        return this.images;
    }

    public final List<PropertyGroups> getFieldGroups() {
        return this.fieldGroups;
    }

    // Falls back to the brand image when the product has no images of its own.
    public final List<Image> getActualImage() {
        Collection collection = this.images;
        // Both null and empty image lists trigger the fallback, which needs a non-null brand. The
        // result is then a one-element list holding the brand image.
        return (collection == null || collection.isEmpty()) ? CollectionsKt.listOf(this.brand.getImage()) : this.images;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        // The brand is written inline with no marker, so the reader must call Brand.CREATOR at
        // exactly this point.
        this.brand.writeToParcel(parcel, i);
        List<Image> images = this.images;
        // The count comes first so the reader knows how many Image records follow. For example,
        // two images write the int 2 and then two image records.
        parcel.writeInt(images.size());
        Iterator<Image> imageIterator = images.iterator();
        while (imageIterator.hasNext()) {
            imageIterator.next().writeToParcel(parcel, i);
        }
        List<PropertyGroups> fieldGroups = this.fieldGroups;
        // The group count works the same way and must come after the last image record.
        parcel.writeInt(fieldGroups.size());
        Iterator<PropertyGroups> groupIterator = fieldGroups.iterator();
        while (groupIterator.hasNext()) {
            groupIterator.next().writeToParcel(parcel, i);
        }
    }

    public static final class Creator implements Parcelable.Creator<Product> {
        @Override
        public final Product createFromParcel(Parcel parcel) {
            String id = parcel.readString();
            String name = parcel.readString();
            Brand brand = Brand.CREATOR.createFromParcel(parcel);
            // The loop runs until i equals the count read, so a count of 2 reads two images. A
            // negative count from a corrupted parcel makes the ArrayList constructor throw.
            int imageCount = parcel.readInt();
            ArrayList images = new ArrayList(imageCount);
            int i = 0;
            while (i != imageCount) {
                images.add(Image.CREATOR.createFromParcel(parcel));
                i++;
            }
            int groupCount = parcel.readInt();
            ArrayList fieldGroups = new ArrayList(groupCount);
            int j = 0;
            while (j != groupCount) {
                // Each group is read with PropertyGroups.CREATOR, in the order the groups were
                // written.
                fieldGroups.add(PropertyGroups.CREATOR.createFromParcel(parcel));
                j++;
            }
            return new Product(id, name, brand, images, fieldGroups);
        }

        @Override
        public final Product[] newArray(int i) {
            return new Product[i];
        }
    }
}
