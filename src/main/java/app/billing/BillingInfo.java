/*
 * Holds one purchase record: SKU type, SKU, purchase token and purchase time, all fixed at
 * construction, plus a send time.
 */
package app.billing;

public final class BillingInfo {

  public final SkuType type;

  public final String sku;

  public final String purchaseToken;

  public final long purchaseTime;

  /**
   * This is the only non-final field, so the send time can be changed after the record is built.
   */
  public long sendTime;

  public BillingInfo(SkuType type, String sku, String purchaseToken, long purchaseTime, long sendTime) {
    this.type = type;
    this.sku = sku;
    this.purchaseToken = purchaseToken;
    this.purchaseTime = purchaseTime;
    this.sendTime = sendTime;
  }

  @Override
  public String toString() {
    return "BillingInfo{" +
        "type=" + type +
        "sku='" + sku + '\'' +
        "purchaseToken='" + purchaseToken + '\'' +
        "purchaseTime=" + purchaseTime +
        "sendTime=" + sendTime +
        '}';
  }
}
