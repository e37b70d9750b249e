/*
 * Each constant's value matches its Gson serialized name, so getValue returns the same string that
 * appears in the JSON.
 */
package kg.eltavel.app.data;

import com.google.gson.annotations.SerializedName;

public enum ParamType {
    @SerializedName("Storage")
    STORAGE("Storage"),
    @SerializedName("RAM")
    RAM("RAM");
    
    private final String value;

    private ParamType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
