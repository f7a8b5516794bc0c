/*
 * Concrete ProductData that holds a product ID, which may be null, and compares by value.
 */
package app.transport;

public final class ProductDataValue extends ProductData {

  public final Integer productId;

  public ProductDataValue(Integer productId) {
    this.productId = productId;
  }

  @Override
  public Integer getProductId() {
    return productId;
  }

  @Override
  public String toString() {
    return "ProductData{"
        + "productId=" + productId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ProductData subtype and compares IDs through getProductId, treating two null IDs
    // as equal.
    if (o instanceof ProductData) {
      ProductData that = (ProductData) o;
      return (this.productId == null ? that.getProductId() == null : this.productId.equals(that.getProductId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null ID hashes as 0, giving 1000003 XOR 0 = 1000003. ID 7 gives 1000003 XOR 7 = 1000004.
    h$ ^= (productId == null) ? 0 : this.productId.hashCode();
    return h$;
  }

}
