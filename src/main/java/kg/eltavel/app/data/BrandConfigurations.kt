/*
 * Bundles products, colors and variant groups, and returns the first matching group's variants by
 * type, or an empty list.
 */
package kg.eltavel.app.data

import java.util.ArrayList

data class BrandConfigurations(
    val products: ArrayList<BrandProduct>,
    val colors: ArrayList<NameIdImpl>,
    val variantGroups: ArrayList<DeviceParam>
) {
    fun getParamsByType(paramType:ParamType):List<Param>{
        return variantGroups.find { it.type == paramType }?.variants ?: emptyList()
    }
}
