/*
 * Three billing library choices: LIBRARY_V3, LIBRARY_V4, or NONE.
 */
package app.billing;

public enum BillingLibraryVersion {
  LIBRARY_V3,
  LIBRARY_V4,
  NONE
}
