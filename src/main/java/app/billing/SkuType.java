/*
 * Three SKU categories, INAPP, SUBS and UNKNOWN, stored in BillingInfo.type.
 */
package app.billing;

public enum SkuType {
  INAPP,
  SUBS,
  UNKNOWN
}
